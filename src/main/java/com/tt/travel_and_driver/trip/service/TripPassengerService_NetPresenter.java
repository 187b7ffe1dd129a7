/*
 * Fetches passenger details for a trip screen and routes the result to it. getPassengerMsg builds
 * a TripPassengerService implementation from the NetManager, then wraps its Observable and an
 * observer in an RxJavaNetUnit. The unit is recorded in netUnits under getPassengerMsg. The
 * observer reports to the host only when it is a TripActivity or a TripFinishActivity, and always
 * tags the report with the method name. unbind cancels the recorded units unless their name is
 * listed in keepKeys.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.TripFinishActivity;
import com.tt.travel_and_driver.trip.bean.TripPassengerBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class TripPassengerService_NetPresenter implements TripPassengerService,INetBinder{

    private INetBuilder netBuilder;
    /**
     * Maps each method name to every unit it has started, in call order, so unbind can reach all
     * of them.
     */
    private Map<String,List<INetUnit>> netUnits;
    /**
     * Kept as Object with no cast, so any host is accepted, but only TripActivity and
     * TripFinishActivity are ever called back.
     */
    private Object host;
    private String[] keepKeys;

    public TripPassengerService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<TripPassengerBean>> getPassengerMsg(String orderId) {
        INetUnit _netUnit =   (INetUnit) new RxJavaNetUnit().setObservable(((TripPassengerService)netBuilder.create(TripPassengerService.class)).getPassengerMsg(orderId)).request(new BaseObserver<BaseDataBean<TripPassengerBean>>(){

            @Override
            public void onStart() {
            }

            @Override
            public void onSuc(BaseDataBean<TripPassengerBean> suc) {
                // TripActivity is tested first; a host of neither type gets neither the success
                // nor the failure.
                if(host instanceof TripActivity){
                    ((TripActivity) host).getTripPassengerServiceSuc("getPassengerMsg".toString(),suc);
                }else if(host instanceof TripFinishActivity){
                    ((TripFinishActivity) host).getTripPassengerServiceSuc("getPassengerMsg".toString(),suc);
                }
            }

            @Override
            public void onFail(String... args) {
                if(host instanceof TripActivity){
                    ((TripActivity) host).getTripPassengerServiceFail("getPassengerMsg".toString(),args);
                }else if(host instanceof TripFinishActivity){
                    ((TripFinishActivity) host).getTripPassengerServiceFail("getPassengerMsg".toString(),args);
                }
            }

            @Override
            public void onFinished() {
            }
        });
        List<INetUnit> _netUnitList;
        // The first call creates the list; afterwards the same list grows by one unit per call.
        if((_netUnitList = netUnits.get("getPassengerMsg")) == null)_netUnitList = new ArrayList<>();
        _netUnitList.add(_netUnit);
        netUnits.put("getPassengerMsg",_netUnitList);
        // Returns null, so passenger data is available only through the host's
        // getTripPassengerServiceSuc handler.
        return null;
    }
    @Override
    public void unbind(){
        List<String> _keepKeys = Arrays.asList(keepKeys);
        for(String _key:netUnits.keySet()){
            // A name present in keepKeys, such as getPassengerMsg, leaves its units running after
            // unbind.
            if(!_keepKeys.contains(_key))for(INetUnit _iNetUnit:netUnits.get(_key))_iNetUnit.cancelRequest();
        }
    }
}
