/*
 * Shows the pool of character tiles in the remove round, hiding tiles already moved into answer
 * slots and flashing a tip on one tile. Positions to hide collect in mListHidePos, and onTip sets
 * the chars to hide and the tip char. convert applies both on each bind and posts a WrongTipTask
 * on the main thread for the tip tile.
 */
package com.valtaza.idiom.lib.ui.adapter;

import support.WrongTipTask;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.ItemIdiomRmCharBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

@Keep
public class IdiomRmCharAdapter extends BaseDBRVAdapter<String, ItemIdiomRmCharBinding> {

    /**
     * Adapter positions of tiles the player has moved into slots; reset clears them.
     */
    public List<Integer> mListHidePos = new ArrayList<>();
    /**
     * Chars still to be matched against hidden tiles; convert uses up one char for each hidden
     * tile it keeps hidden.
     */
    private String mSelChars;
    private String mStrTip;
    private WrongTipTask mTipTask;
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public IdiomRmCharAdapter() {
        super(R.layout.item_idiom_rm_char, 0);
    }

    public void addHidePos(int pos) {
        mListHidePos.add(pos);
    }

    public void onTip(String selChars, String strTip) {
        mSelChars = selChars;
        mStrTip = strTip;
        notifyDataSetChanged();
    }

    public void reset() {
        mSelChars = null;
        mStrTip = null;
        if (mTipTask != null) {
            // Cancels any tip task still queued on the handler before the state is cleared.
            mHandler.removeCallbacks(mTipTask);
        }
        mListHidePos.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIdiomRmCharBinding> holder, String str) {
        if (!TextUtils.isEmpty(mSelChars)) {
            StringBuilder sbChar = new StringBuilder(mSelChars);
            int adapterPos = holder.getAdapterPosition();
            // For example, with mSelChars "一一" and two hidden tiles showing 一, the first bind
            // removes one 一 and the second removes the other, so both tiles stay hidden.
            if (mListHidePos.contains(adapterPos)) {
                if (mSelChars.contains(str)) {
                    // 找到最前面的字 并删除（注意这里，比如去除四个“一”之类ABBB的例子）
                    sbChar.deleteCharAt(sbChar.indexOf(str));
                    mSelChars = sbChar.toString();
                    holder.itemView.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    // The Integer cast removes the value rather than the element at that index. A
                    // hidden tile whose char is no longer selected becomes visible again.
                    mListHidePos.remove((Integer) adapterPos);
                }
            }
        }

        holder.itemView.setVisibility(View.VISIBLE);
        holder.getDataBinding().tvChar.setText(str);

        if (mStrTip != null && mStrTip.equals(str)) {
            // Clearing the tip means only the first matching tile bound gets the task, and any
            // earlier task is cancelled so just one runs.
            mStrTip = null;
            if (mTipTask != null) {
                mHandler.removeCallbacks(mTipTask);
            }
            mTipTask = new WrongTipTask(this, holder);
            mHandler.post(mTipTask);
        }
    }
}
