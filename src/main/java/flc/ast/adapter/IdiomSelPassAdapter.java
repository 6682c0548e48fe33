/*
 * Multi-type adapter over arbitrary objects that forwards spanCount to its base and registers no
 * item providers here.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IdiomSelPassAdapter extends StkProviderMultiAdapter<Object> {
    public IdiomSelPassAdapter(int spanCount) {
        super(spanCount);
    }
}
