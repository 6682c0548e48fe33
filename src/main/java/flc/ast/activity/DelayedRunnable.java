/*
 * Runs one deferred UI action chosen by the type code, casting target to whatever that action
 * needs. Types 0 to 3 act directly on an activity. Any other type except 4 takes an
 * IdiomXxFlyListener and checks whether the board view is empty; if it is, that runnable wraps
 * itself in a type-4 runnable posted 1000 ms later, and type 4 unwraps that chain to reach the
 * activity and advance the level.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;


public final class DelayedRunnable implements Runnable {
    /**
     * 0 clicks the pen control, 1 and 2 move a guess presenter to the next round, 3 reloads the
     * dictionary, 4 advances the level and anything else runs the board check.
     */
    public final int type;
    public final Object target;

    public DelayedRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                GraffitiActivity graffitiActivity = (GraffitiActivity) this.target;
                graffitiActivity.mDataBinding.llPen.performClick();
                return;
            case 1:
                GuessIdiomActivity guessIdiomActivity = (GuessIdiomActivity) this.target;
                guessIdiomActivity.mPresenter.next();
                return;
            case 2:
                GuessTvActivity guessTvActivity = (GuessTvActivity) this.target;
                guessTvActivity.mPresenter.next();
                return;
            case 3:
                IdiomDictActivity idiomDictActivity = (IdiomDictActivity) this.target;
                IdiomDictActivity.loadLetterData(idiomDictActivity);
                IdiomDictActivity.loadIdiom(idiomDictActivity);
                return;
            case 4:
                // Here target is the earlier runnable, whose own target is the fly listener
                // holding the activity.
                IdiomXxActivity.advanceLevel(((IdiomXxFlyListener) ((DelayedRunnable) this.target).target).activity);
                return;
            default:
                IdiomXxActivity idiomXxActivity = ((IdiomXxFlyListener) this.target).activity;
                // No children left on the board means the level is complete; advancing waits
                // 1000 ms.
                if (idiomXxActivity.mDataBinding.idiomXxView.getChildCount() == 0) {
                    ToastUtils.showShort("恭喜您完成了本关");
                    idiomXxActivity.mDataBinding.idiomXxView.postDelayed(new DelayedRunnable(this, 4), 1000L);
                    return;
                }
                return;
        }
    }
}
