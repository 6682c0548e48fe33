/*
 * Base activity that sends view clicks, item clicks and item child clicks to overridable callbacks
 * that do nothing by default. Subclasses register this activity as the listener and override
 * onClickCallback or onItemClickCallback. It also offers shortcuts for the event statistics calls
 * and for starting an activity by class.
 */
package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB>
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    protected void getStartEvent1(View container) {
        // The container is cast to ViewGroup, so passing a plain View throws ClassCastException.
        EventStatProxy.getInstance().statEvent1(this, (ViewGroup) container);
    }

    protected void getStartEvent5(View container) {
        EventStatProxy.getInstance().statEvent5(this, (ViewGroup) container);
    }

    protected void startActivity(Class<? extends Activity> cls) {
        // Starts the target with an intent that has no extras.
        startActivity(new Intent(this, cls));
    }

    @Override
    public void onClick(View v) {
        // Subclasses override onClickCallback rather than onClick.
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Child clicks go to the same callback as item clicks, so an override that must tell them
        // apart has to check view.
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Does nothing unless a subclass overrides it; it is reached from both onItemClick and
     * onItemChildClick.
     */
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
