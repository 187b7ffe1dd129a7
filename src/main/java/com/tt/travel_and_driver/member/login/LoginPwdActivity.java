/*
 * Logs a driver in with phone and password. Once the phone and a non-empty password pass the
 * checks, loginForPwd is called. The shared base then stores the token, fetches the driver data
 * and lets the certification status choose the next screen.
 */
package com.tt.travel_and_driver.member.login;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.databinding.ActivityLoginPwdBinding;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;

/**
 * 密码登录
 */
public class LoginPwdActivity extends LoginBaseActivity<ActivityLoginPwdBinding> {

    @Override
    public ActivityLoginPwdBinding inflateBinding() {
        return ActivityLoginPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("密码登录");
        // No send-code button is wired here, so this screen does not call sendSms; a sendSms tag
        // would fall to the default below anyway.
        binding.btnLogin.setOnClickListener(this::onLoginClick);
    }

    private void onLoginClick(View view) {
        if (!checkPhone(binding.etPhone)) {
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

    /**
     * Two steps share this callback: loginForPwd hands the token to onLoggedIn, whose loginMsg
     * request comes back here for onMemberFetched.
     */
    @NetCallBack(value = "LoginService", type = CallBackType.SUC)
    public void getLoginServiceSuc(String tag, BaseDataBean<?> bean) {
        switch (tag) {
            case "loginForPwd":
                onLoggedIn(bean);
                break;
            case "loginMsg":
                onMemberFetched(bean);
                break;
            default:
                break;
        }
    }
}
