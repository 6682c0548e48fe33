/*
 * Splits the idiom picture list into pages of 30 for a level-select view and reports the current
 * unlocked level. The constructor computes the page count once. The load methods keep mCurPage
 * within 0 to mTotalPage minus 1 and push each page's slice to the view.
 */
package flc.ast.utils;

import androidx.annotation.Keep;

import com.valtaza.idiom.lib.model.IdiomGuessImgProvider;
import com.valtaza.idiom.lib.model.bean.IdiomImg;

import flc.ast.view.IdiomSelPassView;

import java.util.List;

import stark.common.basic.base.APresenter;

@Keep
public class IdiomSelPassPresenter extends APresenter<IdiomSelPassView> {

    private List<IdiomImg> mDataList;
    private int mCurPage = 0;
    private int mTotalPage = 0;

    private final static int PAGE_SIZE = 30;

    public IdiomSelPassPresenter() {
        mDataList = IdiomGuessImgProvider.getIdiomImgList();
        // Ceiling division: for example, 65 items give 2 full pages plus 1 partial page, so 3
        // pages.
        mTotalPage = mDataList.size() / PAGE_SIZE;
        if (mDataList.size() % PAGE_SIZE != 0) mTotalPage += 1;
    }

    private void loadPageData(int toPage) {
        int startIndex = toPage * PAGE_SIZE;
        int endIndex = startIndex + PAGE_SIZE;
        // The end is clamped to the list size; for example, page 2 of 65 items covers indices 60
        // up to 65.
        if (endIndex >= mDataList.size()) {
            endIndex = mDataList.size();
        }
        // subList returns a view backed by mDataList, not a copy.
        List<IdiomImg> pageData = mDataList.subList(startIndex, endIndex);
        if (isViewAttached()) {
            view.onLoadedPageData(pageData, toPage, mTotalPage);
        }
    }

    public void loadFistPageData() {
        mCurPage = 0;
        loadPageData(mCurPage);
    }

    public void loadNextPageData() {
        if (mCurPage >= mTotalPage - 1) return;
        mCurPage++;
        loadPageData(mCurPage);
    }

    public void loadPrePageData() {
        if (mCurPage <= 0) return;
        mCurPage--;
        loadPageData(mCurPage);
    }

    public void updateCurPass() {
        int curPass = GtPrefUtil.getIdiomPass();
        if (isViewAttached()) {
            int total = 0;
            // The reported total is 0 when there is no list.
            if (mDataList != null) {
                total = mDataList.size();
            }
            view.onUpdateCurPass(curPass, total);
        }
    }
}
