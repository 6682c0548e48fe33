package flc.ast.activity;

import android.view.View;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * Result handler for level selection. Pages hold 30 items; a page shorter than that is treated as
 * the last.
 */
public final class SelPassResultCallback implements IRetCallback {
    public final int type;
    public final SelPassIdiomActivity activity;

    public SelPassResultCallback(SelPassIdiomActivity selPassIdiomActivity, int i) {
        this.type = i;
        this.activity = selPassIdiomActivity;
    }

    @Override // stark.common.basic.inf.IRetCallback
    public final void onResult(Object obj) {
        switch (this.type) {
            // Type 0 is the next page. An empty result steps mCurPage back and stops paging.
            case 0:
                List list = (List) obj;
                SelPassIdiomActivity selPassIdiomActivity = this.activity;
                if (list == null || list.size() == 0) {
                    selPassIdiomActivity.mCurPage--;
                    selPassIdiomActivity.hasMoreData = false;
                }
                // Example: 30 items keep the next-page button shown; 29 items hide it.
                if (list != null && list.size() < SelPassIdiomActivity.PAGE_SIZE) {
                    selPassIdiomActivity.hasMoreData = false;
                }
                // The list is replaced only with a non-empty result, so an empty page keeps the
                // previous one on screen.
                if (list != null && list.size() > 0) {
                    selPassIdiomActivity.mSelPassAdapter.setNewInstance(list);
                    selPassIdiomActivity.executeAnim();
                }
                selPassIdiomActivity.mDataBinding.tvPrePage.setVisibility(selPassIdiomActivity.mCurPage > 0 ? View.VISIBLE : View.INVISIBLE);
                if (selPassIdiomActivity.hasMoreData) {
                    selPassIdiomActivity.mDataBinding.tvNextPage.setVisibility(View.VISIBLE);
                    return;
                } else {
                    selPassIdiomActivity.mDataBinding.tvNextPage.setVisibility(View.INVISIBLE);
                    return;
                }
            // Type 1 is the previous page; a later page was already seen, so more data is assumed
            // and the next-page button is always shown.
            case 1:
                List list2 = (List) obj;
                SelPassIdiomActivity selPassIdiomActivity2 = this.activity;
                selPassIdiomActivity2.mSelPassAdapter.setNewInstance(list2);
                selPassIdiomActivity2.mDataBinding.tvNextPage.setVisibility(View.VISIBLE);
                selPassIdiomActivity2.mDataBinding.tvPrePage.setVisibility(selPassIdiomActivity2.mCurPage > 0 ? View.VISIBLE : View.INVISIBLE);
                selPassIdiomActivity2.hasMoreData = true;
                selPassIdiomActivity2.executeAnim();
                return;
            // Other types load the first page, so the previous-page button is always hidden. A null list clears the
            // adapter and stops paging.
            default:
                List list3 = (List) obj;
                SelPassIdiomActivity selPassIdiomActivity3 = this.activity;
                if (list3 == null || list3.size() < SelPassIdiomActivity.PAGE_SIZE) {
                    selPassIdiomActivity3.hasMoreData = false;
                }
                selPassIdiomActivity3.mSelPassAdapter.setNewInstance(list3);
                selPassIdiomActivity3.executeAnim();
                selPassIdiomActivity3.mDataBinding.tvPrePage.setVisibility(View.INVISIBLE);
                if (selPassIdiomActivity3.hasMoreData) {
                    selPassIdiomActivity3.mDataBinding.tvNextPage.setVisibility(View.VISIBLE);
                    return;
                } else {
                    selPassIdiomActivity3.mDataBinding.tvNextPage.setVisibility(View.INVISIBLE);
                    return;
                }
        }
    }
}
