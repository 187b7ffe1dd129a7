/*
 * Wraps each of the two service calls in a net unit holding a fresh Retrofit observable and an
 * observer, and files the unit under the call's method name. Successes go to a separate host
 * method for each call, while failures of both calls share one Fail method, told apart by the name
 * string. Nothing reaches the host unless it is DispositionSubmitApplyActivity. unbind cancels the
 * filed units by name, skipping the names in keepKeys.
 */
package com.tt.travel_and_driver.member.disposition.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.disposition.DispositionSubmitApplyActivity;
import com.tt.travel_and_driver.member.disposition.bean.DispositionAppealMatterBean;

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
 * Sends DispositionSubmitApplyService requests for DispositionSubmitApplyActivity and hands it
 * the results, tagged with the method name.
 */
public class DispositionSubmitApplyService_NetPresenter implements DispositionSubmitApplyService, INetBinder {

    public INetBuilder netBuilder;
    /**
     * Keyed by method name in first-call order. Every call appends, so two taps on submit leave
     * two submitApplyInfo units.
     */
    public Map<String, List<INetUnit>> pendingUnits;
    public Object host;
    /**
     * Names of calls that unbind must leave running. A null array makes unbind throw; an empty one
     * cancels everything.
     */
    public String[] keepKeys;

    public DispositionSubmitApplyService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    /**
     * Returns null every time; the categories arrive via
     * getDispositionSubmitApplyService_getAppealMatterSuc.
     */
    @Override
    public Observable<BaseDataBean<List<DispositionAppealMatterBean>>> getAppealMatter() {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<List<DispositionAppealMatterBean>>>()
                .setObservable(netBuilder.create(DispositionSubmitApplyService.class).getAppealMatter())
                .request(new BaseObserver<BaseDataBean<List<DispositionAppealMatterBean>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<DispositionAppealMatterBean>> bean) {
                        // Checked on each callback rather than once, so a host of another type
                        // simply gets nothing.
                        if (host instanceof DispositionSubmitApplyActivity) {
                            ((DispositionSubmitApplyActivity) host).getDispositionSubmitApplyService_getAppealMatterSuc("getAppealMatter".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        // Both calls report failures here. The first argument, getAppealMatter or
                        // submitApplyInfo, tells the activity which one failed.
                        if (host instanceof DispositionSubmitApplyActivity) {
                            ((DispositionSubmitApplyActivity) host).getDispositionSubmitApplyServiceFail("getAppealMatter".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> list = pendingUnits.get("getAppealMatter");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("getAppealMatter", list);
        return null;
    }

    /**
     * The body goes to the proxy untouched, so building it, for example as JSON of the appeal
     * fields, is the caller's job; this also returns null.
     */
    @Override
    public Observable<BaseDataBean<BasePageBean<Object>>> submitApplyInfo(RequestBody body) {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<BasePageBean<Object>>>()
                .setObservable(netBuilder.create(DispositionSubmitApplyService.class).submitApplyInfo(body))
                .request(new BaseObserver<BaseDataBean<BasePageBean<Object>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<BasePageBean<Object>> bean) {
                        if (host instanceof DispositionSubmitApplyActivity) {
                            ((DispositionSubmitApplyActivity) host).getDispositionSubmitApplyService_submitApplyInfoSuc("submitApplyInfo".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        if (host instanceof DispositionSubmitApplyActivity) {
                            ((DispositionSubmitApplyActivity) host).getDispositionSubmitApplyServiceFail("submitApplyInfo".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Filed separately from getAppealMatter, so keepKeys can keep one call running while the
        // other is cancelled.
        List<INetUnit> list = pendingUnits.get("submitApplyInfo");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("submitApplyInfo", list);
        return null;
    }

    @Override
    public void unbind() {
        // With keepKeys {"submitApplyInfo"}, submission units stay uncancelled while category
        // loads are cancelled; with an empty array both are cancelled.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keys.contains(key)) continue;
            for (INetUnit unit : pendingUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }
}
