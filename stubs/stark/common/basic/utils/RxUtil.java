// Stand-in for the in-house stark framework's stark.common.basic.utils.RxUtil (not served by any registry): runs
// a piece of work on RxJava's io scheduler and hands its result, null included, to the main thread;
// create runs a piece of work that emits its results.
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.basic.inf.IRetCallback;

import java.util.Optional;

public class RxUtil {

    public interface IActionCallback<T> {
        T doAction();
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    /** Runs doBackground on the io scheduler and hands each emitted value to accept on the main thread. */
    public static <T> void create(Callback<T> callback) {
        Observable.<T>create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, Throwable::printStackTrace);
    }

    public static <T> void get(IRetCallback<T> callback, IActionCallback<T> action) {
        Observable.fromCallable(() -> Optional.ofNullable(action.doAction()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (callback != null) callback.onResult(result.orElse(null));
                }, Throwable::printStackTrace);
    }
}
