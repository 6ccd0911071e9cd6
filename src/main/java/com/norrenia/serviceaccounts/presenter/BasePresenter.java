package com.norrenia.serviceaccounts.presenter;

import com.norrenia.core.rx.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Holds the view between attachView and detachView. Requests and bus subscriptions made through
 * it are dropped on detach, so no answer reaches a view that is gone.
 */
public abstract class BasePresenter<V> {

    protected V mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void attachView(V view) {
        mView = view;
        onAttach();
    }

    public void detachView() {
        mDisposables.clear();
        mView = null;
    }

    /**
     * Subscribe to the bus here.
     */
    protected void onAttach() {
    }

    protected void add(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /**
     * Bus events of this type, handed over on the main thread.
     */
    protected <T> void subscribe(Class<T> type, Consumer<T> consumer) {
        add(RxBus.getInstance().toObserverable(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace));
    }
}
