/*
 * Runs one guess-the-actor round for a TV show: the presenter is built from the static
 * sTvActorBean and pushes the current actor and candidate options back through onShowCurTvActor.
 * The user fills a row of answer slots by tapping options in a 5-column grid, or asks for a hint.
 * Each slot and its option share selection state. Clearing a slot must also unselect its option.
 * Whenever every slot is filled, the joined answer goes to the presenter, whose verdict arrives in
 * onCheckAnswerRet.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.GtOptionGenerator;
import com.valtaza.guesstv.lib.module.GtSoundManager;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.ui.GuessImgView;
import com.valtaza.guesstv.lib.ui.adapter.GuessOptionAdapter;
import com.valtaza.guesstv.lib.ui.adapter.GuessSelOptionAdapter;

import flc.ast.R;
import flc.ast.databinding.ActivityGuessTvBinding;
import flc.ast.utils.GuessImgPresenter;

import java.util.List;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class GuessTvActivity extends BaseMvpActivity<GuessImgPresenter, ActivityGuessTvBinding> implements GuessImgView {

    private GuessSelOptionAdapter mSelOptionAdapter;
    private GuessOptionAdapter mOptionAdapter;

    /**
     * Must hold the actor to guess before the presenter is created, since createPresenter passes
     * it on unchecked.
     */
    public static TvActorBean sTvActorBean;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_guess_tv;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.adContainer);
        EventStatProxy.getInstance().statEvent5(this,mDataBinding.feedContainer);
        mDataBinding.rvSelOption.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSelOptionAdapter = new GuessSelOptionAdapter();
        mSelOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelOption.setAdapter(mSelOptionAdapter);

        // The grid spans 5 columns, and the option adapter gets the same count.
        mDataBinding.rvOption.setLayoutManager(new GridLayoutManager(mContext, 5));
        mOptionAdapter = new GuessOptionAdapter(5);
        mOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvOption.setAdapter(mOptionAdapter);

        mDataBinding.tvPrompt.setOnClickListener(this);
        mDataBinding.ivReturn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter.showCurTvActor();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Return finishes directly. Every other view goes to the base class handler.
        if (id == R.id.ivReturn) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvPrompt) {
            GtSoundManager.getInstance().playClick();
            handleClickPrompt();
        }
    }

    /**
     * 点击提示
     */
    private void handleClickPrompt() {
        // Target slot for the hint: the first slot that is empty or was cleared for holding a
        // wrong option.
        GuessSelOption selOption = null;
        List<GuessSelOption> selOptions = mSelOptionAdapter.getValidData();
        for (GuessSelOption option : selOptions) {
            // Wrong fillings are cleared in every slot, not just the first. Their options are
            // unselected so they can be picked again.
            if (option.hasFilled()) {
                if (!option.isFillRight()) {
                    option.option.setSelected(false);
                    option.option = null;
                    if (selOption == null) {
                        selOption = option;
                    }
                }
            } else if (selOption == null) {
                selOption = option;
            }
        }

        // If every slot already holds its right option, there is nothing to hint and nothing is
        // refreshed.
        if (selOption != null) {
            List<GuessOption> options = mOptionAdapter.getValidData();
            for (GuessOption option2check : options) {
                // Takes the first unselected option whose content equals the slot's right content.
                // If none matches, the slot stays empty but the views still refresh.
                if (selOption.rightContent.equals(option2check.content)
                    && !option2check.isSelected()) {
                    selOption.option = option2check;
                    option2check.setSelected(true);
                    break;
                }
            }

            // Whole-list refreshes, because several slots and options may have changed in the loop
            // above.
            mSelOptionAdapter.notifyDataSetChanged();
            mOptionAdapter.notifyDataSetChanged();

            if (mSelOptionAdapter.isAllFilled()) {
                String modelValue = mSelOptionAdapter.getAnswer();
                mPresenter.checkAnswer(modelValue);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        GtSoundManager.getInstance().playClick();
        if (adapter instanceof GuessOptionAdapter) {
            // Once all slots are full, further option taps are ignored until a slot is cleared.
            if (mSelOptionAdapter.isAllFilled()) {
                // 已经填满了
                return;
            }

            // An option already placed in a slot cannot be placed twice.
            if (mOptionAdapter.getItem(position).isSelected()) {
                // 已经是被选中状态
                return;
            }

            GuessOption selOption = mOptionAdapter.getItem(position);
            selOption.setSelected(true);
            mOptionAdapter.notifyItemChanged(position);

            // The answer is checked only when this placement makes the row complete.
            mSelOptionAdapter.addOption(selOption);

            if (mSelOptionAdapter.isAllFilled()) {
                String modelValue = mSelOptionAdapter.getAnswer();
                mPresenter.checkAnswer(modelValue);
            }
        } else if (adapter instanceof GuessSelOptionAdapter) {
            // Tapping a filled slot empties it. Tapping an empty slot does nothing.
            GuessSelOption item = mSelOptionAdapter.getItem(position);
            if (item.hasFilled()) {
                item.option.setSelected(false);
                item.option = null;
                mSelOptionAdapter.notifyItemChanged(position);
                // The freed option's grid position is not known here, so the whole grid is
                // redrawn.
                mOptionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public GuessImgPresenter createPresenter() {
        return new GuessImgPresenter(GuessType.TV, sTvActorBean);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public void onCheckAnswerRet(boolean success) {
        if (success) {
            GtSoundManager.getInstance().playPass();
            // The follow-up step runs after a 700 ms delay, so the pass sound plays first.
            new Handler().postDelayed(new DelayedRunnable(this,2), 700);
        } else {
            GtSoundManager.getInstance().playError();
            // The toast text is a single space, so what it shows comes from the ic_font
            // background.
            ToastUtils.make().setBgResource(R.drawable.ic_font).show(" ");
        }
    }

    @Override
    public void onCompleteAllPass() {
        ToastUtils.showShort(R.string.no_question);
    }

    @Override
    public void onShowCurTvActor(@NonNull TvActorBean curTvActor, @NonNull List<GuessOption> curOptions) {
        mDataBinding.tvLevel.setText(getString(R.string.id_number, curTvActor.id));
        mDataBinding.ivImg.setImageBitmap(GtDataProvider.getGuessImgBitmap(curTvActor.imgName));
        // Each new actor gets fresh empty slots generated from that actor, replacing the previous
        // round's slots.
        mSelOptionAdapter.setNewInstance(GtOptionGenerator.generateEmptySelOptions(curTvActor));
        mOptionAdapter.setNewInstance(curOptions);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the shared sound manager when this screen closes.
        GtSoundManager.getInstance().release();
    }

}
