// Stand-in for the in-house stark framework's stark.common.basic.bean.SelBean (not served by any registry): a
// bean that can be marked selected.
package stark.common.basic.bean;

public class SelBean {
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
