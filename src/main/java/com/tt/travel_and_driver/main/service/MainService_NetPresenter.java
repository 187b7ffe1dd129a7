/*
 * Wraps the MainService endpoint so a call sends the request and reports its outcome to the host
 * through callbacks, not through the return value. Each changeDriverStatus call files its request
 * unit under the method name in pendingUnits. unbind later walks that map and cancels every unit
 * whose method name is not in keepKeys.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.trip.TripMoreOperationActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

/**
 * 本文件代码由 NetPresenter 框架自动生成
 *
 */
public class MainService_NetPresenter implements MainService, INetBinder {

    public INetBuilder netBuilder;
    /**
     * Request units per method name, in first-call order. Each call appends, so repeated calls
     * leave every unit listed for unbind.
     */
    public Map<String, List<INetUnit>> pendingUnits;
    /**
     * Only MainActivity and TripMoreOperationActivity hosts get results; any other host type gets
     * no callback.
     */
    public Object host;
    /**
     * Method names whose requests unbind leaves running.
     */
    public String[] keepKeys;

    public MainService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> changeDriverStatus(RequestBody params) {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<Object>>()
                .setObservable(netBuilder.create(MainService.class).changeDriverStatus(params))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> bean) {

                        // The first matching instanceof wins. The method name goes along as a tag
                        // so one host callback can tell which request ended.
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getMainServiceSuc("changeDriverStatus".toString(), bean);
                        } else if (host instanceof TripMoreOperationActivity) {
                            ((TripMoreOperationActivity) host).getMainServiceSuc("changeDriverStatus".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {

                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getMainServiceFail("changeDriverStatus".toString(), s);
                        } else if (host instanceof TripMoreOperationActivity) {
                            ((TripMoreOperationActivity) host).getMainServiceFail("changeDriverStatus".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> list = pendingUnits.get("changeDriverStatus");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("changeDriverStatus", list);
        // Always null; callers get the result only through the host callbacks above.
        return null;
    }


    @Override
    public void unbind() {
        // With keepKeys {"changeDriverStatus"}, nothing is cancelled; with an empty array, every
        // unit is. Units stay in the map afterwards.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keys.contains(key)) continue;
            for (INetUnit unit : pendingUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }
}
