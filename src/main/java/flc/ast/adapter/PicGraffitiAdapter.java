/*
 * Shows each TextBean's colour as a swatch in an item_pic_graffiti row, with a marker view shown
 * over the chosen one.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.TextBean;

/**
 * The graffiti screen's paint colours, the chosen one marked.
 */
public class PicGraffitiAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {
    public PicGraffitiAdapter() {
        super(R.layout.item_pic_graffiti);
    }

    @Override
    protected void convert(BaseViewHolder holder, TextBean item) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so every
        // bean's colour must parse or binding the row fails.
        holder.setBackgroundColor(R.id.vColor, Color.parseColor(item.getTextColor()));
        // Like the filter list, the marker only follows the bean's flag when the row is bound
        // again.
        holder.setVisible(R.id.vSelected, item.isSelected());
    }
}
