// Stand-in for the in-house stark framework's stark.common.basic.adaptermutil.StkProviderLoadMoreAdapter (not
// served by any registry): a provider adapter that asks its subclass for pages (the first on reqFirstPageData, the
// next when BRVAH's load-more footer is reached) until a page comes back shorter than the page size.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public abstract class StkProviderLoadMoreAdapter<T> extends StkProviderMultiAdapter<T> implements LoadMoreModule {
    private StkLoadMoreModel.LoadConfig mConfig;
    private int mNextPage;
    private int mRequest;

    public StkProviderLoadMoreAdapter(int spanCount) {
        super(spanCount);
        getLoadMoreModule().setOnLoadMoreListener(() -> reqPage(mNextPage));
    }

    public void onConfig(@NonNull StkLoadMoreModel.LoadConfig config) {
    }

    public abstract void reqLoadData(int page, int pageSize, @NonNull StkLoadDataCallback<T> callback);

    public void reqFirstPageData(Object extra) {
        if (mConfig == null) {
            mConfig = new StkLoadMoreModel.LoadConfig();
            onConfig(mConfig);
        }
        reqPage(mConfig.startPage);
    }

    private void reqPage(int page) {
        int request = ++mRequest;
        reqLoadData(page, mConfig.pageSize, (success, list) -> {
            if (request != mRequest) return; // an answer to a request made before a newer one
            if (!success) {
                getLoadMoreModule().loadMoreFail();
                return;
            }
            if (page == mConfig.startPage) {
                setNewInstance(list);
            } else if (list != null) {
                addData(list);
            }
            mNextPage = page + 1;
            if (list == null || list.size() < mConfig.pageSize) {
                getLoadMoreModule().loadMoreEnd(true);
            } else {
                getLoadMoreModule().loadMoreComplete();
            }
        });
    }

    public int getRealDataCount() {
        return getData().size();
    }
}
