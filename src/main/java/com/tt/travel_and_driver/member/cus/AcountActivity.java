/*
 * Account-and-security screen that routes each row to a login-related or cancellation screen. It
 * picks handlers from the member info cached in TravelSpUtils. The password row becomes
 * set-password or change-password depending on hasPassword. The phone row either confirms through
 * a dialog that shows the masked current number or, with no cached member, opens the change-phone
 * screen directly.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.databinding.ActivityAcountBinding;
import com.tt.travel_and_driver.member.login.LoginChangePhoneActivity;
import com.tt.travel_and_driver.member.login.LoginChangePwdActivity;
import com.tt.travel_and_driver.member.login.LoginSetPwdActivity;

/**
 * 账号安全
 */
public class AcountActivity extends BaseNetPresenterActivity<ActivityAcountBinding> {

      private void openChangePhone(View view) {

            goActivity(LoginChangePhoneActivity.class);
      }

      @Override
      public ActivityAcountBinding inflateBinding() {
            return ActivityAcountBinding.inflate(LayoutInflater.from(this));
      }

      @Override
      public void initData(Intent intent) {

      }

      private void showChangePhoneDialog(View view) {
            // Reads the mobile from cached member info with no null check, which is why initView
            // binds this handler only when that info exists.
            showNoticeConfirmPrompt("提示", "您当前的手机号为" + SelfStringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()) + ",修改后当前账号中的其他信息不变,下次需使用新的手机号登录", "立即修改", new OnButtonClickListener() {
                  @Override
                  public boolean onClick(View v) {
                        goActivity(LoginChangePhoneActivity.class);
                        return false;
                  }
            });
      }

      private void openChangePassword(View view) {

            goActivity(LoginChangePwdActivity.class);
      }

      private void openSetPassword(View view) {

            goActivity(LoginSetPwdActivity.class);
      }

      private void openCancelAccount(View view) {

            goActivity(CancelPromptActivity.class);
      }

      @Override
      public void initView(Bundle bundle) {
            initGoBack();
            setBarTitle("账号与安全");
            binding.viewCancelAccount.setOnClickListener(this::openCancelAccount);
            // Set-password is chosen only when member info exists and hasPassword is non-null and
            // not "1". For example "0" gives 设置密码, while "1", a null flag or no member at all
            // gives 修改密码.
            if (TravelSpUtils.getMemberMsg() != null && TravelSpUtils.getMemberMsg().getHasPassword() != null && !TravelSpUtils.getMemberMsg().getHasPassword().equals("1")) {
                  binding.tvPassword.setText("设置密码");
                  binding.viewPassword.setOnClickListener(this::openSetPassword);
            } else {
                  binding.tvPassword.setText("修改密码");
                  binding.viewPassword.setOnClickListener(this::openChangePassword);
            }
            // Without cached member info the dialog text can't be built, so the row skips the
            // dialog and opens the change-phone screen.
            if (TravelSpUtils.getMemberMsg() != null) {
                  binding.viewChangePhone.setOnClickListener(this::showChangePhoneDialog);
            } else {
                  binding.viewChangePhone.setOnClickListener(this::openChangePhone);
            }
      }
}
