/*
 * Multi-type adapter for Twister items, using the base no-argument constructor and one
 * MixedItemProvider registered with argument 11.
 */
package flc.ast.adapter;

import app.ui.provider.MixedItemProvider;

import com.valtaza.riddle.lib.model.bean.Twister;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TwisterAdapter extends StkProviderMultiAdapter<Twister> {
    public TwisterAdapter() {
        addItemProvider(new MixedItemProvider(11));
    }
}
