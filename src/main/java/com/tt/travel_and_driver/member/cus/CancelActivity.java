/*
 * Collects the owner's name and ID-card number and asks CancelService to close the account.
 * submitCancel checks that both fields are filled, then sends them in one unencrypted request. The
 * SUC callback clears stored login data, finishes every activity and opens the login screen. On
 * failure, an error prompt offers a retry that runs the same validation and request again.
 */
package com.tt.travel_and_driver.member.cus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.databinding.ActivityCancelBinding;
import com.tt.travel_and_driver.member.cus.service.CancelService;
import com.tt.travel_and_driver.member.login.LoginActivity;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 注销账号
 */
public class CancelActivity extends BaseNetPresenterActivity<ActivityCancelBinding> {
      @NetService("CancelService")
      public CancelService mCancelService;

      @Override
      public ActivityCancelBinding inflateBinding() {
            return ActivityCancelBinding.inflate(LayoutInflater.from(this));
      }

      @SuppressLint("SetTextI18n")
      @Override
      public void initView(Bundle bundle) {
            initGoBack();
            setBarTitle("注销账号");
            binding.btnConfirm.setOnClickListener(this::onConfirmCancelClick);
      }

      private void onConfirmCancelClick(View v) {
            submitCancel();
      }

      /**
       * Has the signature of a dialog button listener so the error prompt's retry can reuse
       * submitCancel.
       */
      private boolean retryCancel(View v) {
            submitCancel();
            return false;
      }

      public final void submitCancel() {
            // Name is checked before ID card, so when both are empty only the name toast appears
            // and nothing is sent.
            if (SelfStringUtils.isEmpty(binding.etName)) {
                  ToastUtils.showLong("请填写车主姓名");
                  return;
            }
            if (SelfStringUtils.isEmpty(binding.etIdCard)) {
                  ToastUtils.showLong("请填写车主身份证号");
                  return;
            }
            TravelRequest request = new TravelRequest();
            request.put("name", binding.etName.getText().toString());
            request.put("idCard", binding.etIdCard.getText().toString());
            // Both fields go into one request body built without encryption.
            mCancelService.loginOff(request.getFinalRequetBodyNoEncrypt());
      }


      @NetCallBack(type = CallBackType.SUC, value = "CancelService")
      public void getCancelServiceSuc(String tag, BaseDataBean<Object> data) {
            ToastUtils.showLong("注销成功");
            // Login data is cleared before the activities finish and the login screen starts, so
            // that screen opens logged out.
            TravelSpUtils.clearLoginMsg();
            ActivityUtils.finishAllActivities();
            goActivity(LoginActivity.class);
      }

      @NetCallBack(type = CallBackType.FAIL, value = "CancelService")
      public void getCancelServiceFail(String tag, String... errorMsg) {
            // Shows the second error string, so the failure callback expects at least two
            // messages.
            showNetErrorPrompt(errorMsg[1], this::retryCancel);
      }

      @Override
      public void initData(Intent intent) {

      }
}
