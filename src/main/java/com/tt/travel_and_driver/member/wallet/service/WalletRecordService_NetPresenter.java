/*
 * Implements `WalletRecordService` by passing the real Retrofit call to an `RxJavaNetUnit` whose
 * observer routes the outcome back to the target. Two target types can receive results,
 * `WithDrawListActivity` or `IncomeFragment`, so the target is kept as a plain `Object` and
 * checked with `instanceof` on each callback. Units are stored under `"getRecord"` so that
 * `unbind` can cancel them unless that key is excluded.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.wallet.WithDrawListActivity;
import com.tt.travel_and_driver.member.wallet.bean.WithDrawBean;
import com.tt.travel_and_driver.member.wallet.fragment.IncomeFragment;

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

public class WalletRecordService_NetPresenter implements WalletRecordService, INetBinder {
    public String[] excludedKeys;
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> unitMap;
    /**
     * Kept untyped because two unrelated screen types share this presenter. A target of any other
     * type receives no callbacks.
     */
    public Object target;

    public WalletRecordService_NetPresenter(Object target, String[] keys) {
        this.target = target;
        excludedKeys = keys;
        netBuilder = new NetManager();
        unitMap = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<BasePageBean<WithDrawBean>>> getRecord(int pageNo, int pageSize, String type, String time) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(
                netBuilder.create(WalletRecordService.class).getRecord(pageNo, pageSize, type, time)
        ).request(new BaseObserver<BaseDataBean<BasePageBean<WithDrawBean>>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFail(String... errMsg) {
                // Checked on every callback rather than once at construction, so a target of an
                // unknown type causes no exception, only a silently dropped result.
                if (target instanceof WithDrawListActivity) {
                    ((WithDrawListActivity) target).getWalletRecordServiceFail("getRecord".toString(), errMsg);
                } else if (target instanceof IncomeFragment) {
                    ((IncomeFragment) target).getWalletRecordServiceFail("getRecord".toString(), errMsg);
                }
            }

            @Override
            public void onSuc(BaseDataBean<BasePageBean<WithDrawBean>> object) {
                if (target instanceof WithDrawListActivity) {
                    ((WithDrawListActivity) target).getWalletRecordServiceSuc("getRecord".toString(), object);
                } else if (target instanceof IncomeFragment) {
                    ((IncomeFragment) target).getWalletRecordServiceSuc("getRecord".toString(), object);
                }
            }
        });

        // Every call to `getRecord`, whether a page load or a refresh, adds another unit to this
        // one list.
        List<INetUnit> units = unitMap.get("getRecord");
        if (null == units) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        unitMap.put("getRecord", units);

        // Always null; results reach the target only through its success or fail methods.
        return null;
    }

    @Override
    public void unbind() {
        // Throws `NullPointerException` if the presenter was built with null keys.
        List<String> excludedKeysList = Arrays.asList(excludedKeys);
        Set<String> keys = unitMap.keySet();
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
