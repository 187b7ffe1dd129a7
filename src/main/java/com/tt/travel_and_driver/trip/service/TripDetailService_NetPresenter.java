/*
 * Runs the trip-detail request for an OrderDetailActivity host and reports the outcome to it.
 * getTripDetail builds a TripDetailService implementation from the NetManager and wraps its
 * Observable with an observer in an RxJavaNetUnit. It then stores the unit under the name
 * getTripDetail, so that unbind can cancel it unless that name appears in keepKeys.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.order.OrderDetailActivity;
import com.tt.travel_and_driver.trip.bean.TripProgressBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class TripDetailService_NetPresenter implements TripDetailService,INetBinder{

    private INetBuilder netBuilder;
    /**
     * Holds one list per method name; here only getTripDetail is ever used, and each call adds
     * another unit to it.
     */
    private Map<String,List<INetUnit>> netUnits;
    /**
     * Typed as OrderDetailActivity, so the callbacks reach it directly without instanceof checks.
     */
    private OrderDetailActivity host;
    private String[] keepKeys;

    public TripDetailService_NetPresenter(Object host, String[] keepKeys) {
        // The cast throws ClassCastException for any other kind of host, so this class can only be
        // built for an OrderDetailActivity.
        this.host = (OrderDetailActivity) host;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<TripProgressBean>> getTripDetail(String orderId) {
        INetUnit _netUnit =   (INetUnit) new RxJavaNetUnit().setObservable(((TripDetailService)netBuilder.create(TripDetailService.class)).getTripDetail(orderId)).request(new BaseObserver<BaseDataBean<TripProgressBean>>(){

            @Override
            public void onStart() {
            }

            @Override
            public void onSuc(BaseDataBean<TripProgressBean> tripProgressBeanBaseDataBean) {
                // The tag getTripDetail tells the host's handlers which request answered.
                host.getTripDetailServiceSuc("getTripDetail".toString(),tripProgressBeanBaseDataBean);
            }

            @Override
            public void onFail(String... args) {
                host.getTripDetailServiceFail("getTripDetail".toString(),args);
            }

            @Override
            public void onFinished() {
            }
        });
        List<INetUnit> _netUnitList;
        if((_netUnitList = netUnits.get("getTripDetail")) == null)_netUnitList = new ArrayList<>();
        _netUnitList.add(_netUnit);
        netUnits.put("getTripDetail",_netUnitList);
        // Returns null; the trip detail reaches the host only through getTripDetailServiceSuc.
        return null;
    }
    @Override
    public void unbind(){
        // keepKeys must be non-null here, because Arrays.asList throws on a null array.
        List<String> _keepKeys = Arrays.asList(keepKeys);
        for(String _key:netUnits.keySet()){
            // Cancels every unit stored under a name not listed in keepKeys, including all units
            // from repeated calls.
            if(!_keepKeys.contains(_key))for(INetUnit _iNetUnit:netUnits.get(_key))_iNetUnit.cancelRequest();
        }
    }
}
