/*
 * Sends the edit-contact call, carrying a caller-built request body, through the real Retrofit
 * service, and passes the outcome to a ContactEditActivity through
 * getEmergencyContactEditServiceSuc or ...Fail with the method name as a tag. Every unit is filed
 * in pendingUnits under that name, so unbind can cancel it unless the name appears in keepKeys.
 * The method itself returns null, so callers read results only from those callbacks.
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

public class EmergencyContactEditService_NetPresenter implements EmergencyContactEditService, INetBinder {
    public ContactEditActivity activity;
    /**
     * Method names exempt from cancellation in unbind.
     */
    public String[] keepKeys;
    public INetBuilder netBuilder;
    /**
     * Units per method name, kept in insertion order.
     */
    public Map<String, List<INetUnit>> pendingUnits;

    /**
     * Throws ClassCastException unless the host object is a ContactEditActivity.
     */
    public EmergencyContactEditService_NetPresenter(Object activity, String[] keepKeys) {
        this.activity = (ContactEditActivity) activity;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean> getEmergencyContactEdit(
            RequestBody body) {
        // The body is passed on unchanged to a freshly created service proxy, and the observer
        // routes failure codes or the reply to the activity.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(EmergencyContactEditService.class).getEmergencyContactEdit(body))
                .request(new BaseObserver<BaseDataBean>() {

                    @Override
                    public void onFail(String... code) {
                        activity.getEmergencyContactEditServiceFail("getEmergencyContactEdit".toString(), code);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean t) {
                        activity.getEmergencyContactEditServiceSuc("getEmergencyContactEdit".toString(), t);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // A repeated edit appends to the existing list under the same key rather than replacing
        // it, so unbind cancels every edit sent so far.
        List<INetUnit> units = pendingUnits.get("getEmergencyContactEdit");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        pendingUnits.put("getEmergencyContactEdit", units);
        return null;
    }

    @Override
    public void unbind() {
        // Each recorded name not in keepKeys has all of its units cancelled; units are not removed
        // from the map afterwards.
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
