/*
 * Implements AppLogService for an AppStatusCallbacks host. Each updateAppLog call builds the
 * Retrofit request through NetManager, runs it in an RxJavaNetUnit, and reports success or failure
 * to the host under the key "updateAppLog". Started units are filed in requestUnits by key, so
 * unbind can cancel every one whose key is not listed in keepNames.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.AppStatusCallbacks;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class AppLogService_NetPresenter implements AppLogService, INetBinder {

    public INetBuilder netBuilder;

    public AppStatusCallbacks callbacks;
    public String[] keepNames;

    /**
     * An insertion-ordered map from each request key to every unit started under it; this class
     * only ever adds entries.
     */
    public Map<String, List<INetUnit>> requestUnits;

    public AppLogService_NetPresenter(Object callbacks, String[] keepNames) {
        // The cast happens at construction, so a host that is not an AppStatusCallbacks throws
        // ClassCastException here rather than at the first response.
        this.callbacks = (AppStatusCallbacks) callbacks;
        this.keepNames = keepNames;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // keepNames must be non-null; requests under a listed key keep running, and all the others
        // are cancelled.
        List<String> keepList = Arrays.asList(keepNames);
        Set<String> keys = requestUnits.keySet();
        for (String key : keys) {
            if (keepList.contains(key)) {
                continue;
            }
            List<INetUnit> netUnits = requestUnits.get(key);
            for (INetUnit netUnit : netUnits) {
                netUnit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<String>> updateAppLog(String content) {
        // The key never gets a suffix, so every call joins the same list and both callbacks always
        // receive "updateAppLog".
        StringBuilder key = new StringBuilder("updateAppLog");

        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(AppLogService.class).updateAppLog(content))
                .request(new BaseObserver<BaseDataBean<String>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<String> bean) {
                        callbacks.getAppLogServiceSuc(key.toString(), bean);
                    }

                    @Override
                    public void onFail(String... args) {
                        callbacks.getAppLogServiceFail(key.toString(), args);
                    }
                });
        // The list is fetched or created and stored after request(...) has been called, so the
        // unit is filed only once its request has started.
        List<INetUnit> netUnits = requestUnits.get(key.toString());
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        requestUnits.put(key.toString(), netUnits);
        // The outcome reaches the host only through the callbacks; the Observable returned here is
        // null.
        return null;
    }

}
