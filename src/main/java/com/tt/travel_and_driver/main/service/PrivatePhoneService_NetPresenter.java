/*
 * Wraps PrivatePhoneService so getObtainPrivatePhone sends the request and passes its result to
 * whichever of eight host screens or fragments created this object. Each call's request unit is
 * stored under the method name in pendingUnits. unbind then cancels all stored units except those
 * whose method name is listed in keepKeys. Results never come back through the return value, only
 * through host callbacks.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.trip.ChatWindowActivity;
import com.tt.travel_and_driver.trip.TripFinishActivity;
import com.tt.travel_and_driver.trip.TripMoreOperationActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.WaitCustomListActivity;
import com.tt.travel_and_driver.trip.fragment.TripPickUpFragment;
import com.tt.travel_and_driver.trip.fragment.TripPickedFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

/**
 * 本文件代码由 NetPresenter 框架自动生成
 *
 */
public class PrivatePhoneService_NetPresenter implements PrivatePhoneService, INetBinder {

    /**
     * Supplies the PrivatePhoneService client whose observable each call wraps in a request unit.
     */
    public INetBuilder netBuilder;
    /**
     * Maps a method name to every unit started under it, kept in insertion order; entries are
     * never removed here.
     */
    public Map<String, List<INetUnit>> pendingUnits;
    /**
     * Must be one of the eight types checked in the callbacks below, or results are silently
     * dropped.
     */
    public Object host;
    /**
     * Method names exempt from cancellation in unbind.
     */
    public String[] keepKeys;

    public PrivatePhoneService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<PrivatePhoneBean>> getObtainPrivatePhone(RequestBody requestBody) {
        // The observable comes from a fresh client each call, and the observer below is attached
        // through request.
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<PrivatePhoneBean>>()
                .setObservable(netBuilder.create(PrivatePhoneService.class).getObtainPrivatePhone(requestBody))
                .request(new BaseObserver<BaseDataBean<PrivatePhoneBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<PrivatePhoneBean> bean) {

                        // The instanceof checks run in order and the first match wins, so a host
                        // that extends one of these classes is served by the earliest branch that
                        // matches.
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getPrivatePhoneServiceSuc("getObtainPrivatePhone".toString(), bean);
                        } else if (host instanceof WaitCustomListActivity) {
                            ((WaitCustomListActivity) host).getPrivatePhoneServiceSuc("getObtainPrivatePhone".toString(), bean);
                        } else if (host instanceof TripMoreOperationActivity) {
                            ((TripMoreOperationActivity) host).getPrivatePhoneServiceSuc("getObtainPrivatePhone".toString(), bean);
                        } else if (host instanceof TripFinishActivity) {
                            ((TripFinishActivity) host).getPrivatePhoneService_getObtainPrivatePhoneSuc("getObtainPrivatePhone".toString(), bean);
                        } else if (host instanceof TripNaviActivity) {
                            ((TripNaviActivity) host).getPrivatePhoneService_getObtainPrivatePhoneSuc("getObtainPrivatePhone".toString(), bean);
                        } else if (host instanceof ChatWindowActivity) {
                            ((ChatWindowActivity) host).getPrivatePhoneServiceSuc("getObtainPrivatePhone".toString(), bean);
                        } else if (host instanceof TripPickUpFragment) {
                            ((TripPickUpFragment) host).getPrivatePhoneServiceSuc("getObtainPrivatePhone".toString(), bean);
                        } else if (host instanceof TripPickedFragment) {
                            ((TripPickedFragment) host).getPrivatePhoneServiceSuc("getObtainPrivatePhone".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {

                        // Failure strings are passed through unchanged, along with the same
                        // method-name tag used on success.
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getPrivatePhoneServiceFail("getObtainPrivatePhone".toString(), s);
                        } else if (host instanceof WaitCustomListActivity) {
                            ((WaitCustomListActivity) host).getPrivatePhoneServiceFail("getObtainPrivatePhone".toString(), s);
                        } else if (host instanceof TripMoreOperationActivity) {
                            ((TripMoreOperationActivity) host).getPrivatePhoneServiceFail("getObtainPrivatePhone".toString(), s);
                        } else if (host instanceof TripFinishActivity) {
                            ((TripFinishActivity) host).getPrivatePhoneServiceFail("getObtainPrivatePhone".toString(), s);
                        } else if (host instanceof TripNaviActivity) {
                            ((TripNaviActivity) host).getPrivatePhoneServiceFail("getObtainPrivatePhone".toString(), s);
                        } else if (host instanceof ChatWindowActivity) {
                            ((ChatWindowActivity) host).getPrivatePhoneServiceFail("getObtainPrivatePhone".toString(), s);
                        } else if (host instanceof TripPickUpFragment) {
                            ((TripPickUpFragment) host).getPrivatePhoneServiceFail("getObtainPrivatePhone".toString(), s);
                        } else if (host instanceof TripPickedFragment) {
                            ((TripPickedFragment) host).getPrivatePhoneServiceFail("getObtainPrivatePhone".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Two calls before unbind leave two units in this list, and both are cancelled unless the
        // key is kept.
        List<INetUnit> list = pendingUnits.get("getObtainPrivatePhone");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("getObtainPrivatePhone", list);
        // Always null; callers must wait for the host callback instead.
        return null;
    }


    @Override
    public void unbind() {
        // With keepKeys {"getObtainPrivatePhone"}, the only key is skipped and nothing is
        // cancelled.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keys.contains(key)) continue;
            for (INetUnit unit : pendingUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }
}
