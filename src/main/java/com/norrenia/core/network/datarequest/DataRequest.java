package com.norrenia.core.network.datarequest;

import android.content.Context;

import com.norrenia.core.exception.ApiException;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A request that runs on an io thread and hands its answer to a {@link DataCallback} on the main
 * thread.
 */
public abstract class DataRequest<T> {

    protected final Context mContext;
    private DataCallback<T> mCallback;

    public DataRequest(Context context) {
        mContext = context;
    }

    public void setCallback(DataCallback<T> callback) {
        mCallback = callback;
    }

    /**
     * Runs call on an io thread; its answer goes to onSuccess (isCache false: it comes from the
     * server), its failure to onFail.
     */
    protected void request(Callable<T> call) {
        Observable.fromCallable(call).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (mCallback != null) {
                        mCallback.onSuccess(false, data);
                    }
                }, e -> {
                    if (mCallback != null) {
                        mCallback.onFail(e instanceof ApiException ? (ApiException) e : new ApiException(e.toString(), e));
                    }
                });
    }

    public interface DataCallback<T> {
        void onSuccess(boolean isCache, T data);

        void onFail(ApiException e);
    }
}
