/*
 * Serves the city-list endpoint to a SwitchCitiesActivity. getSwitchCities gets the Observable
 * from a proxy that netBuilder creates. It pairs the Observable with an observer that forwards
 * success or failure to the activity, along with the method name, and stores the unit in netUnits
 * under getSwitchCities. The method returns null, so results arrive only through those callbacks.
 * unbind cancels the stored units unless getSwitchCities is listed in keepKeys.
 */
package com.tt.travel_and_driver.face2face.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.face2face.bean.SwitchCitiesBean;
import com.tt.travel_and_driver.search.SwitchCitiesActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class SwitchCitiesService_NetPresenter implements SwitchCitiesService, INetBinder {

    public static SwitchCitiesActivity getActivity(SwitchCitiesService_NetPresenter p) {
        return p.activity;
    }

    public SwitchCitiesActivity activity;

    /**
     * Throws ClassCastException unless given a SwitchCitiesActivity, which supplies the success
     * and failure callbacks invoked below.
     */
    public SwitchCitiesService_NetPresenter(Object activity, String[] keepKeys) {

        this.activity = (SwitchCitiesActivity) activity;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.netUnits = new LinkedHashMap<>();
    }

    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> netUnits;
    public String[] keepKeys;

    @Override
    public Observable<BaseDataBean<List<SwitchCitiesBean>>> getSwitchCities(String type) {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(SwitchCitiesService.class).getSwitchCities(type))
                .request(new BaseObserver<BaseDataBean<List<SwitchCitiesBean>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<SwitchCitiesBean>> response) {
                        // The response is passed on with its full generic type, a BaseDataBean
                        // holding a list of city beans.
                        SwitchCitiesService_NetPresenter.getActivity(SwitchCitiesService_NetPresenter.this).getSwitchCitiesServiceSuc("getSwitchCities".toString(), response);
                    }

                    @Override
                    public void onFail(String... errInfo) {
                        SwitchCitiesService_NetPresenter.getActivity(SwitchCitiesService_NetPresenter.this).getSwitchCitiesServiceFail("getSwitchCities".toString(), errInfo);
                    }

                    @Override
                    public void onFinished() {
                    }

                });

        // Each call adds a unit to the list kept under getSwitchCities; earlier units stay, so
        // unbind cancels all of them together.
        List<INetUnit> units = netUnits.get("getSwitchCities");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        netUnits.put("getSwitchCities", units);

        return null;
    }

    // Cancels the pending requests of every method whose name is not in keepKeys.
    @Override
    public void unbind() {
        // If keepKeys contains getSwitchCities, nothing is cancelled, since this presenter stores
        // units under no other key.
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
