/*
 * Gives the IdiomGuess screen its back image, a next-game image, a StkRecycleView list and two
 * text views as public final fields. It binds no data and holds no listener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityIdiomGuessBinding extends ViewDataBinding {
    public final ImageView ivBack;
    /**
     * An ImageView, so only image view methods apply to it.
     */
    public final ImageView tvNextGame;
    public final StkRecycleView rvIdiom;
    public final TextView tvExplanation;
    public final TextView tvTime;

    public ActivityIdiomGuessBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, ImageView tvNextGame, StkRecycleView rvIdiom, TextView tvExplanation, TextView tvTime) {
        // Zero observed fields, so the time and explanation texts change only when the screen sets
        // them.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvNextGame = tvNextGame;
        this.rvIdiom = rvIdiom;
        this.tvExplanation = tvExplanation;
        this.tvTime = tvTime;
    }
}
