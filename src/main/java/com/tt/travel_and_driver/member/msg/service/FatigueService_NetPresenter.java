/*
 * The single FatigueService call is bound to DataCountActivity. getFatigue wraps the service
 * observable in a RxJavaNetUnit whose observer reports failure or success to the activity, tagged
 * "getFatigue", and appends the unit to requestUnits under that key. unbind cancels those units
 * unless "getFatigue" appears in excludedKeys.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.msg.DataCountActivity;
import com.tt.travel_and_driver.member.msg.bean.FatigueBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class FatigueService_NetPresenter implements FatigueService, INetBinder {
    public DataCountActivity activity;
    public INetBuilder netBuilder;
    /**
     * If this contains "getFatigue", unbind cancels nothing; it must be non-null for
     * Arrays.asList.
     */
    public String[] excludedKeys;
    /**
     * Only the "getFatigue" key is ever stored; its list gains one unit per call and is never
     * trimmed.
     */
    public Map<String, List<INetUnit>> requestUnits;
    /**
     * Accepts only a DataCountActivity owner; other types throw ClassCastException.
     */
    public FatigueService_NetPresenter(Object o, String[] keys) {
        this.activity = ((DataCountActivity) o);
        this.excludedKeys = keys;
        this.netBuilder = new NetManager();
        this.requestUnits = new LinkedHashMap<>();
    }

    public static DataCountActivity getActivity(FatigueService_NetPresenter presenter) {
        return presenter.activity;
    }

    @Override
    public Observable<BaseDataBean<FatigueBean>> getFatigue(){
        // Unlike the other presenters' callbacks, the success callback here has no call name in
        // its method name.
        INetUnit netUnit = new RxJavaNetUnit()
            .setObservable(netBuilder
                    .create(FatigueService.class)
                    .getFatigue())
            .request(
                    new BaseObserver<BaseDataBean<FatigueBean>>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFinished() {
                        }

                        @Override
                        public void onFail(String... errorMsg) {
                            FatigueService_NetPresenter.getActivity(FatigueService_NetPresenter.this).getFatigueServiceFail("getFatigue", errorMsg);
                        }

                        @Override
                        public void onSuc(BaseDataBean<FatigueBean> baseDataBean) {
                            FatigueService_NetPresenter.getActivity(FatigueService_NetPresenter.this).getFatigueServiceSuc("getFatigue", baseDataBean);
                        }
                    }
            );

        List<INetUnit> netUnits = requestUnits.get("getFatigue");
        // The first call creates the list and later calls append, so unbind cancels every fatigue
        // request made so far.
        if(netUnits==null){
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        requestUnits.put("getFatigue", netUnits);
        // Results are delivered through the activity callbacks, not the return value
        return null;
    }

    @Override
    public void unbind() {
        List<String> excludeList = Arrays.asList(excludedKeys);
        for (String key : requestUnits.keySet()){
            if(excludeList.contains(key)){
                continue;
            }
            // The key always maps to a list holding at least one unit, so this never iterates over
            // null.
            for(INetUnit netUnit : requestUnits.get(key)){
                netUnit.cancelRequest();
            }
        }
    }

}
