/*
 * Implements LoginService for one host object. Each call of the NetManager-built service is
 * wrapped in an RxJavaNetUnit whose observer reports back to the host, and every unit is filed
 * under its method name. Each method returns null; results arrive only through the host's callback
 * methods, chosen by instanceof tests against fixed class lists. The tag handed to each callback
 * is the method's own name, which lets the login screens tell apart the replies of a chain such as
 * loginForCode then loginMsg. Calling unbind cancels every filed unit except those under names
 * listed in keepKeys.
 */
package com.tt.travel_and_driver.member.login.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.fragment.MenuFragment;
import com.tt.travel_and_driver.member.cus.PickTestActivity;
import com.tt.travel_and_driver.member.cus.SettingActivity;
import com.tt.travel_and_driver.member.login.LoginChangePhoneActivity;
import com.tt.travel_and_driver.member.login.LoginChangePwdActivity;
import com.tt.travel_and_driver.member.login.LoginCodeActivity;
import com.tt.travel_and_driver.member.login.LoginPwdActivity;
import com.tt.travel_and_driver.member.login.bean.LoginBean;
import com.tt.travel_and_driver.member.login.bean.MemberBean;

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
 * Sends LoginService requests for its host and hands the results to the host's callbacks,
 * tagged with the method name. Failures reach every host; the login screens get every success
 * through getLoginServiceSuc, the other hosts only the ones they declare.
 */
public class LoginService_NetPresenter implements LoginService, INetBinder {

    /**
     * Builds the real LoginService that each method asks for a fresh Observable; one NetManager is
     * made per presenter.
     */
    public INetBuilder netBuilder;
    /**
     * Units per method name, kept in the order each name was first used. Each name maps to every
     * unit sent under it; for example, two sendSms calls leave a list of two under sendSms.
     */
    public Map<String, List<INetUnit>> pendingUnits;
    /**
     * Held as Object and tested with instanceof at each callback, so a host whose class is in no
     * chain for a method gets nothing for it.
     */
    public Object host;
    /**
     * Method names whose units unbind leaves running; for example, {"loginMsg"} keeps a pending
     * driver-data request alive.
     */
    public String[] keepKeys;

