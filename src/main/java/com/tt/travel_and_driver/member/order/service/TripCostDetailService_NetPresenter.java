/*
 * Runs TripCostDetailService's cost-breakdown request and hands the result to
 * TripCostDetailActivity or TripNaviActivity. getCostDetail wraps the Retrofit observable in a
 * network unit whose observer dispatches by the view's runtime type. It then files the unit under
 * "getCostDetail". unbind cancels every stored unit whose key is not in keepKeys.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.order.TripCostDetailActivity;
import com.tt.travel_and_driver.member.order.bean.TripCostBean;
import com.tt.travel_and_driver.trip.TripNaviActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

/**
 * 行程费用明细接口
 */

public class TripCostDetailService_NetPresenter implements TripCostDetailService, INetBinder {


    /**
     * Untyped so that both screens can share this presenter; the type is checked only when a
     * callback fires.
     */
    public Object view;
    public INetBuilder netBuilder;
    /**
     * Units grouped by method-name key in insertion order; entries are added by getCostDetail and
     * never removed.
     */
    public Map<String, List<INetUnit>> unitsByKey;
    public String[] keepKeys;

    public TripCostDetailService_NetPresenter(Object view, String[] keepKeys) {
        this.view = view;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        unitsByKey = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<TripCostBean>> getCostDetail(String id) {
        // Null is returned to the caller; the cost data arrives only through
        // getTripCostDetailServiceSuc on the view.
        INetUnit unit = new RxJavaNetUnit<BaseDataBean<TripCostBean>>()
                .setObservable(netBuilder.create(TripCostDetailService.class).getCostDetail(id))
                .request(new BaseObserver<BaseDataBean<TripCostBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<TripCostBean> weatherInfoBeanBaseDataBean) {
                        // Both screens use the same callback names, and any other view type gets
                        // nothing.
                        if(view instanceof TripCostDetailActivity){
                            ((TripCostDetailActivity) view).getTripCostDetailServiceSuc("getCostDetail".toString(),weatherInfoBeanBaseDataBean);
                        } else if(view instanceof TripNaviActivity){
                            ((TripNaviActivity) view).getTripCostDetailServiceSuc("getCostDetail".toString(),weatherInfoBeanBaseDataBean);
                        }
                    }

                    @Override
                    public void onFail(String... error) {
                        // Errors reach only the two known screens, with the strings forwarded as
                        // received.
                        if(view instanceof TripCostDetailActivity){
                            ((TripCostDetailActivity) view).getTripCostDetailServiceFail("getCostDetail".toString(),error);
                        }
                        else if(view instanceof TripNaviActivity){
                            ((TripNaviActivity) view).getTripCostDetailServiceFail("getCostDetail".toString(),error);
                        }
                    }
                });
        // The list is created on first use and put back each time, so every call adds its unit
        // under "getCostDetail".
        List<INetUnit> list = unitsByKey.get("getCostDetail");
        if(list==null){
            list = new ArrayList<>();
        }
        list.add(unit);
        unitsByKey.put("getCostDetail",list);
        return null;
    }

    @Override
    public void unbind() {
        // keepKeys must be non-null, and an empty array cancels all stored units.
        List<String> tempKeepKeys = Arrays.asList(keepKeys);
        for(String key:unitsByKey.keySet()){
            if(tempKeepKeys.contains(key)){
                continue;
            }
            for(INetUnit unit:unitsByKey.get(key)){
                unit.cancelRequest();
            }
        }
    }
}
