/*
 * Binds list rows for several unrelated puzzle and joke screens, choosing both the layout and the
 * binding code from the type passed to the constructor. getLayoutId and convert switch on the same
 * type, so a type's layout must contain the view ids its convert branch looks up. The adapter must
 * also feed it only items of the class that branch casts to. Each branch reads the item, and where
 * needed the stored pass counters or the joke collect list, then writes text, visibility, colors
 * and backgrounds onto the recycled holder. The static helpers bindPassNumber,
 * bindPassNumberStyled and setTextSelected hold the lock-and-pass and selected-text rules that
 * several branches reuse.
 */
package app.ui.provider;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.idiom.lib.model.IdiomGuessImgProvider;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomImg;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.model.util.IdiomPrefUtil;
import com.valtaza.idiom.lib.ui.bean.IdiomErrChar;
import com.valtaza.riddle.lib.model.bean.Twister;

import flc.ast.R;
import flc.ast.utils.GtPrefUtil;
import flc.ast.utils.JokeCollectManager;

import stark.common.apis.base.JokeBean;

public final class MixedItemProvider extends BaseItemProvider {
    /**
     * Fixed per instance; it selects both the layout in getLayoutId and the binding branch in
     * convert, so the two must stay in step for every value.
     */
    public final int type;

    public MixedItemProvider(int type) {
        this.type = type;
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
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 1;
            case 7:
                return 1;
            case 8:
                return 1;
            case 9:
                return 1;
            case 10:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public int getLayoutId() {
        // Types 2 and 6 share the bubble layout, and types 7 and 10 share the numbered-level
        // layout. Any other value falls to item_need_cl, which the default convert branch fills
        // from a Twister.
        switch (type) {
            case 0:
                return R.layout.item_sel_bi_option;
            case 1:
                return R.layout.item_sel_bi_result;
            case 2:
                return R.layout.item_pk_bubble;
            case 3:
                return R.layout.item_pk_answer_word;
            case 4:
                return R.layout.item_worth_cl;
            case 5:
                return R.layout.item_fast_idiom;
            case 6:
                return R.layout.item_pk_bubble;
            case 7:
                return R.layout.item_idiom_cl;
            case 8:
                return R.layout.item_sel_idiom;
            case 9:
                return R.layout.item_sel_joke;
            case 10:
                return R.layout.item_idiom_cl;
            default:
                return R.layout.item_need_cl;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object data) {
        switch (type) {
            case 0:
                GuessOption optionBean = (GuessOption) data;
                TextView tvOptionContent = holder.getView(R.id.tvOptionContent);
                tvOptionContent.setText(optionBean.content);
                // GONE rather than INVISIBLE, so a picked option's text view takes no space inside
                // its row.
                tvOptionContent.setVisibility(optionBean.isSelected() ? View.GONE : View.VISIBLE);
                return;
            case 1:
                GuessSelOption selOption = (GuessSelOption) data;
                TextView tvSelOptionContent = holder.getView(R.id.tvOptionContent);
                GuessOption option = selOption.option;
                // A slot with no option chosen yet shows empty text instead of dereferencing a
                // null option.
                tvSelOptionContent.setText(option != null ? option.content : "");
                return;
            case 2:
                IdiomErrChar errChar = (IdiomErrChar) data;
                TextView idiomBubbleCellTv = holder.getView(R.id.idiom_bubbleCell);
                idiomBubbleCellTv.setText(errChar.getWord());

                // These defaults stay in effect for any status other than RIGHT or ERR, since the
                // switch below has no default branch.
                int bgResId = R.drawable.bg_idiom_bubble;
                int txtColorId = R.color.bubble_text_normal;
                // RIGHT and ERR get the checked cell styles
                switch (errChar.getStatus()) {
                    case RIGHT:
                        bgResId = R.drawable.bg_check_right_cell;
                        txtColorId = R.color.bubble_text_checked;
                        break;
                    case ERR:
                        bgResId = R.drawable.bg_check_wrong_cell;
                        txtColorId = R.color.bubble_text_checked;
                        break;
                }
                idiomBubbleCellTv.setBackgroundResource(bgResId);
                idiomBubbleCellTv.setTextColor(getContext().getResources().getColor(txtColorId));
                return;
            case 3:
                IdiomPjCell cell = (IdiomPjCell) data;
                TextView idiomBubbleCell = holder.getView(R.id.idiom_bubbleCell);
                idiomBubbleCell.setText(cell.getAnswerWord());
                // INVISIBLE keeps the used answer character's slot in place, so the remaining
                // characters do not shift position.
                holder.itemView.setVisibility(cell.isSelected() ? View.INVISIBLE : View.VISIBLE);
                return;
            case 4:
                if (data instanceof IdiomPj) {
                    IdiomPj pj = (IdiomPj) data;
                    // The stored pass counter defaults to 1 when the key is unset, so level 1
                    // shows as unlocked; items of any other class get no binding at all.
                    bindPassNumber(holder, pj.getId(), IdiomPrefUtil.spUtils.getInt("key_idiom_pj_pass", 1));
                } else if (data instanceof IdiomErr) {
                    IdiomErr err = (IdiomErr) data;
                    bindPassNumber(holder, err.getId(), IdiomPrefUtil.spUtils.getInt("key_idiom_err_pass", 1));
                }
                return;
            case 5:
                Idiom idiom = (Idiom) data;
                holder.setText(R.id.tv_word, idiom.getWord());
                holder.setText(R.id.tv_spellPy, "(" + idiom.getPinyin() + ")");

                TextView tvLetter = holder.getView(R.id.tv_letter);
                // The letter header appears on the first row and wherever the abbreviation's first
                // letter differs from the previous row's. For example, abbreviations "ab", "ac",
                // "bd" give headers A, none, B, so grouping follows the adapter's item order.
                int pos = holder.getAdapterPosition();
                // substring(0, 1) requires a non-empty abbreviation, both here and for the
                // previous item.
                String letter = idiom.getAbbreviation().substring(0, 1);
                if (pos == 0) {
                    tvLetter.setVisibility(View.VISIBLE);
                    tvLetter.setText(StringUtils.upperFirstLetter(letter));
                } else {
                    Idiom preIdiom = (Idiom) getAdapter().getItem(pos - 1);
                    String preLetter = preIdiom.getAbbreviation().substring(0, 1);
                    if (letter.equals(preLetter)) {
                        tvLetter.setVisibility(View.GONE);
                    } else {
                        tvLetter.setVisibility(View.VISIBLE);
                        tvLetter.setText(StringUtils.upperFirstLetter(letter));
                    }
                }
                return;
            case 6:
                IdiomErrChar cellChar = (IdiomErrChar) data;
                TextView bubbleCellTv = holder.getView(R.id.idiom_bubbleCell);
                bubbleCellTv.setText(cellChar.getWord());
                int cellBgResId = R.drawable.bg_idiom_bubble;
                // Same status-to-background rule as type 2, but the text color is left as the
                // layout sets it.
                switch (cellChar.getStatus()) {
                    case RIGHT:
                        cellBgResId = R.drawable.bg_check_right_cell;
                        break;
                    case ERR:
                        cellBgResId = R.drawable.bg_check_wrong_cell;
                        break;
                }
                bubbleCellTv.setBackgroundResource(cellBgResId);
                return;
            case 7:
                if (data instanceof IdiomPj) {
                    IdiomPj pj = (IdiomPj) data;
                    // Same pass rule as type 4, rendered with the pass-flag and color style of
                    // bindPassNumberStyled.
                    bindPassNumberStyled(holder, pj.getId(), IdiomPrefUtil.spUtils.getInt("key_idiom_pj_pass", 1));
                } else if (data instanceof IdiomErr) {
                    IdiomErr err = (IdiomErr) data;
                    bindPassNumberStyled(holder, err.getId(), IdiomPrefUtil.spUtils.getInt("key_idiom_err_pass", 1));
                }
                return;
            case 8:
                String fourCharGuess = (String) data;
                TextView tvGuess1 = holder.getView(R.id.tv_guessA);
                TextView tvGuess2 = holder.getView(R.id.tv_guessB);
                TextView tvGuess3 = holder.getView(R.id.tv_guessC);
                TextView tvGuess4 = holder.getView(R.id.tv_guessD);

                // A null or empty string clears all four cells and unselects them. Otherwise the
                // string must have at least four characters, one per cell; for example, "abcd"
                // puts a, b, c and d into tv_guessA through tv_guessD.
                if (TextUtils.isEmpty(fourCharGuess)) {
                    setTextSelected(tvGuess1, "");
                    setTextSelected(tvGuess2, "");
                    setTextSelected(tvGuess3, "");
                    setTextSelected(tvGuess4, "");
                } else {
                    setTextSelected(tvGuess1, fourCharGuess.substring(0, 1));
                    setTextSelected(tvGuess2, fourCharGuess.substring(1, 2));
                    setTextSelected(tvGuess3, fourCharGuess.substring(2, 3));
                    setTextSelected(tvGuess4, fourCharGuess.substring(3, 4));
                }
                return;
            case 9:
                JokeBean bean = (JokeBean) data;
                holder.setText(R.id.joke_content, bean.getContent());
                // The collected state is matched on the joke's content text, so two jokes with
                // identical content share one state.
                boolean isCollected = JokeCollectManager.getInstance().getCollectList().contains(bean.getContent());
                View ivCollect = holder.getView(R.id.imageSecond);
                ivCollect.setSelected(isCollected);
                return;
            case 10:
                IdiomImg img = (IdiomImg) data;
                TextView tvNumber = holder.getView(R.id.tvNumber);
                ImageView ivLock = holder.getView(R.id.ivLock);
                ImageView ivPass = holder.getView(R.id.ivPassFlag);

                // The level number is the image's 1-based position in the provider's list, so the
                // third image is level 3. An image missing from the list gets 0, because indexOf
                // returns -1.
                int number = 1 + IdiomGuessImgProvider.getIdiomImgList().indexOf(img);
                tvNumber.setText(String.valueOf(number));
                // Levels up to and including the stored pass count show the pass flag and the red
                // number; later levels show the lock.
                if (GtPrefUtil.getIdiomPass() >= number) {
                    ivPass.setVisibility(View.VISIBLE);
                    tvNumber.setTextColor(Color.parseColor("#9F001A"));
                    ivLock.setVisibility(View.INVISIBLE);
                } else {
                    ivPass.setVisibility(View.INVISIBLE);
                    tvNumber.setTextColor(Color.parseColor("#618EC0"));
                    ivLock.setVisibility(View.VISIBLE);
                }
                return;
            default:
                // Any type beyond 10 expects a Twister item and the item_need_cl layout.
                Twister twister = (Twister) data;
                holder.setText(R.id.tvTwisterContent, twister.getTwisterDes());
                return;
        }
    }

    /**
     * A level is unlocked when curPass >= number. For example, with curPass 3, levels 1 to 3 show
     * enabled text and no lock, while level 4 is disabled with the lock visible.
     */
    public static void bindPassNumber(@NonNull BaseViewHolder holder, int number, int curPass) {
        TextView idMyNumber = holder.getView(R.id.id_myNumber);
        idMyNumber.setText(String.valueOf(number));
        View idLock = holder.getView(R.id.ivLock);
        if (curPass >= number) {
            idMyNumber.setEnabled(true);
            idLock.setVisibility(View.GONE);
        } else {
            idMyNumber.setEnabled(false);
            idLock.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same threshold as bindPassNumber, but shows a pass flag and switches the number
     * color. INVISIBLE keeps the lock and the flag occupying their space in either state.
     */
    public static void bindPassNumberStyled(@NonNull BaseViewHolder holder, int number, int curPass) {
        TextView tvNumber = holder.getView(R.id.tvNumber);
        ImageView ivLock = holder.getView(R.id.ivLock);
        ImageView ivPassFlag = holder.getView(R.id.ivPassFlag);

        tvNumber.setText(String.valueOf(number));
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

    /**
     * Marks the view selected exactly when it receives non-empty text, so blank cells always end
     * up unselected.
     */
    public static void setTextSelected(TextView tv, String text) {
        tv.setSelected(!TextUtils.isEmpty(text));
        tv.setText(text);
    }
}
