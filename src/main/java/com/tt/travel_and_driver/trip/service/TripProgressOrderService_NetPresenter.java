/*
 * Loads the driver's in-progress orders for a host screen and hands the list, or the failure, back
 * to it. getProgressOrderList builds a TripProgressOrderService implementation from the NetManager
 * and gives its Observable, with an observer, to an RxJavaNetUnit. The unit is recorded under the
 * name getProgressOrderList. Callbacks reach the host only when it is a TripMoreOperationActivity
 * or a TripFinishActivity, tagged with that method name. unbind cancels the recorded units unless
 * keepKeys names them.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.trip.TripFinishActivity;
import com.tt.travel_and_driver.trip.TripMoreOperationActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class TripProgressOrderService_NetPresenter implements TripProgressOrderService,INetBinder{

    private INetBuilder netBuilder;
    /**
     * Insertion-ordered map from method name to the units that call has started; every call
     * appends, and nothing is ever removed.
     */
    private Map<String,List<INetUnit>> netUnits;
    /**
     * Accepts any object; only TripMoreOperationActivity and TripFinishActivity hosts are called
     * back, and results for other hosts are lost.
     */
    private Object host;
    private String[] keepKeys;

    public TripProgressOrderService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<OrderDetailBean>>> getProgressOrderList() {
        INetUnit _netUnit =   (INetUnit) new RxJavaNetUnit().setObservable(((TripProgressOrderService)netBuilder.create(TripProgressOrderService.class)).getProgressOrderList()).request(new BaseObserver<BaseDataBean<List<OrderDetailBean>>>(){

            @Override
            public void onStart() {
            }

            @Override
            public void onSuc(BaseDataBean<List<OrderDetailBean>> listBaseDataBean) {
                // TripMoreOperationActivity is checked before TripFinishActivity for both success
                // and failure, so both outcomes go to the same handler set.
                if(host instanceof TripMoreOperationActivity){
                    ((TripMoreOperationActivity) host).getTripProgressOrderServiceSuc("getProgressOrderList".toString(),listBaseDataBean);
                }else if(host instanceof TripFinishActivity){
                    ((TripFinishActivity) host).getTripProgressOrderServiceSuc("getProgressOrderList".toString(),listBaseDataBean);
                }
            }

            @Override
            public void onFail(String... args) {
                if(host instanceof TripMoreOperationActivity){
                    ((TripMoreOperationActivity) host).getTripProgressOrderServiceFail("getProgressOrderList".toString(),args);
                }else if(host instanceof TripFinishActivity){
                    ((TripFinishActivity) host).getTripProgressOrderServiceFail("getProgressOrderList".toString(),args);
                }
            }

            @Override
            public void onFinished() {
            }
        });
        List<INetUnit> _netUnitList;
        // The list is created once per name and reused on later calls, so two calls leave two
        // units to cancel.
        if((_netUnitList = netUnits.get("getProgressOrderList")) == null)_netUnitList = new ArrayList<>();
        _netUnitList.add(_netUnit);
        netUnits.put("getProgressOrderList",_netUnitList);
        // Returns null; the order list reaches the host only through
        // getTripProgressOrderServiceSuc.
        return null;
    }
    @Override
    public void unbind(){
        // keepKeys must not be null, because Arrays.asList rejects a null array with
        // NullPointerException.
        List<String> _keepKeys = Arrays.asList(keepKeys);
        for(String _key:netUnits.keySet()){
            // Units filed under a kept name are skipped; all others, including those from repeated
            // calls, get cancelRequest.
            if(!_keepKeys.contains(_key))for(INetUnit _iNetUnit:netUnits.get(_key))_iNetUnit.cancelRequest();
        }
    }
}
