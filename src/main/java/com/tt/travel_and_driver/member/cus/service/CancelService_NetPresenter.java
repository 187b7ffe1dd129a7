/*
 * Sends the log-off request for CancelActivity and routes its outcome back to that activity's
 * callbacks, tagged "loginOff". Each call builds a network unit from a NetManager-created
 * CancelService, records it under its method name in netUnits, and returns null, so results arrive
 * only through getCancelServiceSuc or getCancelServiceFail. unbind later cancels every recorded
 * unit whose key is not listed in exemptKeys.
 */
package com.tt.travel_and_driver.member.cus.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.cus.CancelActivity;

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

/*
  这是 CancelService 的 NetPresenter类
 */
public class CancelService_NetPresenter implements CancelService 
, INetBinder {

    /**
     * Receiver of all results; the constructor casts the passed object, so anything other than a
     * CancelActivity fails there with ClassCastException.
     */
    public CancelActivity cancelActivity;
    public INetBuilder netBuilder;
    public String[]     exemptKeys;
    /**
     * Maps a method name to every unit started under it; insertion-ordered, and only grown, never
     * cleared, by the code here.
     */
    public Map<String , List<INetUnit>> netUnits;

    public CancelService_NetPresenter(Object activity, String[] exemptUnits) {
        this.cancelActivity = (CancelActivity) activity;
        this.exemptKeys = exemptUnits;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }


    @Override
    public Observable<BaseDataBean<Object>> loginOff(RequestBody body) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CancelService.class).loginOff(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFail(String... msg) {
                        cancelActivity.getCancelServiceFail("loginOff".toString(), msg);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> objectBaseDataBean) {
                        cancelActivity.getCancelServiceSuc("loginOff".toString(), objectBaseDataBean);
                    }
                });

        // Repeated calls append to the same list, so a second log-off leaves two units under
        // "loginOff" and unbind cancels both.
        List<INetUnit> value = netUnits.get("loginOff");
        if (value == null) {
            value = new ArrayList<>();
        }
        value.add(netUnit);
        netUnits.put("loginOff", value);

        return null;
    }


    @Override
    public void unbind() {
        // exemptKeys must not be null, since Arrays.asList rejects a null array; listed keys keep
        // their requests running.
        List<String> exemptUnitsList = Arrays.asList(exemptKeys);
        for (String key : netUnits.keySet()) {
            if (exemptUnitsList.contains(key)) {
                continue;
            }
            List<INetUnit> netUnitList = netUnits.get(key);
            for (INetUnit netUnit : netUnitList) {
                netUnit.cancelRequest();
            }
        }
    }

}
