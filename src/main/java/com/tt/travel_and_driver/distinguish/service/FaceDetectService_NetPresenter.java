/*
 * Implements the face-detect service by sending each call through a Retrofit-created client
 * wrapped in an RxJava net unit. Success and failure go to the owning FaceDistinguishActivity,
 * tagged with the method name. Each unit is stored in a map keyed by that name, so unbind can
 * later cancel every pending request except those whose names were passed in as kept tags.
 */
package com.tt.travel_and_driver.distinguish.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.distinguish.FaceDistinguishActivity;
import com.tt.travel_and_driver.distinguish.bean.FaceDetectBean;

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

public class FaceDetectService_NetPresenter implements FaceDetectService, INetBinder {

    public INetBuilder netBuilder;
    public FaceDistinguishActivity activity;
    public String[] keptNames;
    public Map<String, List<INetUnit>> netUnits;

    public FaceDetectService_NetPresenter(Object object, String[] tags) {

        // The owner must be a FaceDistinguishActivity; any other object makes this cast throw
        // ClassCastException.
        activity = (FaceDistinguishActivity) object;
        keptNames = tags;

        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }


    @Override
    public Observable<BaseDataBean<FaceDetectBean>> getFaceDetect(RequestBody body) {
        // The observer passes outcomes on to the activity's Suc and Fail callbacks, and onStart
        // and onFinished do nothing.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(FaceDetectService.class).getFaceDetect(body))
                .request(new BaseObserver<BaseDataBean<FaceDetectBean>>() {
                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... args) {
                        activity.getFaceDetectServiceFail("getFaceDetect".toString(), args);

                    }

                    @Override
                    public void onSuc(BaseDataBean<FaceDetectBean> data) {
                        activity.getFaceDetectServiceSuc("getFaceDetect".toString(), data);

                    }

                    @Override
                    public void onStart() {

                    }
                });
        // Appends the unit to this method's list, creating the list on the first call, so repeated
        // calls pile up units under one key.
        List<INetUnit> units = netUnits.get("getFaceDetect");
        if (units == null) units = new ArrayList<>();
        units.add(netUnit);
        netUnits.put("getFaceDetect", units);
        // Callers get null; results reach the activity only through the callbacks above.
        return null;

    }


    @Override
    public void unbind() {
        List<String> specialList = Arrays.asList(keptNames);
        Set<String> keys = netUnits.keySet();
        for (String s : keys) {
            // Names listed in keptNames are skipped, so their requests keep running; cancelled
            // units also stay in the map.
            if (specialList.contains(s)) continue;
            List<INetUnit> units = netUnits.get(s);
            for (INetUnit unit : units) unit.cancelRequest();
        }
    }
}
