/*
 * Abstract binding for a guessing-option item that holds its icon image view and its word text
 * view, both fixed at construction. It tracks no observable fields, hence the 0 passed to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIdiomGuessBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView wordView;

  public ItemIdiomGuessBinding(DataBindingComponent bindingComponent, View root,
      ImageView iconView, TextView wordView) {
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.wordView = wordView;
  }
}
