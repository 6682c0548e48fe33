/*
 * Abstract base for a twister item binding that adds nothing beyond passing its three arguments to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTwisterBinding extends ViewDataBinding {
  public ItemTwisterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
