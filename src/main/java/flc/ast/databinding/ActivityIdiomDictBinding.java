/*
 * Gives the idiom dictionary screen its views as public final fields. These are the search
 * EditText, the back image, a TextView named emptyView, a SmartRefreshLayout and two
 * StkRecycleView lists. No variables or listeners are bound here, so the screen wires and fills
 * every view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityIdiomDictBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final ImageView ivBack;
    public final TextView emptyView;
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvIdiom;
    public final StkRecycleView rvLetter;

    /**
     * rvIdiom and rvLetter share a type. Passing them in the wrong order would compile but swap
     * the two lists.
     */
    public ActivityIdiomDictBinding(DataBindingComponent _bindingComponent, View _root, EditText etSearch,
            ImageView ivBack, TextView emptyView, SmartRefreshLayout refreshLayout, StkRecycleView rvIdiom,
            StkRecycleView rvLetter) {
        super(_bindingComponent, _root, 0);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.rvIdiom = rvIdiom;
        this.rvLetter = rvLetter;
    }
}
