/*
 * Multi-provider adapter for IdiomImg items; the span count goes straight to
 * StkProviderMultiAdapter.
 */
package flc.ast.adapter;

import com.valtaza.idiom.lib.model.bean.IdiomImg;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IdiomImgSelPassAdapter extends StkProviderMultiAdapter<IdiomImg> {
    public IdiomImgSelPassAdapter(int spanCount) {
        super(spanCount);
    }
}
