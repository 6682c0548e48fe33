/*
 * Binds an Idiom into a dictionary row and shows a letter header only on the first row of each
 * letter group. It decides this by comparing the first character of the idiom's abbreviation with
 * that of the row above. Because the header depends on the previous item, the list must be sorted
 * by abbreviation for each letter to head a single group.
 */
package support;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.model.bean.Idiom;

/**
 * A dictionary row: the idiom and its pinyin, under the first letter of its pinyin where a new letter begins.
 */
public class IdiomDicItemProvider extends BaseItemProvider<Idiom> {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_idiom_dic;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Idiom idiom) {
        holder.setText(R.id.tv_word, idiom.getWord());
        holder.setText(R.id.tvPinyin, idiom.getPinyin());
        // An empty abbreviation would make substring(0, 1) throw.
        String letter = idiom.getAbbreviation().substring(0, 1);
        int pos = holder.getAdapterPosition();
        // Row 0 always shows its header. For example, abbreviations "ab", "ac", "bd" at rows 0 to
        // 2 give A shown, header hidden, then B shown.
        boolean newLetter = pos == 0
                || !letter.equals(getAdapter().getItem(pos - 1).getAbbreviation().substring(0, 1));
        holder.setText(R.id.tvFirstLetter, StringUtils.upperFirstLetter(letter));
        // GONE rather than INVISIBLE, so rows without a header take no space for it.
        holder.getView(R.id.tvFirstLetter).setVisibility(newLetter ? View.VISIBLE : View.GONE);
    }
}
