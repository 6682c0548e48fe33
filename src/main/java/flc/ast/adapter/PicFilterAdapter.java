/*
 * Shows a list of FilterBean items in item_pic_filter rows, each with its sample picture and name,
 * and marks the one whose flag is set.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.FilterBean;

/**
 * The filter screen's filters: sample picture and name, the chosen one marked.
 */
public class PicFilterAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {
    public PicFilterAdapter() {
        super(R.layout.item_pic_filter);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterBean item) {
        holder.setImageResource(R.id.ivFilterIcon, item.getFilterIcon());
        holder.setText(R.id.tvFilterName, item.getFilterName());
        // The mark is only the icon view's selected state. After a bean's flag is flipped, the row
        // changes only once the adapter is notified and convert runs again.
        holder.getView(R.id.ivFilterIcon).setSelected(item.isSelected());
    }
}
