/*
 * Wraps StatisticsService so getStatistics sends its request and passes the StatisticsBean, or the
 * failure strings, to a DataCountActivity or MainActivity host. Each call stores its request unit
 * under "getStatistics" in pendingUnits. unbind cancels those units unless that method name
 * appears in keepKeys.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.bean.StatisticsBean;
import com.tt.travel_and_driver.member.msg.DataCountActivity;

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
 * 本文件代码由 NetPresenter 框架自动生成
 *
 */
public class StatisticsService_NetPresenter implements StatisticsService, INetBinder {

    /**
     * Builds the StatisticsService client that supplies each call's observable.
     */
    public INetBuilder netBuilder;
    /**
     * One list of units per method name, in first-call order; calls append.
     */
    public Map<String, List<INetUnit>> pendingUnits;
    /**
     * Only DataCountActivity and MainActivity hosts receive results.
     */
    public Object host;
    /**
     * Method names that unbind leaves running.
     */
    public String[] keepKeys;

    public StatisticsService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<StatisticsBean>> getStatistics() {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<StatisticsBean>>()
                .setObservable(netBuilder.create(StatisticsService.class).getStatistics())
                .request(new BaseObserver<BaseDataBean<StatisticsBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<StatisticsBean> bean) {

                        // DataCountActivity is checked before MainActivity; the first match wins.
                        if (host instanceof DataCountActivity) {
                            ((DataCountActivity) host).getStatisticsServiceSuc("getStatistics".toString(), bean);
                        } else if (host instanceof MainActivity) {
                            ((MainActivity) host).getStatisticsServiceSuc("getStatistics".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {

                        // Failure strings pass through unchanged with the method-name tag.
                        if (host instanceof DataCountActivity) {
                            ((DataCountActivity) host).getStatisticsServiceFail("getStatistics".toString(), s);
                        } else if (host instanceof MainActivity) {
                            ((MainActivity) host).getStatisticsServiceFail("getStatistics".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> list = pendingUnits.get("getStatistics");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("getStatistics", list);
        // Always null; callers rely on the host callbacks.
        return null;
    }


    @Override
    public void unbind() {
        // With keepKeys {"getStatistics"}, no unit is cancelled.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keys.contains(key)) continue;
            for (INetUnit unit : pendingUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }
}
