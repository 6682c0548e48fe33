/*
 * Adapter that shows each KindItem as one tile, with the item's name as the tile's text.
 */
package com.valtaza.riddle.lib.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.riddle.lib.R;
import com.valtaza.riddle.lib.databinding.ItemRiddleKindBinding;
import com.valtaza.riddle.lib.ui.bean.KindItem;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The kinds of one game, a tile each.
 */
public class KindAdapter extends BaseDBRVAdapter<KindItem, ItemRiddleKindBinding> {

    public KindAdapter() {
        super(R.layout.item_riddle_kind, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRiddleKindBinding> holder, KindItem item) {
        // Sets the text directly on the view rather than through a binding variable.
        holder.getDataBinding().tvKind.setText(item.getName());
    }
}
