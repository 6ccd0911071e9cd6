/*
 * Process-wide event bus built on one serialized PublishSubject. post hands an object to current
 * subscribers, and toObserverable gives a stream filtered to one class. Events posted before
 * anyone subscribes are dropped.
 */
package com.norrenia.payinntegration.business;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    private static volatile RxBus defaultInstance;

    /**
     * toSerialized lets post be called from several threads without breaking the order of onNext
     * calls.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        // Copying the volatile field into a local means the common path reads it only once.
        RxBus rxBus = defaultInstance;
        if (rxBus == null) {
            synchronized (RxBus.class) {
                rxBus = defaultInstance;
                if (rxBus == null) {
                    rxBus = new RxBus();
                    defaultInstance = rxBus;
                }
            }
        }
        return rxBus;
    }

    public void post(Object obj) {
        if (bus.hasObservers()) {
            bus.onNext(obj);
        }
    }

    public <T> Observable<T> toObserverable(Class<T> eventType) {
        // ofType passes instances of eventType and its subclasses, cast to T.
        return bus.ofType(eventType);
    }

}
