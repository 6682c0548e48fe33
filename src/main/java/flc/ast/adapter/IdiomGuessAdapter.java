package flc.ast.adapter;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.model.bean.Idiom;

import flc.ast.databinding.ItemIdiomGuessBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

@Keep
public class IdiomGuessAdapter extends BaseDBRVAdapter<Idiom, ItemIdiomGuessBinding> {
    private int[] LETTERS = {
            2131230999, 2131231000,
            2131231019, 2131231022
    };

    private List<Integer> mSelPosList = new ArrayList<>();
    private Idiom mAnswerIdiom;

    public IdiomGuessAdapter() {
        super(2131493291, 0);
    }

    public void onClick(int pos) {
        if (!mSelPosList.contains(pos)) {
            mSelPosList.add(pos);
            notifyItemChanged(pos);
        }
    }

    public void setAnswerIdiom(Idiom idiom) {
        mAnswerIdiom = idiom;
        mSelPosList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIdiomGuessBinding> holder, Idiom item) {
        int adapterPosition = holder.getAdapterPosition();
        ItemIdiomGuessBinding dataBinding = holder.getDataBinding();
        dataBinding.iconView.setImageResource(LETTERS[adapterPosition]);
        String word = item.getWord();
        dataBinding.wordView.setText(word);
        if (mSelPosList.contains(adapterPosition)) {
            boolean equal = item.equals(mAnswerIdiom);
            if (equal) {
                dataBinding.iconView.setImageResource(2131231038);
            } else {
                dataBinding.iconView.setImageResource(2131231024);
            }
        } else {
            dataBinding.getRoot().setBackgroundResource(2131231010);
        }
    }
}
