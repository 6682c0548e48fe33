/*
 * Gives the More screen its SmartRefreshLayout, back image, RecyclerView and title text as public
 * final fields, set once in the constructor. No data, listener or variable is held here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMoreBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshMore;
    public final ImageView ivMoreBack;
    public final RecyclerView rvMore;
    public final TextView tvMoreTitle;

    public ActivityMoreBinding(DataBindingComponent bindingComponent, View root
        , SmartRefreshLayout refreshMore
        , ImageView ivMoreBack
        , RecyclerView rvMore
        , TextView tvMoreTitle
    ) {
        // Zero observed fields, so the title and list change only through the screen's own code.
        super(bindingComponent, root, 0);
        this.refreshMore = refreshMore;
        this.ivMoreBack = ivMoreBack;
        this.rvMore = rvMore;
        this.tvMoreTitle = tvMoreTitle;
    }
}
