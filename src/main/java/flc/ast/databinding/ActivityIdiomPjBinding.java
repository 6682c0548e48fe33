/*
 * Keeps the IdiomPj screen's views as public final fields: a RelativeLayout footer, the back
 * image, two StkRecycleView lists and the time text. No data or listeners are bound here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityIdiomPjBinding extends ViewDataBinding {
    public final RelativeLayout footerLayout;
    public final ImageView ivBack;
    public final StkRecycleView rvCell;
    public final StkRecycleView rvChar;
    public final TextView tvTime;

    /**
     * rvCell and rvChar share a type. Passing them in the wrong order would compile but give each
     * field the other list.
     */
    public ActivityIdiomPjBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout footerLayout, ImageView ivBack, StkRecycleView rvCell, StkRecycleView rvChar, TextView tvTime) {
        super(_bindingComponent, _root, 0);
        this.footerLayout = footerLayout;
        this.ivBack = ivBack;
        this.rvCell = rvCell;
        this.rvChar = rvChar;
        this.tvTime = tvTime;
    }
}
