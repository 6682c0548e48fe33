/*
 * Shows device pictures as item_select_pic tiles decoded from their paths, and marks a tile when
 * its path is in the public selected list.
 */
package flc.ast.adapter;

import android.graphics.BitmapFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;

/**
 * The device's pictures to choose from; the chosen ones (in the order chosen) are marked.
 */
public class SelectPicAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
    /**
     * Paths of the chosen pictures, which callers edit directly. A tile's mark updates only once
     * its row is bound again, so notify the adapter after a change. Marks go by path.
     */
    public final List<String> selected = new ArrayList<>();

    public SelectPicAdapter() {
        super(R.layout.item_select_pic);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectMediaEntity item) {
        // Decodes a scaled-down bitmap for a 200 by 200 box from the file on every bind; nothing
        // is cached here.
        holder.setImageBitmap(R.id.ivPic, ImageUtils.getBitmap(item.getPath(), 200, 200));
        holder.setVisible(R.id.vSelected, selected.contains(item.getPath()));
    }
}
