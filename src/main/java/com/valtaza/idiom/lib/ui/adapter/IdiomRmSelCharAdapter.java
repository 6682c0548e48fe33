/*
 * Holds the answer slots of the remove round and highlights the slot at selPosition, which is the
 * next one to fill. Callers write chars with setData, advance selPosition, and read the whole
 * answer with concatItemsToIdiom.
 */
package com.valtaza.idiom.lib.ui.adapter;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.ItemIdiomRmSelCharBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

@Keep
public class IdiomRmSelCharAdapter extends BaseDBRVAdapter<String, ItemIdiomRmSelCharBinding> {

    private int selPosition = 0;

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int pos) {
        // An unchanged value skips the full redraw.
        if (selPosition == pos) {
            return;
        }
        selPosition = pos;
        notifyDataSetChanged();
    }

    public void setTipPosition(int pos) {
        setSelPosition(pos);

        int cnt = getDefItemCount();
        // Every slot from pos to the end is blanked. For four slots and pos 2, slots 2 and 3
        // become empty and the highlight moves to slot 2.
        for (int i = pos; i < cnt; i++) {
            setData(i, "");
        }
    }

    public String concatItemsToIdiom() {
        StringBuilder sb = new StringBuilder();
        int cnt = getDefItemCount();
        for (int i = 0; i < cnt; i++) {
            // Slots blanked by setTipPosition add nothing to the joined string.
            sb.append(getItem(i));
        }
        return sb.toString();
    }

    public IdiomRmSelCharAdapter() {
        super(R.layout.item_idiom_rm_sel_char, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIdiomRmSelCharBinding> holder, String s) {
        ItemIdiomRmSelCharBinding charBinding = holder.getDataBinding();
        charBinding.tvChar.setText(s);
        // At most one slot is highlighted; once selPosition reaches the slot count, none is.
        boolean selected = (holder.getAdapterPosition() == selPosition);
        charBinding.tvChar.setSelected(selected);
    }
}