    /**
     * Takes host and kept names as given; pendingUnits starts empty, so unbind before any call
     * cancels nothing.
     */
    public LoginService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    /**
     * Wraps the service's loginForPwd Observable in a unit and routes its success and failure to
     * the host. The unit is then filed under loginForPwd, and the method returns null rather than
     * the Observable.
     */
    @Override
    public Observable<BaseDataBean<LoginBean>> loginForPwd(RequestBody body) {
        // netBuilder.create is called per request, so each call gets a service from the same
        // NetManager; the body is passed through untouched.
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<LoginBean>>()
                .setObservable(netBuilder.create(LoginService.class).loginForPwd(body))
                .request(new BaseObserver<BaseDataBean<LoginBean>>() {
                    // onStart and onFinished do nothing in every method here; only onSuc and
                    // onFail reach the host.
                    @Override
                    public void onStart() {
                    }

                    // bean is passed on as received; the login screens convert it with NetUtil and
                    // read the access token from it.
                    @Override
                    public void onSuc(BaseDataBean<LoginBean> bean) {
                        // Only the two login screens get this success, both through
                        // getLoginServiceSuc with tag loginForPwd; any other host, such as
                        // SettingActivity, gets nothing. LoginCodeActivity's switch ignores this
                        // tag.
                        if (host instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) host).getLoginServiceSuc("loginForPwd".toString(), bean);
                        } else if (host instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) host).getLoginServiceSuc("loginForPwd".toString(), bean);
                        }
                    }

                    // s holds the failure details as the network layer delivers them; this class
                    // neither reads nor checks them.
                    @Override
                    public void onFail(String... s) {
                        // The tests stop at the first class the host is an instance of, so at most
                        // one handler runs per failure. For the four login screens the handler is
                        // SmsCodeBaseActivity's, which toasts s[1], so s needs at least two
                        // entries.
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getLoginServiceFail("loginForPwd".toString(), s);
                        } else if (host instanceof MenuFragment) {
                            ((MenuFragment) host).getLoginServiceFail("loginForPwd".toString(), s);
                        } else if (host instanceof PickTestActivity) {
                            ((PickTestActivity) host).getLoginServiceFail("loginForPwd".toString(), s);
                        } else if (host instanceof SettingActivity) {
                            ((SettingActivity) host).getLoginServiceFail("loginForPwd".toString(), s);
                        } else if (host instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) host).getLoginServiceFail("loginForPwd".toString(), s);
                        } else if (host instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) host).getLoginServiceFail("loginForPwd".toString(), s);
                        } else if (host instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) host).getLoginServiceFail("loginForPwd".toString(), s);
                        } else if (host instanceof LoginChangePwdActivity) {
                            ((LoginChangePwdActivity) host).getLoginServiceFail("loginForPwd".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Filing the unit: get the list for the name, make one if this is the first call, append
        // the unit, then store the list back.
        List<INetUnit> list = pendingUnits.get("loginForPwd");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        // The put is what stores a new list the first time; without it that unit would be lost and
        // unbind could not cancel it. For an existing list it just replaces the list with itself.
        pendingUnits.put("loginForPwd", list);
        // Callers such as the login screens ignore this return value and wait for the callback
        // instead.
        return null;
    }

    /**
     * Same flow as loginForPwd, filed under loginForCode; this is the first step of
     * LoginCodeActivity's login chain.
     */
    @Override
    public Observable<BaseDataBean<LoginBean>> loginForCode(RequestBody body) {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<LoginBean>>()
                .setObservable(netBuilder.create(LoginService.class).loginForCode(body))
                .request(new BaseObserver<BaseDataBean<LoginBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<LoginBean> bean) {
                        // Success goes to the two login screens tagged loginForCode.
                        // LoginCodeActivity hands it to onLoggedIn, while LoginPwdActivity's
                        // switch drops it.
                        if (host instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) host).getLoginServiceSuc("loginForCode".toString(), bean);
                        } else if (host instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) host).getLoginServiceSuc("loginForCode".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        // Failures use the same eight-class chain as every other method here,
                        // tagged loginForCode.
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getLoginServiceFail("loginForCode".toString(), s);
                        } else if (host instanceof MenuFragment) {
                            ((MenuFragment) host).getLoginServiceFail("loginForCode".toString(), s);
                        } else if (host instanceof PickTestActivity) {
                            ((PickTestActivity) host).getLoginServiceFail("loginForCode".toString(), s);
                        } else if (host instanceof SettingActivity) {
                            ((SettingActivity) host).getLoginServiceFail("loginForCode".toString(), s);
                        } else if (host instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) host).getLoginServiceFail("loginForCode".toString(), s);
                        } else if (host instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) host).getLoginServiceFail("loginForCode".toString(), s);
                        } else if (host instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) host).getLoginServiceFail("loginForCode".toString(), s);
                        } else if (host instanceof LoginChangePwdActivity) {
                            ((LoginChangePwdActivity) host).getLoginServiceFail("loginForCode".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // A second login tap before the first answer adds a second unit here, and each unit's
        // success is delivered separately.
        List<INetUnit> list = pendingUnits.get("loginForCode");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("loginForCode", list);
        // The screens call loginForCode as a statement, so the null return is never used.
        return null;
    }

    /**
     * Sends the SMS code request built by SmsCodeBaseActivity.sendSms; unlike the login calls, its
     * success is offered to four hosts.
     */
    @Override
    public Observable<BaseDataBean<Object>> sendSms(RequestBody body) {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<Object>>()
                .setObservable(netBuilder.create(LoginService.class).sendSms(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> bean) {
                        // Each of the four hosts receives tag sendSms. The code-login,
                        // phone-change and password-change screens answer with onSmsSent, which
                        // starts the 60-second lock; LoginPwdActivity's switch ignores the tag.
                        if (host instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) host).getLoginServiceSuc("sendSms".toString(), bean);
                        } else if (host instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) host).getLoginServiceSuc("sendSms".toString(), bean);
                        } else if (host instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) host).getLoginServiceSuc("sendSms".toString(), bean);
                        } else if (host instanceof LoginChangePwdActivity) {
                            ((LoginChangePwdActivity) host).getLoginServiceSuc("sendSms".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getLoginServiceFail("sendSms".toString(), s);
                        } else if (host instanceof MenuFragment) {
                            ((MenuFragment) host).getLoginServiceFail("sendSms".toString(), s);
                        } else if (host instanceof PickTestActivity) {
                            ((PickTestActivity) host).getLoginServiceFail("sendSms".toString(), s);
                        } else if (host instanceof SettingActivity) {
                            ((SettingActivity) host).getLoginServiceFail("sendSms".toString(), s);
                        } else if (host instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) host).getLoginServiceFail("sendSms".toString(), s);
                        } else if (host instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) host).getLoginServiceFail("sendSms".toString(), s);
                        } else if (host instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) host).getLoginServiceFail("sendSms".toString(), s);
                        } else if (host instanceof LoginChangePwdActivity) {
                            ((LoginChangePwdActivity) host).getLoginServiceFail("sendSms".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Units for sendSms accumulate with every tap that passes the phone check, since nothing
        // here removes them.
        List<INetUnit> list = pendingUnits.get("sendSms");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("sendSms", list);
        return null;
    }

    /**
     * registerForPwd is wired like loginForPwd, and none of the login screens call it.
     */
    @Override
    public Observable<BaseDataBean<LoginBean>> registerForPwd(RequestBody body) {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<LoginBean>>()
                .setObservable(netBuilder.create(LoginService.class).registerForPwd(body))
                .request(new BaseObserver<BaseDataBean<LoginBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<LoginBean> bean) {
                        // Its success reaches the login screens tagged registerForPwd, and both of
                        // their switches fall to the default for that tag.
                        if (host instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) host).getLoginServiceSuc("registerForPwd".toString(), bean);
                        } else if (host instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) host).getLoginServiceSuc("registerForPwd".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        // registerForPwd failures are routed like any other, so a login screen
                        // calling it would still get the shared toast.
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getLoginServiceFail("registerForPwd".toString(), s);
                        } else if (host instanceof MenuFragment) {
                            ((MenuFragment) host).getLoginServiceFail("registerForPwd".toString(), s);
                        } else if (host instanceof PickTestActivity) {
                            ((PickTestActivity) host).getLoginServiceFail("registerForPwd".toString(), s);
                        } else if (host instanceof SettingActivity) {
                            ((SettingActivity) host).getLoginServiceFail("registerForPwd".toString(), s);
                        } else if (host instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) host).getLoginServiceFail("registerForPwd".toString(), s);
                        } else if (host instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) host).getLoginServiceFail("registerForPwd".toString(), s);
                        } else if (host instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) host).getLoginServiceFail("registerForPwd".toString(), s);
                        } else if (host instanceof LoginChangePwdActivity) {
                            ((LoginChangePwdActivity) host).getLoginServiceFail("registerForPwd".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> list = pendingUnits.get("registerForPwd");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("registerForPwd", list);
        return null;
    }

    /**
     * logout takes no body; its unit is filed under logout like the others.
     */
    @Override
    public Observable<BaseDataBean<Object>> logout() {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<Object>>()
                .setObservable(netBuilder.create(LoginService.class).logout())
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> bean) {
                        // SettingActivity gets success through its own getLoginService_logoutSuc,
                        // checked first. The login screens get tag logout, which neither of their
                        // switches handles.
                        if (host instanceof SettingActivity) {
                            ((SettingActivity) host).getLoginService_logoutSuc("logout".toString(), bean);
                        } else if (host instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) host).getLoginServiceSuc("logout".toString(), bean);
                        } else if (host instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) host).getLoginServiceSuc("logout".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        // A failed logout reaches SettingActivity through getLoginServiceFail, not
                        // through its logout-specific handler.
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getLoginServiceFail("logout".toString(), s);
                        } else if (host instanceof MenuFragment) {
                            ((MenuFragment) host).getLoginServiceFail("logout".toString(), s);
                        } else if (host instanceof PickTestActivity) {
                            ((PickTestActivity) host).getLoginServiceFail("logout".toString(), s);
                        } else if (host instanceof SettingActivity) {
                            ((SettingActivity) host).getLoginServiceFail("logout".toString(), s);
                        } else if (host instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) host).getLoginServiceFail("logout".toString(), s);
                        } else if (host instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) host).getLoginServiceFail("logout".toString(), s);
                        } else if (host instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) host).getLoginServiceFail("logout".toString(), s);
                        } else if (host instanceof LoginChangePwdActivity) {
                            ((LoginChangePwdActivity) host).getLoginServiceFail("logout".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Repeated logout calls each add a unit under the same name.
        List<INetUnit> list = pendingUnits.get("logout");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("logout", list);
        return null;
    }

    /**
     * Fetches the driver data with the token passed in. LoginBaseActivity.onLoggedIn calls it
     * right after storing the token, so the login screens see it as the second step.
     */
    @Override
    public Observable<BaseDataBean<MemberBean>> loginMsg(String access_token) {
        // access_token is the raw token string, not a request body, and is handed straight to the
        // built service.
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<MemberBean>>()
                .setObservable(netBuilder.create(LoginService.class).loginMsg(access_token))
                .request(new BaseObserver<BaseDataBean<MemberBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<MemberBean> bean) {
                        // Five hosts get this success. Three get it through
                        // getLoginService_loginMsgSuc, and the two login screens through
                        // getLoginServiceSuc tagged loginMsg, where onMemberFetched caches the
                        // driver and asks for the certification status.
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getLoginService_loginMsgSuc("loginMsg".toString(), bean);
                        } else if (host instanceof MenuFragment) {
                            ((MenuFragment) host).getLoginService_loginMsgSuc("loginMsg".toString(), bean);
                        } else if (host instanceof PickTestActivity) {
                            ((PickTestActivity) host).getLoginService_loginMsgSuc("loginMsg".toString(), bean);
                        } else if (host instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) host).getLoginServiceSuc("loginMsg".toString(), bean);
                        } else if (host instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) host).getLoginServiceSuc("loginMsg".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        // On the login screens a failure here only toasts, so the chain stops
                        // after onLoggedIn has already stored the token.
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getLoginServiceFail("loginMsg".toString(), s);
                        } else if (host instanceof MenuFragment) {
                            ((MenuFragment) host).getLoginServiceFail("loginMsg".toString(), s);
                        } else if (host instanceof PickTestActivity) {
                            ((PickTestActivity) host).getLoginServiceFail("loginMsg".toString(), s);
                        } else if (host instanceof SettingActivity) {
                            ((SettingActivity) host).getLoginServiceFail("loginMsg".toString(), s);
                        } else if (host instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) host).getLoginServiceFail("loginMsg".toString(), s);
                        } else if (host instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) host).getLoginServiceFail("loginMsg".toString(), s);
                        } else if (host instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) host).getLoginServiceFail("loginMsg".toString(), s);
                        } else if (host instanceof LoginChangePwdActivity) {
                            ((LoginChangePwdActivity) host).getLoginServiceFail("loginMsg".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Keeping loginMsg in keepKeys lets this fetch finish after the host is unbound; otherwise
        // unbind cancels it with the rest.
        List<INetUnit> list = pendingUnits.get("loginMsg");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("loginMsg", list);
        return null;
    }

    /**
     * Sends the new mobile and its SMS code; only LoginChangePhoneActivity is told of success.
     */
    @Override
    public Observable<BaseDataBean<Object>> updateMobile(RequestBody body) {
        // The body comes from LoginChangePhoneActivity's request carrying mobile and code.
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<Object>>()
                .setObservable(netBuilder.create(LoginService.class).updateMobile(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> bean) {
                        // Any other host that calls updateMobile gets no success callback at all,
                        // only failures.
                        if (host instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) host).getLoginServiceSuc("updateMobile".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        // A failed change leaves the cached driver data untouched, since only the
                        // success path in LoginChangePhoneActivity writes the new number.
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getLoginServiceFail("updateMobile".toString(), s);
                        } else if (host instanceof MenuFragment) {
                            ((MenuFragment) host).getLoginServiceFail("updateMobile".toString(), s);
                        } else if (host instanceof PickTestActivity) {
                            ((PickTestActivity) host).getLoginServiceFail("updateMobile".toString(), s);
                        } else if (host instanceof SettingActivity) {
                            ((SettingActivity) host).getLoginServiceFail("updateMobile".toString(), s);
                        } else if (host instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) host).getLoginServiceFail("updateMobile".toString(), s);
                        } else if (host instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) host).getLoginServiceFail("updateMobile".toString(), s);
                        } else if (host instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) host).getLoginServiceFail("updateMobile".toString(), s);
                        } else if (host instanceof LoginChangePwdActivity) {
                            ((LoginChangePwdActivity) host).getLoginServiceFail("updateMobile".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> list = pendingUnits.get("updateMobile");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("updateMobile", list);
        return null;
    }

    /**
     * Sends phone, code and new password for the reset; success goes only to
     * LoginChangePwdActivity, which toasts and closes.
     */
    @Override
    public Observable<BaseDataBean<Object>> forgetPwd(RequestBody body) {
        // The body carries mobile, code and newPwd as LoginChangePwdActivity adds them.
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<Object>>()
                .setObservable(netBuilder.create(LoginService.class).forgetPwd(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> bean) {
                        // The success tag forgetPwd is the case LoginChangePwdActivity matches to
                        // finish the screen.
                        if (host instanceof LoginChangePwdActivity) {
                            ((LoginChangePwdActivity) host).getLoginServiceSuc("forgetPwd".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {
                        // A failure only toasts; LoginChangePwdActivity stays open, so the fields
                        // can be corrected and submitted again.
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getLoginServiceFail("forgetPwd".toString(), s);
                        } else if (host instanceof MenuFragment) {
                            ((MenuFragment) host).getLoginServiceFail("forgetPwd".toString(), s);
                        } else if (host instanceof PickTestActivity) {
                            ((PickTestActivity) host).getLoginServiceFail("forgetPwd".toString(), s);
                        } else if (host instanceof SettingActivity) {
                            ((SettingActivity) host).getLoginServiceFail("forgetPwd".toString(), s);
                        } else if (host instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) host).getLoginServiceFail("forgetPwd".toString(), s);
                        } else if (host instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) host).getLoginServiceFail("forgetPwd".toString(), s);
                        } else if (host instanceof LoginChangePhoneActivity) {
                            ((LoginChangePhoneActivity) host).getLoginServiceFail("forgetPwd".toString(), s);
                        } else if (host instanceof LoginChangePwdActivity) {
                            ((LoginChangePwdActivity) host).getLoginServiceFail("forgetPwd".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // As in the other methods, the unit is filed here; within this class only unbind reads
        // these lists.
        List<INetUnit> list = pendingUnits.get("forgetPwd");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("forgetPwd", list);
        return null;
    }

    /**
     * Cancels pending work: every unit under a name not in keepKeys gets cancelRequest. For
     * example, with keepKeys {"loginMsg"} and two sendSms units plus one loginMsg unit filed, the
     * two sendSms units are cancelled and the loginMsg one is left.
     */
    @Override
    public void unbind() {
        List<String> keys = Arrays.asList(keepKeys);
        // The map is walked in first-use order; a kept name is skipped as a whole, with all its
        // units.
        for (String key : pendingUnits.keySet()) {
            // contains is a linear search over keepKeys, run once per filed name.
            if (keys.contains(key)) continue;
            // The lists are not cleared, so calling unbind twice calls cancelRequest again on the
            // same units.
            for (INetUnit unit : pendingUnits.get(key)) {
                // Units under one name are cancelled in the order they were filed.
                unit.cancelRequest();
            }
        }
    }
}
