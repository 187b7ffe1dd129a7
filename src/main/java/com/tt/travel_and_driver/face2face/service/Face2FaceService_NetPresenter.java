/*
 * Implements the two endpoints without returning their Observables; each response is routed to a
 * FaceToFaceActivity callback instead. Each call asks netBuilder, a NetManager, for a Retrofit
 * proxy. It wraps that call's Observable in an RxJavaNetUnit with an observer, and files the unit
 * in netUnits under the method name. A success goes to that endpoint's own activity method. Both
 * endpoints share one failure method, which tells them apart by the method name. unbind later
 * walks netUnits and cancels the units of every name absent from keepKeys.
 */
package com.tt.travel_and_driver.face2face.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.face2face.FaceToFaceActivity;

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

public class Face2FaceService_NetPresenter implements Face2FaceService, INetBinder {

    /**
     * Static accessor that the anonymous observers use to reach the owning presenter's activity
     * when a callback fires.
     */
    public static FaceToFaceActivity getActivity(Face2FaceService_NetPresenter p) {
        return p.activity;
    }

    public FaceToFaceActivity activity;

    /**
     * The cast throws ClassCastException unless the object is a FaceToFaceActivity. keepKeys must
     * be non-null, because unbind passes it to Arrays.asList.
     */
    public Face2FaceService_NetPresenter(Object activity, String[] keepKeys) {

        this.activity = (FaceToFaceActivity) activity;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.netUnits = new LinkedHashMap<>();
    }

    public INetBuilder netBuilder;
    /**
     * Maps a method name to every unit created for it; the LinkedHashMap makes unbind cancel in
     * order of each name's first call.
     */
    public Map<String, List<INetUnit>> netUnits;
    public String[] keepKeys;

    @Override
    public Observable<BaseDataBean> getEstimatedPrice(Map<String, Object> params) {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(Face2FaceService.class).getEstimatedPrice(params))
                .request(new BaseObserver<BaseDataBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean response) {
                        Face2FaceService_NetPresenter.getActivity(Face2FaceService_NetPresenter.this).getFace2FaceService_getEstimatedPriceSuc("getEstimatedPrice".toString(), response);
                    }

                    @Override
                    public void onFail(String... errInfo) {
                        // Shared failure callback: the name argument, here getEstimatedPrice, is
                        // the only thing that separates this failure from a generateOrder one.
                        Face2FaceService_NetPresenter.getActivity(Face2FaceService_NetPresenter.this).getFace2FaceServiceFail("getEstimatedPrice".toString(), errInfo);
                    }

                    @Override
                    public void onFinished() {
                    }

                });

        // Appending to an existing list keeps units from earlier calls, so two estimate calls
        // leave two units, and unbind can cancel both.
        List<INetUnit> units = netUnits.get("getEstimatedPrice");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        netUnits.put("getEstimatedPrice", units);

        // The null return means callers must take results from the activity callbacks, never from
        // the returned value.
        return null;
    }

    @Override
    public Observable<BaseDataBean> generateOrder(RequestBody body) {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(Face2FaceService.class).generateOrder(body))
                .request(new BaseObserver<BaseDataBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean response) {
                        Face2FaceService_NetPresenter.getActivity(Face2FaceService_NetPresenter.this).getFace2FaceService_generateOrderSuc("generateOrder".toString(), response);
                    }

                    @Override
                    public void onFail(String... errInfo) {
                        Face2FaceService_NetPresenter.getActivity(Face2FaceService_NetPresenter.this).getFace2FaceServiceFail("generateOrder".toString(), errInfo);
                    }

                    @Override
                    public void onFinished() {
                    }

                });

        List<INetUnit> units = netUnits.get("generateOrder");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        netUnits.put("generateOrder", units);

        return null;
    }

    // Cancels the pending requests of every method whose name is not in keepKeys.
    @Override
    public void unbind() {
        List<String> keepList = Arrays.asList(keepKeys);
        for (String key : netUnits.keySet()) {
            if (!keepList.contains(key)) {
                List<INetUnit> units = netUnits.get(key);
                for (INetUnit netUnit : units) {
                    netUnit.cancelRequest();
                }
            }
        }
    }

}
