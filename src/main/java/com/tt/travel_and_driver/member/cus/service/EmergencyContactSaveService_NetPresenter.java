/*
 * Sends the save-contact call with a caller-built request body through the real Retrofit service,
 * and reports to a ContactEditActivity through getEmergencyContactSaveServiceSuc or ...Fail,
 * tagging each with the method name. Each unit is kept in pendingUnits under that name until
 * unbind cancels it, unless that name is in keepKeys. The interface method returns null, so
 * results reach the caller only through the activity callbacks.
 */
package com.tt.travel_and_driver.member.cus.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.cus.ContactEditActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

public class EmergencyContactSaveService_NetPresenter implements EmergencyContactSaveService, INetBinder {
    public ContactEditActivity activity;
    /**
     * Method names unbind must not cancel.
     */
    public String[] keepKeys;
    public INetBuilder netBuilder;
    /**
     * Units per method name, in the order names were first used.
     */
    public Map<String, List<INetUnit>> pendingUnits;

    /**
     * The host object has to be a ContactEditActivity, or this cast throws ClassCastException.
     */
    public EmergencyContactSaveService_NetPresenter(Object activity, String[] keepKeys) {
        this.activity = (ContactEditActivity) activity;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean> getEmergencyContactSave(
            RequestBody body) {
        // Every save creates a new unit around a freshly built service proxy; the observer
        // forwards failure codes or the reply bean to the activity.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(EmergencyContactSaveService.class).getEmergencyContactSave(body))
                .request(new BaseObserver<BaseDataBean>() {

                    @Override
                    public void onFail(String... code) {
                        activity.getEmergencyContactSaveServiceFail("getEmergencyContactSave".toString(), code);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean t) {
                        activity.getEmergencyContactSaveServiceSuc("getEmergencyContactSave".toString(), t);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Saves accumulate under one key, so three saves before unbind give three units that are
        // cancelled together.
        List<INetUnit> units = pendingUnits.get("getEmergencyContactSave");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        pendingUnits.put("getEmergencyContactSave", units);
        return null;
    }

    @Override
    public void unbind() {
        // Cancels all units under each name missing from keepKeys and leaves the map entries in
        // place.
        Iterator ite = pendingUnits.keySet().iterator();
        List keepKeysList = Arrays.asList(keepKeys);
        while (ite.hasNext()) {
            String key = (String) ite.next();
            if (keepKeysList.contains(key)) {
                continue;
            }
            List<INetUnit> netUnits = pendingUnits.get(key);
            for (INetUnit netUnit : netUnits) {
                netUnit.cancelRequest();
            }
        }
    }
}
