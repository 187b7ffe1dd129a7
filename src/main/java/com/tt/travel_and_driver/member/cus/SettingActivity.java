/*
 * Settings page whose rows open other pages through goActivity, plus a logout row that calls the
 * logout service. On logout success, the stored login data and the isNotRegister key are cleared.
 * Every open activity is then finished, and the login page is opened. On failure, a network error
 * prompt is shown whose action sends logout again.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.databinding.ActivitySettingBinding;
import com.tt.travel_and_driver.member.login.LoginActivity;
import com.tt.travel_and_driver.member.login.service.LoginService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 *     desc   : 设置页面
 */
public class SettingActivity extends BaseNetPresenterActivity<ActivitySettingBinding> {

    @NetService("LoginService")
    public LoginService mLoginService;

    @Override
    public ActivitySettingBinding inflateBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar();
    }

    @Override
    public void initData(Intent intent) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("设置");
        initGoBack();
        // Each navigation row only opens its page. The pick-model row does the same through an
        // inline lambda.
        binding.accountItem.setOnClickListener(this::openAccountPage);
        binding.agreementItem.setOnClickListener(this::openAgreementPage);
        binding.permissionItem.setOnClickListener(this::openPermissionPage);
        binding.pickModelItem.setOnClickListener(v -> {
            goActivity(PickModelActivity.class);
        });
        binding.aboutItem.setOnClickListener(this::openAboutPage);
        binding.logoutItem.setOnClickListener(this::logout);
    }

    private void openAccountPage(View view) {
        goActivity(AcountActivity.class);
    }

    private void openAgreementPage(View view) {
        goActivity(AgreementActivity.class);
    }

    private void openPermissionPage(View view) {
        goActivity(PermissionActivity.class);
    }

    private void openAboutPage(View view) {
        goActivity(AboutActivity.class);
    }

    private void logout(View view) {
        // The result arrives asynchronously in either the logout success callback or the shared
        // failure callback below.
        mLoginService.logout();
    }

    // ----------------------- net presenter ---------------------------------- //
    @NetCallBack(value = "LoginService", type = CallBackType.FAIL)
    public void getLoginServiceFail(String tag, String... result) {
        // Shows the second failure string as the message. The prompt's action retries logout
        // through logoutOnNetError.
        showNetErrorPrompt(result[1],this::logoutOnNetError);
    }

    @NetCallBack(tag = "logout", value = "LoginService", type = CallBackType.SUC)
    public void getLoginService_logoutSuc(String tag, BaseDataBean<Object> bean) {
        // Login data is cleared before navigating, so the login page starts without a stored
        // session.
        TravelSpUtils.clearLoginMsg();
        TravelSpUtils.removeKey("isNotRegister");
        // Finishing every activity first leaves only the login page, so going back cannot return
        // to a logged-in screen.
        ActivityUtils.finishAllActivities();
        goActivity(LoginActivity.class);
    }

    /**
     * Retry action for the failure prompt, which sends logout again and returns false to the
     * prompt.
     */
    private boolean logoutOnNetError(View view) {
        mLoginService.logout();
        return false;
    }
}
