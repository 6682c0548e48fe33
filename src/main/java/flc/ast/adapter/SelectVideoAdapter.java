/*
 * Shows each device video as an item_select_video tile labelled with its file name.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;

import flc.ast.R;

/** The device's videos on SelectVideoActivity: a tile with the file's name. */
public class SelectVideoAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
    public SelectVideoAdapter() {
        super(R.layout.item_select_video);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        // Only the last part of the path is shown. For example, /sdcard/Movies/a.mp4 is labelled
        // a.mp4 and its folders are dropped.
        holder.setText(R.id.tvSelectVideoName, new File(item.getPath()).getName());
    }
}
