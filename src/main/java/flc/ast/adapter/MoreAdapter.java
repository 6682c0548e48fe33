package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import stark.common.bean.StkResourceBean;

/** The resources of a tag on MoreActivity: a tile with the resource's name. */
public class MoreAdapter extends BaseQuickAdapter<StkResourceBean, BaseViewHolder> {
    public MoreAdapter() {
        super(R.layout.item_more);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkResourceBean item) {
        holder.setText(R.id.tvMoreName, item.getName());
    }
}
