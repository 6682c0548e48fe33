/*
 * Runs one multiple-choice question for a riddle or saying and moves forward through the questions
 * of its kind. The starting item and its 1-based position arrive as arguments and are read in
 * onCreate, because getKind and getDaoHelper both branch on the current item's type and initData
 * needs their results. Once the kind's total count is loaded, getOtherSelections fetches other
 * items, mixes the current one in at random and refreshes the question text and progress. A
 * correct pick shows the result dialog, whose next button calls next; next records the highest
 * position reached in RiddlePrefUtil.sp and loads the following item.
 */
package com.valtaza.riddle.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.riddle.lib.R;
import com.valtaza.riddle.lib.RiddleSoundManager;
import com.valtaza.riddle.lib.databinding.FragmentRiddlePlayBinding;
import com.valtaza.riddle.lib.model.RiddleConst.FuncType;
import com.valtaza.riddle.lib.model.RiddlePrefUtil;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;
import com.valtaza.riddle.lib.model.db.dao.DaoHelper;
import com.valtaza.riddle.lib.ui.adapter.RiddleSelectionAdapter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.BaseBean;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.ObjectUtil;
import stark.common.basic.utils.RandomUtil;

public class RiddleSayingPlayFragment extends BaseNoModelFragment<FragmentRiddlePlayBinding> {

    /**
     * The helper is chosen once in initData from the starting item, and later items of the same
     * kind keep using it.
     */
    protected DaoHelper mDaoHelper;
    protected String mKind;
    protected int mTotalCount;
    /**
     * This holds either a Saying or, for anything else, a Riddle, and every getCurItem accessor
     * casts on that basis.
     */
    protected Object mCurItem;
    /**
     * This is the 1-based position of the current item within its kind, matching the checkpoint
     * number that unlocks it.
     */
    protected int mCurPos;
    protected RiddleSelectionAdapter mSelectionAdapter;
    private RiddlePlayRetDialog mRetDialog;

    public static RiddleSayingPlayFragment newInstance(@NonNull BaseBean bean, int pos) {
        return newInstance(RiddleSayingPlayFragment.class, bean, pos);
    }

    public static RiddleSayingPlayFragment newInstance(@NonNull Class<? extends RiddleSayingPlayFragment> clazz, @NonNull BaseBean bean, int pos) {
        // This overload lets subclasses be created while still receiving the same "data" and "pos"
        // arguments.
        RiddleSayingPlayFragment fragment = (RiddleSayingPlayFragment) ObjectUtil.createFragment(clazz);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        mKind = getKind();
        mDaoHelper = getDaoHelper();
        mDaoHelper.getCount(mKind, new IRetCallback<Integer>() {
            @Override
            public void onResult(Integer count) {
                mTotalCount = count;
                // Choices load only after the count arrives, because the offset in
                // getOtherSelections depends on mTotalCount.
                getOtherSelections();
            }
        });
    }

    public DaoHelper getDaoHelper() {
        if (mCurItem instanceof Saying) {
            return RiddleDaoHelperManager.getSayingDbHelper();
        }
        return RiddleDaoHelperManager.getRiddleDbHelper();
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.rvSelection.setLayoutManager(layoutManager);
        mSelectionAdapter = new RiddleSelectionAdapter();
        mSelectionAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelection.setAdapter(mSelectionAdapter);
    }

    private void showRetDialog() {
        // The dialog is created lazily and then reused, so its listener is attached once for all
        // later questions.
        if (mRetDialog == null) {
            mRetDialog = new RiddlePlayRetDialog(getContext());
            mRetDialog.setListener(new RiddlePlayRetDialog.IListener() {
                @Override
                public void onNext() {
                    next();
                }
            });
        }
        mRetDialog.show();
    }

