/*
 * Each CerdWycBxService call is wrapped so its outcome is sent back to the owning CerdBxPActivity
 * and its handle is kept for cancelling later. Each call method builds a RxJavaNetUnit around the
 * service observable and attaches an observer whose hooks call the activity with the method name
 * as a tag. It then files the unit under that name in requestUnits. unbind cancels every filed
 * unit except those under a key listed in excludedKeys, so it only reaches calls made before it
 * runs.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.msg.CerdBxPActivity;
import com.tt.travel_and_driver.member.msg.bean.WycBxMsgBean;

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

public class CerdWycBxService_NetPresenter implements CerdWycBxService, INetBinder {
    public CerdBxPActivity activity;
    public INetBuilder netBuilder;
    /**
     * These are the method names whose units unbind leaves running. The array must not be null,
     * because unbind passes it to Arrays.asList.
     */
    public String[] excludedKeys;
    /**
     * Keyed by call method name, each list holds every unit that method created, in call order,
     * and nothing removes them. LinkedHashMap keeps keys in first-call order, which is the order
     * unbind walks them.
     */
    public Map<String, List<INetUnit>> requestUnits;
    /**
     * The owner object is cast to CerdBxPActivity, so passing any other type throws
     * ClassCastException here.
     */
    public CerdWycBxService_NetPresenter(Object o, String[] keys) {
        this.activity = ((CerdBxPActivity) o);
        this.excludedKeys = keys;
        this.netBuilder = new NetManager();
        this.requestUnits = new LinkedHashMap<>();
    }

    /**
     * This static accessor lets the anonymous observers reach the enclosing presenter's activity
     * field.
     */
    public static CerdBxPActivity getActivity(CerdWycBxService_NetPresenter presenter) {
        return presenter.activity;
    }

    @Override
    public Observable<BaseDataBean<WycBxMsgBean>> getBxMsg(){
        // The service implementation comes from the net builder; the observer below decides which
        // activity callback gets the outcome.
        INetUnit netUnit = new RxJavaNetUnit()
            .setObservable(netBuilder
                    .create(CerdWycBxService.class)
                    .getBxMsg())
            .request(
                    new BaseObserver<BaseDataBean<WycBxMsgBean>>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFinished() {
                        }

                        @Override
                        public void onFail(String... errorMsg) {
                            // Failures from both calls reach one activity method, and the call
                            // name passed first tells it which request failed.
                            CerdWycBxService_NetPresenter.getActivity(CerdWycBxService_NetPresenter.this).getCerdWycBxServiceFail("getBxMsg", errorMsg);
                        }

                        @Override
                        public void onSuc(BaseDataBean<WycBxMsgBean> baseDataBean) {
                            CerdWycBxService_NetPresenter.getActivity(CerdWycBxService_NetPresenter.this).getCerdWycBxService_getBxMsgSuc("getBxMsg", baseDataBean);
                        }
                    }
            );

        List<INetUnit> netUnits = requestUnits.get("getBxMsg");
        // The first call for this key creates the list and later calls append to it. Calling
        // getBxMsg twice therefore leaves two units under one key, and unbind cancels both.
        if(netUnits==null){
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        requestUnits.put("getBxMsg", netUnits);
        // Results are delivered through the activity callbacks, not the return value
        return null;
    }

    @Override
    public void unbind() {
        // Example: after getBxMsg twice and upWycBxInfo once, with excludedKeys {"upWycBxInfo"},
        // unbind cancels the two getBxMsg units and leaves the upload running.
        List<String> excludeList = Arrays.asList(excludedKeys);
        for (String key : requestUnits.keySet()){
            if(excludeList.contains(key)){
                continue;
            }
            // get cannot return null here, because each key was put with a list holding at least
            // one unit.
            for(INetUnit netUnit : requestUnits.get(key)){
                netUnit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<Object>> upWycBxInfo(RequestBody param){
        INetUnit netUnit = new RxJavaNetUnit()
            .setObservable(netBuilder
                    .create(CerdWycBxService.class)
                    .upWycBxInfo(param))
            .request(
                    new BaseObserver<BaseDataBean<Object>>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFinished() {
                        }

                        @Override
                        public void onFail(String... errorMsg) {
                            CerdWycBxService_NetPresenter.getActivity(CerdWycBxService_NetPresenter.this).getCerdWycBxServiceFail("upWycBxInfo", errorMsg);
                        }

                        @Override
                        public void onSuc(BaseDataBean<Object> baseDataBean) {
                            // Upload success has its own activity callback, separate from the one
                            // for getBxMsg.
                            CerdWycBxService_NetPresenter.getActivity(CerdWycBxService_NetPresenter.this).getCerdWycBxService_upWycBxInfoSuc("upWycBxInfo", baseDataBean);
                        }
                    }
            );

        // Same bookkeeping as getBxMsg; a key in excludedKeys must equal "upWycBxInfo" exactly to
        // keep uploads alive through unbind.
        List<INetUnit> netUnits = requestUnits.get("upWycBxInfo");
        if(netUnits==null){
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        requestUnits.put("upWycBxInfo", netUnits);
        // Results are delivered through the activity callbacks, not the return value
        return null;
    }

}
