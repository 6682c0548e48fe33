package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIdiomTopBinding extends ViewDataBinding {
  public final TextView firstView;

  public final TextView secondView;

  public ItemIdiomTopBinding(DataBindingComponent bindingComponent, View root,
      TextView firstView, TextView secondView) {
    super(bindingComponent, root, 0);
    this.firstView = firstView;
    this.secondView = secondView;
  }
}
