/*
 * Resets the driver's password through an SMS code. The phone field is prefilled from the cached
 * driver, and the code is sent under the forgetPwdDriver purpose key. Phone, code and new password
 * go to forgetPwd only once the two password fields match. Success toasts and closes the screen.
 */
package com.tt.travel_and_driver.member.login;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.databinding.ActivityLoginChangePwdBinding;
import com.tt.travel_and_driver.member.login.bean.MemberBean;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;

/**
 * 修改密码：短信验证后设置新密码
 */
public class LoginChangePwdActivity extends SmsCodeBaseActivity<ActivityLoginChangePwdBinding> {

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
        // sendSms reads the field at tap time, so the code goes to whatever the field then holds,
        // not necessarily the prefilled value.
        binding.tvGetCode.setOnClickListener(v -> sendSms(binding.etPhone, VertifyConfig.forgetPwdDriver));
        binding.btnCommit.setOnClickListener(this::onCommitClick);
    }

    private void onCommitClick(View view) {
        if (!checkPhoneAndCode(binding.etPhone, binding.etCode)) {
            return;
        }
        // The checks run in order and stop at the first failure with its own toast: phone, code,
        // new password, confirmation, then equality.
        if (SelfStringUtils.isEmpty(binding.etNewPwd)) {
            ToastUtils.showLong("请填写密码");
            return;
        }
        if (SelfStringUtils.isEmpty(binding.etConfirmPwd)) {
            ToastUtils.showLong("请填写确认密码");
            return;
        }
        // The comparison is exact, so "abc" and "abc " count as different and no request is sent.
        if (!binding.etNewPwd.getText().toString().equals(binding.etConfirmPwd.getText().toString())) {
            ToastUtils.showLong("两次密码不一致,请重新填写");
            return;
        }
        TravelRequest request = new TravelRequest();
        request.add("mobile", binding.etPhone.getText().toString());
        request.add("code", binding.etCode.getText().toString());
        request.add("newPwd", binding.etNewPwd.getText().toString());
        // Only the new password is added to the request; the confirmation is used for the check
        // above alone.
        mLoginService.forgetPwd(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "LoginService", type = CallBackType.SUC)
    public void getLoginServiceSuc(String tag, BaseDataBean<?> bean) {
        switch (tag) {
            case "sendSms":
                onSmsSent(binding.tvGetCode);
                break;
            case "forgetPwd":
                ToastUtils.showLong("密码修改成功");
                finish();
                break;
            default:
                break;
        }
    }
}
