/*
 * Wraps each service call in a net unit that holds a freshly built Retrofit observable and an
 * observer, then files the unit under the method's name. Results reach the host only through its
 * Suc and Fail methods, and only when the host is DispositionAllRecordActivity; otherwise they are
 * dropped. unbind cancels every filed unit except those whose method name is in keepKeys.
 */
package com.tt.travel_and_driver.member.disposition.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.disposition.DispositionAllRecordActivity;
import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordBean;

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
 * Sends DispositionAllRecordService requests for DispositionAllRecordActivity and hands it the
 * results, tagged with the method name.
 */
public class DispositionAllRecordService_NetPresenter implements DispositionAllRecordService, INetBinder {

    public INetBuilder netBuilder;
    /**
     * Maps each method name to every unit created for it, in first-call order. Entries are only
     * appended, so units from earlier calls stay listed and unbind cancels them too.
     */
    public Map<String, List<INetUnit>> pendingUnits;
    public Object host;
    /**
     * Method names whose units unbind leaves running. This must not be null, since Arrays.asList
     * in unbind throws on a null array; pass an empty array to cancel everything.
     */
    public String[] keepKeys;

    public DispositionAllRecordService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    /**
     * Always returns null, so the caller must not use the return value and gets the page through
     * getDispositionAllRecordServiceSuc or the Fail callback instead.
     */
    @Override
    public Observable<BaseDataBean<BasePageBean<DispositionRecordBean>>> getDisposalRecordsList(int pageNo, int pageSize) {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<BasePageBean<DispositionRecordBean>>>()
                .setObservable(netBuilder.create(DispositionAllRecordService.class).getDisposalRecordsList(pageNo, pageSize))
                .request(new BaseObserver<BaseDataBean<BasePageBean<DispositionRecordBean>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<BasePageBean<DispositionRecordBean>> bean) {
                        if (host instanceof DispositionAllRecordActivity) {
                            ((DispositionAllRecordActivity) host).getDispositionAllRecordServiceSuc("getDisposalRecordsList".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        if (host instanceof DispositionAllRecordActivity) {
                            ((DispositionAllRecordActivity) host).getDispositionAllRecordServiceFail("getDisposalRecordsList".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Appending rather than replacing keeps every page request cancellable: after pages 1, 2
        // and 3 the list holds three units.
        List<INetUnit> list = pendingUnits.get("getDisposalRecordsList");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("getDisposalRecordsList", list);
        return null;
    }

    @Override
    public void unbind() {
        // With keepKeys {"getDisposalRecordsList"} nothing is cancelled; with an empty array every
        // listed unit is cancelled.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keys.contains(key)) continue;
            for (INetUnit unit : pendingUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }
}
