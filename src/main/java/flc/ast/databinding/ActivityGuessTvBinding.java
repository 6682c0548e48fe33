/*
 * Keeps the guessing screen's views as public fields. These are two RelativeLayout containers, the
 * back image, a RoundImageView picture, a prompt image, two StkRecycleView lists and the level
 * text. No variables or listeners are bound here, so the screen fills and wires every view itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityGuessTvBinding extends ViewDataBinding {
    public final RelativeLayout adContainer;
    public final RelativeLayout feedContainer;
    public final ImageView ivReturn;
    public final RoundImageView ivImg;
    /**
     * Typed as ImageView, so only image view methods apply to it, not TextView ones.
     */
    public final ImageView tvPrompt;
    public final StkRecycleView rvOption;
    public final StkRecycleView rvSelOption;
    public final TextView tvLevel;

    /**
     * The two StkRecycleView arguments share a type. Swapping rvOption and rvSelOption would
     * compile, yet each field would hold the other list.
     */
    public ActivityGuessTvBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout adContainer,
            RelativeLayout feedContainer, ImageView ivReturn, RoundImageView ivImg, ImageView tvPrompt,
            StkRecycleView rvOption, StkRecycleView rvSelOption, TextView tvLevel) {
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.feedContainer = feedContainer;
        this.ivReturn = ivReturn;
        this.ivImg = ivImg;
        this.tvPrompt = tvPrompt;
        this.rvOption = rvOption;
        this.rvSelOption = rvSelOption;
        this.tvLevel = tvLevel;
    }
}
