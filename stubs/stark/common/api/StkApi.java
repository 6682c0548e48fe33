// Stand-in for the in-house stark framework's stark.common.api.StkApi (not served by any registry): the maker's
// resource API. A URL that the code names keeps its text; its scheme and host are replaced by the stand-in
// server that the setting flc.server names.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.apis.base.IReqRetCallback;
import stark.common.bean.StkResourceBean;

public class StkApi {

    public static Map<String, String> createParamMap(int page, int size) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        return map;
    }

    /** The resources of a tag, one page; the answer comes on the main thread. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          IReqRetCallback<List<StkResourceBean>> callback) {
        StringBuilder address = new StringBuilder(System.getProperty("flc.server", "http://127.0.0.1:8360"))
                .append(url.replaceFirst("^[a-z]+://[^/]+", ""));
        char sep = '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            address.append(sep).append(e.getKey()).append('=').append(e.getValue());
            sep = '&';
        }
        Observable.fromCallable(() -> {
                    try (InputStream in = new URL(address.toString()).openStream()) {
                        List<StkResourceBean> list = GsonUtils.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                                new TypeToken<List<StkResourceBean>>() {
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
