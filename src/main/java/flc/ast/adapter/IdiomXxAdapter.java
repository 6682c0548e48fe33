/*
 * Multi-type adapter over plain String items, all rendered by one MixedItemProvider registered
 * with argument 8.
 */
package flc.ast.adapter;

import app.ui.provider.MixedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IdiomXxAdapter extends StkProviderMultiAdapter<String> {
    public IdiomXxAdapter() {
        super(1);
        addItemProvider(new MixedItemProvider(8));
    }
}
