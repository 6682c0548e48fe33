/*
 * Multi-type adapter for JokeBean items that uses the base no-argument constructor and one
 * MixedItemProvider registered with argument 9.
 */
package flc.ast.adapter;

import app.ui.provider.MixedItemProvider;

import stark.common.apis.base.JokeBean;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class JokeAdapter extends StkProviderMultiAdapter<JokeBean> {
    public JokeAdapter() {
        addItemProvider(new MixedItemProvider(9));
    }
}
