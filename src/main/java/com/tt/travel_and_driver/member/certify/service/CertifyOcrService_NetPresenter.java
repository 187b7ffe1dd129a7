/*
 * Starts three document-recognition requests on behalf of whichever screen created this object,
 * and routes each outcome back to that screen. Each interface method asks netBuilder for the real
 * CertifyOcrService and calls the matching method on it. The resulting Observable goes to an
 * RxJavaNetUnit with a BaseObserver, and that unit is filed in requestUnits under the method's
 * name. Results never come back through the returned value, which is always null. Instead, the
 * observer checks the runtime type of activity and calls that screen's success or failure handler,
 * passing the method name as a tag. unbind cancels the filed units whose key is not in keepKeys,
 * so it only reaches requests started before it runs.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.CertifyJszActivity;
import com.tt.travel_and_driver.member.certify.CertifySfzActivity;
import com.tt.travel_and_driver.member.certify.CertifyXszActivity;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrDrivingLicenceBean;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrIdCardBean;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrVehicleLicenseBean;
import com.tt.travel_and_driver.member.msg.CerdJszActivity;
import com.tt.travel_and_driver.member.msg.CerdSfzActivity;
import com.tt.travel_and_driver.member.msg.CerdXszActivity;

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

/**
 * Has the same method signatures as CertifyOcrService, so callers use it like the service, but
 * each call is forwarded to a separately created service instance.
 */
public class CertifyOcrService_NetPresenter implements CertifyOcrService, INetBinder
{



    /**
     * Typed as Object so that one presenter can serve any of the six screen types tested in the
     * callbacks. A screen of any other type receives no callback at all.
     */
    public Object activity;
    /**
     * Supplies the service instance whose methods return the network Observable. One NetManager is
     * made per presenter, in the constructor.
     */
    public INetBuilder netBuilder;
    /**
     * Maps a method name to every unit started under it. Because it is a LinkedHashMap, unbind
     * visits keys in the order they were first used.
     */
    public Map<String, List<INetUnit>> requestUnits;
    /**
     * Method names whose units unbind leaves running. This must be non-null, because unbind passes
     * it to Arrays.asList.
     */
    public String[] keepKeys;

    /**
     * The constructor stores its arguments and creates fresh, empty state. No request is sent
     * until one of the service methods is called.
     */
    public CertifyOcrService_NetPresenter(Object activity,String[] keepKeys)
    {
        this.activity = activity;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }
    
