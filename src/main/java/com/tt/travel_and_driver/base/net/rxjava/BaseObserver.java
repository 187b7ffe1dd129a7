/*
 * Adapts a Retrofit RxJava response stream to the INetListener callbacks. A stream that is not
 * cancelled ends with onFinished: after onFail when the network call errors, and on completion
 * otherwise, including after an envelope with a failure code.
 */
package com.tt.travel_and_driver.base.net.rxjava;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import netpresenter.iface.INetListener;

/**
 * Turns a response into onSuc when its envelope carries the success code, and into
 * onFail(code, message) otherwise; a network error ends in onFail too.
 */
public abstract class BaseObserver<T> implements Observer<T>, INetListener<T> {
    public static final String NET_ERROR_CODE = "-1";
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        onStart();
    }

    @Override
    public void onNext(T t) {
        // Only BaseDataBean responses are checked; a response of any other type goes straight to
        // onSuc.
        if (t instanceof BaseDataBean && ((BaseDataBean<?>) t).getCode() != BaseDataBean.SUCCESS_CODE) {
            BaseDataBean<?> bean = (BaseDataBean<?>) t;
            onFail(String.valueOf(bean.getCode()), bean.getMsg());
        } else {
            onSuc(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error ends the stream without onComplete, so onFinished has to be called here.
        onFail(NET_ERROR_CODE, "网络异常,请检查网络后重试");
        onFinished();
    }

    @Override
    public void onComplete() {
        onFinished();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinished() {
    }

    /**
     * After disposal RxJava delivers no further events, so neither onFail nor onFinished follows a
     * cancel.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
