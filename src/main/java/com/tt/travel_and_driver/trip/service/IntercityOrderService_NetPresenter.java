/*
 * Issues the two intercity-order requests for a host screen and reports each outcome back to it
 * through named callbacks. Each request method builds a fresh IntercityOrderService implementation
 * from the NetManager. It hands that implementation's Observable, together with an observer, to an
 * RxJavaNetUnit, and files the resulting unit in netUnits under the method's own name. The
 * observer forwards results to the host when it is a TripNaviActivity or an
 * IntercityWaitOrderListActivity, and passes the method name as a tag so one handler can serve
 * both calls. unbind later cancels every filed unit except those stored under names listed in
 * keepKeys.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.trip.IntercityWaitOrderListActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.bean.SchedulesBean;
import com.tt.travel_and_driver.trip.bean.SchedulesOrderBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class IntercityOrderService_NetPresenter implements IntercityOrderService,INetBinder{

    private INetBuilder netBuilder;
    /**
     * Keyed by method name in insertion order. Each call appends its unit to that name's list, so
     * repeated calls pile up units, and unbind cancels all of them.
     */
    private Map<String,List<INetUnit>> netUnits;
    /**
     * Only TripNaviActivity and IntercityWaitOrderListActivity hosts receive callbacks; for any
     * other object, successes and failures are dropped without notice.
     */
    private Object host;
    /**
     * Method names whose requests survive unbind. It must not be null, because Arrays.asList
     * throws NullPointerException on a null array.
     */
    private String[] keepKeys;

    public IntercityOrderService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<SchedulesBean>>> getDepartureSchedules() {
        INetUnit _netUnit =   (INetUnit) new RxJavaNetUnit().setObservable(((IntercityOrderService)netBuilder.create(IntercityOrderService.class)).getDepartureSchedules()).request(new BaseObserver<BaseDataBean<List<SchedulesBean>>>(){

            @Override
            public void onStart() {
            }

            @Override
            public void onSuc(BaseDataBean<List<SchedulesBean>> dataBean) {
                        }

            @Override
            public void onFail(String... args) {
                // TripNaviActivity is checked first, so a host matching both types is only told
                // through that branch.
                if(host instanceof TripNaviActivity){
                    ((TripNaviActivity) host).getIntercityOrderServiceFail("getDepartureSchedules".toString(),args);
                }else if(host instanceof IntercityWaitOrderListActivity){
                    ((IntercityWaitOrderListActivity) host).getIntercityOrderServiceFail("getDepartureSchedules".toString(),args);
                }
            }

            @Override
            public void onFinished() {
            }
        });
        List<INetUnit> _netUnitList;
        // On the first call for this name the list is created here and stored by the put below;
        // later calls reuse and re-put the same list.
        if((_netUnitList = netUnits.get("getDepartureSchedules")) == null)_netUnitList = new ArrayList<>();
        _netUnitList.add(_netUnit);
        netUnits.put("getDepartureSchedules",_netUnitList);
        // Always returns null, so callers get schedule data only through the host callbacks, never
        // from the return value.
        return null;
    }
    @Override
    public Observable<BaseDataBean<List<SchedulesOrderBean>>> getSchedulesOrderList(String scheduleId) {
        INetUnit _netUnit =   (INetUnit) new RxJavaNetUnit().setObservable(((IntercityOrderService)netBuilder.create(IntercityOrderService.class)).getSchedulesOrderList(scheduleId)).request(new BaseObserver<BaseDataBean<List<SchedulesOrderBean>>>(){

            @Override
            public void onStart() {
            }

            @Override
            public void onSuc(BaseDataBean<List<SchedulesOrderBean>> listBaseDataBean) {
                // Successes go to a handler specific to this method, while failures share
                // getIntercityOrderServiceFail with the departure call and are told apart by the
                // tag string.
                if(host instanceof TripNaviActivity){
                    ((TripNaviActivity) host).getIntercityOrderService_getSchedulesOrderListSuc("getSchedulesOrderList".toString(),listBaseDataBean);
                }else if(host instanceof IntercityWaitOrderListActivity){
                    ((IntercityWaitOrderListActivity) host).getIntercityOrderService_getSchedulesOrderListSuc("getSchedulesOrderList".toString(),listBaseDataBean);
                }
            }

            @Override
            public void onFail(String... args) {
                if(host instanceof TripNaviActivity){
                    ((TripNaviActivity) host).getIntercityOrderServiceFail("getSchedulesOrderList".toString(),args);
                }else if(host instanceof IntercityWaitOrderListActivity){
                    ((IntercityWaitOrderListActivity) host).getIntercityOrderServiceFail("getSchedulesOrderList".toString(),args);
                }
            }

            @Override
            public void onFinished() {
            }
        });
        List<INetUnit> _netUnitList;
        if((_netUnitList = netUnits.get("getSchedulesOrderList")) == null)_netUnitList = new ArrayList<>();
        _netUnitList.add(_netUnit);
        netUnits.put("getSchedulesOrderList",_netUnitList);
        // Returns null like the other request method; the order list reaches the host only through
        // getIntercityOrderService_getSchedulesOrderListSuc.
        return null;
    }
    @Override
    public void unbind(){
        // For example, with keepKeys holding getSchedulesOrderList after one call of each method,
        // only the getDepartureSchedules unit is cancelled. Cancelled units stay in netUnits
        // afterwards.
        List<String> _keepKeys = Arrays.asList(keepKeys);
        for(String _key:netUnits.keySet()){
            if(!_keepKeys.contains(_key))for(INetUnit _iNetUnit:netUnits.get(_key))_iNetUnit.cancelRequest();
        }
    }
}
