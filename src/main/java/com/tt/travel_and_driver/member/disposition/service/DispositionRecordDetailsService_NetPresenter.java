/*
 * Turns each getDisposalRecordDetails call into a net unit holding a fresh Retrofit observable and
 * an observer, filed under the method name. The details or the failure reach the host only when it
 * is DispositionRecordDetailsActivity, through its Suc or Fail method with the name first. unbind
 * cancels the filed units whose name keepKeys does not list.
 */
package com.tt.travel_and_driver.member.disposition.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.disposition.DispositionRecordDetailsActivity;
import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordDetailsBean;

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
 * Sends DispositionRecordDetailsService requests for DispositionRecordDetailsActivity and hands
 * it the results, tagged with the method name.
 */
public class DispositionRecordDetailsService_NetPresenter implements DispositionRecordDetailsService, INetBinder {

    public INetBuilder netBuilder;
    /**
     * One list per method name. Calling getDisposalRecordDetails for two violations files two
     * units under the same key.
     */
    public Map<String, List<INetUnit>> pendingUnits;
    public Object host;
    /**
     * Names that unbind leaves uncancelled; null here makes unbind throw a NullPointerException.
     */
    public String[] keepKeys;

    public DispositionRecordDetailsService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    /**
     * Always returns null. The details arrive via getDispositionRecordDetailsServiceSuc without
     * the violation id, so the host must know which request a result answers.
     */
    @Override
    public Observable<BaseDataBean<DispositionRecordDetailsBean>> getDisposalRecordDetails(String violationId) {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<DispositionRecordDetailsBean>>()
                .setObservable(netBuilder.create(DispositionRecordDetailsService.class).getDisposalRecordDetails(violationId))
                .request(new BaseObserver<BaseDataBean<DispositionRecordDetailsBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<DispositionRecordDetailsBean> bean) {
                        // The instanceof test runs on each callback, so a host of any other type
                        // gets neither a result nor a failure.
                        if (host instanceof DispositionRecordDetailsActivity) {
                            ((DispositionRecordDetailsActivity) host).getDispositionRecordDetailsServiceSuc("getDisposalRecordDetails".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        if (host instanceof DispositionRecordDetailsActivity) {
                            ((DispositionRecordDetailsActivity) host).getDispositionRecordDetailsServiceFail("getDisposalRecordDetails".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> list = pendingUnits.get("getDisposalRecordDetails");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("getDisposalRecordDetails", list);
        return null;
    }

    @Override
    public void unbind() {
        // keepKeys is turned into a list once; then each of the units under every name not in it
        // is cancelled, in the first-call order of the names.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keys.contains(key)) continue;
            for (INetUnit unit : pendingUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }
}
