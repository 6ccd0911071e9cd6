/*
 * Builds the Retrofit ServiceApi for the service host and runs the request managers' calls through
 * it. api() compares the host from ServiceAccountManager with the URL of the cached instance and
 * rebuilds only when the host changes. call() defers that lookup to subscription time, runs the
 * request on RxJava's IO scheduler and delivers the result or error on the Android main thread.
 */
package com.norrenia.serviceaccounts.net.requestmanager;

import android.text.TextUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.norrenia.serviceaccounts.LoginChecker;
import com.norrenia.serviceaccounts.manager.ServiceAccountManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends the request managers' calls to the service host that ServiceAccountManager holds, with the
 * login token, off the main thread, and answers on the main thread.
 */
class ServiceClient {

    /**
     * sBaseUrl and sApi go together: sApi was built for sBaseUrl. Both are read and written only
     * inside the synchronized api().
     */
    private static String sBaseUrl;
    private static ServiceApi sApi;

    /**
     * The API at the current service host, built again when the host changes.
     */
    static synchronized ServiceApi api() {
        ServiceAccountManager.Host host = ServiceAccountManager.getInstance().getHost();
        String baseUrl = host == null ? null : host.getServiceHost();
        if (TextUtils.isEmpty(baseUrl)) {
            // This is thrown inside call's defer, so it reaches the caller's onError instead of
            // escaping to the caller.
            throw new IllegalStateException("no service host");
        }
        // A first call finds sBaseUrl null and builds, and a later call with the same host reuses
        // sApi.
        if (!baseUrl.equals(sBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // The token is read on each request, so logging in or out takes effect
                        // without a rebuild. With no token, the request goes out without an
                        // Authorization header.
                        String token = LoginChecker.getInstance().getToken();
                        Request request = chain.request();
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            sApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                            .create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ServiceApi.class);
            // The URL is recorded only after the build succeeds, so a failed build is retried on
            // the next call.
            sBaseUrl = baseUrl;
        }
        return sApi;
    }

    static <T> Disposable call(Function<ServiceApi, Observable<T>> request, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        // defer postpones api() until subscription, and subscribeOn moves that subscription to the
        // IO thread. The host lookup and client build therefore run off the caller's thread.
        return Observable.defer(() -> request.apply(api()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }
}
