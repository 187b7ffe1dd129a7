/*
 * Requests the driver's in-progress trips for MainActivity and reports the outcome to it.
 * getProgressTripOrderList builds a TripProgressService implementation from the NetManager and
 * passes its Observable, with an observer, to an RxJavaNetUnit. It stores the unit under the
 * method's name, and unbind cancels that unit unless keepKeys lists the name.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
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

public class TripProgressService_NetPresenter implements TripProgressService,INetBinder{

    private INetBuilder netBuilder;
    private Map<String,List<INetUnit>> netUnits;
    /**
     * Typed as MainActivity, so the success and failure callbacks are invoked on it directly.
     */
    private MainActivity host;
    private String[] keepKeys;

    public TripProgressService_NetPresenter(Object host, String[] keepKeys) {
        // Throws ClassCastException if the host is not a MainActivity, so the presenter cannot be
        // built for any other screen.
        this.host = (MainActivity) host;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<TripProgressBean>>> getProgressTripOrderList() {
        INetUnit _netUnit =   (INetUnit) new RxJavaNetUnit().setObservable(((TripProgressService)netBuilder.create(TripProgressService.class)).getProgressTripOrderList()).request(new BaseObserver<BaseDataBean<List<TripProgressBean>>>(){

            @Override
            public void onStart() {
            }

            @Override
            public void onSuc(BaseDataBean<List<TripProgressBean>> listBaseDataBean) {
                // The tag getProgressTripOrderList identifies the request to MainActivity's
                // handler.
                host.getTripProgressServiceSuc("getProgressTripOrderList".toString(),listBaseDataBean);
            }

            @Override
            public void onFail(String... args) {
                host.getTripProgressServiceFail("getProgressTripOrderList".toString(),args);
            }

            @Override
            public void onFinished() {
            }
        });
        List<INetUnit> _netUnitList;
        // Creates the list on first use; every later call appends another unit under the same
        // name.
        if((_netUnitList = netUnits.get("getProgressTripOrderList")) == null)_netUnitList = new ArrayList<>();
        _netUnitList.add(_netUnit);
        netUnits.put("getProgressTripOrderList",_netUnitList);
        // Returns null; the trip list reaches MainActivity only through getTripProgressServiceSuc.
        return null;
    }
    @Override
    public void unbind(){
        List<String> _keepKeys = Arrays.asList(keepKeys);
        for(String _key:netUnits.keySet()){
            // Cancels all units under names missing from keepKeys; a null keepKeys throws before
            // any unit is cancelled.
            if(!_keepKeys.contains(_key))for(INetUnit _iNetUnit:netUnits.get(_key))_iNetUnit.cancelRequest();
        }
    }
}
