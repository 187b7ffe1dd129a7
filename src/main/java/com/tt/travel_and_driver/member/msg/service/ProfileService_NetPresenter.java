/*
 * Implements ProfileService by uploading an avatar right away and reporting the outcome to a
 * MemberMsgActivity through getProfileServiceSuc and getProfileServiceFail. Each call's
 * RxJavaNetUnit is kept under "uploadProfile" so unbind can cancel it unless that key is excluded.
 * The method returns null, so its results come only through the callbacks.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.msg.MemberMsgActivity;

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

public class ProfileService_NetPresenter implements ProfileService, INetBinder {

    public MemberMsgActivity activity;
    public Map<String, List<INetUnit>> netUnits;
    public INetBuilder netBuilder;
    public String[] excludedKeys;

    public ProfileService_NetPresenter(Object activity, String[] excludedKeys) {
        // The cast runs at construction, so passing any object other than a MemberMsgActivity
        // throws ClassCastException here rather than at callback time.
        this.activity = (MemberMsgActivity) activity;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // A null excludedKeys makes Arrays.asList throw. Units are cancelled but left in the map.
        List<String> excludeList = Arrays.asList(excludedKeys);
        Set<String> keys = netUnits.keySet();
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
    public Observable<BaseDataBean<Object>> uploadProfile(RequestBody profile) {
        // The request body is handed straight to the Retrofit proxy and subscribed immediately.
        // Each upload adds one more unit.
        INetUnit unit_uploadProfile = new RxJavaNetUnit()
                .setObservable(netBuilder.create(ProfileService.class).uploadProfile(profile))
                .request(new BaseObserver<BaseDataBean<Object>>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> data) {
                        // Unlike the member-message presenter, there is no type check: the cast in
                        // the constructor already fixed the receiver.
                        activity.getProfileServiceSuc("uploadProfile".toString(), data);
                    }

                    @Override
                    public void onFail(String... vars) {
                        activity.getProfileServiceFail("uploadProfile".toString(), vars);
                    }

                    @Override
                    public void onFinished() {

                    }
                });
        List<INetUnit> unitList_uploadProfile;
        // Creates the list only for the first upload. Later uploads append to the existing one.
        if ((unitList_uploadProfile = netUnits.get("uploadProfile")) == null) {
            unitList_uploadProfile = new ArrayList<>();
        }
        unitList_uploadProfile.add(unit_uploadProfile);
        netUnits.put("uploadProfile", unitList_uploadProfile);
        // Always null.
        return null;
    }
}
