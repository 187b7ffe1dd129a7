/*
 * Wraps an Observable and the BaseObserver subscribed to it, so the request can be cancelled
 * through INetUnit. setObservable must be called before request.
 */
package com.tt.travel_and_driver.base.net.rxjava;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import netpresenter.iface.INetListener;
import netpresenter.iface.INetUnit;

/**
 * Runs one request on an io thread and delivers its result on the main thread.
 */
public class RxJavaNetUnit<T> implements INetUnit {
    private Observable<T> observable;
    private BaseObserver<T> observer;

    @Override
    public INetUnit setObservable(Object observable) {
        // Unchecked cast; passing something that is not an Observable fails here with
        // ClassCastException.
        this.observable = (Observable<T>) observable;
        return this;
    }

    @Override
    public INetUnit request(INetListener listener) {
        // The listener must be a BaseObserver, since cancelRequest works through its cancel.
        observer = (BaseObserver<T>) listener;
        // The network work runs on the io scheduler and the callbacks on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Observer<T>) observer);
        return this;
    }

    @Override
    public void cancelRequest() {
        if (observer != null) {
            observer.cancel();
        }
    }
}
