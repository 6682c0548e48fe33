/*
 * Shows the details of the idiom in the static sIdiom: a horizontal row of characters with their
 * pinyin, plus explanation, example and derivation, a collect toggle and a share action. initView
 * builds the adapter and takes the shared collect manager, and initData needs both, so initView
 * must run first. sIdiom must be set before the screen opens.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.idiom.lib.model.bean.Idiom;

import bean.IdiomCharBean;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IdiomTopAdapter;
import flc.ast.databinding.ActivityIdiomBinding;
import flc.ast.utils.IdiomCollectManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class IdiomActivity extends BaseAc<ActivityIdiomBinding> {

    public static Idiom sIdiom;
    private IdiomTopAdapter mIdiomTopAdapter;
    private IdiomCollectManager mManager;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom;
    }

    @Override
    public void initData() {
        mIdiomTopAdapter.setList(getIdiomBeans(sIdiom));
        mDataBinding.tvExplanation.setText(sIdiom.getExplanation());
        mDataBinding.tvExample.setText(sIdiom.getExample());
        mDataBinding.tvDerivation.setText(sIdiom.getDerivation());
        mDataBinding.ivIdiomCollect.setSelected(mManager.isCollect(sIdiom));
    }

    /**
     * Pairs each character of the trimmed word with the pinyin piece at the same index, splitting
     * the pinyin on single spaces. Example: a 4-character word with pinyin "a b c" gives four
     * beans, and the fourth has no pinyin set. Extra pinyin pieces are ignored.
     */
    public static List<IdiomCharBean> getIdiomBeans(Idiom idiom) {
        List<IdiomCharBean> beans = new ArrayList<>();
        String pinyin = idiom.getPinyin();
        String[] split = pinyin.split(" ");
        char[] chars = idiom.getWord().trim().toCharArray();
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            IdiomCharBean bean = new IdiomCharBean();
            bean.word = String.valueOf(chars[i]);
            if (i < split.length)
                bean.pinyin = split[i];
            beans.add(bean);
        }
        return beans;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any handling, back included.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivIdiomBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivIdiomCollect) {
            // The icon's selected state decides between remove and add. The icon is then reset
            // from the manager, so it shows the stored state and not a blind flip.
            if (mDataBinding.ivIdiomCollect.isSelected()) {
                mManager.del(sIdiom);
            } else {
                mManager.add(sIdiom);
            }
            mDataBinding.ivIdiomCollect.setSelected(mManager.isCollect(sIdiom));
        } else if (id == R.id.ivIdiomShare) {
            // Shares the word followed directly by its pinyin, with no separator.
            IntentUtil.shareText(mContext, sIdiom.getWord() + sIdiom.getPinyin());
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.setClickListener(this);
        // The collect manager is created on first use and then shared through its static field by
        // later screens.
        if (IdiomCollectManager.sInstance == null) {
            IdiomCollectManager.sInstance = new IdiomCollectManager();
        }
        mManager = IdiomCollectManager.sInstance;
        mDataBinding.rvIdiomTop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mIdiomTopAdapter = new IdiomTopAdapter();
        mDataBinding.rvIdiomTop.setAdapter(mIdiomTopAdapter);
    }
}
