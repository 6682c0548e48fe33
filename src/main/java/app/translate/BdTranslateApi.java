/*
 * Supplies BdTranslateService through BaseApiSub: createApiService builds a Retrofit on the Baidu
 * translation base URL and creates the service from it, and setClient returns null. sourceLang and
 * targetLang are not read here.
 */
package app.translate;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.other.baidu.translate.BdTranslateService;

public final class BdTranslateApi extends BaseApiSub {

    public String sourceLang;
    public String targetLang;

    @Override
    public final Object createApiService() {
        Retrofit retrofit = initRetrofit("https://fanyi-api.baidu.com/api/");
        return retrofit.create(BdTranslateService.class);
    }

    @Override
    public final OkHttpClient setClient() {
        return null;
    }
}
