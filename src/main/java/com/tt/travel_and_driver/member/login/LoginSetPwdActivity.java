/*
 * Collects a new password twice, checks it on the client, and sends it to the server through the
 * SetPwdService. initView wires the commit button to submitSetPwd, which stops with a toast at the
 * first failed check and otherwise posts only newPwd. The reply reaches the two methods tagged
 * SetPwdService. On success they mark the cached member as having a password and close the screen.
 * On failure they only show a message and leave the form open.
 */
package com.tt.travel_and_driver.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.databinding.ActivityLoginSetPwdBinding;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.login.service.SetPwdService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 设置密码
 */
public class LoginSetPwdActivity extends BaseNetPresenterActivity<ActivityLoginSetPwdBinding> {
    /**
     * Its name matches the value of both NetCallBack methods below, and that link is how replies
     * from setPwd reach them.
     */
    @NetService("SetPwdService")
    public SetPwdService mPwdService;



    private void onSubmitClick(View view) {
        submitSetPwd();
    }

    @NetCallBack(value = "SetPwdService", type = CallBackType.SUC)
    public void getSetPwdServiceSuc(String tag, BaseDataBean<Object> result){
        ToastUtils.showLong("设置密码成功");
        // With no cached member the flags are not written, but the toast and finish still happen.
        MemberBean memberBean = TravelSpUtils.getMemberMsg();
        if(null != memberBean){
            memberBean.setHasPassword("1");
            memberBean.setWarnPassword("0");
            TravelSpUtils.putMemberMsg(memberBean);
        }

        finish();
    }

    @NetCallBack(value = "SetPwdService", type = CallBackType.FAIL)
    public void getSetPwdServiceFail(String tag, String... result){
        // Shows the second callback string as the message; the first one is not used here.
        ToastUtils.showLong(result[1]);
    }

    @Override
    public ActivityLoginSetPwdBinding inflateBinding() {
        return ActivityLoginSetPwdBinding.inflate(getLayoutInflater());
    }

    /**
     * 提交设置的密码内容
     */
    public final void submitSetPwd() {
        //检验是否合法
        if (SelfStringUtils.isEmpty(binding.newPwdEt)) {
            ToastUtils.showLong("请填写密码");
            return;
        }

        if (SelfStringUtils.isEmpty(binding.confirmPwdEt)) {
            ToastUtils.showLong("请填写确认密码");
            return;
        }

        // This is a plain equals, so case and spaces count: "abc" and "abc " are rejected as
        // different.
        if (!binding.newPwdEt.getText().toString().equals(binding.confirmPwdEt.getText().toString())) {
            ToastUtils.showLong("两次密码不一致,请重新填写");
            return;
        }

        TravelRequest request = new TravelRequest();
        // Only the first field is sent; the confirmation field exists just for the check above.
        request.add("newPwd", binding.newPwdEt.getText().toString());
        mPwdService.setPwd(request.getFinalRequetBodyNoEncrypt());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("设置密码");
        setSmallTitle("请确保两次输入的密码一样");
        binding.commitBtn.setOnClickListener(this::onSubmitClick);
    }

    /**
     * No extras are read from the launching Intent, so this screen needs no arguments.
     */
    @Override
    public void initData(Intent intent) {

    }
}
