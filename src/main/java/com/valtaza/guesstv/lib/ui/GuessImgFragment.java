/*
 * Runs one picture-guessing round. The horizontal rvSelOption row holds one slot per answer
 * character, and the seven-column rvOption grid holds the candidate characters. Tapping a
 * candidate marks it selected and hands it to the slot adapter. Tapping a filled slot releases its
 * candidate, and the prompt button fills one slot for the player. Once every slot is filled, the
 * joined answer goes to GuessImgPresenter.checkAnswer, which replies through onCheckAnswerRet. A
 * right answer asks the presenter for the next level after one second, and onShowCurTvActor resets
 * both adapters for each level.
 */
package com.valtaza.guesstv.lib.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.R;
import com.valtaza.guesstv.lib.databinding.FragmentGtGuessImgBinding;
import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.GtOptionGenerator;
import com.valtaza.guesstv.lib.module.GtSoundManager;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.ui.adapter.GuessOptionAdapter;
import com.valtaza.guesstv.lib.ui.adapter.GuessSelOptionAdapter;

import java.util.List;

import stark.common.basic.base.BaseMvpFragment;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class GuessImgFragment extends BaseMvpFragment<GuessImgPresenter, FragmentGtGuessImgBinding>
        implements GuessImgView {

    private GuessOptionAdapter mOptionAdapter;
    private GuessSelOptionAdapter mSelOptionAdapter;

    /**
     * The arguments use the same keys that createPresenter reads back, and both values must be
     * Serializable.
     */
    public static GuessImgFragment newInstance(@NonNull GuessType guessType, @NonNull TvActorBean actorBean) {
        GuessImgFragment fragment = new GuessImgFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", guessType);
        bundle.putSerializable("data", actorBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_gt_guess_img;
    }

    @Override
    public void initData() {
        // Asks for the first level, and the presenter answers through onShowCurTvActor.
        mPresenter.showCurTvActor();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        // Reads mPresenter here, so the presenter must already have been created when initView
        // runs.
        mDataBinding.ivTitle.setImageResource(mPresenter.getGuessType() == GuessType.TV ? R.drawable.ic_gt_title_tv : R.drawable.ic_gt_title_actor);
        mDataBinding.ivBack.setOnClickListener(v -> goBack(v));
        // The prompt button is routed through onClickCallback, which applies the fast-click guard.
        mDataBinding.ivPrompt.setOnClickListener(this);
        LinearLayoutManager layoutManagerHor = new LinearLayoutManager(getContext());
        layoutManagerHor.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.rvSelOption.setLayoutManager(layoutManagerHor);
        mSelOptionAdapter = new GuessSelOptionAdapter();
        mSelOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelOption.setAdapter(mSelOptionAdapter);

        // Seven columns, so the 21 candidates the presenter requests fill three rows.
        GridLayoutManager layoutManagerVer = new GridLayoutManager(getContext(), 7);
        mDataBinding.rvOption.setLayoutManager(layoutManagerVer);
        // The adapter is given the same column count as the grid layout.
        mOptionAdapter = new GuessOptionAdapter(7);
        mOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvOption.setAdapter(mOptionAdapter);
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public GuessImgPresenter createPresenter() {
        Bundle bundle = getArguments();
        // Reads the keys written by newInstance, so the presenter gets the type and bean chosen on
        // the previous screen.
        GuessType guessType = (GuessType) bundle.getSerializable("type");
        TvActorBean tvActorBean = (TvActorBean) bundle.getSerializable("data");
        return new GuessImgPresenter(guessType, tvActorBean);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public void onClickCallback(View view) {
        // A tap that comes too soon after the previous one is ignored.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view == mDataBinding.ivPrompt) {
            handleClickPrompt();
        }
    }

    /**
     * Hint: empties every slot that holds a wrong character, picks the first slot that was wrong
     * or empty, and fills it with an unselected candidate whose content equals that slot's
     * rightContent.
     */
    private void handleClickPrompt() {
        List<GuessSelOption> validSelOptions = mSelOptionAdapter.getValidData();
        GuessSelOption selOption = null;
        // The loop keeps going after a target is found, so every wrong slot is cleared, not only
        // the first one.
        for (GuessSelOption o : validSelOptions) {
            if (o.hasFilled()) {
                if (!o.isFillRight()) {
                    // The candidate is deselected before the link is dropped, so it becomes
                    // available in the grid again.
                    o.option.setSelected(false);
                    o.option = null;
                    if (selOption == null) {
                        selOption = o;
                    }
                }
            } else {
                if (selOption == null) {
                    selOption = o;
                }
            }
        }

        // Every slot already holds its right character, so there is nothing to hint.
        if (selOption == null) {
            return;
        }

        List<GuessOption> validOptions = mOptionAdapter.getValidData();
        // Only the first matching unselected candidate is used, and if none matches the chosen
        // slot stays empty.
        for (GuessOption o : validOptions) {
            if (selOption.rightContent.equals(o.content)) {
                if (!o.isSelected()) {
                    selOption.option = o;
                    o.setSelected(true);
                    break;
                }
            }
        }

        // Refreshes everything because the loop may have changed several slots and candidates.
        mSelOptionAdapter.notifyDataSetChanged();
        mOptionAdapter.notifyDataSetChanged();
        // A hint can complete the answer, so the answer is checked here just as it is after a tap.
        if (mSelOptionAdapter.isAllFilled()) {
            String inputContent = mSelOptionAdapter.getAnswer();
            mPresenter.checkAnswer(inputContent);
        } else {
            mDataBinding.ivAnswerRet.setVisibility(View.INVISIBLE);
            GtSoundManager.getInstance().playClick();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View itemView, int position) {
        // Taps come from both adapters, and the instanceof check tells grid candidates apart from
        // answer slots.
        if (adapter instanceof GuessOptionAdapter) {
            // With every slot full, a new candidate can't be placed, so only the click sound
            // plays.
            if (mSelOptionAdapter.isAllFilled()) {
                GtSoundManager.getInstance().playClick();
                return;
            }
            GuessOption optionBean = mOptionAdapter.getItem(position);
            // A selected candidate already sits in a slot and can't be used twice.
            if (optionBean.isSelected()) {
                // 已经是被选中状态
                return;
            }
            optionBean.setSelected(true);
            mOptionAdapter.notifyItemChanged(position);
            mSelOptionAdapter.addOption(optionBean);
            if (mSelOptionAdapter.isAllFilled()) {
                String inputContent = mSelOptionAdapter.getAnswer();
                mPresenter.checkAnswer(inputContent);
            } else {
                GtSoundManager.getInstance().playClick();
            }
        } else if (adapter instanceof GuessSelOptionAdapter) {
            // Tapping a filled slot returns its candidate to the grid by clearing both sides of
            // the link, while tapping an empty slot only plays the sound.
            GuessSelOption selOption = mSelOptionAdapter.getItem(position);
            if (selOption.hasFilled()) {
                selOption.option.setSelected(false);
                selOption.option = null;
                mSelOptionAdapter.notifyItemChanged(position);
                mOptionAdapter.notifyDataSetChanged();
                // Hides the right/wrong mark because the answer is no longer complete.
                if (mDataBinding.ivAnswerRet.getVisibility() == View.VISIBLE) {
                    mDataBinding.ivAnswerRet.setVisibility(View.INVISIBLE);
                }
            }
            GtSoundManager.getInstance().playClick();
        }
    }

    @Override
    public void onCheckAnswerRet(boolean success) {
        mDataBinding.ivAnswerRet.setImageResource(success ? R.drawable.ic_gt_answer_right : R.drawable.ic_gt_answer_wrong);
        mDataBinding.ivAnswerRet.setVisibility(View.VISIBLE);
        if (success) {
            GtSoundManager.getInstance().playPass();
            // The next level is posted 1000 ms later on the result image, so the right mark and
            // the pass sound are seen first.
            mDataBinding.ivAnswerRet.postDelayed(() -> mPresenter.next(), 1000);
        } else {
            // A wrong answer keeps the slots filled, so the player must tap slots to change it.
            GtSoundManager.getInstance().playError();
        }
    }

    @Override
    public void onShowCurTvActor(@NonNull TvActorBean tvActorBean, @NonNull List<GuessOption> data) {
        // The level number shown is the bean's id.
        mDataBinding.tvPass.setText(getString(R.string.id_number, tvActorBean.id));
        Bitmap guessImgBitmap = GtDataProvider.getGuessImgBitmap(tvActorBean.imgName);
        mDataBinding.ivGuessImg.setImageBitmap(guessImgBitmap);
        // Fresh empty slots are built from the bean, replacing any left from the previous level.
        List<GuessSelOption> selOptions = GtOptionGenerator.generateEmptySelOptions(tvActorBean);
        mSelOptionAdapter.setNewInstance(selOptions);
        mOptionAdapter.setNewInstance(data);
        // Hides the previous level's result mark.
        mDataBinding.ivAnswerRet.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the sound manager, obtained through getInstance, together with the view.
        GtSoundManager.getInstance().release();
    }

    @Override
    public void onCompleteAllPass() {
        // Reached after the last level in the list is answered, and no further level is loaded.
        ToastUtils.showShort(R.string.no_question);
    }
}
