/*
 * Implements LocalService for MainActivity. Each upLoadCarGeo call runs the upload in an
 * RxJavaNetUnit and reports the result to the activity's getLocalServiceSuc or getLocalServiceFail
 * under the key "upLoadCarGeo". Unlike the other presenters in this package, a unit removes itself
 * from requestUnits when it finishes, so unbind cancels only uploads still in flight, and none at
 * all if keepNames lists the key.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;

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

import okhttp3.RequestBody;

public class LocalService_NetPresenter implements LocalService, INetBinder {

    public INetBuilder netBuilder;

    public MainActivity activity;
    public String[] keepNames;

    public Map<String, List<INetUnit>> requestUnits;

    public LocalService_NetPresenter(Object activity, String[] keepNames) {
        // The cast happens at construction, so a host of any other class throws ClassCastException
        // here.
        this.activity = (MainActivity) activity;
        this.keepNames = keepNames;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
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
    public Observable<BaseDataBean<Object>> upLoadCarGeo(RequestBody body) {
        // The key is always "upLoadCarGeo", so every upload adds its unit to one list; the unit is
        // removed again when its request finishes.
        StringBuilder key = new StringBuilder("upLoadCarGeo");
        // A one-slot array lets the anonymous observer, which is built before the unit exists,
        // reach that unit later. A plain local could not be used, because it would have to be
        // effectively final and already assigned when the observer is created.
        INetUnit[] self = new INetUnit[1];

        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LocalService.class).upLoadCarGeo(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {
                        // This removes this upload's own unit from the shared list, using the
                        // reference that self[0] received after request(...) returned.
                        requestUnits.get(key.toString()).remove(self[0]);
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> bean) {
                        activity.getLocalServiceSuc(key.toString(), bean);
                    }

                    @Override
                    public void onFail(String... args) {
                        activity.getLocalServiceFail(key.toString(), args);
                    }
                });
        List<INetUnit> netUnits = requestUnits.get(key.toString());
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        // The slot is filled only here, after the unit has been built and its request started.
        self[0] = netUnit;
        requestUnits.put(key.toString(), netUnits);
        // The activity learns the outcome through its callbacks; the Observable returned here is
        // null.
        return null;
    }
}
