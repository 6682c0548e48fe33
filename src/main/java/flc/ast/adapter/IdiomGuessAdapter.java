/*
 * Shows Idiom choices, each tagged with an option icon, and marks tapped choices right or wrong
 * against a stored answer. The host calls setAnswerIdiom to start a round, which clears earlier
 * taps, then onClick for each tap; convert reads both the answer and the tapped positions whenever
 * a row is redrawn.
 */
package flc.ast.adapter;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.model.bean.Idiom;

import flc.ast.R;
import flc.ast.databinding.ItemIdiomGuessBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

@Keep
public class IdiomGuessAdapter extends BaseDBRVAdapter<Idiom, ItemIdiomGuessBinding> {
    /**
     * Option icons indexed by row position, so the list may hold at most four items; a fifth row
     * would index past the array.
     */
    private int[] LETTERS = {
            R.drawable.ic_option_a, R.drawable.ic_option_b,
            R.drawable.ic_option_c, R.drawable.ic_option_d
    };

    /**
     * Positions tapped this round; each appears once because onClick checks before adding.
     */
    private List<Integer> mSelPosList = new ArrayList<>();
    private Idiom mAnswerIdiom;

    public IdiomGuessAdapter() {
        super(R.layout.item_idiom_guess, 0);
    }

    /**
     * A repeated tap on the same position is ignored, and only the tapped row is redrawn.
     */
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
        // A tapped row replaces its letter icon with a right or wrong mark, decided by equals
        // against the answer; with no answer set the comparison is with null, so the row shows
        // wrong.
        if (mSelPosList.contains(adapterPosition)) {
            boolean equal = item.equals(mAnswerIdiom);
            if (equal) {
                dataBinding.iconView.setImageResource(R.drawable.ic_option_right);
            } else {
                dataBinding.iconView.setImageResource(R.drawable.ic_option_wrong);
            }
        } else {
            dataBinding.getRoot().setBackgroundResource(R.drawable.bg_idiom_guess_item);
        }
    }
}
