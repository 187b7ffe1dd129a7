/*
 * Wraps SMSUnreadService so that each getSMSUnread call builds a request unit from a
 * NetManager-made service. The unit hands the reply or failure to the host, but only when the host
 * is a MainActivity, and is filed under its method name in pendingUnits. unbind later cancels the
 * units under every name not listed in keepKeys, so the host keeps only the requests it chose to
 * outlive it. The method itself returns null, and results arrive only through the host's
 * callbacks.
 */
package com.tt.travel_and_driver.notice.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.notice.bean.SMSUnreadBean;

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
 * Sends SMSUnreadService requests for MainActivity and hands it the results, tagged with the
 * method name.
 */
public class SMSUnreadService_NetPresenter implements SMSUnreadService, INetBinder {

    public INetBuilder netBuilder;
    /**
     * Maps a method name to the units started under it; the LinkedHashMap keeps names in
     * first-call order, and repeated calls append to the same list.
     */
    public Map<String, List<INetUnit>> pendingUnits;
    public Object host;
    /**
     * Method names whose requests unbind leaves running; must not be null, since unbind wraps it
     * with Arrays.asList.
     */
    public String[] keepKeys;

    public SMSUnreadService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<SMSUnreadBean>> getSMSUnread() {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<SMSUnreadBean>>()
                .setObservable(netBuilder.create(SMSUnreadService.class).getSMSUnread())
                .request(new BaseObserver<BaseDataBean<SMSUnreadBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<SMSUnreadBean> bean) {
                        // Any other host type gets no callback, so the reply is dropped.
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getSMSUnreadServiceSuc("getSMSUnread".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getSMSUnreadServiceFail("getSMSUnread".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> list = pendingUnits.get("getSMSUnread");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("getSMSUnread", list);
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
