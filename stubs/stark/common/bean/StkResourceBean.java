// Stand-in for the in-house stark framework's stark.common.bean.StkResourceBean (not served by any registry):
// one resource of the maker's resource API: its name and the address of its file.
package stark.common.bean;

public class StkResourceBean {
    private String name;
    private String read_url;

    public String getName() {
        return name;
    }

    public String getRead_url() {
        return read_url;
    }
}
