package com.norrenia.liveshop.core.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Runs a callback on the main thread after a delay. A new timer replaces the running one.
 */
public class RxTimerUtil {

    public interface IRxNext {
        void doNext(long number);
    }

    private Disposable disposable;

    public void timer(long milliseconds, final IRxNext next) {
        // Cancelling first keeps at most one callback pending.
        cancel();
        // Observable.timer emits 0 once, on a background scheduler; observeOn moves the callback
        // to the main thread.
        disposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (next != null) {
                        next.doNext(number);
                    }
                });
    }

    /**
     * Does nothing when no timer was started or it has already finished or been disposed.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
