// Stand-in for the in-house stark framework's stark.common.basic.adaptermutil.StkProviderMultiAdapter (not served
// by any registry): a BRVAH provider adapter whose items all take the view type of its providers.
// getValidData gives its items that are not null.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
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

    public List<T> getValidData() {
        List<T> ret = new ArrayList<>();
        for (T item : getData()) {
            if (item != null) ret.add(item);
        }
        return ret;
    }
}
