/*
 * Built-in configuration screen, reached from the hidden tap sequence on the about screen. It
 * displays the network base URL currently held in NetManager.baseUrl and offers nothing to edit.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.databinding.ActivityAppConfigBinding;

/**
 * 内置配置
 */
public class AppConfigActivity extends BaseNetPresenterActivity<ActivityAppConfigBinding> {
      @Override
      public ActivityAppConfigBinding inflateBinding() {
            return ActivityAppConfigBinding.inflate(getLayoutInflater());
      }

      @Override
      public void initData(Intent intent) {

      }

      @Override
      public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
      }

      @Override
      public void initView(Bundle bundle) {
            setBarTitle("内置配置");
            initGoBack();
            // Read once while the view is set up, so a later change to baseUrl shows only when the
            // screen is opened again.
            binding.tvBaseUrl.setText(NetManager.baseUrl);
      }
}
