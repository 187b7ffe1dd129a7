/*
 * Sends the "confirmCity" request through CertifyWelService for a CertifyWelActivity and reports
 * the result to that screen's success or failure handler instead of the returned value, which is
 * null. Each call files its unit in requestUnits under "confirmCity". unbind cancels those units
 * unless keepKeys lists that key.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.CertifyWelActivity;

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

public class CertifyWelService_NetPresenter implements CertifyWelService, INetBinder
{
    

    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> requestUnits;
    /**
     * Typed as the concrete screen, so both callbacks call its handlers directly, with no type
     * checks.
     */
    public CertifyWelActivity activity;
    public String[] keepKeys;

    /**
     * The cast throws a ClassCastException unless the passed object is a CertifyWelActivity, so a
     * wrong screen fails here, before any request is made.
     */
    public CertifyWelService_NetPresenter(Object activity,String[] keepKeys)
    {
        this.activity = (CertifyWelActivity) activity;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> confirmCity(RequestBody city)
    {
        // The body goes unchanged to the service proxy from netBuilder. Both outcomes are tagged
        // "confirmCity" when handed to the activity.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CertifyWelService.class).confirmCity(city))
                .request(new BaseObserver<BaseDataBean<Object>>()
                {
                    @Override
                    public void onSuc(BaseDataBean<Object> baseDataBean)
                    {
                        activity.getCertifyWelServiceSuc("confirmCity", baseDataBean);
                    }

                    @Override
                    public void onFail(String... errMsg)
                    {
                        activity.getCertifyWelServiceFail("confirmCity", errMsg);
                    }

                    @Override
                    public void onStart() {}

                    @Override
                    public void onFinished() {}
                });

        // Get-or-create then append, so several confirmations sent before unbind are all kept, and
        // all get cancelled.
        List<INetUnit> list = requestUnits.get("confirmCity");
        if (null == list) list = new ArrayList<>();
        list.add(netUnit);
        requestUnits.put("confirmCity", list);
        
        // Always returns null. The activity callbacks are the only channel for the result.
        return null;
    }


    /**
     * Cancels every filed unit under each key missing from keepKeys. Here the only key ever filed
     * is "confirmCity".
     */
    @Override
    public void unbind()
    {

        List<String> list = Arrays.asList(keepKeys);
        for (String key : requestUnits.keySet())
        {
            if (list.contains(key)) continue;


            for (INetUnit unit : requestUnits.get(key)) unit.cancelRequest();
        }

    }
}
