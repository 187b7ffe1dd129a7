/*
 * Implements CertifyJszService by running each call through NetManager and RxJavaNetUnit. Results
 * go to the bound CertifyJszActivity's success or failure method, tagged with the request name,
 * and are not returned as an Observable. Each request started is recorded under its method name.
 * unbind then cancels every recorded request except those whose name is in excludedNames.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.CertifyJszActivity;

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

public class CertifyJszService_NetPresenter implements CertifyJszService, INetBinder {
    public INetBuilder netBuilder;
    /**
     * Insertion-ordered map from request name to every unit started under that name. unbind walks
     * it to cancel requests.
     */
    public Map<String, List<INetUnit>> netUnitsByName;
    public CertifyJszActivity activity;
    public String[] excludedNames;

    public CertifyJszService_NetPresenter(Object activity, String[] excludedNames) {
        // The cast throws ClassCastException if anything other than a CertifyJszActivity is
        // passed.
        this.activity = (CertifyJszActivity) activity;
        this.excludedNames = excludedNames;
        netBuilder = new NetManager();
        netUnitsByName = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // excludedNames must be non-null, since Arrays.asList rejects a null array. An empty array
        // means every recorded request gets cancelled.
        List<String> excludedNameList = Arrays.asList(this.excludedNames);
        for (String requestName : netUnitsByName.keySet()) {
            if (!excludedNameList.contains(requestName)) {
                for (INetUnit unit : netUnitsByName.get(requestName)) {
                    unit.cancelRequest();
                }
            }
        }
    }

    @Override
    public Observable<BaseDataBean<Object>> upDriverInfo(RequestBody body) {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CertifyJszService.class).upDriverInfo(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> t) {
                        // The literal name lets the activity tell which request succeeded or
                        // failed, as one activity method serves all requests.
                        activity.getCertifyJszServiceSuc("upDriverInfo".toString(), t);
                    }

                    @Override
                    public void onFail(String... e) {
                        activity.getCertifyJszServiceFail("upDriverInfo".toString(), e);
                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // Get-or-create, so repeated uploads pile up: two calls leave a list of two units, and
        // unbind cancels both.
        List<INetUnit> list = netUnitsByName.get("upDriverInfo");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        netUnitsByName.put("upDriverInfo", list);
        // The result arrives only through the activity callbacks above, so callers get null here
        // instead of an Observable.
        return null;
    }
}
