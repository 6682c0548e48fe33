/*
 * Binds each IdiomCharBean to the item_idiom_top row, writing the character into one text view and
 * its pinyin into a second.
 */
package flc.ast.adapter;

import bean.IdiomCharBean;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemIdiomTopBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class IdiomTopAdapter extends BaseDBRVAdapter<IdiomCharBean, ItemIdiomTopBinding> {
    public IdiomTopAdapter() {
        super(R.layout.item_idiom_top, 0);
    }


    @Override
    public final void convert(BaseDataBindingHolder<ItemIdiomTopBinding> holder, IdiomCharBean item) {
        // The base convert runs first; the two text views are then set directly from the bean's
        // fields rather than through a layout variable.
        super.convert(holder, item);
        ItemIdiomTopBinding dataBinding = holder.getDataBinding();
        dataBinding.tvIdiomChar.setText(item.word);
        dataBinding.tvPinyin.setText(item.pinyin);
    }
}
