/*
 * Implements MemberMsgService by starting each request immediately and delivering its result to
 * the bound activity through named success and failure callbacks. Each call wraps a Retrofit
 * request from NetManager in an RxJavaNetUnit. It files the unit under the key "getMemberMsg" in
 * netUnits, where unbind later finds it and cancels it unless that key is listed in excludedKeys.
 * The method itself returns null, so callers get data only through the activity callbacks.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.msg.CerdentialsManagerActivity;
import com.tt.travel_and_driver.member.msg.MemberMsgActivity;
import com.tt.travel_and_driver.member.msg.bean.MemberMsgBean;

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

public class MemberMsgService_NetPresenter implements MemberMsgService, INetBinder {

    /**
     * Held as a plain Object and type-checked on every callback, so an activity of any other class
     * gets no callbacks at all.
     */
    public Object activity;
    /**
     * Maps a service method name to every unit started for it. Lists only grow, one entry per
     * call.
     */
    public Map<String, List<INetUnit>> netUnits;
    public INetBuilder netBuilder;
    /**
     * Method names whose units unbind leaves running.
     */
    public String[] excludedKeys;

    public MemberMsgService_NetPresenter(Object activity, String[] excludedKeys) {
        this.activity = activity;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // excludedKeys must not be null, because Arrays.asList throws NullPointerException on a
        // null array.
        List<String> excludeList = Arrays.asList(excludedKeys);
        Set<String> keys = netUnits.keySet();
        // Units are cancelled but never removed from the map, so a second unbind calls
        // cancelRequest on the same units again.
        for (String key : keys) {
            if (excludeList.contains(key)) {
                continue;
            }
            List<INetUnit> list = netUnits.get(key);
            for (INetUnit unit : list) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<MemberMsgBean>> getMemberMsg() {
        // A new Retrofit proxy is built on each call, and request subscribes at once, so the
        // network call starts before this method returns.
        INetUnit unit_getMemberMsg = new RxJavaNetUnit()
                .setObservable(netBuilder.create(MemberMsgService.class).getMemberMsg())
                .request(new BaseObserver<BaseDataBean<MemberMsgBean>>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<MemberMsgBean> data) {
                        // CerdentialsManagerActivity is tested first. The method key passed along
                        // lets the receiver tell which call finished.
                        if (activity instanceof CerdentialsManagerActivity) {
                            ((CerdentialsManagerActivity) activity).getMemberMsgServiceSuc("getMemberMsg".toString(), data);
                        } else if (activity instanceof MemberMsgActivity) {
                            ((MemberMsgActivity) activity).getMemberMsgServiceSuc("getMemberMsg".toString(), data);
                        }
                    }

                    @Override
                    public void onFail(String... vars) {
                        if (activity instanceof CerdentialsManagerActivity) {
                            ((CerdentialsManagerActivity) activity).getMemberMsgServiceFail("getMemberMsg".toString(), vars);
                        } else if (activity instanceof MemberMsgActivity) {
                            ((MemberMsgActivity) activity).getMemberMsgServiceFail("getMemberMsg".toString(), vars);
                        }
                    }

                    @Override
                    public void onFinished() {

                    }
                });
        List<INetUnit> unitList_getMemberMsg;
        // The lookup and the null test share one expression. On the first call the key is absent,
        // so a fresh list is made.
        if ((unitList_getMemberMsg = netUnits.get("getMemberMsg")) == null) {
            unitList_getMemberMsg = new ArrayList<>();
        }
        unitList_getMemberMsg.add(unit_getMemberMsg);
        // The put is needed on the first call, when the list is new. Later calls put back the same
        // list object.
        netUnits.put("getMemberMsg", unitList_getMemberMsg);
        return null;
    }
}
