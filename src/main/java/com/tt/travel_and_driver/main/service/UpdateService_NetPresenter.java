/*
 * Sends the update-check request through a network builder and passes its outcome to the host
 * screen that created this presenter. Each call to update builds the service request and wraps it
 * in a request unit. The unit's observer casts the host to AboutActivity or MainActivity and calls
 * that screen's success or failure handler with the tag "update". The unit is then filed in
 * unitsByKey under that tag. unbind later walks the map and cancels every filed unit whose key is
 * not in excludedKeys, so units pile up across calls until then.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.bean.UpdateBean;
import com.tt.travel_and_driver.member.cus.AboutActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class UpdateService_NetPresenter implements UpdateService, INetBinder {


    public Object host;
    public INetBuilder netBuilder;
    /**
     * Request units grouped by tag, in insertion order; each call adds one unit, so two update
     * calls leave two units under "update".
     */
    public Map<String, List<INetUnit>> unitsByKey;
    /**
     * Tags whose units unbind leaves running.
     */
    public String[] excludedKeys;

    /**
     * base is the screen that receives callbacks; the observer matches it with instanceof, so a
     * host of any other type gets no callback at all.
     */
    public UpdateService_NetPresenter(Object base, String[] excludedKeys) {
        this.host=base;
        this.excludedKeys=excludedKeys;

        netBuilder = new NetManager();
        unitsByKey = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {

        // With excludedKeys set to {"update"}, the loop skips the "update" list and none of its
        // units is cancelled.
        List<String> excludedKeyList= Arrays.asList(excludedKeys);
        for (String key : unitsByKey.keySet()) {
            if (excludedKeyList.contains(key)) {
                continue;
            }

            List<INetUnit> units = unitsByKey.get(key);
            for (INetUnit unit : units) {
                unit.cancelRequest();
            }
        }
    }


    @Override
    public Observable<BaseDataBean<UpdateBean>> update(String equipment, String versionCode,String version) {
        Observable ob= netBuilder.create(UpdateService.class).update(equipment,versionCode,version);
        String key="update";
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(ob)
                .request(new BaseObserver<BaseDataBean<UpdateBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFail(String... args) {
                        // The failure args reach the host unchanged, together with the tag.
                        if (host instanceof AboutActivity) {
                            ((AboutActivity) host).getUpdateServiceFail(key.toString(),args);
                        } else if (host instanceof MainActivity) {
                            ((MainActivity) host).getUpdateServiceFail(key.toString(),args);
                        }

                    }

                    @Override
                    public void onSuc(BaseDataBean<UpdateBean> data) {
                        if (host instanceof AboutActivity) {
                            ((AboutActivity) host).getUpdateServiceSuc(key.toString(),data);
                        } else if (host instanceof MainActivity) {
                            ((MainActivity) host).getUpdateServiceSuc(key.toString(),data);
                        }
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        // Fetches or creates the list for this tag and puts it back, so the first call for a tag
        // creates the entry and later calls append to it.
        List<INetUnit> units = unitsByKey.get(key);
        if (units == null) {
            units =new ArrayList<>();
        }

        units.add(unit);
        unitsByKey.put(key,units);
        return null;
    }
}
