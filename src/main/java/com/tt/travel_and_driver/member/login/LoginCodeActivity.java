package com.tt.travel_and_driver.member.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.WelcomeActivity;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.databinding.ActivityLoginCodeBinding;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.service.CertifyMsgService;
import com.tt.travel_and_driver.member.login.bean.LoginBean;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.login.service.LoginService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 验证码登录
 */
public class LoginCodeActivity extends BaseNetPresenterActivity<ActivityLoginCodeBinding> {
    @NetService("LoginService")
    public LoginService mLoginService;
    @NetService("CertifyMsgService")
    public CertifyMsgService mCertifyMsgService;
    public CountDownTimer codeTimer;

    /**
     * Toasts and returns false when the phone number is empty or malformed.
     */
    public static boolean checkPhone(TextView phoneView) {
        if (SelfStringUtils.isEmpty(phoneView)) {
            ToastUtils.showLong("请输入手机号");
            return false;
        }
        if (!RegexUtils.isMobileSimple(phoneView.getText().toString())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    /**
     * Locks the send-code button for 60 seconds after a code was sent.
     */
    public static CountDownTimer startCodeCountDown(TextView codeView) {
        codeView.setEnabled(false);
        return new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeView.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                codeView.setEnabled(true);
                codeView.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public ActivityLoginCodeBinding inflateBinding() {
        return ActivityLoginCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("验证码登录");
        binding.tvGetCode.setOnClickListener(this::onGetCodeClick);
        binding.btnLogin.setOnClickListener(this::onLoginClick);
    }

    private void onGetCodeClick(View view) {
        if (!checkPhone(binding.etPhone)) {
            return;
        }
        TravelRequest request = new TravelRequest();
        request.add("mobile", binding.etPhone.getText().toString());
        request.add("type", VertifyConfig.loginDriver);
        mLoginService.sendSms(request.getFinalRequetBodyNoEncrypt());
    }

    private void onLoginClick(View view) {
        if (!checkPhone(binding.etPhone)) {
            return;
        }
        if (SelfStringUtils.isEmpty(binding.etCode)) {
            ToastUtils.showLong("请输入验证码");
            return;
        }
        TravelRequest request = new TravelRequest();
        request.add("mobile", binding.etPhone.getText().toString());
        request.add("code", binding.etCode.getText().toString());
        mLoginService.loginForCode(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "LoginService", type = CallBackType.SUC)
    public void getLoginServiceSuc(String tag, BaseDataBean<?> bean) {
        switch (tag) {
            case "sendSms":
                ToastUtils.showLong("验证码已发送");
                codeTimer = startCodeCountDown(binding.tvGetCode);
                break;
            case "loginForCode":
                // The token is stored first, then the driver's data is fetched with it.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }
}
