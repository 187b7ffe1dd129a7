/*
 * Runs OrderDetailService's trip-detail request and routes the reply to whichever of five screens
 * owns this presenter. getOrderDetailDriver wraps the Retrofit observable in a network unit whose
 * observer dispatches by the view's runtime type. It then records the unit under
 * "getOrderDetailDriver" in unitsByKey. unbind cancels every recorded unit whose key is absent
 * from keepKeys. Because the view is held as Object, one presenter class serves MainActivity,
 * TripActivity, TripFinishActivity, TripConfirmOrderActivity and TripNaviActivity.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.TripConfirmOrderActivity;
import com.tt.travel_and_driver.trip.TripFinishActivity;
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
 * 订单行程详情接口
 */

public class OrderDetailService_NetPresenter implements OrderDetailService, INetBinder {


    /**
     * The view is untyped, and its class is tested only when a callback fires, so any object is
     * accepted at construction.
     */
    public Object view;
    public INetBuilder netBuilder;
    /**
     * Requests grouped by method-name key; LinkedHashMap makes unbind visit keys in the order they
     * were first requested.
     */
    public Map<String, List<INetUnit>> unitsByKey;
    public String[] keepKeys;

    public OrderDetailService_NetPresenter(Object view, String[] keepKeys) {
        this.view = view;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        unitsByKey = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<OrderDetailBean>> getOrderDetailDriver(String orderId) {
        // Returns null to the caller; results come back only through the observer's onSuc and
        // onFail.
        INetUnit unit = new RxJavaNetUnit<BaseDataBean<OrderDetailBean>>()
                .setObservable(netBuilder.create(OrderDetailService.class).getOrderDetailDriver(orderId))
                .request(new BaseObserver<BaseDataBean<OrderDetailBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<OrderDetailBean> orderDetailInfoBeanBaseDataBean) {
                        // Callback names differ by screen: TripActivity and TripNaviActivity
                        // receive getOrderDetailService_getOrderDetailDriverSuc, while the other
                        // three receive getOrderDetailServiceSuc. A view that is none of the five
                        // types gets no result and no notice.
                        if (view instanceof MainActivity) {
                            ((MainActivity) view).getOrderDetailServiceSuc("getOrderDetailDriver".toString(), orderDetailInfoBeanBaseDataBean);
                        }else if (view instanceof TripActivity){
                            ((TripActivity) view).getOrderDetailService_getOrderDetailDriverSuc("getOrderDetailDriver".toString(), orderDetailInfoBeanBaseDataBean);

                        }else if(view instanceof TripFinishActivity){
                            ((TripFinishActivity) view).getOrderDetailServiceSuc("getOrderDetailDriver".toString(), orderDetailInfoBeanBaseDataBean);

                        }else if(view instanceof TripConfirmOrderActivity){
                            ((TripConfirmOrderActivity) view).getOrderDetailServiceSuc("getOrderDetailDriver".toString(), orderDetailInfoBeanBaseDataBean);
                        }else if(view instanceof TripNaviActivity){
                            ((TripNaviActivity) view).getOrderDetailService_getOrderDetailDriverSuc("getOrderDetailDriver".toString(), orderDetailInfoBeanBaseDataBean);
                        }

                    }

                    @Override
                    public void onFail(String... error) {
                        // Failures go to getOrderDetailServiceFail on all five screens, unlike
                        // success, and a view of any other type again receives nothing.
                        if(view instanceof MainActivity){
                            ((MainActivity) view).getOrderDetailServiceFail("getOrderDetailDriver".toString(), error);
                        }else if(view instanceof TripActivity){
                            ((TripActivity) view).getOrderDetailServiceFail("getOrderDetailDriver".toString(), error);

                        }else if(view instanceof TripFinishActivity){
                            ((TripFinishActivity) view).getOrderDetailServiceFail("getOrderDetailDriver".toString(), error);
                        }else if(view instanceof TripConfirmOrderActivity){
                            ((TripConfirmOrderActivity) view).getOrderDetailServiceFail("getOrderDetailDriver".toString(), error);
                        }else if(view instanceof TripNaviActivity){
                            ((TripNaviActivity) view).getOrderDetailServiceFail("getOrderDetailDriver".toString(), error);
                        }

                    }
                });
        // Getting the list, appending and putting it back keeps one list per key, so three calls
        // leave three units under this key.
        List<INetUnit> list = unitsByKey.get("getOrderDetailDriver");
        if(list==null){
            list = new ArrayList<>();
        }
        list.add(unit);
        unitsByKey.put("getOrderDetailDriver",list);
        return null;
    }

    @Override
    public void unbind() {
        // A null keepKeys makes Arrays.asList throw, and an empty array means every stored unit is
        // cancelled.
        List<String> tempKeepKeys = Arrays.asList(keepKeys);
        for(String key:unitsByKey.keySet()){
            if(tempKeepKeys.contains(key)){
                continue;
            }
            // Units are cancelled here but stay in the map.
            for(INetUnit unit:unitsByKey.get(key)){
                unit.cancelRequest();
            }
        }
    }
}
