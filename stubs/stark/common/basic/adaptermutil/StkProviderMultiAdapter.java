// Stand-in for the in-house stark framework's stark.common.basic.adaptermutil.StkProviderMultiAdapter (not served
// by any registry): a BRVAH provider adapter whose items all take the view type of its providers.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public StkProviderMultiAdapter() {
    }

    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }
}
