/*
 * Keeps one cached PaikeApi and builds a new one whenever the session's paike address differs from
 * the one it was built for. It also converts failures of those calls into ApiException, carrying
 * the HTTP code and the server's message. The shown callers ask getApi() on each request, so a
 * changed address takes effect on their next call.
 */
package com.norrenia.procamera.api;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrenia.core.exception.ApiException;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.user_config.AppUserManager;

import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the {@link PaikeApi} for the session's current paike address, with the signed-in user's
 * token in the Authorization header, and turns its failures into {@link ApiException}s.
 */
public class PaikeApiManager {
    private static PaikeApi api;
    /**
     * The normalized address that api was built for, compared on every getApi() call to decide
     * whether to rebuild.
     */
    private static String apiBase;

    /**
     * synchronized so that two threads cannot both rebuild and leave api and apiBase out of step.
     */
    public static synchronized PaikeApi getApi() {
        String base = AppApiManager.getInstance().getmSession().getPaikeServerUrl();
        // Retrofit refuses a base URL that does not end in "/". Normalizing before the comparison
        // also keeps "host/x" and "host/x/" from counting as different addresses.
        if (!base.endsWith("/")) base = base + "/";
        if (api == null || !base.equals(apiBase)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // The token is read on each request rather than when the client is built,
                        // so signing in or out needs no rebuild; a null or empty token sends the
                        // request without Authorization.
                        String token = AppUserManager.getInstance().getCurrentToken();
                        return chain.proceed(TextUtils.isEmpty(token) ? chain.request()
                                : chain.request().newBuilder().header("Authorization", token).build());
                    })
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(PaikeApi.class);
            apiBase = base;
        }
        return api;
    }

    /** The HTTP status and the server's "error" text; -1 when the server was not reached. */
    public static ApiException toApiException(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            String message = http.message();
            try {
                // For a 403 whose body is {"error": "x"}, the result is ApiException(403, "x"). A
                // missing body, a body that is not JSON, or one that is not an object falls
                // through to the catch, and the status message is kept.
                JsonObject body = JsonParser.parseString(http.response().errorBody().string()).getAsJsonObject();
                if (body.has("error")) message = body.get("error").getAsString();
            } catch (Exception ignored) {
                // no JSON body: the status text stays
            }
            return new ApiException(http.code(), message);
        }
        // Anything other than an HttpException, such as an IOException when the connection fails,
        // gets code -1 and this fixed message.
        return new ApiException(-1, "网络连接失败，请稍后重试");
    }
}
