/*
 * Binds each Idiom in a list to the item_idiom row layout by handing the whole object to the row's
 * data binding.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.model.bean.Idiom;

import flc.ast.R;
import flc.ast.databinding.ItemIdiomBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class IdiomAdapter extends BaseDBRVAdapter<Idiom, ItemIdiomBinding> {
    public IdiomAdapter() {
        super(R.layout.item_idiom, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemIdiomBinding> holder, Idiom item) {
        // The base convert runs first; the idiom is then set as the layout variable, so the
        // layout's own binding expressions choose what is shown.
        super.convert(holder, item);
        ItemIdiomBinding dataBinding = holder.getDataBinding();
        dataBinding.setIdiom(item);
    }
}
