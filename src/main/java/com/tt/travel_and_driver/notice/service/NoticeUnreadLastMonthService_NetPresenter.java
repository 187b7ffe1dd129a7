package com.tt.travel_and_driver.notice.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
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
 * Sends NoticeUnreadLastMonthService requests for MainActivity and hands it the results, tagged
 * with the method name.
 */
public class NoticeUnreadLastMonthService_NetPresenter implements NoticeUnreadLastMonthService, INetBinder {

    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> pendingUnits;
    public Object host;
    public String[] keepKeys;

    public NoticeUnreadLastMonthService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<NoticeListBean>>> getUnreadMessagesLastMonth() {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<List<NoticeListBean>>>()
                .setObservable(netBuilder.create(NoticeUnreadLastMonthService.class).getUnreadMessagesLastMonth())
                .request(new BaseObserver<BaseDataBean<List<NoticeListBean>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<NoticeListBean>> bean) {
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getNoticeUnreadLastMonthService_getUnreadMessagesLastMonthSuc("getUnreadMessagesLastMonth".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getNoticeUnreadLastMonthServiceFail("getUnreadMessagesLastMonth".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> list = pendingUnits.get("getUnreadMessagesLastMonth");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("getUnreadMessagesLastMonth", list);
        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> updateMessageRead(String id) {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<Object>>()
                .setObservable(netBuilder.create(NoticeUnreadLastMonthService.class).updateMessageRead(id))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> bean) {
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getNoticeUnreadLastMonthService_updateMessageReadSuc("updateMessageRead".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getNoticeUnreadLastMonthServiceFail("updateMessageRead".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> list = pendingUnits.get("updateMessageRead");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("updateMessageRead", list);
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
