// Stand-in for the in-house stark framework's stark.common.basic.adaptermutil.StkLoadMoreModel (not served by any
// registry): a load-more adapter's first page number and page size.
package stark.common.basic.adaptermutil;

public class StkLoadMoreModel {

    public static class LoadConfig {
        int startPage = 1;
        int pageSize = 20;

        public LoadConfig startPage(int startPage) {
            this.startPage = startPage;
            return this;
        }

        public LoadConfig pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }
    }
}
