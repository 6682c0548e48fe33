/*
 * Adapter for the answer choices: each item is a Saying or a Riddle, and its row shows that item's
 * key text.
 */
package com.valtaza.riddle.lib.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.riddle.lib.R;
import com.valtaza.riddle.lib.databinding.ItemRiddleSelectionBinding;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The choices of a riddle or saying: the answer of each riddle or saying offered.
 */
public class RiddleSelectionAdapter extends BaseDBRVAdapter<Object, ItemRiddleSelectionBinding> {

    public RiddleSelectionAdapter() {
        super(R.layout.item_riddle_selection, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRiddleSelectionBinding> holder, Object item) {
        // Anything that is not a Saying is cast to Riddle, so an item of another type throws
        // ClassCastException.
        holder.getDataBinding().tvSelection.setText(item instanceof Saying ? ((Saying) item).getSayingKey() : ((Riddle) item).getRiddleKey());
    }
}
