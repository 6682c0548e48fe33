// Stand-in for the in-house stark framework's stark.common.basic.utils.RxUtil (not served by any registry): runs
// a piece of work on RxJava's io scheduler and hands its result, null included, to the main thread (create: the
// work emits through an emitter that also lets null through).
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.basic.inf.IRetCallback;

import java.util.Optional;

public class RxUtil {

    public interface IActionCallback<T> {
        T doAction();
    }

    public static <T> void get(IRetCallback<T> callback, IActionCallback<T> action) {
        Observable.fromCallable(() -> Optional.ofNullable(action.doAction()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (callback != null) callback.onResult(result.orElse(null));
                }, Throwable::printStackTrace);
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Observable.<Optional<T>>create(outer -> callback.doBackground(new NullableEmitter<>(outer)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callback.accept(result.orElse(null)), Throwable::printStackTrace);
    }

    private static final class NullableEmitter<T> implements ObservableEmitter<T> {
        private final ObservableEmitter<Optional<T>> outer;

        NullableEmitter(ObservableEmitter<Optional<T>> outer) {
            this.outer = outer;
        }

        @Override public void onNext(T t) { outer.onNext(Optional.ofNullable(t)); }
        @Override public void onError(Throwable e) { outer.onError(e); }
        @Override public void onComplete() { outer.onComplete(); }
        @Override public void setDisposable(Disposable d) { outer.setDisposable(d); }
        @Override public void setCancellable(Cancellable c) { outer.setCancellable(c); }
        @Override public boolean isDisposed() { return outer.isDisposed(); }
        @Override public ObservableEmitter<T> serialize() { return this; }
        @Override public boolean tryOnError(Throwable t) { return outer.tryOnError(t); }
    }
}
