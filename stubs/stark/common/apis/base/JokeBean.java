// Stand-in for the in-house stark framework's stark.common.apis.base.JokeBean (not served by any registry): one
// joke of the joke API; two jokes with the same text are the same joke.
package stark.common.apis.base;

import java.util.Objects;

public class JokeBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JokeBean && Objects.equals(((JokeBean) o).content, content);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(content);
    }
}
