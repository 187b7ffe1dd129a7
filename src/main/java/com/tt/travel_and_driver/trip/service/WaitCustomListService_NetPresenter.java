/*
 * Issues the waiting-passenger request and routes its outcome to whichever of five screen types
 * the stored view object is. A call to waitingPassengers builds an RxJava request unit from a
 * service proxy and files that unit in a map under the method's name. Success or failure is
 * delivered through callbacks on the view, named by that method. Later, unbind cancels the filed
 * units whose key is not in the keys array given at construction, so it only affects requests
 * already issued.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.TripFinishActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.WaitCustomListActivity;
import com.tt.travel_and_driver.trip.bean.WaitCustomBean;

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
 * Acts both as the service, so callers invoke it like WaitCustomListService, and as the binder
 * that can cancel what it started.
 */
public class WaitCustomListService_NetPresenter implements WaitCustomListService, INetBinder {

    /**
     * Creates the proxy whose waitingPassengers call yields the underlying Observable.
     */
    public INetBuilder       netBuilder;
    /**
     * Insertion order is kept, so unbind visits keys in the order their first request was made.
     */
    public Map<String, List<INetUnit>> unitsByKey;
    /**
     * Keys whose requests survive unbind; for example {"waitingPassengers"} keeps them all
     * running, while an empty array cancels every one.
     */
    public String[] keys;
    /**
     * Held as a plain Object and type-tested on every callback, since several unrelated screens
     * can own this presenter.
     */
    public Object   view;

    public WaitCustomListService_NetPresenter(Object view, String[] keys) {
        this.view = view;
        this.keys = keys;
        netBuilder = new NetManager();
        unitsByKey = new LinkedHashMap<>();
    }

    // Cancels the pending requests of every key that is not listed in keys.
    @Override
    public void unbind() {
        // Wraps the array so membership can be tested with contains for each key in the map.
        List keysList = Arrays.asList(keys);
        for (String key : unitsByKey.keySet()) {
            if (keysList.contains(key)) {
                continue;
            }
            for (INetUnit unit : unitsByKey.get(key)) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<List<WaitCustomBean>>> waitingPassengers(String taxesOrderId) {
        // Takes the Observable from a fresh service proxy, wraps it in a request unit and
        // subscribes the observer below.
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(WaitCustomListService.class).waitingPassengers(taxesOrderId))
                .request(new BaseObserver<BaseDataBean<List<WaitCustomBean>>>() {
                    @Override
                    public void onStart() {

                    }

                    // Checks the view against five types in order and calls only the first that
                    // matches; a view of any other type gets no callback.
                    @Override
                    public void onSuc(BaseDataBean<List<WaitCustomBean>> data) {
                        if (getView(WaitCustomListService_NetPresenter.this) instanceof com.tt.travel_and_driver.MainActivity) {
                            ((MainActivity) getView(WaitCustomListService_NetPresenter.this)).getWaitCustomListServiceSuc("waitingPassengers".toString(), data);
                        } else if (getView(WaitCustomListService_NetPresenter.this) instanceof com.tt.travel_and_driver.trip.TripActivity) {
                            ((TripActivity) getView(WaitCustomListService_NetPresenter.this)).getWaitCustomListServiceSuc("waitingPassengers".toString(), data);
                        } else if (getView(WaitCustomListService_NetPresenter.this) instanceof com.tt.travel_and_driver.trip.WaitCustomListActivity) {
                            ((WaitCustomListActivity) getView(WaitCustomListService_NetPresenter.this)).getWaitCustomListServiceSuc("waitingPassengers".toString(), data);
                        } else if (getView(WaitCustomListService_NetPresenter.this) instanceof com.tt.travel_and_driver.trip.TripFinishActivity) {
                            ((TripFinishActivity) getView(WaitCustomListService_NetPresenter.this)).getWaitCustomListServiceSuc("waitingPassengers".toString(), data);
                        } else if (getView(WaitCustomListService_NetPresenter.this) instanceof com.tt.travel_and_driver.trip.TripNaviActivity) {
                            ((TripNaviActivity) getView(WaitCustomListService_NetPresenter.this)).getWaitCustomListServiceSuc("waitingPassengers".toString(), data);
                        }
                    }

                    // Passes the variable error messages on unchanged, tagged with the same method
                    // name as the success path.
                    @Override
                    public void onFail(String... errorMsg) {
                        if (getView(WaitCustomListService_NetPresenter.this) instanceof com.tt.travel_and_driver.MainActivity) {
                            ((MainActivity) getView(WaitCustomListService_NetPresenter.this)).getWaitCustomListServiceFail("waitingPassengers".toString(), errorMsg);
                        } else if (getView(WaitCustomListService_NetPresenter.this) instanceof com.tt.travel_and_driver.trip.TripActivity) {
                            ((TripActivity) getView(WaitCustomListService_NetPresenter.this)).getWaitCustomListServiceFail("waitingPassengers".toString(), errorMsg);
                        } else if (getView(WaitCustomListService_NetPresenter.this) instanceof com.tt.travel_and_driver.trip.WaitCustomListActivity) {
                            ((WaitCustomListActivity) getView(WaitCustomListService_NetPresenter.this)).getWaitCustomListServiceFail("waitingPassengers".toString(), errorMsg);
                        } else if (getView(WaitCustomListService_NetPresenter.this) instanceof com.tt.travel_and_driver.trip.TripFinishActivity) {
                            ((TripFinishActivity) getView(WaitCustomListService_NetPresenter.this)).getWaitCustomListServiceFail("waitingPassengers".toString(), errorMsg);
                        } else if (getView(WaitCustomListService_NetPresenter.this) instanceof com.tt.travel_and_driver.trip.TripNaviActivity) {
                            ((TripNaviActivity) getView(WaitCustomListService_NetPresenter.this)).getWaitCustomListServiceFail("waitingPassengers".toString(), errorMsg);
                        }
                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // Fetches or creates the list for this key so repeated calls accumulate units instead of
        // replacing earlier ones; after two calls the list holds two units.
        List<INetUnit> unitList = unitsByKey.get("waitingPassengers");
        if (unitList == null) {
            unitList = new ArrayList<>();
        }
        unitList.add(unit);
        unitsByKey.put("waitingPassengers", unitList);
        // The result reaches the caller only through the view callbacks, not through this return
        // value.
        return null;
    }

    /**
     * Static accessor that the anonymous observer uses to reach the enclosing instance's view at
     * callback time, so it sees the field's current value.
     */
    public static Object getView(WaitCustomListService_NetPresenter _this) {
        return _this.view;
    }
}