    private void getOtherSelections() {
        List<Integer> ids = new ArrayList<>();
        // The current item's id goes into the exclusion list passed to the helper, so it is not
        // fetched again among the other choices.
        ids.add(getCurItemId());
        int pos;
        // This sets the offset for the other choices: near the end it restarts at 0, otherwise it
        // starts just before the current item. With 10 items, position 8 gives 8 + 2 > 9 and
        // offset 0, while position 3 gives 5 ≤ 9 and offset 2.
        if (mCurPos + 2 > mTotalCount - ids.size()) {
            pos = 0;
        } else {
            pos = mCurPos - 1;
        }
        int count = 3;
        mDaoHelper.get(mKind, ids, count, pos, new IRetCallback<List<Object>>() {
            @Override
            public void onResult(List<Object> ret) {
                if (ret == null) {
                    return;
                }
                // The correct item is appended and the list shuffled, so its place among the
                // choices changes each time.
                ret.add(mCurItem);
                List objects = RandomUtil.randomSortList(ret);
                mSelectionAdapter.setNewInstance(objects);
                updateContentView();
            }
        });
    }

    private void updateContentView() {
        // Progress prints mCurPos unchanged because it is already 1-based, so the third of 10
        // reads 3/10.
        mDataBinding.quesLayout.tvRiddleProgress.setText(getString(R.string.twister_progress, (mCurPos + "/" + mTotalCount)));
        mDataBinding.quesLayout.tvRiddleQues.setText(getCurItemDesc());
    }

    public String getCurItemDesc() {
        if (mCurItem instanceof Saying) {
            return ((Saying) mCurItem).getSayingDes();
        } else {
            return ((Riddle) mCurItem).getRiddleDes();
        }
    }

    public int getCurItemId() {
        if (mCurItem instanceof Saying) {
            return (int) ((Saying) mCurItem).getSayingId();
        } else {
            return (int) ((Riddle) mCurItem).getRiddleId();
        }
    }

    public String getCurItemKey() {
        if (mCurItem instanceof Saying) {
            return ((Saying) mCurItem).getSayingKey();
        } else {
            return ((Riddle) mCurItem).getRiddleKey();
        }
    }

    public String getKind() {
        if (mCurItem instanceof Saying) {
            return ((Saying) mCurItem).getSayingKind();
        } else {
            return ((Riddle) mCurItem).getRiddleKind();
        }
    }

    private void initGetData() {
        Bundle arguments = getArguments();
        AssertUtil.assertForNull(arguments, "You have to set arguments to this fragment.");
        mCurItem = arguments.getSerializable("data");
        mCurPos = arguments.getInt("pos");
        AssertUtil.assertForNull(mCurItem, "The mCurItem can not be null.");
    }

    @Override
    public int onCreate() {
        initGetData();
        return R.layout.fragment_riddle_play;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        String key = null;
        if (item instanceof Riddle) {
            key = ((Riddle) item).getRiddleKey();
        } else if (item instanceof Saying) {
            key = ((Saying) item).getSayingKey();
        }
        // Answers are compared by key. A tapped item of neither type leaves key null, which never
        // matches.
        if (getCurItemKey().equals(key)) {
            showRetDialog();
            RiddleSoundManager.getInstance().playPass();
        } else {
            ToastUtils.showShort("您答错了");
            RiddleSoundManager.getInstance().playError();
        }
    }

    public FuncType getFuncType() {
        FuncType funcType = FuncType.RIDDLE;
        if (mCurItem instanceof Saying) {
            funcType = FuncType.SAYING;
        }
        return funcType;
    }

    public void next() {
        ++mCurPos;
        FuncType funcType = getFuncType();
        String key = RiddlePrefUtil.composeCacheKey(funcType, mKind);
        // Stored progress only grows: replaying an earlier point advances mCurPos without lowering
        // a higher stored value. The default of 1 matches the checkpoint screen's default.
        if (mCurPos > RiddlePrefUtil.sp.getInt(key, 1)) {
            RiddlePrefUtil.sp.put(key, mCurPos);
        }
        // The item is fetched with the 0-based index mCurPos - 1. A null result leaves the
        // answered question on screen with the dialog already closed.
        mDaoHelper.get(mKind, mCurPos - 1, new IRetCallback<Object>() {
            @Override
            public void onResult(Object ret) {
                if (ret == null) {
                    return;
                }
                mCurItem = ret;
                getOtherSelections();
            }
        });
    }
}
