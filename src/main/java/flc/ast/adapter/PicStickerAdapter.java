/*
 * Shows each StickerBean as its drawable in an item_pic_sticker row; this adapter keeps no
 * selection state.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.StickerBean;

/**
 * The sticker screen's stickers.
 */
public class PicStickerAdapter extends BaseQuickAdapter<StickerBean, BaseViewHolder> {
    public PicStickerAdapter() {
        super(R.layout.item_pic_sticker);
    }

    @Override
    protected void convert(BaseViewHolder holder, StickerBean item) {
        // Only the resource id is passed, so the picture is loaded from the app's resources each
        // time the row is bound.
        holder.setImageResource(R.id.ivSticker, item.getStickerIcon());
    }
}
