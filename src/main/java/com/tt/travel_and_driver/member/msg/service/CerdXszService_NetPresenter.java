/*
 * Requests made through CerdXszService are bound to CerdXszActivity, which receives their outcomes
 * and whose unbind can cancel them. getXszMsg and upTravelInfo each wrap the service observable in
 * a RxJavaNetUnit with an observer that calls the activity on failure or success, passing the call
 * name. Each unit is then stored in requestUnits under that name. unbind cancels all stored units
 * except those under keys named in excludedKeys.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.msg.CerdXszActivity;
import com.tt.travel_and_driver.member.msg.bean.XszMsgBean;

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

public class CerdXszService_NetPresenter implements CerdXszService, INetBinder {
    public CerdXszActivity activity;
    public INetBuilder netBuilder;
    /**
     * Keys spared by unbind; a null array fails there in Arrays.asList.
     */
    public String[] excludedKeys;
    /**
     * Holds one growing list of units per call name, in first-call order; units stay after they
     * finish.
     */
    public Map<String, List<INetUnit>> requestUnits;
    /**
     * The owner must be a CerdXszActivity, or the cast throws ClassCastException.
     */
    public CerdXszService_NetPresenter(Object o, String[] keys) {
        this.activity = ((CerdXszActivity) o);
        this.excludedKeys = keys;
        this.netBuilder = new NetManager();
        this.requestUnits = new LinkedHashMap<>();
    }

    /**
     * This is how the anonymous observers get at the outer presenter's activity.
     */
    public static CerdXszActivity getActivity(CerdXszService_NetPresenter presenter) {
        return presenter.activity;
    }

    @Override
    public Observable<BaseDataBean<XszMsgBean>> getXszMsg(){
        // Combines the net builder's CerdXszService implementation with an observer that reports
        // only failure and success.
        INetUnit netUnit = new RxJavaNetUnit()
            .setObservable(netBuilder
                    .create(CerdXszService.class)
                    .getXszMsg())
            .request(
                    new BaseObserver<BaseDataBean<XszMsgBean>>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFinished() {
                        }

                        @Override
                        public void onFail(String... errorMsg) {
                            // The fetch and the upload share this failure callback, told apart by
                            // the "getXszMsg" or "upTravelInfo" tag.
                            CerdXszService_NetPresenter.getActivity(CerdXszService_NetPresenter.this).getCerdXszServiceFail("getXszMsg", errorMsg);
                        }

                        @Override
                        public void onSuc(BaseDataBean<XszMsgBean> baseDataBean) {
                            CerdXszService_NetPresenter.getActivity(CerdXszService_NetPresenter.this).getCerdXszService_getXszMsgSuc("getXszMsg", baseDataBean);
                        }
                    }
            );

        List<INetUnit> netUnits = requestUnits.get("getXszMsg");
        // A new list is made on the first call and reused afterwards, so each fetch adds one
        // cancellable unit.
        if(netUnits==null){
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        requestUnits.put("getXszMsg", netUnits);
        // Results are delivered through the activity callbacks, not the return value
        return null;
    }

    @Override
    public void unbind() {
        // For example, after getXszMsg and upTravelInfo with excludedKeys {"getXszMsg"}, only the
        // upTravelInfo unit is cancelled.
        List<String> excludeList = Arrays.asList(excludedKeys);
        for (String key : requestUnits.keySet()){
            if(excludeList.contains(key)){
                continue;
            }
            // Cannot be null, because each stored key was put with a list holding at least one
            // unit.
            for(INetUnit netUnit : requestUnits.get(key)){
                netUnit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<Object>> upTravelInfo(RequestBody param){
        INetUnit netUnit = new RxJavaNetUnit()
            .setObservable(netBuilder
                    .create(CerdXszService.class)
                    .upTravelInfo(param))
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
                            CerdXszService_NetPresenter.getActivity(CerdXszService_NetPresenter.this).getCerdXszServiceFail("upTravelInfo", errorMsg);
                        }

                        @Override
                        public void onSuc(BaseDataBean<Object> baseDataBean) {
                            // Upload success has its own activity callback, separate from the
                            // fetch's success callback.
                            CerdXszService_NetPresenter.getActivity(CerdXszService_NetPresenter.this).getCerdXszService_upTravelInfoSuc("upTravelInfo", baseDataBean);
                        }
                    }
            );

        // Filed under "upTravelInfo", the method name rather than the service name, and that key
        // is what excludedKeys must list.
        List<INetUnit> netUnits = requestUnits.get("upTravelInfo");
        if(netUnits==null){
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        requestUnits.put("upTravelInfo", netUnits);
        // Results are delivered through the activity callbacks, not the return value
        return null;
    }

}
