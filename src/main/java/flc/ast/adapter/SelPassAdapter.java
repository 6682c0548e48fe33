/*
 * Multi-type adapter over TvActorBean items that forwards its int argument to the base
 * constructor.
 */
package flc.ast.adapter;

import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelPassAdapter extends StkProviderMultiAdapter<TvActorBean> {
    /**
     * Public and not set in this class; it stays null until a caller assigns it.
     */
    public GuessType guessType;

    public SelPassAdapter(int spanCount) {
        super(spanCount);
    }
}
