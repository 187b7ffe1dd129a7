/*
 * Implements CertifyMsgService for one host screen by wrapping each of the five certification
 * queries in an RxJava net unit whose observer reports back to that host. Each query method gets
 * the real observable from a NetManager-built service and attaches an observer that casts the host
 * to one of several known activity types and calls its success or failure handler. It then files
 * the unit under the method's name in pendingUnits and returns null, so results reach the host
 * only through those callbacks. unbind walks pendingUnits and cancels every unit whose key is not
 * in excludedKeys, so it only affects queries already made through this presenter.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.WelcomeActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.CertifyJszActivity;
import com.tt.travel_and_driver.member.certify.CertifySfzActivity;
import com.tt.travel_and_driver.member.certify.CertifyWyzActivity;
import com.tt.travel_and_driver.member.certify.CertifyXszActivity;
import com.tt.travel_and_driver.member.certify.CertifyingActivity;
import com.tt.travel_and_driver.member.certify.bean.CertifyJszBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.bean.CertifySfzBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyWycNewBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyXszBean;
import com.tt.travel_and_driver.member.login.LoginCodeActivity;
import com.tt.travel_and_driver.member.login.LoginPwdActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class CertifyMsgService_NetPresenter  implements CertifyMsgService, INetBinder {
    /**
     * Receiver of every callback. It is typed as Object so one presenter can serve any of the
     * activity types tested with instanceof in the observers; a host of any other type gets no
     * callbacks at all.
     */
    private Object host;
    /**
     * Supplies the CertifyMsgService implementation whose methods produce the actual observables;
     * each presenter gets its own NetManager.
     */
    private INetBuilder netBuilder;
    /**
     * Net units grouped by the name of the method that created them, for example "getJszMsg".
     * LinkedHashMap keeps keys in first-call order, which is the order unbind visits them. Lists
     * only grow: unbind cancels units but does not remove them.
     */
    private Map<String, List<INetUnit>> pendingUnits;
    /**
     * Method names whose requests unbind leaves running, matched against pendingUnits keys by
     * exact string equality.
     */
    private String[] excludedKeys;

    /**
     * Stores the host and exclusions and starts with an empty pendingUnits, so any query method
     * may be called straight after construction.
     */
    public CertifyMsgService_NetPresenter(Object host , String[] excludedKeys) {
        this.host = host;
        this.excludedKeys = excludedKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    /**
     * Queues the overall certification query. Failure reaches any of the eight listed host types
     * through getCertifyMsgServiceFail tagged "getCertifyMsg". Success reaches only
     * WelcomeActivity, CertifyingActivity, LoginPwdActivity and LoginCodeActivity, so the four
     * Certify*Activity form screens see failures from this call but never its result.
     */
    @Override
    public Observable<BaseDataBean<CertifyMsgBean>> getCertifyMsg() {
         INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(
                        netBuilder.create(CertifyMsgService.class)
                        .getCertifyMsg())
                .request(new BaseObserver<BaseDataBean<CertifyMsgBean>>() {
                    // Start and finish are not forwarded to the host; only the outcome is.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    // All five queries share one failure handler on the host, so the method name
                    // passed first is the only way the host can tell which request failed. The
                    // chain stops at the first matching type.
                    @Override
                    public void onFail(String... msgs) {if(host instanceof WelcomeActivity){
                            ((WelcomeActivity) host).getCertifyMsgServiceFail("getCertifyMsg".toString(),msgs);
                        }else if(host instanceof CertifyJszActivity){
                            ((CertifyJszActivity) host).getCertifyMsgServiceFail("getCertifyMsg".toString(),msgs);
                        }else if(host instanceof CertifyingActivity){
                            ((CertifyingActivity) host).getCertifyMsgServiceFail("getCertifyMsg".toString(),msgs);
                        }else if(host instanceof CertifyWyzActivity){
                            ((CertifyWyzActivity) host).getCertifyMsgServiceFail("getCertifyMsg".toString(),msgs);
                        }else if(host instanceof CertifySfzActivity){
                            ((CertifySfzActivity) host).getCertifyMsgServiceFail("getCertifyMsg".toString(),msgs);
                        }else if(host instanceof CertifyXszActivity){
                            ((CertifyXszActivity) host).getCertifyMsgServiceFail("getCertifyMsg".toString(),msgs);
                        }else if(host instanceof LoginPwdActivity){
                            ((LoginPwdActivity) host).getCertifyMsgServiceFail("getCertifyMsg".toString(),msgs);
                        }else if(host instanceof LoginCodeActivity){
                            ((LoginCodeActivity) host).getCertifyMsgServiceFail("getCertifyMsg".toString(),msgs);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<CertifyMsgBean> bean) {
                        // The success handler name is specific to this query, so unlike failures
                        // it needs no tag to be told apart, though the name is still passed.
                        if(host instanceof WelcomeActivity){
                            ((WelcomeActivity) host).getCertifyMsgService_getCertifyMsgSuc("getCertifyMsg".toString(),bean);
                        }  else if(host instanceof CertifyingActivity){
                            ((CertifyingActivity) host).getCertifyMsgService_getCertifyMsgSuc("getCertifyMsg".toString(),bean);
                        }  else if(host instanceof LoginPwdActivity){
                            ((LoginPwdActivity) host).getCertifyMsgService_getCertifyMsgSuc("getCertifyMsg".toString(),bean);
                        }  else if(host instanceof LoginCodeActivity){
                            ((LoginCodeActivity) host).getCertifyMsgService_getCertifyMsgSuc("getCertifyMsg".toString(),bean);
                        }
                    }
                });
        // Appends to the list for this method name, creating it on the first call. A second call
        // adds a second unit instead of replacing the first, so unbind will cancel both.
        List<INetUnit> units = pendingUnits.get("getCertifyMsg");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        pendingUnits.put("getCertifyMsg", units);
        // Returns null instead of an Observable: callers must not subscribe to or chain on the
        // result and should wait for the host callback instead.
        return null;
    }

    /**
     * Queues the Jsz query. Failures go to any of the eight host types tagged "getJszMsg"; success
     * goes only to CertifyJszActivity through getCertifyMsgService_getJszMsgSuc.
     */
    @Override
    public Observable<BaseDataBean<CertifyJszBean>> getJszMsg() {
         INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(
                        netBuilder.create(CertifyMsgService.class)
                        .getJszMsg())
                .request(new BaseObserver<BaseDataBean<CertifyJszBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onFail(String... msgs) {if(host instanceof WelcomeActivity){
                            ((WelcomeActivity) host).getCertifyMsgServiceFail("getJszMsg".toString(),msgs);
                        }else if(host instanceof CertifyJszActivity){
                            ((CertifyJszActivity) host).getCertifyMsgServiceFail("getJszMsg".toString(),msgs);
                        }else if(host instanceof CertifyingActivity){
                            ((CertifyingActivity) host).getCertifyMsgServiceFail("getJszMsg".toString(),msgs);
                        }else if(host instanceof CertifyWyzActivity){
                            ((CertifyWyzActivity) host).getCertifyMsgServiceFail("getJszMsg".toString(),msgs);
                        }else if(host instanceof CertifySfzActivity){
                            ((CertifySfzActivity) host).getCertifyMsgServiceFail("getJszMsg".toString(),msgs);
                        }else if(host instanceof CertifyXszActivity){
                            ((CertifyXszActivity) host).getCertifyMsgServiceFail("getJszMsg".toString(),msgs);
                        }else if(host instanceof LoginPwdActivity){
                            ((LoginPwdActivity) host).getCertifyMsgServiceFail("getJszMsg".toString(),msgs);
                        }else if(host instanceof LoginCodeActivity){
                            ((LoginCodeActivity) host).getCertifyMsgServiceFail("getJszMsg".toString(),msgs);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<CertifyJszBean> bean) {
                        if(host instanceof CertifyJszActivity){
                            ((CertifyJszActivity) host).getCertifyMsgService_getJszMsgSuc("getJszMsg".toString(),bean);
                        }
                    }
                });
        // Same bookkeeping as the other queries, under the key "getJszMsg"; that key is what
        // excludedKeys must contain to keep this request alive through unbind.
        List<INetUnit> units = pendingUnits.get("getJszMsg");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        pendingUnits.put("getJszMsg", units);
        return null;
    }

    /**
     * Queues the Sfz query. Failures go to any of the eight host types tagged "getSfzMsg"; success
     * goes only to CertifySfzActivity.
     */
    @Override
    public Observable<BaseDataBean<CertifySfzBean>> getSfzMsg() {
         INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(
                        netBuilder.create(CertifyMsgService.class)
                        .getSfzMsg())
                .request(new BaseObserver<BaseDataBean<CertifySfzBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onFail(String... msgs) {if(host instanceof WelcomeActivity){
                            ((WelcomeActivity) host).getCertifyMsgServiceFail("getSfzMsg".toString(),msgs);
                        }else if(host instanceof CertifyJszActivity){
                            ((CertifyJszActivity) host).getCertifyMsgServiceFail("getSfzMsg".toString(),msgs);
                        }else if(host instanceof CertifyingActivity){
                            ((CertifyingActivity) host).getCertifyMsgServiceFail("getSfzMsg".toString(),msgs);
                        }else if(host instanceof CertifyWyzActivity){
                            ((CertifyWyzActivity) host).getCertifyMsgServiceFail("getSfzMsg".toString(),msgs);
                        }else if(host instanceof CertifySfzActivity){
                            ((CertifySfzActivity) host).getCertifyMsgServiceFail("getSfzMsg".toString(),msgs);
                        }else if(host instanceof CertifyXszActivity){
                            ((CertifyXszActivity) host).getCertifyMsgServiceFail("getSfzMsg".toString(),msgs);
                        }else if(host instanceof LoginPwdActivity){
                            ((LoginPwdActivity) host).getCertifyMsgServiceFail("getSfzMsg".toString(),msgs);
                        }else if(host instanceof LoginCodeActivity){
                            ((LoginCodeActivity) host).getCertifyMsgServiceFail("getSfzMsg".toString(),msgs);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<CertifySfzBean> bean) {
                        if(host instanceof CertifySfzActivity){
                            ((CertifySfzActivity) host).getCertifyMsgService_getSfzMsgSuc("getSfzMsg".toString(),bean);
                        }
                    }
                });
        // Keyed "getSfzMsg" so unbind can find and cancel it unless that name is excluded.
        List<INetUnit> units = pendingUnits.get("getSfzMsg");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        pendingUnits.put("getSfzMsg", units);
        return null;
    }

    /**
     * Queues the Wyc query. Success goes only to CertifyWyzActivity through
     * getCertifyMsgService_getWycMsgSuc. The tag and the pendingUnits key are "getWycMsg", so
     * excludedKeys must use that spelling, not a Wyz one.
     */
    @Override
    public Observable<BaseDataBean<CertifyWycNewBean>> getWycMsg() {
         INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(
                        netBuilder.create(CertifyMsgService.class)
                        .getWycMsg())
                .request(new BaseObserver<BaseDataBean<CertifyWycNewBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onFail(String... msgs) {if(host instanceof WelcomeActivity){
                            ((WelcomeActivity) host).getCertifyMsgServiceFail("getWycMsg".toString(),msgs);
                        }else if(host instanceof CertifyJszActivity){
                            ((CertifyJszActivity) host).getCertifyMsgServiceFail("getWycMsg".toString(),msgs);
                        }else if(host instanceof CertifyingActivity){
                            ((CertifyingActivity) host).getCertifyMsgServiceFail("getWycMsg".toString(),msgs);
                        }else if(host instanceof CertifyWyzActivity){
                            ((CertifyWyzActivity) host).getCertifyMsgServiceFail("getWycMsg".toString(),msgs);
                        }else if(host instanceof CertifySfzActivity){
                            ((CertifySfzActivity) host).getCertifyMsgServiceFail("getWycMsg".toString(),msgs);
                        }else if(host instanceof CertifyXszActivity){
                            ((CertifyXszActivity) host).getCertifyMsgServiceFail("getWycMsg".toString(),msgs);
                        }else if(host instanceof LoginPwdActivity){
                            ((LoginPwdActivity) host).getCertifyMsgServiceFail("getWycMsg".toString(),msgs);
                        }else if(host instanceof LoginCodeActivity){
                            ((LoginCodeActivity) host).getCertifyMsgServiceFail("getWycMsg".toString(),msgs);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<CertifyWycNewBean> bean) {
                        if(host instanceof CertifyWyzActivity){
                            ((CertifyWyzActivity) host).getCertifyMsgService_getWycMsgSuc("getWycMsg".toString(),bean);
                        }
                    }
                });
        // Stored under "getWycMsg"; repeated calls pile up in the same list.
        List<INetUnit> units = pendingUnits.get("getWycMsg");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        pendingUnits.put("getWycMsg", units);
        return null;
    }

    /**
     * Queues the Xsz query. Failures go to any of the eight host types tagged "getXszMsg"; success
     * goes only to CertifyXszActivity.
     */
    @Override
    public Observable<BaseDataBean<CertifyXszBean>> getXszMsg() {
         INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(
                        netBuilder.create(CertifyMsgService.class)
                        .getXszMsg())
                .request(new BaseObserver<BaseDataBean<CertifyXszBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onFail(String... msgs) {if(host instanceof WelcomeActivity){
                            ((WelcomeActivity) host).getCertifyMsgServiceFail("getXszMsg".toString(),msgs);
                        }else if(host instanceof CertifyJszActivity){
                            ((CertifyJszActivity) host).getCertifyMsgServiceFail("getXszMsg".toString(),msgs);
                        }else if(host instanceof CertifyingActivity){
                            ((CertifyingActivity) host).getCertifyMsgServiceFail("getXszMsg".toString(),msgs);
                        }else if(host instanceof CertifyWyzActivity){
                            ((CertifyWyzActivity) host).getCertifyMsgServiceFail("getXszMsg".toString(),msgs);
                        }else if(host instanceof CertifySfzActivity){
                            ((CertifySfzActivity) host).getCertifyMsgServiceFail("getXszMsg".toString(),msgs);
                        }else if(host instanceof CertifyXszActivity){
                            ((CertifyXszActivity) host).getCertifyMsgServiceFail("getXszMsg".toString(),msgs);
                        }else if(host instanceof LoginPwdActivity){
                            ((LoginPwdActivity) host).getCertifyMsgServiceFail("getXszMsg".toString(),msgs);
                        }else if(host instanceof LoginCodeActivity){
                            ((LoginCodeActivity) host).getCertifyMsgServiceFail("getXszMsg".toString(),msgs);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<CertifyXszBean> bean) {
                        if(host instanceof CertifyXszActivity){
                            ((CertifyXszActivity) host).getCertifyMsgService_getXszMsgSuc("getXszMsg".toString(),bean);
                        }
                    }
                });
        List<INetUnit> units = pendingUnits.get("getXszMsg");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        pendingUnits.put("getXszMsg", units);
        // Null again: the response arrives only through CertifyXszActivity's success handler or a
        // host's failure handler.
        return null;
    }


    /**
     * Calls cancelRequest on every unit stored under a key not listed in excludedKeys. Example:
     * with excludedKeys {"getCertifyMsg"} after one getCertifyMsg and two getJszMsg calls, both
     * Jsz units are cancelled and the certify unit keeps running. Entries stay in pendingUnits, so
     * a second unbind cancels the same units again.
     */
    @Override
    public void unbind() {
        // Wraps the array as a list only to use contains for the per-key exclusion test.
        List<String> excludedKeysList = Arrays.asList(excludedKeys);
        Set<String> unitKeys = pendingUnits.keySet();
        for (String key:unitKeys){
            if(excludedKeysList.contains(key))
                continue;
            List<INetUnit> listTemp = pendingUnits.get(key);
            // Cancels every unit queued under this key, not only the most recent one.
            for(INetUnit netUnit:listTemp){
                netUnit.cancelRequest();
            }
        }

    }
}
