/*
 * Abstract binding for an idiom list item that exposes its pinyin and word text views and the
 * idiom they show. ItemIdiomBindingImpl stores the idiom in mIdiom and fills both views from it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.idiom.lib.model.bean.Idiom;

public abstract class ItemIdiomBinding extends ViewDataBinding {
  public Idiom mIdiom;

  public final TextView pinyinView;

  public final TextView wordView;

  public ItemIdiomBinding(DataBindingComponent bindingComponent, View root,
      TextView pinyinView, TextView wordView) {
    super(bindingComponent, root, 0);
    this.pinyinView = pinyinView;
    this.wordView = wordView;
  }

  public abstract void setIdiom(Idiom idiom);
}
