// Stand-in for the in-house stark framework's stark.common.apis.base.JokeBean (not served by any registry): one
// joke of the joke API.
package stark.common.apis.base;

public class JokeBean {
    private String content;

    public String getContent() {
        return content;
    }
}
