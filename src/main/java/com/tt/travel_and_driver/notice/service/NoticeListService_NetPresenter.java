package com.tt.travel_and_driver.notice.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.notice.NoticeListActivity;
import com.tt.travel_and_driver.notice.bean.NoticeListBean;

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
 * Sends NoticeListService requests for NoticeListActivity and hands it the results, tagged with
 * the method name.
 */
public class NoticeListService_NetPresenter implements NoticeListService, INetBinder {

    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> pendingUnits;
    public Object host;
    public String[] keepKeys;

    public NoticeListService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<BasePageBean<NoticeListBean>>> getNoticeList(int pageNo, int pageSize, String messageCategory) {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<BasePageBean<NoticeListBean>>>()
                .setObservable(netBuilder.create(NoticeListService.class).getNoticeList(pageNo, pageSize, messageCategory))
                .request(new BaseObserver<BaseDataBean<BasePageBean<NoticeListBean>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<BasePageBean<NoticeListBean>> bean) {
                        if (host instanceof NoticeListActivity) {
                            ((NoticeListActivity) host).getNoticeListServiceSuc("getNoticeList".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        if (host instanceof NoticeListActivity) {
                            ((NoticeListActivity) host).getNoticeListServiceFail("getNoticeList".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> list = pendingUnits.get("getNoticeList");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("getNoticeList", list);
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
