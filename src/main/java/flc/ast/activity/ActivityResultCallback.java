/*
 * Routes finished data loads back into the activity that requested them, choosing the action from
 * the stored type code and from which callback interface was invoked. The three-argument onResult
 * fills the joke list adapter on success or toasts the message on failure. The one-argument
 * onResult installs an IdiomErr puzzle, an IdiomPj puzzle or a twister list, each time casting the
 * stored activity to the matching class, so a type code paired with the wrong activity fails at
 * that cast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.util.IdiomPrefUtil;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.RiddlePrefUtil;

import flc.ast.BaseAc;
import flc.ast.R;

import java.util.List;

import stark.common.apis.base.IReqRetCallback;
import stark.common.basic.inf.IRetCallback;

public final class ActivityResultCallback implements IRetCallback, IReqRetCallback {
    /**
     * 0 selects the IdiomErr path and 1 the IdiomPj path of the one-argument onResult, and any
     * other value the TwisterActivity path; the three-argument onResult ignores it.
     */
    public final int type;
    public final BaseAc activity;

    public ActivityResultCallback(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        // The cast runs before success is checked, so a failed request must still pass a List or
        // null as data.
        List list = (List) data;
        if (success) {
            JokeListActivity.getJokeAdapter((JokeListActivity) this.activity).setList(list);
            return;
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onResult(Object result) {
        BaseAc baseAc = this.activity;
        switch (this.type) {
            case 0:
                IdiomErr idiomErr = (IdiomErr) result;
                if (idiomErr == null) {
                    ToastUtils.showShort(R.string.str_no_data);
                    return;
                }
                // The puzzle goes into a static field and its id is saved under key_idiom_err_pass
                // before the adapter is refilled, so the saved pass id matches the puzzle now
                // shown.
                IdiomErrActivity.sIdiomErr = idiomErr;
                int errId = idiomErr.getId();
                IdiomPrefUtil.spUtils.put("key_idiom_err_pass", errId);
                IdiomErrActivity idiomErrActivity = (IdiomErrActivity) baseAc;
                IdiomErrActivity.getCharAdapter(idiomErrActivity).splitQuestionChars(idiomErr);
                // The old right character is cleared, the next button hidden and the timer
                // restarted so the new puzzle starts from a fresh state.
                idiomErrActivity.mDataBinding.tvRightChar.setText("");
                IdiomErrActivity.hideNextButton(idiomErrActivity);
                idiomErrActivity.restartCountDownTime();
                return;
            case 1:
                IdiomPj idiomPj = (IdiomPj) result;
                if (idiomPj != null) {
                    IdiomPjActivity.sIdiomPj = idiomPj;
                    int pjId = idiomPj.getId();
                    IdiomPrefUtil.spUtils.put("key_idiom_pj_pass", pjId);
                    IdiomPjActivity idiomPjActivity = (IdiomPjActivity) baseAc;
                    IdiomPjActivity.getCellAdapter(idiomPjActivity).setPjData(idiomPj);
                    IdiomPjActivity.getCharAdapter(idiomPjActivity).setPjChars(idiomPj);
                    idiomPjActivity.mDataBinding.rvCell.scheduleLayoutAnimation();
                    idiomPjActivity.restartCountDownTime();
                    return;
                }
                ToastUtils.showShort(R.string.str_no_data);
                return;
            default:
                List list = (List) result;
                TwisterActivity twisterActivity = (TwisterActivity) baseAc;
                TwisterActivity.setTwisterList(twisterActivity, list);
                String kind = TwisterActivity.getKind(twisterActivity);
                String key = RiddlePrefUtil.composeCacheKey(RiddleConst.FuncType.TWISTER, kind);
                // Resumes at the index cached under a key built from the twister type and the
                // current kind, or at 0 when nothing is stored.
                TwisterActivity.showItem(twisterActivity, RiddlePrefUtil.sp.getInt(key, 0));
                return;
        }
    }
}
