package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root) {
        super((Object) _bindingComponent, _root, 0);
    }
}
