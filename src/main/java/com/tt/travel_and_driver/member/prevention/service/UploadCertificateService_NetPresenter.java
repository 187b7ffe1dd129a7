/*
 * Wraps UploadCertificateService in the same way as the health report presenter. Each upload
 * builds a Retrofit call through NetManager and runs it through an RxJavaNetUnit, whose
 * BaseObserver forwards the BaseDataBean or the error messages to the target. The unit is filed
 * under "getUploadCertificate", and unbind cancels filed units unless that name is in keepNames.
 * Nothing is returned to the caller, so results arrive only through callbacks.
 */
package com.tt.travel_and_driver.member.prevention.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.cus.HealthActivity;
import com.tt.travel_and_driver.member.prevention.HealthInfoUpLoadActivity;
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

import okhttp3.RequestBody;

public class UploadCertificateService_NetPresenter implements UploadCertificateService, INetBinder {

    /**
     * Only a HealthInfoUpLoadActivity or HealthActivity receives callbacks; for any other object,
     * results and errors are dropped.
     */
    public Object target;

    /**
     * Method names exempt from cancellation in unbind. It must not be null, because unbind turns
     * it into a list with Arrays.asList.
     */
    public String[] keepNames;

    public INetBuilder netBuilder;

    public Map<String, List<INetUnit>> unitsByName;

    public UploadCertificateService_NetPresenter(Object target, String[] keepNames) {

        this.target = target;

        this.keepNames = keepNames;

        netBuilder = new NetManager();

        unitsByName = new LinkedHashMap<>();

    }

    @Override
    public Observable<BaseDataBean> getUploadCertificate(RequestBody requestBody) {

        INetUnit netUnit = new RxJavaNetUnit()

                .setObservable(netBuilder.create(UploadCertificateService.class).getUploadCertificate(requestBody))

                .request(new BaseObserver<BaseDataBean>() {


                    @Override
                    public void onStart() {

                    }


                    @Override
                    public void onSuc(com.tt.travel_and_driver.base.bean.BaseDataBean getResult) {

                        // The raw BaseDataBean is passed on without being inspected, so checking
                        // any success flag inside it is left to the target.
                        if (target instanceof HealthInfoUpLoadActivity) {

                            ((HealthInfoUpLoadActivity) target).getUploadCertificateServiceSuc("getUploadCertificate".toString(), getResult);

                        } else if (target instanceof HealthActivity) {

                            ((HealthActivity) target).getUploadCertificateServiceSuc("getUploadCertificate".toString(), getResult);
                        }

                    }


                    // errormsg is a varargs array forwarded as is; its length depends on how
                    // BaseObserver reports the failure.
                    @Override
                    public void onFail(String... errormsg) {

                        if (target instanceof HealthInfoUpLoadActivity) {

                            ((HealthInfoUpLoadActivity) target).getUploadCertificateServiceFail("getUploadCertificate".toString(), errormsg);

                        } else if (target instanceof HealthActivity) {

                            ((HealthActivity) target).getUploadCertificateServiceFail("getUploadCertificate".toString(), errormsg);
                        }

                    }


                    @Override
                    public void onFinished() {

                    }

                });

        // Repeated uploads accumulate: three calls leave three units in the list, and unbind
        // cancels each of them unless the name is kept.
        List<INetUnit> netUnits;

        netUnits = unitsByName.get("getUploadCertificate");

        if (netUnits == null) {

            netUnits = new ArrayList<>();

        }

        netUnits.add(netUnit);

        unitsByName.put("getUploadCertificate", netUnits);

        return null;

    }


    @Override
    public void unbind() {

        List<String> keepNamesList = Arrays.asList(keepNames);

        // Keys are visited in insertion order, and here the only key is "getUploadCertificate".
        // cancelRequest runs on every unit ever filed under a name that is not in keepNames.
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
