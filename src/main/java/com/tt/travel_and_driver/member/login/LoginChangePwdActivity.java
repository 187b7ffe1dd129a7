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
import com.tt.travel_and_driver.databinding.ActivityLoginChangePwdBinding;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.login.service.LoginService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 修改密码：短信验证后设置新密码
 */
public class LoginChangePwdActivity extends BaseNetPresenterActivity<ActivityLoginChangePwdBinding> {
    @NetService("LoginService")
    public LoginService mLoginService;
    public CountDownTimer codeTimer;

    @Override
    public ActivityLoginChangePwdBinding inflateBinding() {
        return ActivityLoginChangePwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("修改密码");
        // The code goes to the account's own number when one is cached.
        MemberBean memberBean = TravelSpUtils.getMemberMsg();
        if (memberBean != null) {
            binding.etPhone.setText(memberBean.getMobile());
        }
        binding.tvGetCode.setOnClickListener(this::onGetCodeClick);
        binding.btnCommit.setOnClickListener(this::onCommitClick);
    }

    private void onGetCodeClick(View view) {
        if (!LoginCodeActivity.checkPhone(binding.etPhone)) {
            return;
        }
        TravelRequest request = new TravelRequest();
        request.add("mobile", binding.etPhone.getText().toString());
        request.add("type", VertifyConfig.forgetPwdDriver);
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
        if (SelfStringUtils.isEmpty(binding.etNewPwd)) {
            ToastUtils.showLong("请填写密码");
            return;
        }
        if (SelfStringUtils.isEmpty(binding.etConfirmPwd)) {
            ToastUtils.showLong("请填写确认密码");
            return;
        }
        if (!binding.etNewPwd.getText().toString().equals(binding.etConfirmPwd.getText().toString())) {
            ToastUtils.showLong("两次密码不一致,请重新填写");
            return;
        }
        TravelRequest request = new TravelRequest();
        request.add("mobile", binding.etPhone.getText().toString());
        request.add("code", binding.etCode.getText().toString());
        request.add("newPwd", binding.etNewPwd.getText().toString());
        mLoginService.forgetPwd(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "LoginService", type = CallBackType.SUC)
    public void getLoginServiceSuc(String tag, BaseDataBean<?> bean) {
        switch (tag) {
            case "sendSms":
                ToastUtils.showLong("验证码已发送");
                codeTimer = LoginCodeActivity.startCodeCountDown(binding.tvGetCode);
                break;
            case "forgetPwd":
                ToastUtils.showLong("密码修改成功");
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
