/*
 * Implements OrderDetailListService by making the real Retrofit call and sending the outcome to an
 * OrderDetailActivity instead of returning it. Each getOrderDetail call builds a network unit from
 * the Retrofit observable and an observer whose success and failure hooks call the activity. It
 * then files the unit under the key "getOrderDetail". unbind later walks the stored units and
 * cancels each one whose key is not listed in keepKeys.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.order.OrderDetailActivity;
import com.tt.travel_and_driver.member.order.bean.OrderDetailsListBean;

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
 * 订单详情接口
 */

public class OrderDetailListService_NetPresenter implements OrderDetailListService, INetBinder {


    public OrderDetailActivity view;
    public INetBuilder netBuilder;
    /**
     * Units grouped by method-name key, kept in insertion order; this class only adds entries and
     * never removes them.
     */
    public Map<String, List<INetUnit>> unitsByKey;
    public String[] keepKeys;

    /**
     * The view must be an OrderDetailActivity, or the cast throws ClassCastException at
     * construction.
     */
    public OrderDetailListService_NetPresenter(Object view, String[] keepKeys) {
        this.view = (OrderDetailActivity) view;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        unitsByKey = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<OrderDetailsListBean>> getOrderDetail(String id) {
        // The caller always gets null back; the response reaches the view only through onSuc or
        // onFail below.
        INetUnit unit = new RxJavaNetUnit<BaseDataBean<OrderDetailsListBean>>()
                .setObservable(netBuilder.create(OrderDetailListService.class).getOrderDetail(id))
                .request(new BaseObserver<BaseDataBean<OrderDetailsListBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<OrderDetailsListBean> orderDetailInfoBeanBaseDataBean) {
                        // The method name is passed as a tag so the activity can tell which call
                        // answered.
                        view.getOrderDetailListServiceSuc("getOrderDetail".toString(), orderDetailInfoBeanBaseDataBean);
                    }

                    @Override
                    public void onFail(String... error) {
                        view.getOrderDetailListServiceFail("getOrderDetail".toString(), error);
                    }
                });
        // The first call creates the list and later calls append to it, so every repeated request
        // is tracked.
        List<INetUnit> list = unitsByKey.get("getOrderDetail");
        if(list==null){
            list = new ArrayList<>();
        }
        list.add(unit);
        unitsByKey.put("getOrderDetail",list);
        return null;
    }


    @Override
    public void unbind() {
        // keepKeys must be non-null because Arrays.asList on null throws; listing "getOrderDetail"
        // leaves its requests running.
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
