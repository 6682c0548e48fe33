package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * The colouring screen's palette: a swatch for each colour, the chosen one (selectPos) framed.
 */
public class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public int selectPos;

    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer color) {
        holder.setBackgroundColor(R.id.vColor, color);
        holder.itemView.setSelected(getItemPosition(color) == selectPos);
    }
}
