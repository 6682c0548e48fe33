/*
 * Serves the dictionary screen both as the result callback that hands loaded idiom lists to the
 * activity and as its load-more handler. loadNextPage increments the page, reruns either the
 * current query or the plain list load, then ends the refresh layout's loading state at once or
 * after a delay. The page, the query flag and the query text all live in the activity and are read
 * and written through its static accessors.
 */
package flc.ast.activity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.databinding.ActivityIdiomDictBinding;

import app.refresh.LoadCheckRunnable;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

public final class DictPageCallback implements IRetCallback {
    /**
     * 1 hides the refresh list and shows view c when the result is null or empty; 0 and any other
     * value pass the list straight to applyData.
     */
    public final int resultType;
    public final IdiomDictActivity activity;

    public DictPageCallback(IdiomDictActivity idiomDictActivity, int i) {
        this.resultType = i;
        this.activity = idiomDictActivity;
    }

    public void loadNextPage() {
        IdiomDictActivity idiomDictActivity = this.activity;
        IdiomDictActivity.setPage(idiomDictActivity, IdiomDictActivity.getPage(idiomDictActivity) + 1);
        if (IdiomDictActivity.getIsQuery(idiomDictActivity)) {
            IdiomDictActivity.doQueryIdiom(idiomDictActivity, IdiomDictActivity.getQueryText(idiomDictActivity));
        } else {
            IdiomDictActivity.loadIdiom(idiomDictActivity);
        }
        SmartRefreshLayout smartRefreshLayout = ((ActivityIdiomDictBinding) idiomDictActivity.mDataBinding).d;
        int refreshTime = IdiomDictActivity.getRefreshTime(idiomDictActivity);
        // getClass() acts only as a null check, so a null layout throws here before anything is
        // posted.
        smartRefreshLayout.getClass();
        // low 16 bits: delay, high 16 bits: passed to the finishing runnable
        int i = (refreshTime << 16) >> 16;
        LoadCheckRunnable loadCheckRunnable = new LoadCheckRunnable(refreshTime >> 16, smartRefreshLayout, false);
        // A zero or negative delay runs the runnable immediately instead of posting it.
        if (i > 0) {
            smartRefreshLayout.u0.postDelayed(loadCheckRunnable, i);
        } else {
            loadCheckRunnable.run();
        }
    }

    @Override // stark.common.basic.inf.IRetCallback
    public void onResult(Object obj) {
        switch (this.resultType) {
            case 0:
                IdiomDictActivity.applyData(this.activity, (List) obj);
                return;
            case 1:
                List list = (List) obj;
                IdiomDictActivity idiomDictActivity = this.activity;
                if (list != null && list.size() > 0) {
                    IdiomDictActivity.applyData(idiomDictActivity, list);
                    return;
                } else {
                    ((ActivityIdiomDictBinding) idiomDictActivity.mDataBinding).d.setVisibility(8);
                    ((ActivityIdiomDictBinding) idiomDictActivity.mDataBinding).c.setVisibility(0);
                    return;
                }
            default:
                IdiomDictActivity.applyData(this.activity, (List) obj);
                return;
        }
    }
}
