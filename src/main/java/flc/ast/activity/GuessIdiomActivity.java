/*
 * A picture-guessing screen in MVP form. GuessIdiomPresenter, built from the static sIdiomImg,
 * supplies the current puzzle through onShowCurIdiomImg and judges answers through
 * onCheckAnswerRet. A grid holds candidate GuessOption cells, and a row holds one GuessSelOption
 * slot per answer character. Tapping an option fills a slot, tapping a filled slot releases its
 * option, and the prompt button fills one slot with its right character. Whenever every slot is
 * filled, the joined answer is sent to the presenter for checking.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.ui.adapter.GuessOptionAdapter;
import com.valtaza.guesstv.lib.ui.adapter.GuessSelOptionAdapter;
import com.valtaza.idiom.lib.model.bean.IdiomImg;

import flc.ast.R;
import flc.ast.databinding.ActivityGuessTvBinding;
import flc.ast.utils.GuessIdiomPresenter;
import flc.ast.view.GuessIdiomView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.StatusBarUtils;

public class GuessIdiomActivity extends BaseMvpActivity<GuessIdiomPresenter, ActivityGuessTvBinding> implements GuessIdiomView {

    /**
     * Must be set before the activity is created, since createPresenter reads it to build the
     * presenter.
     */
    public static IdiomImg sIdiomImg;

    private GuessSelOptionAdapter mSelOptionAdapter;
    private GuessOptionAdapter mOptionAdapter;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_guess_tv;
    }

    @Override
    public void initView() {
        // The two containers are handed to EventStatProxy.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.adContainer);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.feedContainer);
        mDataBinding.rvSelOption.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mSelOptionAdapter = new GuessSelOptionAdapter();
        mSelOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelOption.setAdapter(mSelOptionAdapter);
        mDataBinding.rvOption.setLayoutManager(new GridLayoutManager(mContext, 5));
        // 5 is passed to the adapter and is also the grid's span count.
        mOptionAdapter = new GuessOptionAdapter(5);
        mOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvOption.setAdapter(mOptionAdapter);
        mDataBinding.ivReturn.setOnClickListener(this);
        mDataBinding.tvPrompt.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter.showCurIdiomImg();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Return finishes the activity directly with no fast-click check; other views go to the
        // base class.
        if (id != R.id.ivReturn) {
            super.onClick(v);
        } else {
            finish();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvPrompt:
                handleClickPrompt();
                break;
        }
    }

    /**
     * Hint logic: first, every wrongly filled slot is emptied and its option released, and the
     * first slot that is now empty is remembered. Then that slot takes the first unselected option
     * whose content equals its right character. For example, with slots [right, wrong, empty,
     * empty], slot 2 is cleared and refilled correctly while slots 3 and 4 stay empty. If every
     * slot is already right, nothing changes.
     */
    private void handleClickPrompt() {
        GuessSelOption firstEmptySelOption = null;
        List<GuessSelOption> selOptions = mSelOptionAdapter.getValidData();
        for (GuessSelOption option : selOptions) {
            if (option.hasFilled()) {
                if (!option.isFillRight()) {
                    option.option.setSelected(false);
                    option.option = null;
                    // Only the first empty slot is remembered, but the loop keeps going so every
                    // wrong fill is cleared.
                    if (firstEmptySelOption == null) {
                        firstEmptySelOption = option;
                    }
                }
            } else if (firstEmptySelOption == null) {
                firstEmptySelOption = option;
            }
        }
        if (firstEmptySelOption != null) {
            List<GuessOption> options = mOptionAdapter.getValidData();
            for (GuessOption opt : options) {
                // If no free option matches, the slot stays empty, and the wrong fills cleared
                // above stay cleared.
                if (firstEmptySelOption.rightContent.equals(opt.content) && !opt.isSelected()) {
                    firstEmptySelOption.option = opt;
                    opt.setSelected(true);
                    break;
                }
            }
            // Both lists are fully refreshed because the loop may have changed several slots and
            // options.
            mSelOptionAdapter.notifyDataSetChanged();
            mOptionAdapter.notifyDataSetChanged();
            if (mSelOptionAdapter.isAllFilled()) {
                String ans = mSelOptionAdapter.getAnswer();
                mPresenter.checkAnswer(ans);
            }
        }
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof GuessOptionAdapter) {
            // Taps are ignored once every slot is filled, and also on an option already in use, so
            // one option can never fill two slots.
            if (mSelOptionAdapter.isAllFilled() || mOptionAdapter.getItem(position).isSelected()) {
                return;
            }
            GuessOption option = mOptionAdapter.getItem(position);
            option.setSelected(true);
            mOptionAdapter.notifyItemChanged(position);
            mSelOptionAdapter.addOption(option);

            // The answer is checked only after this tap leaves every slot filled.
            if (mSelOptionAdapter.isAllFilled()) {
                String ans = mSelOptionAdapter.getAnswer();
                mPresenter.checkAnswer(ans);
            }

        } else if (adapter instanceof GuessSelOptionAdapter) {
            GuessSelOption option = mSelOptionAdapter.getItem(position);
            // Tapping an empty slot does nothing. A filled one gives its option back to the grid,
            // which is fully redrawn because the option's position there is not known here.
            if (option.hasFilled()) {
                option.option.setSelected(false);
                option.option = null;
                mSelOptionAdapter.notifyItemChanged(position);
                mOptionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCheckAnswerRet(boolean ret) {
        if (ret) {
            // On a right answer, DelayedRunnable with code 1 runs after 700 ms. A wrong answer
            // only shows a toast and leaves the slots filled, so some must be released before
            // trying again.
            new Handler().postDelayed(new DelayedRunnable(this, 1), 700);
        } else {
            ToastUtils.make().setBgResource(R.drawable.ic_font).show(" ");
        }
    }

    @Override
    public void onCompleteAllPass() {
        ToastUtils.showShort(R.string.no_question);
    }

    @Override
    public void onShowCurIdiomImg(@NonNull IdiomImg idiomImg, @NonNull List<GuessOption> opts, int index) {
        // index is zero-based, so the first puzzle shows as level 1.
        mDataBinding.tvLevel.setText(getString(R.string.id_number, index + 1));
        Bitmap bitmap = AssetUtil.getBitmap(idiomImg.imgPath);
        mDataBinding.ivImg.setImageBitmap(bitmap);
        // A fresh set of empty slots is built for each puzzle, so no filled slot carries over from
        // the previous one.
        List<GuessSelOption> selOptions = generateEmptySelOptions(idiomImg);
        mSelOptionAdapter.setNewInstance(selOptions);
        mOptionAdapter.setNewInstance(opts);
    }

    public static List<GuessSelOption> generateEmptySelOptions(@NonNull IdiomImg idiomImg) {
        // Returns null for a null or empty answer. Otherwise it makes one slot per UTF-16 char, so
        // an answer of length 4 yields four slots whose rightContent values are its four
        // characters in order.
        if (TextUtils.isEmpty(idiomImg.answer)) {
            return null;
        }
        List<GuessSelOption> options = new ArrayList<>();
        for (int i = 0; i < idiomImg.answer.length(); ++i) {
            GuessSelOption selOption = new GuessSelOption();
            selOption.rightContent = idiomImg.answer.substring(i, i + 1);
            options.add(selOption);
        }
        return options;
    }

    @Override
    public GuessIdiomPresenter createPresenter() {
        return new GuessIdiomPresenter(sIdiomImg);
    }

    @Override
    public IView getIView() {
        return this;
    }
}
