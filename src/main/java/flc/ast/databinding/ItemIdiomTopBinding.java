/*
 * Abstract binding for a top idiom item that exposes a character text view and a pinyin text view.
 * Both are final and set once in the constructor, and no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIdiomTopBinding extends ViewDataBinding {
  public final TextView tvIdiomChar;

  public final TextView tvPinyin;

  public ItemIdiomTopBinding(DataBindingComponent bindingComponent, View root,
      TextView tvIdiomChar, TextView tvPinyin) {
    super(bindingComponent, root, 0);
    this.tvIdiomChar = tvIdiomChar;
    this.tvPinyin = tvPinyin;
  }
}
