/*
 * Holds a one-off finish event that BaseActivity observes to close its screen, and a bag of RxJava
 * subscriptions that is emptied when the view model is cleared.
 */
package com.norrenia.liveshop.core.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.norrenia.liveshop.core.bus.event.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * View model of a BaseActivity: asks its screen to close through {@link #finish()}, and drops its
 * running requests when cleared.
 */
public class BaseViewModel extends AndroidViewModel {

    private final UIChangeLiveData uc = new UIChangeLiveData();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void finish() {
        // Goes through SingleLiveEvent.setValue, so it must run on the main thread.
        uc.finishEvent.call();
    }

    /**
     * Subscriptions added here are disposed in onCleared, so their results no longer arrive after
     * the screen is gone.
     */
    protected void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    public static final class UIChangeLiveData {
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }
}
