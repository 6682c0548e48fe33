/*
 * When an idiom's fly animation ends, writes the idiom into the first empty slot of the answer
 * adapter and redraws only that item. Whether or not the list had data, it then posts a
 * DelayedRunnable of type 5 100 ms later, which checks whether the board has any children left.
 */
package flc.ast.activity;

import android.text.TextUtils;

import flc.ast.adapter.IdiomXxAdapter;

import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;

public final class IdiomXxFlyListener extends ViewFlyAnimator.IListener {
    public final IdiomXxActivity activity;
    public final String idiom;

    public IdiomXxFlyListener(IdiomXxActivity activity, String idiom) {
        this.activity = activity;
        this.idiom = idiom;
    }

    @Override // stark.common.basic.anim.ViewFlyAnimator.IListener
    public final void onAnimEnd() {
        IdiomXxActivity idiomXxActivity = this.activity;
        IdiomXxAdapter idiomAdapter = IdiomXxActivity.getAnswerAdapter(idiomXxActivity);
        List<String> data = idiomAdapter.getData();
        if (data != null && data.size() != 0) {
            int i = 0;
            // Stops at the first null or empty entry. Example: with data ["x", "", ""] the loop
            // stops at i = 1, so the idiom fills the second slot.
            while (true) {
                if (i >= data.size()) {
                    break;
                } else if (TextUtils.isEmpty(data.get(i))) {
                    break;
                } else {
                    i++;
                }
            }
            data.set(i, this.idiom);
            idiomAdapter.notifyItemChanged(i);
        }
        idiomXxActivity.mDataBinding.idiomXxView.postDelayed(new DelayedRunnable(this, 5), 100L);
    }
}
