package com.tt.travel_and_driver.member.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.databinding.ActivityLoginChangePhoneBinding;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.login.service.LoginService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 修改手机号
 */
public class LoginChangePhoneActivity extends BaseNetPresenterActivity<ActivityLoginChangePhoneBinding> {
    @NetService("LoginService")
    public LoginService mLoginService;
    public CountDownTimer codeTimer;

    @Override
    public ActivityLoginChangePhoneBinding inflateBinding() {
        return ActivityLoginChangePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("修改手机号");
        binding.tvGetCode.setOnClickListener(this::onGetCodeClick);
        binding.btnCommit.setOnClickListener(this::onCommitClick);
    }

    private void onGetCodeClick(View view) {
        if (!LoginCodeActivity.checkPhone(binding.etPhone)) {
            return;
        }
        TravelRequest request = new TravelRequest();
        request.add("mobile", binding.etPhone.getText().toString());
        request.add("type", VertifyConfig.updateMobileDriver);
        mLoginService.sendSms(request.getFinalRequetBodyNoEncrypt());
    }

    private void onCommitClick(View view) {
        if (!LoginCodeActivity.checkPhone(binding.etPhone)) {
            return;
        }
        if (SelfStringUtils.isEmpty(binding.etCode)) {
            ToastUtils.showLong("请输入验证码");
            return;
        }
        TravelRequest request = new TravelRequest();
        request.add("mobile", binding.etPhone.getText().toString());
        request.add("code", binding.etCode.getText().toString());
        mLoginService.updateMobile(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "LoginService", type = CallBackType.SUC)
    public void getLoginServiceSuc(String tag, BaseDataBean<?> bean) {
        switch (tag) {
            case "sendSms":
                ToastUtils.showLong("验证码已发送");
                codeTimer = LoginCodeActivity.startCodeCountDown(binding.tvGetCode);
                break;
            case "updateMobile":
                ToastUtils.showLong("手机号修改成功");
                MemberBean memberBean = TravelSpUtils.getMemberMsg();
                if (memberBean != null) {
                    memberBean.setMobile(binding.etPhone.getText().toString());
                    TravelSpUtils.putMemberMsg(memberBean);
                }
                finish();
                break;
            default:
                break;
        }
    }

    @NetCallBack(value = "LoginService", type = CallBackType.FAIL)
    public void getLoginServiceFail(String tag, String... s) {
        ToastUtils.showLong(s[1]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }
}
