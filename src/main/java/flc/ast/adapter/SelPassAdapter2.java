package flc.ast.adapter;

import com.valtaza.idiom.lib.model.bean.IdiomImg;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelPassAdapter2 extends StkProviderMultiAdapter<IdiomImg> {
    public SelPassAdapter2(int type) {
        super(type);
    }
}
