/*
 * Shows one joke from the static sJokeBean, which the list screen sets before opening this screen.
 * Its content string is the key for adding it to or removing it from the collection, for copying
 * it to the clipboard and for sharing it as text.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityJokeDetailsBinding;
import flc.ast.utils.JokeCollectManager;

import stark.common.apis.base.JokeBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class JokeDetailsActivity extends BaseAc<ActivityJokeDetailsBinding> {

    public static JokeBean sJokeBean;

    private JokeCollectManager mManager;

    @Override
    public int onCreate() {
        return R.layout.activity_joke_details;
    }

    @Override
    public void initView() {
        mDataBinding.setClickListener(this);
        mManager = JokeCollectManager.getInstance();
        mDataBinding.tvJokeText.setText(sJokeBean.getContent());
        // The collect icon's selected state mirrors whether this content is already collected.
        mDataBinding.imageSecond.setSelected(mManager.isCollect(sJokeBean.getContent()));
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any action runs.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int i = v.getId();
        if (i == R.id.imageSecond) {
            // Selected means collected, so a tap removes it; otherwise it adds it.
            if (mDataBinding.imageSecond.isSelected()) {
                mManager.del(sJokeBean.getContent());
            } else {
                mManager.add(sJokeBean.getContent());
            }
            // The icon state is read back from the manager instead of being flipped, so it matches
            // what was stored.
            mDataBinding.imageSecond.setSelected(mManager.isCollect(sJokeBean.getContent()));
        } else if (i == R.id.imageThird) {
            String content = sJokeBean.getContent();
            ClipboardManager clipboardManager = (ClipboardManager) com.blankj.utilcode.util.Utils.getApp()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is the app's package name; the text is the joke content.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(com.blankj.utilcode.util.Utils.getApp().getPackageName(), content));
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.copy_success);
        } else if (i == R.id.tvShare) {
            IntentUtil.shareText(this, sJokeBean.getContent());
        }
    }
}
