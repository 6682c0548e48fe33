package flc.ast.adapter;

import bean.IdiomCharBean;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemIdiomTopBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class IdiomTopAdapter extends BaseDBRVAdapter<IdiomCharBean, ItemIdiomTopBinding> {
    public IdiomTopAdapter() {
        super(2131493298, 0);
    }


    @Override
    public final void convert(BaseDataBindingHolder<ItemIdiomTopBinding> holder, IdiomCharBean item) {
        super.convert(holder, item);
        ItemIdiomTopBinding dataBinding = (ItemIdiomTopBinding) holder.getDataBinding();
        dataBinding.firstView.setText(item.word);
        dataBinding.secondView.setText(item.pinyin);
    }
}
