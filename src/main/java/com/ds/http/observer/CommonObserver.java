/*
 * Base for request observers: a subclass gives onSuccess and may override onFailed and
 * isHideToast, and the Disposable saved at subscription lets dispose() cancel the request.
 */
package com.ds.http.observer;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request. A failure is shown as a toast unless {@link #isHideToast()}, then
 * handed to {@link #onFailed(ApiException)}.
 */
public abstract class CommonObserver<T> implements Observer<T> {

    private Disposable disposable;

    protected abstract void onSuccess(T t);

    protected boolean isHideToast() {
        return false;
    }

    protected void onFailed(ApiException e) {
    }

    /**
     * Does nothing before onSubscribe has run, as no Disposable is held yet.
     */
    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // The Throwable goes through ApiException.handle once, so the toast and onFailed get the
        // same ApiException.
        ApiException exception = ApiException.handle(e);
        if (!isHideToast()) {
            ToastUtils.showToast(exception.getMessage());
        }
        onFailed(exception);
    }

    /**
     * Completion needs no handling; each value already reached onSuccess in onNext.
     */
    @Override
    public void onComplete() {
    }
}
