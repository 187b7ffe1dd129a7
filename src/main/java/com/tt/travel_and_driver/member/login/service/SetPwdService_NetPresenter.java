package com.tt.travel_and_driver.member.login.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.login.LoginSetPwdActivity;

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
 * Sends SetPwdService requests for LoginSetPwdActivity and hands it the results, tagged with
 * the method name.
 */
public class SetPwdService_NetPresenter implements SetPwdService, INetBinder {

    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> pendingUnits;
    public Object host;
    public String[] keepKeys;

    public SetPwdService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> setPwd(RequestBody body) {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<Object>>()
                .setObservable(netBuilder.create(SetPwdService.class).setPwd(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> bean) {
                        if (host instanceof LoginSetPwdActivity) {
                            ((LoginSetPwdActivity) host).getSetPwdServiceSuc("setPwd".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        if (host instanceof LoginSetPwdActivity) {
                            ((LoginSetPwdActivity) host).getSetPwdServiceFail("setPwd".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> list = pendingUnits.get("setPwd");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("setPwd", list);
        return null;
    }

    @Override
    public void unbind() {
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keys.contains(key)) continue;
            for (INetUnit unit : pendingUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }
}
