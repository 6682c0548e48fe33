package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final RecyclerView rvLuck;
    public final RecyclerView rvIdiom;
    public final TextView tvDict;
    public final TextView tvCollect;

    public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView rvLuck,
            RecyclerView rvIdiom, TextView tvDict, TextView tvCollect) {
        super((Object) _bindingComponent, _root, 0);
        this.rvLuck = rvLuck;
        this.rvIdiom = rvIdiom;
        this.tvDict = tvDict;
        this.tvCollect = tvCollect;
    }
}
