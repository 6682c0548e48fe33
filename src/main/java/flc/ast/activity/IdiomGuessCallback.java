/*
 * Handles both halves of an idiom-guess round. onResult fills the option list from a loaded
 * candidate list and shows the answer's explanation, and onItemClick marks a tapped option and
 * opens the win dialog when that option equals the answer. Both read the answer from the
 * activity's game object, so the adapter and the click check use the same idiom.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.idiom.lib.model.bean.Idiom;

import flc.ast.R;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

public final class IdiomGuessCallback implements OnItemClickListener, IRetCallback {
    public final IdiomGuessActivity activity;

    public IdiomGuessCallback(IdiomGuessActivity activity) {
        this.activity = activity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IdiomGuessActivity idiomGuessActivity = this.activity;
        IdiomGuessActivity.getGuessAdapter(idiomGuessActivity).onClick(position);
        // Only a correct tap reacts here; a wrong one is only passed to the adapter's onClick. The
        // check compares the tapped item with the answer idiom using equals.
        if (IdiomGuessActivity.getGuessAdapter(idiomGuessActivity).getItem(position).equals(IdiomGuessActivity.getGame(idiomGuessActivity).getAnswerIdiom())) {
            idiomGuessActivity.showGameRetDialog(true);
        }
    }

    @Override // stark.common.basic.inf.IRetCallback
    public void onResult(Object result) {
        List list = (List) result;
        // A null or empty list leaves the board as it was and only shows the no-data toast.
        if (list != null && list.size() != 0) {
            IdiomGuessActivity idiomGuessActivity = this.activity;
            Idiom answerIdiom = IdiomGuessActivity.getGame(idiomGuessActivity).getAnswerIdiom();
            idiomGuessActivity.mDataBinding.tvExplanation.setText(answerIdiom.getExplanation());
            IdiomGuessActivity.getGuessAdapter(idiomGuessActivity).setNewInstance(list);
            IdiomGuessActivity.getGuessAdapter(idiomGuessActivity).setAnswerIdiom(answerIdiom);
            // The timer restarts only after the options and the answer are in place.
            idiomGuessActivity.restartCountDownTime();
            return;
        }
        ToastUtils.showShort(R.string.str_no_data);
    }
}
