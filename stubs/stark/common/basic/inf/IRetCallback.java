// Stand-in for the in-house stark framework's stark.common.basic.inf.IRetCallback (not served by any registry):
// receives the result of a piece of work.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T result);
}
