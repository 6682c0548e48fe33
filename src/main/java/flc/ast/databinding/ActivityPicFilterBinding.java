package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicFilterBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final ImageZoomView c;
    public final RecyclerView d;

    public ActivityPicFilterBinding(DataBindingComponent bindingComponent, View root, ImageView a, ImageView b, ImageZoomView c, RecyclerView d) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
