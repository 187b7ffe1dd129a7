/*
 * Requests made through CerdWycPService are tracked here and their results handed to
 * CerdWycPActivity. Each call method puts the service observable into a RxJavaNetUnit with an
 * observer that calls the activity on failure or success, passing the call name first. The unit is
 * then appended to requestUnits under that same name. Later, unbind cancels every recorded unit
 * whose key does not appear in excludedKeys.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.msg.CerdWycPActivity;
import com.tt.travel_and_driver.member.msg.bean.WycPMsgBean;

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

public class CerdWycPService_NetPresenter implements CerdWycPService, INetBinder {
    public CerdWycPActivity activity;
    public INetBuilder netBuilder;
    /**
     * Names of calls that unbind must not cancel; a null array would make Arrays.asList in unbind
     * throw.
     */
    public String[] excludedKeys;
    /**
     * Each key is a call name and its list grows by one unit per call, with no removal, in
     * first-call key order.
     */
    public Map<String, List<INetUnit>> requestUnits;
    /**
     * The cast means only a CerdWycPActivity owner is accepted; anything else fails with
     * ClassCastException.
     */
    public CerdWycPService_NetPresenter(Object o, String[] keys) {
        this.activity = ((CerdWycPActivity) o);
        this.excludedKeys = keys;
        this.netBuilder = new NetManager();
        this.requestUnits = new LinkedHashMap<>();
    }

    /**
     * Gives the inner observer classes access to the outer presenter's activity.
     */
    public static CerdWycPActivity getActivity(CerdWycPService_NetPresenter presenter) {
        return presenter.activity;
    }

    @Override
    public Observable<BaseDataBean<WycPMsgBean>> getWycPMsg(){
        // The net builder supplies the service implementation, and the observer routes its outcome
        // to the activity.
        INetUnit netUnit = new RxJavaNetUnit()
            .setObservable(netBuilder
                    .create(CerdWycPService.class)
                    .getWycPMsg())
            .request(
                    new BaseObserver<BaseDataBean<WycPMsgBean>>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFinished() {
                        }

                        @Override
                        public void onFail(String... errorMsg) {
                            // A single failure callback serves both calls; the first argument
                            // names the one that failed.
                            CerdWycPService_NetPresenter.getActivity(CerdWycPService_NetPresenter.this).getCerdWycPServiceFail("getWycPMsg", errorMsg);
                        }

                        @Override
                        public void onSuc(BaseDataBean<WycPMsgBean> baseDataBean) {
                            CerdWycPService_NetPresenter.getActivity(CerdWycPService_NetPresenter.this).getCerdWycPService_getWycPMsgSuc("getWycPMsg", baseDataBean);
                        }
                    }
            );

        List<INetUnit> netUnits = requestUnits.get("getWycPMsg");
        // Created on the first getWycPMsg call and reused after, so three calls leave three units,
        // all cancelled together.
        if(netUnits==null){
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        requestUnits.put("getWycPMsg", netUnits);
        // Results are delivered through the activity callbacks, not the return value
        return null;
    }

    @Override
    public void unbind() {
        // For example, with an empty excludedKeys array, nothing is skipped and every unit under
        // both keys is cancelled.
        List<String> excludeList = Arrays.asList(excludedKeys);
        for (String key : requestUnits.keySet()){
            if(excludeList.contains(key)){
                continue;
            }
            // Never null here, because keys are only stored together with a list holding at least
            // one unit.
            for(INetUnit netUnit : requestUnits.get(key)){
                netUnit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<Object>> upWycPInfo(RequestBody param){
        INetUnit netUnit = new RxJavaNetUnit()
            .setObservable(netBuilder
                    .create(CerdWycPService.class)
                    .upWycPInfo(param))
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
                            CerdWycPService_NetPresenter.getActivity(CerdWycPService_NetPresenter.this).getCerdWycPServiceFail("upWycPInfo", errorMsg);
                        }

                        @Override
                        public void onSuc(BaseDataBean<Object> baseDataBean) {
                            // Upload success reaches a callback separate from the fetch's success
                            // handler.
                            CerdWycPService_NetPresenter.getActivity(CerdWycPService_NetPresenter.this).getCerdWycPService_upWycPInfoSuc("upWycPInfo", baseDataBean);
                        }
                    }
            );

        // Recorded like the fetch but under "upWycPInfo", which excludedKeys must match character
        // for character to skip it.
        List<INetUnit> netUnits = requestUnits.get("upWycPInfo");
        if(netUnits==null){
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        requestUnits.put("upWycPInfo", netUnits);
        // Results are delivered through the activity callbacks, not the return value
        return null;
    }

}
