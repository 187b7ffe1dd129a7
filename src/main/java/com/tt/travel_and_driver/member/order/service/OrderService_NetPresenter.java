/*
 * Runs OrderService's paged order-list request and delivers each page to one of three order-list
 * fragments. getOrders builds a network unit from the Retrofit observable and an observer that
 * picks the fragment by runtime type, then stores the unit under "getOrders". unbind cancels the
 * stored units whose key is not in keepKeys. The reply is never returned to the caller, so a
 * fragment learns of a page only through getOrderServiceSuc or getOrderServiceFail.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.order.bean.OrderBean;
import com.tt.travel_and_driver.member.order.fragment.AllOrderFragment;
import com.tt.travel_and_driver.member.order.fragment.PaidOrderFragment;
import com.tt.travel_and_driver.member.order.fragment.WaitPayOrderFragment;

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
 * 订单列表接口
 */

public class OrderService_NetPresenter implements OrderService, INetBinder {


    /**
     * Accepted as Object; only AllOrderFragment, WaitPayOrderFragment and PaidOrderFragment
     * receive callbacks.
     */
    public Object view;
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> unitsByKey;
    public String[] keepKeys;

    public OrderService_NetPresenter(Object view, String[] keepKeys) {
        this.view = view;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        unitsByKey = new LinkedHashMap<>();


    }

    @Override
    public Observable<BaseDataBean<BasePageBean<OrderBean>>> getOrders(int pageNumber, int pageSize, String orderCategary) {
        // Page number, page size and category are passed through unchanged, with no range or null
        // checks here.
        INetUnit unit = new RxJavaNetUnit<BaseDataBean<BasePageBean<OrderBean>>>()
                .setObservable(netBuilder.create(OrderService.class).getOrders(pageNumber, pageSize, orderCategary))
                .request(new BaseObserver<BaseDataBean<BasePageBean<OrderBean>>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<BasePageBean<OrderBean>> weatherInfoBeanBaseDataBean) {
                        // The type checks run in order and stop at the first match, so a view that
                        // is none of the three fragments gets no result.
                        if (view instanceof AllOrderFragment) {
                            ((AllOrderFragment) view).getOrderServiceSuc("getOrders".toString(), weatherInfoBeanBaseDataBean);
                        } else if (view instanceof WaitPayOrderFragment) {
                            ((WaitPayOrderFragment) view).getOrderServiceSuc("getOrders".toString(), weatherInfoBeanBaseDataBean);
                        } else if (view instanceof PaidOrderFragment) {
                            ((PaidOrderFragment) view).getOrderServiceSuc("getOrders".toString(), weatherInfoBeanBaseDataBean);
                        }
                    }

                    @Override
                    public void onFail(String... error) {
                        // Failure dispatch follows the same type order, and the error strings are
                        // forwarded as received.
                        if (view instanceof AllOrderFragment) {
                            ((AllOrderFragment) view).getOrderServiceFail("getOrders".toString(), error);
                        } else if (view instanceof WaitPayOrderFragment) {
                            ((WaitPayOrderFragment) view).getOrderServiceFail("getOrders".toString(), error);
                        } else if (view instanceof PaidOrderFragment) {
                            ((PaidOrderFragment) view).getOrderServiceFail("getOrders".toString(), error);
                        }
                    }
                });
        // Each page request appends a unit, so loading pages 1, 2 and 3 leaves three units under
        // "getOrders", and unbind cancels them together unless that key is kept.
        List<INetUnit> list = unitsByKey.get("getOrders");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        unitsByKey.put("getOrders", list);
        return null;
    }

    @Override
    public void unbind() {
        // keepKeys must not be null; listing "getOrders" keeps in-flight page loads going after
        // unbind.
        List<String> tempKeepKeys = Arrays.asList(keepKeys);
        for (String key : unitsByKey.keySet()) {
            if (tempKeepKeys.contains(key)) {
                continue;
            }
            for (INetUnit unit : unitsByKey.get(key)) {
                unit.cancelRequest();
            }
        }
    }
}
