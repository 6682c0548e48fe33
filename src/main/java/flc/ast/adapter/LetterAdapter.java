/*
 * Binds each LetterItem to the item_letter row, showing its letter and mirroring its selected flag
 * on the same view.
 */
package flc.ast.adapter;

import model.LetterItem;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemLetterBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class LetterAdapter extends BaseDBRVAdapter<LetterItem, ItemLetterBinding> {
    public LetterAdapter() {
        super(R.layout.item_letter, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemLetterBinding> holder, LetterItem item) {
        super.convert(holder, item);
        ItemLetterBinding dataBinding = holder.getDataBinding();
        dataBinding.letterView.setText(item.letter);
        // The selected state is reapplied on every bind, so a recycled view never keeps the
        // previous item's selection.
        dataBinding.letterView.setSelected(item.selected);
    }
}
