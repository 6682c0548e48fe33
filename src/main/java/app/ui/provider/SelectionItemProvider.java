/*
 * Binds rows for three kinds of list, chosen by the type given to the constructor: numbered TV and
 * actor level cells, idiom-assembly character cells, and about or settings entries. Each convert
 * branch casts the stored adapter to the concrete adapter class it expects. It then reads state
 * from that adapter (guess type, selected index, real item count), so the adapter passed in must
 * match the type. Level cells compare their id with the pass counter kept in GtPrefUtil for the
 * adapter's guess type to decide between showing the number and showing the lock.
 */
package app.ui.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;
import com.valtaza.guesstv.lib.ui.adapter.SelPassAdapter;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.ui.adapter.IdiomPjCellAdapter;
import com.valtaza.more.about.DefAboutItemAdapter;
import com.valtaza.more.entity.AboutItem;

import flc.ast.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.StkDrawableUtil;

public final class SelectionItemProvider extends BaseItemProvider {
    /**
     * Kept so convert can read per-adapter state. Type 0 needs the library SelPassAdapter, 1
     * IdiomPjCellAdapter, 2 DefAboutItemAdapter, and any other type the app's own SelPassAdapter;
     * any other adapter makes the cast fail.
     */
    public final StkProviderMultiAdapter adapter;
    public final int type;

    public SelectionItemProvider(@NonNull StkProviderMultiAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        switch (type) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public int getLayoutId() {
        // Type 0 and the default both use the numbered-level layout but bind it differently in
        // convert.
        switch (type) {
            case 0:
                return R.layout.item_idiom_cl;
            case 1:
                return R.layout.item_pj_cell;
            case 2:
                return R.layout.item_setting;
            default:
                return R.layout.item_idiom_cl;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object data) {
        switch (type) {
            case 0:
                TvActorBean bean = (TvActorBean) data;
                TextView idMyNumber = holder.getView(R.id.tvNumber);
                ImageView idLock = holder.getView(R.id.ivLock);
                idMyNumber.setText(String.valueOf(bean.id));
                // The owning adapter's guess type picks which stored pass counter applies: the TV
                // pass for TV, the actor pass for any other guess type.
                int passTvAndActor = ((SelPassAdapter) adapter).guessType == GuessType.TV ?
                        GtPrefUtil.getTvPass() : GtPrefUtil.getActorPass();
                int passNumber = bean.id;
                // Unlocked levels show their number and hide the lock, and locked levels swap the
                // two. For example, with pass 5, level 5 is open and level 6 is locked.
                if (passTvAndActor >= passNumber) {
                    idMyNumber.setVisibility(View.VISIBLE);
                    idLock.setVisibility(View.GONE);
                } else {
                    idMyNumber.setVisibility(View.GONE);
                    idLock.setVisibility(View.VISIBLE);
                }
                return;
            case 1:
                IdiomPjCell cell = (IdiomPjCell) data;
                // A corner radius of 4dp, converted to pixels, for the gradient backgrounds
                // applied below.
                float radius = SizeUtils.dp2px(4f);
                TextView idiomBubbleCellTv = holder.getView(R.id.tv_word);
                // Empty cells get the blank style and lose their click listener, so taps on them
                // trigger nothing.
                if (cell.isEmptyCell()) {
                    idiomBubbleCellTv.setText("");
                    idiomBubbleCellTv.setBackground(StkDrawableUtil.changeGradientDrawableRadius(R.drawable.bg_idiom_bubble1, radius));
                    holder.itemView.setOnClickListener(null);
                } else {
                    idiomBubbleCellTv.setBackground(StkDrawableUtil.changeGradientDrawableRadius(R.drawable.bg_idiom_bubble2, radius));
                    idiomBubbleCellTv.setText(cell.getSelWord());
                    int position = holder.getAdapterPosition();
                    int selectedPosition = ((IdiomPjCellAdapter) adapter).selIndex;
                    // The cell at the adapter's selected index replaces the filled style with the
                    // highlighted background and blank text.
                    if (position == selectedPosition) {
                        idiomBubbleCellTv.setBackground(StkDrawableUtil.changeGradientDrawableRadius(
                                R.drawable.bg_idiom_bubble3, radius));
                        idiomBubbleCellTv.setText("");
                    }
                    // Cells marked always-show keep their word but lose their click listener, so
                    // taps on them trigger nothing.
                    if (cell.isAlwaysShow()) {
                        holder.itemView.setOnClickListener(null);
                    }
                }
                return;
            case 2:
                AboutItem item = (AboutItem) data;
                holder.setText(R.id.tvAboutItemTitle, item.getTitle());
                // The divider is hidden only on the last real data row; for example, with 5 real
                // items, position 4 has no line. getRealDataCount is used here rather than the
                // adapter's total item count.
                holder.setVisible(R.id.vAboutItemLine, holder.getAdapterPosition() != ((DefAboutItemAdapter) adapter).getRealDataCount() - 1);
                return;
            default:
                TvActorBean tvActor = (TvActorBean) data;
                TextView tvNumber = holder.getView(R.id.tvNumber);
                ImageView ivLock = holder.getView(R.id.ivLock);
                ImageView ivPassFlag = holder.getView(R.id.ivPassFlag);
                tvNumber.setText(String.valueOf(tvActor.id));
                // Same pass rule as type 0, but the level stays numbered and gets a pass flag and
                // a number color instead of being hidden behind the lock.
                int curPass = ((flc.ast.adapter.SelPassAdapter) adapter).guessType == GuessType.TV ? GtPrefUtil.getTvPass() : GtPrefUtil.getActorPass();
                int number = tvActor.id;
                if (curPass >= number) {
                    ivPassFlag.setVisibility(View.VISIBLE);
                    tvNumber.setTextColor(Color.parseColor("#9F001A"));
                    ivLock.setVisibility(View.INVISIBLE);
                } else {
                    ivPassFlag.setVisibility(View.INVISIBLE);
                    tvNumber.setTextColor(Color.parseColor("#618EC0"));
                    ivLock.setVisibility(View.VISIBLE);
                }
        }
    }
}
