package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMoreBinding extends ViewDataBinding {
    public final SmartRefreshLayout a;
    public final ImageView b;
    public final RecyclerView c;
    public final TextView d;

    public ActivityMoreBinding(DataBindingComponent bindingComponent, View root
        , SmartRefreshLayout a
        , ImageView b
        , RecyclerView c
        , TextView d
    ) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
