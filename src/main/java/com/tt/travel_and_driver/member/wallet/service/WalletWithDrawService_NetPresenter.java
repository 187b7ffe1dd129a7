/*
 * Implements both `WalletWithDrawService` calls by passing the real Retrofit call to an
 * `RxJavaNetUnit` whose observer reports to `WithDrawActivity`. Both calls share one fail callback
 * and one success callback, and the tag (`"withDraw"` or `"withDrawNew"`) tells them apart. Each
 * unit is recorded under its method name, so `unbind` can cancel the requests of every key not
 * listed in `excludedKeys`.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.wallet.WithDrawActivity;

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

public class WalletWithDrawService_NetPresenter implements WalletWithDrawService, INetBinder {
    public String[] excludedKeys;
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> unitMap;
    public WithDrawActivity activity;

    public WalletWithDrawService_NetPresenter(Object target, String[] keys) {
        // The target must be a `WithDrawActivity`; any other object throws `ClassCastException`
        // here.
        activity = (WithDrawActivity) target;
        excludedKeys = keys;
        netBuilder = new NetManager();
        unitMap = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // `excludedKeys` must be non-null, or `Arrays.asList` throws before anything is cancelled.
        List<String> excludedKeysList = Arrays.asList(excludedKeys);
        Set<String> keys = unitMap.keySet();
        for (String key : keys) {
            // A method name listed as excluded keeps its requests running. For example, excluding
            // `"withDraw"` still cancels the `"withDrawNew"` units.
            if (excludedKeysList.contains(key))
                continue;
            List<INetUnit> units = unitMap.get(key);
            for (INetUnit unit : units) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<Object>> withDraw(RequestBody requestBody) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(
                netBuilder.create(WalletWithDrawService.class).withDraw(requestBody)
        ).request(new BaseObserver<BaseDataBean<Object>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFail(String... errMsg) {
                // The same callback also receives `withDrawNew` failures; the tag is the only
                // difference.
                activity.getWalletWithDrawServiceFail("withDraw".toString(), errMsg);
            }

            @Override
            public void onSuc(BaseDataBean<Object> object) {
                activity.getWalletWithDrawServiceSuc("withDraw".toString(), object);
            }
        });

        // Units are appended and never removed, so each withdrawal attempt adds one more entry
        // under this key.
        List<INetUnit> units = unitMap.get("withDraw");
        if (null == units) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        unitMap.put("withDraw", units);

        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> withDrawNew(RequestBody requestBody) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(
                netBuilder.create(WalletWithDrawService.class).withDrawNew(requestBody)
        ).request(new BaseObserver<BaseDataBean<Object>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFail(String... errMsg) {
                activity.getWalletWithDrawServiceFail("withDrawNew".toString(), errMsg);
            }

            @Override
            public void onSuc(BaseDataBean<Object> object) {
                // Shares its success handler with `withDraw`, so the activity must branch on the
                // tag to know which endpoint answered.
                activity.getWalletWithDrawServiceSuc("withDrawNew".toString(), object);
            }
        });

        List<INetUnit> units = unitMap.get("withDrawNew");
        if (null == units) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        unitMap.put("withDrawNew", units);

        // Always null; the outcome reaches the activity only through the callbacks above.
        return null;
    }
}
