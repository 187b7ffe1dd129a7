/*
 * Sends the delete-contact call through the real Retrofit service and reports the result to a
 * ContactEditActivity via its ...Suc and ...Fail methods, tagging each result with the method
 * name. Each request unit is recorded in pendingUnits under that name, and unbind cancels the
 * recorded units except names listed in keepKeys. The interface method returns null, so results
 * arrive only through the activity callbacks.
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

public class EmergencyContactDeleteService_NetPresenter implements EmergencyContactDeleteService, INetBinder {
    public ContactEditActivity activity;
    /**
     * Method names whose requests unbind leaves running.
     */
    public String[] keepKeys;
    public INetBuilder netBuilder;
    /**
     * Request units grouped by method name; a LinkedHashMap, so unbind visits names in first-call
     * order.
     */
    public Map<String, List<INetUnit>> pendingUnits;

    /**
     * The host must be a ContactEditActivity, otherwise this cast throws ClassCastException.
     */
    public EmergencyContactDeleteService_NetPresenter(Object activity, String[] keepKeys) {
        this.activity = (ContactEditActivity) activity;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean> getEmergencyContactDelete(
            String id) {
        // Each call builds a fresh unit from a newly created service proxy. Its observer forwards
        // the failure codes or the response bean to the activity.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(EmergencyContactDeleteService.class).getEmergencyContactDelete(id))
                .request(new BaseObserver<BaseDataBean>() {

                    @Override
                    public void onFail(String... code) {
                        activity.getEmergencyContactDeleteServiceFail("getEmergencyContactDelete".toString(), code);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean t) {
                        activity.getEmergencyContactDeleteServiceSuc("getEmergencyContactDelete".toString(), t);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Calls accumulate: two deletes before unbind leave two units under one key, and both are
        // cancelled together.
        List<INetUnit> units = pendingUnits.get("getEmergencyContactDelete");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        pendingUnits.put("getEmergencyContactDelete", units);
        return null;
    }

    @Override
    public void unbind() {
        // With keepKeys {"getEmergencyContactDelete"}, nothing is cancelled, because that is the
        // only name this class records. Cancelled units stay in the map.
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
