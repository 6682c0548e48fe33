/*
 * Keeps the IdiomErr screen's views as public final fields: a RelativeLayout container, back and
 * next images, a character list and two text views. Nothing is bound to data here, so the screen
 * sets the texts and list adapters itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityIdiomErrBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView ivBack;
    public final ImageView ivNext;
    public final StkRecycleView rvChar;
    public final TextView tvRightChar;
    public final TextView tvTime;

    /**
     * Views arrive ready-made in this order. Swapping two arguments of one type, such as ivBack
     * and ivNext, would compile yet give each field the other view.
     */
    public ActivityIdiomErrBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout container, ImageView ivBack, ImageView ivNext, StkRecycleView rvChar, TextView tvRightChar, TextView tvTime) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.rvChar = rvChar;
        this.tvRightChar = tvRightChar;
        this.tvTime = tvTime;
    }
}
