/*
 * Customer-service screen with one action: tapping the call row passes a fixed service number to
 * callPhone from the base activity.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityCusServiceBinding;

/**
 * 客服中心
 */

public class CusServiceActivity extends BaseNetPresenterActivity<ActivityCusServiceBinding> {
      @Override
      public ActivityCusServiceBinding inflateBinding() {
            return ActivityCusServiceBinding.inflate(getLayoutInflater());
      }

      @Override
      public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
      }

      @Override
      public void initView(Bundle bundle) {
            initGoBack();
            setBarTitle("客服中心");
            binding.viewCallPhone.setOnClickListener(this::callCustomerService);
      }

      private void callCustomerService(View v) {
            // The number is a literal here, so changing the hotline means editing this call.
            callPhone("400-000-0000");
      }

      @Override
      public void initData(Intent intent) {

      }
}
