/*
 * Logs a driver in with phone and SMS code. The code is requested under the loginDriver purpose
 * key, then phone and code go to loginForCode. The shared base then chains the token, the driver
 * data and the certification check that picks the next screen.
 */
package com.tt.travel_and_driver.member.login;

import android.os.Bundle;
import android.view.View;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.databinding.ActivityLoginCodeBinding;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;

/**
 * 验证码登录
 */
public class LoginCodeActivity extends LoginBaseActivity<ActivityLoginCodeBinding> {

    @Override
    public ActivityLoginCodeBinding inflateBinding() {
        return ActivityLoginCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("验证码登录");
        binding.tvGetCode.setOnClickListener(v -> sendSms(binding.etPhone, VertifyConfig.loginDriver));
        binding.btnLogin.setOnClickListener(this::onLoginClick);
    }

    private void onLoginClick(View view) {
        if (!checkPhoneAndCode(binding.etPhone, binding.etCode)) {
            return;
        }
        TravelRequest request = new TravelRequest();
        request.add("mobile", binding.etPhone.getText().toString());
        request.add("code", binding.etCode.getText().toString());
        mLoginService.loginForCode(request.getFinalRequetBodyNoEncrypt());
    }

    /**
     * One callback serves all three steps, told apart by the tag. Tags this screen did not start,
     * such as loginForPwd, fall to the default and are ignored.
     */
    @NetCallBack(value = "LoginService", type = CallBackType.SUC)
    public void getLoginServiceSuc(String tag, BaseDataBean<?> bean) {
        switch (tag) {
            case "sendSms":
                onSmsSent(binding.tvGetCode);
                break;
            case "loginForCode":
                onLoggedIn(bean);
                break;
            // loginMsg arrives only after loginForCode succeeded and onLoggedIn asked for it.
            case "loginMsg":
                onMemberFetched(bean);
                break;
            default:
                break;
        }
    }
}
