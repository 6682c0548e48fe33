/*
 * Holds the views of a second level-select page: a container, back button, previous/next page
 * images, the level list and a text view for the current level. All are final and set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPassTvBinding extends ViewDataBinding {
    public final RelativeLayout eventContainer;
    public final ImageView ivBack;
    public final ImageView tvNextPage;
    public final ImageView tvPrePage;
    public final StkRecycleView rvPass;
    public final TextView tvCurPass;

    public ActivitySelPassTvBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout eventContainer,
            ImageView ivBack, ImageView tvNextPage, ImageView tvPrePage, StkRecycleView rvPass, TextView tvCurPass) {
        // The 0 tells ViewDataBinding there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.ivBack = ivBack;
        this.tvNextPage = tvNextPage;
        this.tvPrePage = tvPrePage;
        this.rvPass = rvPass;
        this.tvCurPass = tvCurPass;
    }
}
