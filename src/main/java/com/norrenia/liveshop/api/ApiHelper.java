/*
 * Keeps one Retrofit client for the live-shop API and rebuilds it whenever the session's live
 * server address changes, sending the current user's token with each request.
 */
package com.norrenia.liveshop.api;

import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.user_config.AppUserManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The live-shop API at the session's live address, sending the viewer's token with each request.
 */
public class ApiHelper {

    private static LiveShopApi liveShopApi;
    private static String baseUrl;

    /**
     * synchronized so that callers racing on a new address build one client and see baseUrl and
     * liveShopApi updated together.
     */
    public static synchronized LiveShopApi getLiveShopApi() {
        String url = AppApiManager.getInstance().getmSession().getLiveServerUrl();
        // Retrofit requires a base address ending in "/", so "x/api" becomes "x/api/". Normalising
        // first also stops the comparison below from rebuilding the client over a missing slash.
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (liveShopApi == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // The token is read on each request, so a login after the client is built
                        // takes effect at once; with no token, an empty header is sent.
                        String token = AppUserManager.getInstance().getCurrentToken();
                        return chain.proceed(chain.request().newBuilder()
                                .header("token", token == null ? "" : token).build());
                    })
                    .build();
            liveShopApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(LiveShopApi.class);
            baseUrl = url;
        }
        return liveShopApi;
    }
}
