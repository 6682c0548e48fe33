/*
 * Multi-type adapter for Idiom entries whose rows are all drawn by one MixedItemProvider,
 * registered with argument 5.
 */
package flc.ast.adapter;

import app.ui.provider.MixedItemProvider;

import com.valtaza.idiom.lib.model.bean.Idiom;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IdiomDictAdapter extends StkProviderMultiAdapter<Idiom> {
    public IdiomDictAdapter() {
        super(1);
        addItemProvider(new MixedItemProvider(5));
    }
}
