/*
 * Moves the logged-in driver's account to a new phone number. The new number gets an SMS code,
 * then number and code are sent to updateMobile. On success the screen toasts, writes the new
 * number into the cached driver data and closes. Failures are toasted by the shared base.
 */
package com.tt.travel_and_driver.member.login;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.databinding.ActivityLoginChangePhoneBinding;
import com.tt.travel_and_driver.member.login.bean.MemberBean;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;

/**
 * 修改手机号
 */
public class LoginChangePhoneActivity extends SmsCodeBaseActivity<ActivityLoginChangePhoneBinding> {

    @Override
    public ActivityLoginChangePhoneBinding inflateBinding() {
        return ActivityLoginChangePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("修改手机号");
        // The code is requested with the updateMobileDriver purpose key, not the login one.
        binding.tvGetCode.setOnClickListener(v -> sendSms(binding.etPhone, VertifyConfig.updateMobileDriver));
        binding.btnCommit.setOnClickListener(this::onCommitClick);
    }

    private void onCommitClick(View view) {
        if (!checkPhoneAndCode(binding.etPhone, binding.etCode)) {
            return;
        }
        TravelRequest request = new TravelRequest();
        request.add("mobile", binding.etPhone.getText().toString());
        request.add("code", binding.etCode.getText().toString());
        // The result comes back through getLoginServiceSuc tagged updateMobile, not from this
        // call.
        mLoginService.updateMobile(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "LoginService", type = CallBackType.SUC)
    public void getLoginServiceSuc(String tag, BaseDataBean<?> bean) {
        switch (tag) {
            case "sendSms":
                onSmsSent(binding.tvGetCode);
                break;
            case "updateMobile":
                ToastUtils.showLong("手机号修改成功");
                // The number is read again from the field at success time. If no driver is cached,
                // nothing is written, but the screen still closes.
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
}
