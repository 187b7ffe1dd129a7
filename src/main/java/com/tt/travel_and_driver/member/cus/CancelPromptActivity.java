/*
 * Warning step before account cancellation. It shows the masked bound phone from cached member
 * info. When the cancel button is tapped, it asks the user to confirm that the balance can no
 * longer be withdrawn, and only then opens CancelActivity.
 */
package com.tt.travel_and_driver.member.cus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.databinding.ActivityPromptCancelBinding;

public class CancelPromptActivity extends BaseNetPresenterActivity<ActivityPromptCancelBinding> {
      @Override
      public ActivityPromptCancelBinding inflateBinding() {
            return ActivityPromptCancelBinding.inflate(LayoutInflater.from(this));
      }

      @SuppressLint("SetTextI18n")
      @Override
      public void initView(Bundle bundle) {
            initGoBack();
            setBarTitle("注销账号");
            // Expects cached member info, since getMobile is called on it with no null check.
            binding.tvPhone.setText("当前绑定手机："+ SelfStringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()));
            binding.btnCancelAccount.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        // Only the 注销 button gets a listener that opens CancelActivity; 取消 is
                        // given none.
                        showMsgConfirmCancelPrompt("注销账号后您的余额等将无法提现,确定要注销吗?", "注销", "取消", new OnButtonClickListener() {
                              @Override
                              public boolean onClick(View v) {
                                    goActivity(CancelActivity.class);
                                    return false;
                              }
                        });
                  }
            });
      }

      @Override
      public void initData(Intent intent) {

      }
}
