/*
 * Applies one page of level data to SelPassIdiomActivity and sets the previous and next buttons
 * from its mCurPage and hasMoreData fields, which it both reads and writes. Type 0 handles a
 * next-page result, type 1 a previous-page result, and any other type the first page. A page
 * shorter than PAGE_SIZE marks the end of the data.
 */
package flc.ast.activity;

import android.view.View;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

public final class SelPassResultCallback implements IRetCallback {
    /**
     * 0 means next page, 1 previous page, anything else first page.
     */
    public final int type;
    public final SelPassIdiomActivity activity;

    public SelPassResultCallback(SelPassIdiomActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // stark.common.basic.inf.IRetCallback
    public final void onResult(Object result) {
        switch (this.type) {
            case 0:
                List nextPage = (List) result;
                if (nextPage == null || nextPage.size() == 0) {
                    // An empty next page steps mCurPage back by one and leaves the adapter showing
                    // its current list, since it is only replaced below when items arrived.
                    activity.mCurPage--;
                    activity.hasMoreData = false;
                }
                // Example: 30 items keep the next-page button shown; 29 items hide it.
                if (nextPage != null && nextPage.size() < SelPassIdiomActivity.PAGE_SIZE) {
                    activity.hasMoreData = false;
                }
                if (nextPage != null && nextPage.size() > 0) {
                    activity.mSelPassAdapter.setNewInstance(nextPage);
                    activity.executeAnim();
                }
                // The previous button shows only when mCurPage is above 0; after an empty page
                // this uses the value already stepped back.
                activity.mDataBinding.tvPrePage.setVisibility(activity.mCurPage > 0 ? View.VISIBLE : View.INVISIBLE);
                if (activity.hasMoreData) {
                    activity.mDataBinding.tvNextPage.setVisibility(View.VISIBLE);
                    return;
                } else {
                    activity.mDataBinding.tvNextPage.setVisibility(View.INVISIBLE);
                    return;
                }
            // Type 1 is the previous page; a later page was already seen, so more data is assumed
            // and the next-page button is always shown.
            case 1:
                List prevPage = (List) result;
                activity.mSelPassAdapter.setNewInstance(prevPage);
                activity.mDataBinding.tvNextPage.setVisibility(View.VISIBLE);
                activity.mDataBinding.tvPrePage.setVisibility(activity.mCurPage > 0 ? View.VISIBLE : View.INVISIBLE);
                activity.hasMoreData = true;
                activity.executeAnim();
                return;
            // Other types load the first page, so the previous-page button is always hidden. A null list clears the
            // adapter and stops paging.
            default:
                List firstPage = (List) result;
                if (firstPage == null || firstPage.size() < SelPassIdiomActivity.PAGE_SIZE) {
                    activity.hasMoreData = false;
                }
                activity.mSelPassAdapter.setNewInstance(firstPage);
                activity.executeAnim();
                activity.mDataBinding.tvPrePage.setVisibility(View.INVISIBLE);
                if (activity.hasMoreData) {
                    activity.mDataBinding.tvNextPage.setVisibility(View.VISIBLE);
                    return;
                } else {
                    activity.mDataBinding.tvNextPage.setVisibility(View.INVISIBLE);
                    return;
                }
        }
    }
}
