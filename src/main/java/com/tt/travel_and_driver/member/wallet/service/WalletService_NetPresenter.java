/*
 * Implements both `WalletService` calls by passing each real Retrofit call to an `RxJavaNetUnit`
 * whose observer reports to `MyWalletActivity`. The two failures share one callback and are told
 * apart by the tag, `"getBalance"` or `"withdrawalTime"`. Each success has its own callback,
 * because the payload types differ. Units are kept per method name, so `unbind` can cancel either
 * call's requests or leave them running if that name is in `excludedKeys`.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.google.gson.JsonObject;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.wallet.MyWalletActivity;
import com.tt.travel_and_driver.member.wallet.bean.BalanceBean;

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

public class WalletService_NetPresenter implements WalletService, INetBinder {
    public String[] excludedKeys;
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> unitMap;
    public MyWalletActivity activity;

    public WalletService_NetPresenter(Object target, String[] keys) {
        // The target must be a `MyWalletActivity`; any other object throws `ClassCastException`.
        activity = (MyWalletActivity) target;
        excludedKeys = keys;
        netBuilder = new NetManager();
        unitMap = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<BalanceBean>> getBalance() {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(
                netBuilder.create(WalletService.class).getBalance()
        ).request(new BaseObserver<BaseDataBean<BalanceBean>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFail(String... errMsg) {
                // This failure callback is shared with `withdrawalTime`, so a handler must read
                // the tag to tell the calls apart.
                activity.getWalletServiceFail("getBalance".toString(), errMsg);
            }

            @Override
            public void onSuc(BaseDataBean<BalanceBean> object) {
                activity.getWalletService_getBalanceSuc("getBalance".toString(), object);
            }
        });

        // Units are appended under the method name and never removed, so the list grows by one
        // with each balance request.
        List<INetUnit> units = unitMap.get("getBalance");
        if (null == units) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        unitMap.put("getBalance", units);

        // Always returns null; the balance arrives only through `getWalletService_getBalanceSuc`.
        return null;
    }

    @Override
    public void unbind() {
        // Iterates the map's key set directly; cancelling does not change the map, so the
        // iteration stays valid.
        List<String> excludedKeysList = Arrays.asList(excludedKeys);
        Set<String> keys = unitMap.keySet();
        for (String key : keys) {
            // An excluded key keeps its in-flight requests alive after `unbind`.
            if (excludedKeysList.contains(key))
                continue;
            List<INetUnit> units = unitMap.get(key);
            for (INetUnit unit : units) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<JsonObject>> withdrawalTime() {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(
                netBuilder.create(WalletService.class).withdrawalTime()
        ).request(new BaseObserver<BaseDataBean<JsonObject>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFail(String... errMsg) {
                activity.getWalletServiceFail("withdrawalTime".toString(), errMsg);
            }

            @Override
            public void onSuc(BaseDataBean<JsonObject> object) {
                activity.getWalletService_withdrawalTimeSuc("withdrawalTime".toString(), object);
            }
        });

        // Kept in a separate list from `"getBalance"`, so the two calls can be excluded from
        // `unbind` independently.
        List<INetUnit> units = unitMap.get("withdrawalTime");
        if (null == units) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        unitMap.put("withdrawalTime", units);

        return null;
    }
}
