package flc.ast.bean;

/**
 * A filter in the filter screen's list: its name, its sample picture and whether it is the chosen one.
 */
public class FilterBean {
    private final String filterName;
    private final int filterIcon;
    private boolean selected;

    public FilterBean(String filterName, int filterIcon) {
        this.filterName = filterName;
        this.filterIcon = filterIcon;
    }

    public String getFilterName() {
        return filterName;
    }

    public int getFilterIcon() {
        return filterIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
