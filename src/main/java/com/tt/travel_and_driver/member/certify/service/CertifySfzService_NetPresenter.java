/*
 * Sends the "upIdentity" upload through CertifySfzService for a CertifySfzActivity and reports the
 * outcome to that screen's callbacks, not through the returned value, which is null. Each call
 * files its request unit in requestUnits under "upIdentity". unbind later cancels those units
 * unless that key appears in keepKeys.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.CertifySfzActivity;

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

public class CertifySfzService_NetPresenter implements CertifySfzService, INetBinder
{
    
    

    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> requestUnits;
    /**
     * Typed as the concrete screen, so the callbacks can call its handlers without any type
     * checks.
     */
    public CertifySfzActivity activity;
    public String[] keepKeys;

    /**
     * The cast makes construction fail with a ClassCastException for any other screen type. This
     * presenter can therefore only be bound to a CertifySfzActivity.
     */
    public CertifySfzService_NetPresenter(Object activity,String[] keepKeys)
    {
        this.activity = (CertifySfzActivity) activity;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> upIdentity(RequestBody upNetBean)
    {
        // The observer passes success and failure, both tagged "upIdentity", straight to the
        // activity. The start and finish hooks are left empty.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CertifySfzService.class).upIdentity(upNetBean))
                .request(new BaseObserver<BaseDataBean<Object>>()
                {
                    @Override
                    public void onSuc(BaseDataBean<Object> baseDataBean)
                    {
                        activity.getCzertifySfzServiceSuc("upIdentity", baseDataBean);
                    }

                    @Override
                    public void onFail(String... errMsg)
                    {
                        activity.getCertifySfzServiceFail("upIdentity", errMsg);
                    }

                    @Override
                    public void onStart() {}

                    @Override
                    public void onFinished() {}
                });

        // Repeated uploads append to the same list, so unbind can cancel every outstanding upload
        // and not only the latest one.
        List<INetUnit> list = requestUnits.get("upIdentity");
        if (null == list) list = new ArrayList<>();
        list.add(netUnit);
        requestUnits.put("upIdentity", list);
        
        // Always returns null, so the outcome is only available through the activity's handlers.
        return null;
    }


    /**
     * Cancels every filed upload unless "upIdentity" is listed in keepKeys. keepKeys must be
     * non-null for Arrays.asList to accept it.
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
