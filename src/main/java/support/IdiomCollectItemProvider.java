/*
 * Binds one collected Idiom into an item_idiom_collect row of a multi-type adapter, setting the
 * word, pinyin and explanation texts.
 */
package support;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.model.bean.Idiom;

/**
 * A collected idiom's row: the idiom, its pinyin and its explanation.
 */
public class IdiomCollectItemProvider extends BaseItemProvider<Idiom> {

    @Override
    public int getItemViewType() {
        // View type 1; the adapter uses this provider for every item it maps to type 1.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_idiom_collect;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Idiom idiom) {
        holder.setText(R.id.tv_word, idiom.getWord());
        holder.setText(R.id.tvPinyin, idiom.getPinyin());
        holder.setText(R.id.tvExplanation, idiom.getExplanation());
    }
}
