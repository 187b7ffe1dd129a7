/*
 * Runs the contact-list request through the real Retrofit service and hands the BaseDataBean
 * holding the list of EmergencyContactBean to a ContactActivity via
 * getEmergencyContactListServiceSuc, or passes failure codes to ...Fail. Both receive the method
 * name as a tag. Every unit is stored in pendingUnits under that name so that unbind can cancel
 * it, unless the name is listed in keepKeys. The interface method returns null, so the list
 * reaches the screen only through the success callback.
 */
package com.tt.travel_and_driver.member.cus.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.cus.ContactActivity;
import com.tt.travel_and_driver.member.cus.bean.EmergencyContactBean;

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

public class EmergencyContactListService_NetPresenter implements EmergencyContactListService, INetBinder {
    public ContactActivity activity;
    /**
     * Names whose requests survive unbind.
     */
    public String[] keepKeys;
    public INetBuilder netBuilder;
    /**
     * Units grouped by method name, in first-call order.
     */
    public Map<String, List<INetUnit>> pendingUnits;

    /**
     * This presenter serves ContactActivity, not ContactEditActivity; any other host type makes
     * the cast throw ClassCastException.
     */
    public EmergencyContactListService_NetPresenter(Object activity, String[] keepKeys) {
        this.activity = (ContactActivity) activity;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<EmergencyContactBean>>> getEmergencyContactList(
    ) {
        // Each fetch builds a new unit from a freshly created service proxy; its observer is typed
        // to the list response, so onSuc receives the contacts already converted into beans.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(EmergencyContactListService.class).getEmergencyContactList())
                .request(new BaseObserver<BaseDataBean<List<EmergencyContactBean>>>() {

                    @Override
                    public void onFail(String... code) {
                        activity.getEmergencyContactListServiceFail("getEmergencyContactList".toString(), code);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<EmergencyContactBean>> t) {
                        activity.getEmergencyContactListServiceSuc("getEmergencyContactList".toString(), t);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Refreshing twice before unbind leaves two units under this key, and both are cancelled
        // together.
        List<INetUnit> units = pendingUnits.get("getEmergencyContactList");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        pendingUnits.put("getEmergencyContactList", units);
        return null;
    }

    @Override
    public void unbind() {
        // For every recorded name not listed in keepKeys, each unit is cancelled; the map keeps
        // the entries.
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
