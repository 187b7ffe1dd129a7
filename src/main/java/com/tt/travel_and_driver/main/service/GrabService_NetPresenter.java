/*
 * Implements GrabService for two possible hosts, GrabOrderFragment and
 * TripAppoinmentPrepareFragment. Each call runs its request in an RxJavaNetUnit built through
 * NetManager, and the observer routes the result by checking the host's runtime type. The request
 * key is passed along so the host can tell calls apart. Units are filed in requestUnits under that
 * key, and unbind cancels every list whose key is not in keepNames. The key a call picks depends
 * on which keys already exist, so the order of calls matters.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.bean.GrabOrderBean;
import com.tt.travel_and_driver.main.fragment.GrabOrderFragment;
import com.tt.travel_and_driver.trip.fragment.TripAppoinmentPrepareFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

public class GrabService_NetPresenter implements GrabService, INetBinder {
    public INetBuilder netBuilder;

    /**
     * The host is kept as an Object and each callback tests its type, so a host of any other class
     * receives no callbacks.
     */
    public Object host;
    public String[] keepNames;

    /**
     * Keys are never removed, so once a key exists it stays for the presenter's lifetime and
     * shapes the suffix choice in every later call.
     */
    public Map<String, List<INetUnit>> requestUnits;

    public GrabService_NetPresenter(Object host, String[] keepNames) {
        this.host = host;
        this.keepNames = keepNames;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // Only exact key matches are kept, so keeping "getGrabOrders_2" running requires listing
        // that exact key, not just "getGrabOrders".
        List<String> keepList = Arrays.asList(keepNames);
        Set<String> keys = requestUnits.keySet();
        for (String key : keys) {
            if (keepList.contains(key)) {
                continue;
            }
            List<INetUnit> netUnits = requestUnits.get(key);
            for (INetUnit netUnit : netUnits) {
                netUnit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<List<GrabOrderBean>>> getGrabOrders(double lat, double lng) {
        StringBuilder key = new StringBuilder("getGrabOrders");
        // 同名请求已存在时加后缀区分
        if (requestUnits.containsKey(key.toString())) {
            // The first call finds no entry and uses "getGrabOrders"; the second finds it and uses
            // "getGrabOrders_2". A third call also gets "getGrabOrders_2", since only the base key
            // is tested, and joins that list. The filtered overload stores the same base key, so
            // if it ran first, even the first plain call gets the suffix.
            key.append("_2");
        }

        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(GrabService.class).getGrabOrders(lat, lng))
                .request(new BaseObserver<BaseDataBean<List<GrabOrderBean>>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<List<GrabOrderBean>> bean) {
                        // Only a GrabOrderFragment host receives the order list; a
                        // TripAppoinmentPrepareFragment host gets failures from this call but
                        // never a success.
                        if (host instanceof GrabOrderFragment) {
                            ((GrabOrderFragment) host).getGrabService_getGrabOrdersSuc(key.toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... args) {
                        // Both hosts share getGrabServiceFail, so the key is the only way for a
                        // host to tell which request failed.
                        if (host instanceof TripAppoinmentPrepareFragment) {
                            ((TripAppoinmentPrepareFragment) host).getGrabServiceFail(key.toString(), args);
                        } else if (host instanceof GrabOrderFragment) {
                            ((GrabOrderFragment) host).getGrabServiceFail(key.toString(), args);
                        }
                    }
                });
        // The unit is filed only after request(...) has started it, under whichever key was chosen
        // above.
        List<INetUnit> netUnits = requestUnits.get(key.toString());
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        requestUnits.put(key.toString(), netUnits);
        // Results arrive only through the host callbacks; the Observable returned here is null.
        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> grabOrder(RequestBody body) {
        StringBuilder key = new StringBuilder("grabOrder");
        // 同名请求已存在时加后缀区分
        if (requestUnits.containsKey(key.toString())) {
            // The same scheme with the suffix "_1": the first grab uses "grabOrder", and every
            // later one uses "grabOrder_1".
            key.append("_1");
        }

        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(GrabService.class).grabOrder(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> bean) {
                        // Unlike the list requests, a grab success reaches either host type.
                        if (host instanceof TripAppoinmentPrepareFragment) {
                            ((TripAppoinmentPrepareFragment) host).getGrabService_grabOrderSuc(key.toString(), bean);
                        } else if (host instanceof GrabOrderFragment) {
                            ((GrabOrderFragment) host).getGrabService_grabOrderSuc(key.toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... args) {
                        if (host instanceof TripAppoinmentPrepareFragment) {
                            ((TripAppoinmentPrepareFragment) host).getGrabServiceFail(key.toString(), args);
                        } else if (host instanceof GrabOrderFragment) {
                            ((GrabOrderFragment) host).getGrabServiceFail(key.toString(), args);
                        }
                    }
                });
        List<INetUnit> netUnits = requestUnits.get(key.toString());
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        requestUnits.put(key.toString(), netUnits);
        return null;
    }

    @Override
    public Observable<BaseDataBean<List<GrabOrderBean>>> getGrabOrders(double lat, double lng, String startKeyword, String endKeyword,
            String minimumDistance,
            String maximumDistance,
            String minimumPrice,
            String maximumPrice,
            boolean buyoutPrice,
            String startDate,
            String endDate,
            String orderType) {
        StringBuilder key = new StringBuilder("getGrabOrders");
        // 同名请求已存在时加后缀区分
        if (requestUnits.containsKey(key.toString())) {
            // This tests the same base key but appends "_12", so it yields "getGrabOrders_12" once
            // either overload has stored "getGrabOrders". For example, a plain call followed by a
            // filtered call gives the keys "getGrabOrders" and "getGrabOrders_12".
            key.append("_12");
        }

        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(GrabService.class).getGrabOrders(lat, lng, startKeyword, endKeyword, minimumDistance, maximumDistance, minimumPrice, maximumPrice, buyoutPrice, startDate,
                        endDate, orderType))
                .request(new BaseObserver<BaseDataBean<List<GrabOrderBean>>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<List<GrabOrderBean>> bean) {
                        // As in the plain overload, only a GrabOrderFragment host receives the
                        // filtered list.
                        if (host instanceof GrabOrderFragment) {
                            ((GrabOrderFragment) host).getGrabService_getGrabOrdersSuc(key.toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... args) {
                        if (host instanceof TripAppoinmentPrepareFragment) {
                            ((TripAppoinmentPrepareFragment) host).getGrabServiceFail(key.toString(), args);
                        } else if (host instanceof GrabOrderFragment) {
                            ((GrabOrderFragment) host).getGrabServiceFail(key.toString(), args);
                        }
                    }
                });
        List<INetUnit> netUnits = requestUnits.get(key.toString());
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        requestUnits.put(key.toString(), netUnits);
        return null;
    }
}
