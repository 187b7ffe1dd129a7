/*
 * Turns each getViolationPageList call into a net unit with a new Retrofit observable and an
 * observer, and files it under that method name. The violation page reaches the host only when it
 * is DispositionAndAppealActivity, through its Suc or Fail method with the name as first argument;
 * for any other host the result is discarded. unbind later cancels the filed units whose name is
 * not in keepKeys.
 */
package com.tt.travel_and_driver.member.disposition.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.disposition.DispositionAndAppealActivity;
import com.tt.travel_and_driver.member.disposition.bean.DispositionAppealBean;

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
 * Sends DispositionAppealListService requests for DispositionAndAppealActivity and hands it the
 * results, tagged with the method name.
 */
public class DispositionAppealListService_NetPresenter implements DispositionAppealListService, INetBinder {

    public INetBuilder netBuilder;
    /**
     * Holds every unit created per name. This class never clears the map, so a later unbind still
     * calls cancelRequest on units that have already finished.
     */
    public Map<String, List<INetUnit>> pendingUnits;
    public Object host;
    /**
     * Must be non-null, since unbind passes it to Arrays.asList, which throws on a null array.
     */
    public String[] keepKeys;

    public DispositionAppealListService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    /**
     * Returns null; the page arrives only through getDispositionAppealListServiceSuc.
     */
    @Override
    public Observable<BaseDataBean<BasePageBean<DispositionAppealBean>>> getViolationPageList(int pageNo, int pageSize) {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<BasePageBean<DispositionAppealBean>>>()
                .setObservable(netBuilder.create(DispositionAppealListService.class).getViolationPageList(pageNo, pageSize))
                .request(new BaseObserver<BaseDataBean<BasePageBean<DispositionAppealBean>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<BasePageBean<DispositionAppealBean>> bean) {
                        if (host instanceof DispositionAndAppealActivity) {
                            ((DispositionAndAppealActivity) host).getDispositionAppealListServiceSuc("getViolationPageList".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        // The failure strings are forwarded as they came, tagged with the method
                        // name.
                        if (host instanceof DispositionAndAppealActivity) {
                            ((DispositionAndAppealActivity) host).getDispositionAppealListServiceFail("getViolationPageList".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // After pages 1 and 2 load, the list holds two units, and one unbind cancels both.
        List<INetUnit> list = pendingUnits.get("getViolationPageList");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("getViolationPageList", list);
        return null;
    }

    @Override
    public void unbind() {
        // With keepKeys {"getViolationPageList"}, unbind cancels nothing, because this is the only
        // name filed.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keys.contains(key)) continue;
            for (INetUnit unit : pendingUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }
}
