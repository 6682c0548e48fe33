/*
 * Shows the character tiles of the pinyin round and keeps each tile's result in its view tag.
 * convert draws the default look and sets the tag to false. onClickChar recolours a tapped tile
 * and stores whether it was right, and isRightClickedView reads that flag back.
 */
package com.valtaza.idiom.lib.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.ItemIdiomPyCharBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

@Keep
public class IdiomPyCharAdapter extends BaseDBRVAdapter<String, ItemIdiomPyCharBinding> {

    private String nextExpectChar;

    public IdiomPyCharAdapter() {
        super(R.layout.item_idiom_py_char, 0);
    }

    public boolean isRightClickedView(@NonNull View view) {
        // Relies on convert having set a Boolean tag on every bound item view.
        return (boolean) view.getTag();
    }

    public void onClickChar(@NonNull View view, boolean isRight) {
        TextView tvItem = view.findViewById(R.id.tv_item);
        // Both outcomes use the same text colour; only the background shows right or wrong.
        tvItem.setTextColor(getContext().getResources().getColor(R.color.colorB));
        if (isRight) {
            tvItem.setBackgroundResource(R.drawable.ic_idiom_py_char_sel_right);
        } else {
            tvItem.setBackgroundResource(R.drawable.ic_idiom_py_char_sel_error);
        }
        view.setTag(isRight);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIdiomPyCharBinding> holder, String charStr) {
        ItemIdiomPyCharBinding charBinding = holder.getDataBinding();
        charBinding.tvItem.setBackgroundResource(R.drawable.ic_idiom_py_char_def);
        charBinding.tvItem.setText(charStr);
        charBinding.tvItem.setTextColor(getContext().getResources().getColor(R.color.colorB80));
        // Resetting the tag on every bind stops a recycled view from keeping an earlier tile's
        // result.
        holder.itemView.setTag(false);
    }
}
