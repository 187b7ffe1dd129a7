/*
 * Implements HealthReportService as a callback-based wrapper. Each call builds a real Retrofit
 * service through NetManager, wraps its Observable in an RxJavaNetUnit with a BaseObserver, and
 * routes success or failure to methods on the target activity. Every unit is filed in unitsByName
 * under the method name, so unbind can later cancel it unless that name is listed in keepNames.
 * The returned value is null, so callers get results only through the target's callbacks.
 */
package com.tt.travel_and_driver.member.prevention.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.cus.HealthActivity;
import com.tt.travel_and_driver.member.prevention.HealthReportActivity;
import com.tt.travel_and_driver.member.prevention.bean.HealthReportBean;
import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class HealthReportService_NetPresenter implements HealthReportService, INetBinder {

    /**
     * Only a HealthReportActivity or HealthActivity receives results; any other object gets no
     * callback.
     */
    public Object target;

    /**
     * Method names whose requests unbind skips; for example, {"getHealthReport"} leaves this
     * presenter's only request running.
     */
    public String[] keepNames;

    public INetBuilder netBuilder;

    public Map<String, List<INetUnit>> unitsByName;

    public HealthReportService_NetPresenter(Object target, String[] keepNames) {

        this.target = target;

        this.keepNames = keepNames;

        netBuilder = new NetManager();

        unitsByName = new LinkedHashMap<>();

    }

    @Override
    public Observable<BaseDataBean<List<HealthReportBean>>> getHealthReport() {

        INetUnit netUnit = new RxJavaNetUnit()

                .setObservable(netBuilder.create(HealthReportService.class).getHealthReport())

                .request(new BaseObserver<BaseDataBean<List<HealthReportBean>>>() {


                    @Override
                    public void onStart() {

                    }


                    @Override
                    public void onSuc(com.tt.travel_and_driver.base.bean.BaseDataBean<List<HealthReportBean>> getResult) {

                        // The first argument is the method name, matching the key used in
                        // unitsByName.
                        if (target instanceof HealthReportActivity) {

                            ((HealthReportActivity) target).getHealthReportServiceSuc("getHealthReport".toString(), getResult);

                        } else if (target instanceof HealthActivity) {

                            ((HealthActivity) target).getHealthReportServiceSuc("getHealthReport".toString(), getResult);
                        }

                    }


                    @Override
                    public void onFail(String... errormsg) {

                        if (target instanceof HealthReportActivity) {

                            ((HealthReportActivity) target).getHealthReportServiceFail("getHealthReport".toString(), errormsg);

                        } else if (target instanceof HealthActivity) {

                            ((HealthActivity) target).getHealthReportServiceFail("getHealthReport".toString(), errormsg);
                        }

                    }


                    @Override
                    public void onFinished() {

                    }

                });

        // Each call appends another unit instead of replacing the last one, so two calls leave two
        // units under "getHealthReport" and unbind cancels both.
        List<INetUnit> netUnits;

        netUnits = unitsByName.get("getHealthReport");

        if (netUnits == null) {

            netUnits = new ArrayList<>();

        }

        netUnits.add(netUnit);

        unitsByName.put("getHealthReport", netUnits);

        return null;

    }


    @Override
    public void unbind() {

        // Units whose key appears in keepNames are left alone. Every unit under any other key gets
        // cancelRequest, and the map itself is kept.
        List<String> keepNamesList = Arrays.asList(keepNames);

        for (String name : unitsByName.keySet()) {

            if (keepNamesList.contains(name)) {

                continue;

            }

            List<INetUnit> netUnits = unitsByName.get(name);

            for (INetUnit item : netUnits) {

                item.cancelRequest();

            }

        }

    }


}
