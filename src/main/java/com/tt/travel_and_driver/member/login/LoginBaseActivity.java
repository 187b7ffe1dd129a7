package com.tt.travel_and_driver.member.login;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tt.travel_and_driver.WelcomeActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.service.CertifyMsgService;
import com.tt.travel_and_driver.member.login.bean.LoginBean;
import com.tt.travel_and_driver.member.login.bean.MemberBean;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * What follows a login on both login screens: the token is stored, the driver's data fetched and
 * cached, then the certification status decides the next screen.
 */
public abstract class LoginBaseActivity<V extends ViewBinding> extends SmsCodeBaseActivity<V> {
    @NetService("CertifyMsgService")
    public CertifyMsgService mCertifyMsgService;

    /**
     * The answer to a login: the token is stored first, then the driver's data is fetched with it.
     */
    public void onLoggedIn(BaseDataBean<?> bean) {
        LoginBean loginBean = (LoginBean) NetUtil.converObj(bean);
        TravelSpUtils.put(TravelSpUtils.TOKEN, loginBean.getAccess_token());
        mLoginService.loginMsg(loginBean.getAccess_token());
    }

    /**
     * The answer to loginMsg: the driver is cached and the certification status asked for.
     */
    public void onMemberFetched(BaseDataBean<?> bean) {
        TravelSpUtils.putMemberMsg((MemberBean) NetUtil.converObj(bean));
        mCertifyMsgService.getCertifyMsg();
    }

    @NetCallBack(value = "CertifyMsgService", type = CallBackType.SUC, tag = "getCertifyMsg")
    public void getCertifyMsgService_getCertifyMsgSuc(String tag, BaseDataBean<CertifyMsgBean> bean) {
        WelcomeActivity.goByCertifyStatus(this, NetUtil.converObj(bean));
    }

    @NetCallBack(value = "CertifyMsgService", type = CallBackType.FAIL)
    public void getCertifyMsgServiceFail(String tag, String... msg) {
        showNetErrorPrompt(msg[1], this::retryGetCertifyMsg);
    }

    private boolean retryGetCertifyMsg(View view) {
        mCertifyMsgService.getCertifyMsg();
        return false;
    }
}
