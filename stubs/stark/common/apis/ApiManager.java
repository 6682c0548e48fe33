// Stand-in for the in-house stark framework's stark.common.apis.ApiManager (not served by any registry): the
// maker's web APIs. Here the joke API asks the stand-in server that the setting flc.server names.
package stark.common.apis;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.apis.base.IReqRetCallback;
import stark.common.apis.base.JokeBean;

public class ApiManager {
    private static final JokeApi sJokeApi = new JokeApi();

    public static JokeApi jokeApi() {
        return sJokeApi;
    }

    public static class JokeApi {

        /** One page (from 1) of the newest jokes; the answer comes on the main thread. */
        public void getNewestJoke(LifecycleOwner owner, int page, IReqRetCallback<List<JokeBean>> callback) {
            String url = System.getProperty("flc.server", "http://127.0.0.1:8360") + "/joke/newest?page=" + page;
            Observable.fromCallable(() -> {
                        try (InputStream in = new URL(url).openStream()) {
                            List<JokeBean> list = GsonUtils.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                                    new TypeToken<List<JokeBean>>() {
                                    }.getType());
                            return list;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> callback.onResult(true, null, list),
                            error -> callback.onResult(false, String.valueOf(error.getMessage()), null));
        }
    }
}
