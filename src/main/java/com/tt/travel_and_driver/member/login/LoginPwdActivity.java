package com.tt.travel_and_driver.member.login;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.WelcomeActivity;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.databinding.ActivityLoginPwdBinding;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.service.CertifyMsgService;
import com.tt.travel_and_driver.member.login.bean.LoginBean;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.login.service.LoginService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 密码登录
 */
public class LoginPwdActivity extends BaseNetPresenterActivity<ActivityLoginPwdBinding> {
    @NetService("LoginService")
    public LoginService mLoginService;
    @NetService("CertifyMsgService")
    public CertifyMsgService mCertifyMsgService;

    @Override
    public ActivityLoginPwdBinding inflateBinding() {
        return ActivityLoginPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("密码登录");
        binding.btnLogin.setOnClickListener(this::onLoginClick);
    }

    private void onLoginClick(View view) {
        if (!LoginCodeActivity.checkPhone(binding.etPhone)) {
            return;
        }
        if (SelfStringUtils.isEmpty(binding.etPwd)) {
            ToastUtils.showLong("请输入密码");
            return;
        }
        TravelRequest request = new TravelRequest();
        request.add("mobile", binding.etPhone.getText().toString());
        request.add("password", binding.etPwd.getText().toString());
        mLoginService.loginForPwd(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "LoginService", type = CallBackType.SUC)
    public void getLoginServiceSuc(String tag, BaseDataBean<?> bean) {
        switch (tag) {
            case "loginForPwd":
                LoginBean loginBean = (LoginBean) NetUtil.converObj(bean);
                TravelSpUtils.put(TravelSpUtils.TOKEN, loginBean.getAccess_token());
                mLoginService.loginMsg(loginBean.getAccess_token());
                break;
            case "loginMsg":
                TravelSpUtils.putMemberMsg((MemberBean) NetUtil.converObj(bean));
                mCertifyMsgService.getCertifyMsg();
                break;
            default:
                break;
        }
    }

    @NetCallBack(value = "LoginService", type = CallBackType.FAIL)
    public void getLoginServiceFail(String tag, String... s) {
        ToastUtils.showLong(s[1]);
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
