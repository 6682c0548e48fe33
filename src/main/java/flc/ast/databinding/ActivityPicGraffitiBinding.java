package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import com.valtaza.imgedit.view.CustomPaintView;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicGraffitiBinding extends ViewDataBinding {
    public final CustomPaintView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageZoomView e;
    public final RecyclerView f;
    public final SeekBar g;

    public ActivityPicGraffitiBinding(DataBindingComponent bindingComponent, View root, CustomPaintView a, ImageView b, ImageView c, ImageView d, ImageZoomView e, RecyclerView f, SeekBar g) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
