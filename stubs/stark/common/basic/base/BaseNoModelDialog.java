// Stand-in for the in-house stark framework's stark.common.basic.base.BaseNoModelDialog (not served by any
// registry): a dialog whose content is a data-bound layout, inflated when it is first shown.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNoModelDialog<DB extends ViewDataBinding> extends Dialog {
    protected DB mDataBinding;

    public BaseNoModelDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(mDataBinding.getRoot());
        setCancelable(cancelable());
        initView(mDataBinding.getRoot());
    }

    public boolean cancelable() {
        return true;
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);
}
