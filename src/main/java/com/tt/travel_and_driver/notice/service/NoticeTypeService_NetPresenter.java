package com.tt.travel_and_driver.notice.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.notice.NoticeTypeActivity;
import com.tt.travel_and_driver.notice.bean.NoticeTypeBean;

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
 * Sends NoticeTypeService requests for NoticeTypeActivity and hands it the results, tagged with
 * the method name.
 */
public class NoticeTypeService_NetPresenter implements NoticeTypeService, INetBinder {

    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> pendingUnits;
    public Object host;
    public String[] keepKeys;

    public NoticeTypeService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<NoticeTypeBean>>> getNoticeType() {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<List<NoticeTypeBean>>>()
                .setObservable(netBuilder.create(NoticeTypeService.class).getNoticeType())
                .request(new BaseObserver<BaseDataBean<List<NoticeTypeBean>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<NoticeTypeBean>> bean) {
                        if (host instanceof NoticeTypeActivity) {
                            ((NoticeTypeActivity) host).getNoticeTypeServiceSuc("getNoticeType".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        if (host instanceof NoticeTypeActivity) {
                            ((NoticeTypeActivity) host).getNoticeTypeServiceFail("getNoticeType".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> list = pendingUnits.get("getNoticeType");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("getNoticeType", list);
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
