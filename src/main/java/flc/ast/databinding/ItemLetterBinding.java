/*
 * Abstract binding for a letter item with one text view, fixed at construction, and no observable
 * fields, which is why 0 is passed to the superclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLetterBinding extends ViewDataBinding {
  public final TextView letterView;

  public ItemLetterBinding(DataBindingComponent bindingComponent, View root,
      TextView letterView) {
    super(bindingComponent, root, 0);
    this.letterView = letterView;
  }
}
