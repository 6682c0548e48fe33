package flc.ast.adapter;

import app.ui.provider.MixedItemProvider;

import com.valtaza.idiom.lib.ui.bean.IdiomErrChar;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IdiomErrCharAdapter extends StkProviderMultiAdapter<IdiomErrChar> {
    public IdiomErrCharAdapter() {
        super(4);
        addItemProvider(new MixedItemProvider(6));
    }
}
