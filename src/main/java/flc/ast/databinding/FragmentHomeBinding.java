/*
 * Holds the idiom home views: two lists and seven text entries. HomeFragment fills the lists and
 * wires each text entry as a click target, all through these final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * rvLuck shows the lucky idiom's parts and rvIdiom the remaining idioms.
     */
    public final RecyclerView rvLuck;
    public final RecyclerView rvIdiom;
    public final TextView tvDict;
    public final TextView tvCollect;
    public final TextView tvPj;
    public final TextView tvErr;
    public final TextView tvGuess;
    public final TextView tvXx;
    public final TextView tvImg;

    public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView rvLuck,
            RecyclerView rvIdiom, TextView tvDict, TextView tvCollect, TextView tvPj, TextView tvErr, TextView tvGuess, TextView tvXx,
            TextView tvImg) {
        // No observable fields, hence the 0.
        super(_bindingComponent, _root, 0);
        this.rvLuck = rvLuck;
        this.rvIdiom = rvIdiom;
        this.tvDict = tvDict;
        this.tvCollect = tvCollect;
        this.tvPj = tvPj;
        this.tvErr = tvErr;
        this.tvGuess = tvGuess;
        this.tvXx = tvXx;
        this.tvImg = tvImg;
    }
}
