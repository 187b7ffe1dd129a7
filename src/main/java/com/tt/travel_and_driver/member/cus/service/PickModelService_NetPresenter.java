/*
 * Sends the two order-taking-mode requests for PickModelActivity and hands each result back to it.
 * Both methods follow one pattern: create a PickModelService through NetManager, start a network
 * unit with an observer, file that unit in netUnits under the method name, and return null.
 * Failures share one activity callback told apart by the tag, while each method has its own
 * success callback, so the activity must offer all three. unbind cancels the filed units except
 * those whose keys appear in exemptKeys.
 */
package com.tt.travel_and_driver.member.cus.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.cus.PickModelActivity;
import com.tt.travel_and_driver.member.login.bean.MemberBean;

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
  这是 PickModelService 的 NetPresenter类
 */
public class PickModelService_NetPresenter implements PickModelService 
, INetBinder {

    /**
     * The constructor casts its argument to this type, so passing any other activity throws
     * ClassCastException.
     */
    public PickModelActivity pickModelActivity;
    public INetBuilder netBuilder;
    public String[]     exemptKeys;
    /**
     * Keys are "orderTakingMode" and "pickMode", the strings unbind compares with exemptKeys.
     */
    public Map<String , List<INetUnit>> netUnits;

    public PickModelService_NetPresenter(Object activity, String[] exemptUnits) {
        this.pickModelActivity = (PickModelActivity) activity;
        this.exemptKeys = exemptUnits;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }


    @Override
    public Observable<BaseDataBean<List<String>>> orderTakingMode() {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(PickModelService.class).orderTakingMode())
                .request(new BaseObserver<BaseDataBean<List<String>>>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFail(String... msg) {
                        // The tag is the only way the shared failure callback learns which of the
                        // two requests failed.
                        pickModelActivity.getPickModelServiceFail("orderTakingMode".toString(), msg);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<List<String>> t) {
                        pickModelActivity.getPickModelService_orderTakingModeSuc("orderTakingMode".toString(), t);
                    }
                });

        List<INetUnit> value = netUnits.get("orderTakingMode");
        if (value == null) {
            value = new ArrayList<>();
        }
        value.add(netUnit);
        netUnits.put("orderTakingMode", value);

        // Returns null rather than the request's observable; callers get data only through the
        // activity callbacks.
        return null;
    }


    @Override
    public Observable<BaseDataBean<MemberBean>> pickMode(RequestBody body) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(PickModelService.class).pickMode(body))
                .request(new BaseObserver<BaseDataBean<MemberBean>>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFail(String... msg) {
                        pickModelActivity.getPickModelServiceFail("pickMode".toString(), msg);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<MemberBean> t) {
                        pickModelActivity.getPickModelService_pickModeSuc("pickMode".toString(), t);
                    }
                });

        // Each call appends its unit, so repeated mode changes pile up in the list until unbind
        // cancels them.
        List<INetUnit> value = netUnits.get("pickMode");
        if (value == null) {
            value = new ArrayList<>();
        }
        value.add(netUnit);
        netUnits.put("pickMode", value);

        return null;
    }


    @Override
    public void unbind() {
        // Throws on a null exemptKeys; an exempt key such as "pickMode" leaves those requests to
        // deliver their results after unbinding.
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