    /**
     * Both the request body and the service proxy come from the caller and netBuilder. The only
     * outcome visible to the caller is through the activity callbacks.
     */
    @Override
    public Observable<BaseDataBean<CertificateOcrDrivingLicenceBean>> recognizeOcrDrivingLicense(RequestBody params)
    {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CertifyOcrService.class).recognizeOcrDrivingLicense(params))
                .request(new BaseObserver<BaseDataBean<CertificateOcrDrivingLicenceBean>>()
                {
                    @Override
                    public void onSuc(BaseDataBean<CertificateOcrDrivingLicenceBean> baseDataBean)
                    {
                        // Success goes only to the two screen types that handle driving-licence
                        // results. For any other activity type, the decoded body is dropped.
                        if (activity instanceof CertifyJszActivity)
                        {
                            ((CertifyJszActivity) activity).getCertifyOcrService_recognizeOcrDrivingLicenseSuc("recognizeOcrDrivingLicense", baseDataBean);
                            return;
                        }
                        if (activity instanceof CerdJszActivity)
                        {
                            ((CerdJszActivity) activity).getCertifyOcrService_recognizeOcrDrivingLicenseSuc("recognizeOcrDrivingLicense", baseDataBean);
                            return;
                        }
                        
                    }

                    @Override
                    public void onFail(String... errMsg)
                    {
                        // Failure is offered to all six screen types in a fixed order, and the
                        // first type that matches receives it and returns. The
                        // "recognizeOcrDrivingLicense" tag lets a screen that shares one failure
                        // handler across requests tell which request failed.
                        if (activity instanceof CertifyJszActivity)
                        {
                            ((CertifyJszActivity) activity).getCertifyOcrServiceFail("recognizeOcrDrivingLicense", errMsg);
                            return;
                        }
                        if (activity instanceof CertifySfzActivity)
                        {
                            ((CertifySfzActivity) activity).getCertifyOcrServiceFail("recognizeOcrDrivingLicense", errMsg);
                            return;
                        }
                        if (activity instanceof CertifyXszActivity)
                        {
                            ((CertifyXszActivity) activity).getCertifyOcrServiceFail("recognizeOcrDrivingLicense", errMsg);
                            return;
                        }
                        
                        if (activity instanceof CerdSfzActivity)
                        {
                            ((CerdSfzActivity) activity).getCertifyOcrServiceFail("recognizeOcrDrivingLicense", errMsg);
                            return;
                        }
                        if (activity instanceof CerdXszActivity)
                        {
                            ((CerdXszActivity) activity).getCertifyOcrServiceFail("recognizeOcrDrivingLicense", errMsg);
                            return;
                        }
                        if (activity instanceof CerdJszActivity)
                        {
                            ((CerdJszActivity) activity).getCertifyOcrServiceFail("recognizeOcrDrivingLicense", errMsg);
                            return;
                        }
                    }

                    // Both lifecycle hooks do nothing, so the screens get no start or finish
                    // notice from this presenter.
                    @Override
                    public void onStart() {}

                    @Override
                    public void onFinished() {}
                });

        // This is a get-or-create followed by an append. For example, two calls leave one list of
        // two units under the key, so unbind cancels both and not only the latest.
        List<INetUnit> list = requestUnits.get("recognizeOcrDrivingLicense");
        if (null == list) list = new ArrayList<>();
        list.add(netUnit);
        // The put is repeated even when the list already existed; it then stores the same list
        // object again.
        requestUnits.put("recognizeOcrDrivingLicense", list);
        
        // Always returns null. Callers must not subscribe to or dereference the result, since it
        // is delivered only through the activity callbacks.
        return null;
    }

    /**
     * Follows the same pattern as the driving-licence method, but builds the ID-card request and
     * files it under "recognizeOcrIdCard".
     */
    @Override
    public Observable<BaseDataBean<CertificateOcrIdCardBean>> recognizeOcrIdCard(RequestBody params)
    {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CertifyOcrService.class).recognizeOcrIdCard(params))
                .request(new BaseObserver<BaseDataBean<CertificateOcrIdCardBean>>()
                {
                    @Override
                    public void onSuc(BaseDataBean<CertificateOcrIdCardBean> baseDataBean)
                    {
                        // Success is limited to the two screen types with an ID-card success
                        // handler. Failure, below, still goes to any of the six types.
                        if (activity instanceof CertifySfzActivity)
                        {
                            ((CertifySfzActivity) activity).getCertifyOcrService_recognizeOcrIdCardSuc("recognizeOcrIdCard", baseDataBean);
                            return;
                        }
                        if (activity instanceof CerdSfzActivity)
                        {
                            ((CerdSfzActivity) activity).getCertifyOcrService_recognizeOcrIdCardSuc("recognizeOcrIdCard", baseDataBean);
                            return;
                        }
                        
                    }

                    @Override
                    public void onFail(String... errMsg)
                    {
                        if (activity instanceof CertifyJszActivity)
                        {
                            ((CertifyJszActivity) activity).getCertifyOcrServiceFail("recognizeOcrIdCard", errMsg);
                            return;
                        }
                        if (activity instanceof CertifySfzActivity)
                        {
                            ((CertifySfzActivity) activity).getCertifyOcrServiceFail("recognizeOcrIdCard", errMsg);
                            return;
                        }
                        if (activity instanceof CertifyXszActivity)
                        {
                            ((CertifyXszActivity) activity).getCertifyOcrServiceFail("recognizeOcrIdCard", errMsg);
                            return;
                        }
                        
                        if (activity instanceof CerdSfzActivity)
                        {
                            ((CerdSfzActivity) activity).getCertifyOcrServiceFail("recognizeOcrIdCard", errMsg);
                            return;
                        }
                        if (activity instanceof CerdXszActivity)
                        {
                            ((CerdXszActivity) activity).getCertifyOcrServiceFail("recognizeOcrIdCard", errMsg);
                            return;
                        }
                        if (activity instanceof CerdJszActivity)
                        {
                            ((CerdJszActivity) activity).getCertifyOcrServiceFail("recognizeOcrIdCard", errMsg);
                            return;
                        }
                    }

                    @Override
                    public void onStart() {}

                    @Override
                    public void onFinished() {}
                });

        // Appends to any units already filed under this key, so repeated recognitions pile up
        // until unbind cancels them.
        List<INetUnit> list = requestUnits.get("recognizeOcrIdCard");
        if (null == list) list = new ArrayList<>();
        list.add(netUnit);
        requestUnits.put("recognizeOcrIdCard", list);
        
        return null;
    }

    /**
     * Follows the same pattern for the vehicle-licence request, which is filed under
     * "recognizeOcrVehicleLicense".
     */
    @Override
    public Observable<BaseDataBean<CertificateOcrVehicleLicenseBean>> recognizeOcrVehicleLicense(RequestBody params)
    {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CertifyOcrService.class).recognizeOcrVehicleLicense(params))
                .request(new BaseObserver<BaseDataBean<CertificateOcrVehicleLicenseBean>>()
                {
                    @Override
                    public void onSuc(BaseDataBean<CertificateOcrVehicleLicenseBean> baseDataBean)
                    {
                        // Success is only delivered when activity is one of the two screen types
                        // with a vehicle-licence success handler.
                        if (activity instanceof CertifyXszActivity)
                        {
                            ((CertifyXszActivity) activity).getCertifyOcrService_recognizeOcrVehicleLicenseSuc("recognizeOcrVehicleLicense", baseDataBean);
                            return;
                        }
                        if (activity instanceof CerdXszActivity)
                        {
                            ((CerdXszActivity) activity).getCertifyOcrService_recognizeOcrVehicleLicenseSuc("recognizeOcrVehicleLicense", baseDataBean);
                            return;
                        }
                        
                    }

                    @Override
                    public void onFail(String... errMsg)
                    {
                        if (activity instanceof CertifyJszActivity)
                        {
                            ((CertifyJszActivity) activity).getCertifyOcrServiceFail("recognizeOcrVehicleLicense", errMsg);
                            return;
                        }
                        if (activity instanceof CertifySfzActivity)
                        {
                            ((CertifySfzActivity) activity).getCertifyOcrServiceFail("recognizeOcrVehicleLicense", errMsg);
                            return;
                        }
                        if (activity instanceof CertifyXszActivity)
                        {
                            ((CertifyXszActivity) activity).getCertifyOcrServiceFail("recognizeOcrVehicleLicense", errMsg);
                            return;
                        }
                        
                        if (activity instanceof CerdSfzActivity)
                        {
                            ((CerdSfzActivity) activity).getCertifyOcrServiceFail("recognizeOcrVehicleLicense", errMsg);
                            return;
                        }
                        if (activity instanceof CerdXszActivity)
                        {
                            ((CerdXszActivity) activity).getCertifyOcrServiceFail("recognizeOcrVehicleLicense", errMsg);
                            return;
                        }
                        if (activity instanceof CerdJszActivity)
                        {
                            ((CerdJszActivity) activity).getCertifyOcrServiceFail("recognizeOcrVehicleLicense", errMsg);
                            return;
                        }
                    }

                    @Override
                    public void onStart() {}

                    @Override
                    public void onFinished() {}
                });

        // Filing the unit under this method's name lets keepKeys spare just this kind of request
        // during unbind.
        List<INetUnit> list = requestUnits.get("recognizeOcrVehicleLicense");
        if (null == list) list = new ArrayList<>();
        list.add(netUnit);
        requestUnits.put("recognizeOcrVehicleLicense", list);
        
        return null;
    }


    /**
     * Walks keys in first-use order and cancels each unit under every key not listed in keepKeys.
     * The map itself is left unchanged, so filed units stay in it after cancellation.
     */
    @Override
    public void unbind()
    {

        // Wraps keepKeys so that contains can be used. An empty array spares nothing, and all
        // units get cancelled.
        List<String> list = Arrays.asList(keepKeys);
        for (String key : requestUnits.keySet())
        {
            if (list.contains(key)) continue;


            // A kept key skips its whole list, so every unit filed under that name keeps running.
            for (INetUnit unit : requestUnits.get(key)) unit.cancelRequest();
        }

    }
}
