/*
 * Holds the views of a level-select page: back button, title, a list of levels and previous/next
 * page controls, all fixed at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPassIdiomBinding extends ViewDataBinding {
    public final ImageView ivBack;
    /**
     * Both paging controls are typed ImageView despite their tv prefix, so callers set images on
     * them, not text.
     */
    public final ImageView tvPrePage;
    public final ImageView ivTitle;
    public final StkRecycleView rvPass;
    public final ImageView tvNextPage;

    public ActivitySelPassIdiomBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, ImageView tvPrePage, ImageView ivTitle, StkRecycleView rvPass, ImageView tvNextPage) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvPrePage = tvPrePage;
        this.ivTitle = ivTitle;
        this.rvPass = rvPass;
        this.tvNextPage = tvNextPage;
    }
}
