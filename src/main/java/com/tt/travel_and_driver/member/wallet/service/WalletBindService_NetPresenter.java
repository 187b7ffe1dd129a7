/*
 * Implements `WalletBindService` by building the real Retrofit call through `NetManager` and
 * passing it to an `RxJavaNetUnit` with an observer. The observer forwards failure or success to
 * `WithDrawBindActivity`, tagged `"bindAlipay"`. Each unit is recorded under its method name so
 * that `unbind` can cancel the requests. Keys listed in `excludedKeys` are skipped during that
 * cancel.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.wallet.WithDrawBindActivity;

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

public class WalletBindService_NetPresenter implements WalletBindService, INetBinder {
    /**
     * Method names whose requests `unbind` leaves running; must be non-null, because
     * `Arrays.asList` is applied to it.
     */
    public String[] excludedKeys;
    public INetBuilder netBuilder;
    /**
     * Maps a method name to every unit created for it. Insertion order is kept by the
     * `LinkedHashMap`.
     */
    public Map<String, List<INetUnit>> unitMap;
    public WithDrawBindActivity activity;

    public WalletBindService_NetPresenter(Object target, String[] keys) {
        // The target must be a `WithDrawBindActivity`; any other object throws
        // `ClassCastException` here.
        activity = (WithDrawBindActivity) target;
        excludedKeys = keys;
        netBuilder = new NetManager();
        unitMap = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> bindAlipay(RequestBody requestBody) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(
                netBuilder.create(WalletBindService.class).bindAlipay(requestBody)
        ).request(new BaseObserver<BaseDataBean<Object>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFail(String... errMsg) {
                activity.getWalletBindServiceFail("bindAlipay".toString(), errMsg);
            }

            @Override
            public void onSuc(BaseDataBean<Object> object) {
                activity.getWalletBindServiceSuc("bindAlipay".toString(), object);
            }
        });

        // Units are only appended here, never removed, so `unbind` cancels every unit ever created
        // under this key.
        List<INetUnit> units = unitMap.get("bindAlipay");
        if (null == units) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        unitMap.put("bindAlipay", units);

        // Always returns null; callers receive the result only through the activity callbacks.
        return null;
    }

    @Override
    public void unbind() {
        List<String> excludedKeysList = Arrays.asList(excludedKeys);
        Set<String> keys = unitMap.keySet();
        // Each key not in the excluded list has all of its units cancelled. For example, with
        // `excludedKeys` `{"bindAlipay"}`, nothing is cancelled.
        for (String key : keys) {
            if (excludedKeysList.contains(key))
                continue;
            List<INetUnit> units = unitMap.get(key);
            for (INetUnit unit : units) {
                unit.cancelRequest();
            }
        }
    }
}
