// Stand-in for the in-house stark framework's stark.common.basic.adaptermutil.StkLoadDataCallback (not served by
// any registry): how a load-more adapter's page request answers.
package stark.common.basic.adaptermutil;

import java.util.List;

public interface StkLoadDataCallback<T> {
    void onLoadedData(boolean success, List<T> list);
}
