/*
 * Abstract base for an idiom dictionary item binding that declares no views or variables and
 * passes its arguments straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIdiomDictBinding extends ViewDataBinding {
  public ItemIdiomDictBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
