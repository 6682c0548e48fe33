package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogIdiomGameRetBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;

    public DialogIdiomGameRetBinding(DataBindingComponent bindingComponent, View root
        , ImageView imageFirst
        , ImageView imageSecond
    ) {
        super(bindingComponent, root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
    }
}
