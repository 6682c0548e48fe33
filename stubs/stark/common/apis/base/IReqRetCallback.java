// Stand-in for the in-house stark framework's stark.common.apis.base.IReqRetCallback (not served by any
// registry): the answer of a network request: whether it succeeded, the error message, and the data.
package stark.common.apis.base;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
