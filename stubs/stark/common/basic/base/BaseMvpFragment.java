// Stand-in for the in-house stark framework's stark.common.basic.base.BaseMvpFragment (not served by any
// registry): a data-bound fragment with a presenter, created and attached to the fragment's view before the
// layout's views are set up; clicks go to onClickCallback and adapter item clicks to onItemClickCallback.
package stark.common.basic.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMvpFragment<P extends APresenter, DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    public P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachView(getIView());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    public abstract P createPresenter();

    public abstract IView getIView();
}
