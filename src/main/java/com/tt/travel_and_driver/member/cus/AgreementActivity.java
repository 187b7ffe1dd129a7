/*
 * Lists the platform's rules and legal documents. Each row starts AgreementWebActivity with a
 * "title" extra and a "url" extra that name the page to show. The five handlers differ only in
 * those two strings, and initView binds each row to exactly one of them.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityAgreementBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;

public class AgreementActivity extends BaseNetPresenterActivity<ActivityAgreementBinding> {
      @Override
      public ActivityAgreementBinding inflateBinding() {
            return ActivityAgreementBinding.inflate(getLayoutInflater());
      }

      @Override
      public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
      }

      @Override
      public void initData(Intent intent) {

      }

      /**
       * Each handler takes a View only so it fits View.OnClickListener as a method reference; the
       * view itself is ignored.
       */
      private void openPlatformCancelRules(View view) {
            // All five handlers use the same extra keys, "title" and "url", so a new row should
            // put its values under those same keys.
            Intent intent = new Intent(context, AgreementWebActivity.class);
            intent.putExtra("title", "平台取消规则");
            intent.putExtra("url", "https://agreement.rideapp.example/unfollow.html");
            startActivity(intent);
      }

      private void openPrivacyAgreement(View view) {
            Intent intent = new Intent(context, AgreementWebActivity.class);
            intent.putExtra("title", "隐私协议");
            intent.putExtra("url", "https://agreement.rideapp.example/driverPrivacyAgreement.html");
            startActivity(intent);
      }

      private void openValuationRules(View view) {
            Intent intent = new Intent(context, AgreementWebActivity.class);
            intent.putExtra("title", "计价规则");
            intent.putExtra("url", "https://agreement.rideapp.example/valuation.html");
            startActivity(intent);
      }

      private void openUserAgreement(View view) {
            Intent intent = new Intent(context, AgreementWebActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", "https://agreement.rideapp.example/driverServiceAgreement.html");
            startActivity(intent);
      }

      private void openWithdrawAgreement(View view) {
            Intent intent = new Intent(context, AgreementWebActivity.class);
            intent.putExtra("title", "提现协议");
            intent.putExtra("url", "https://agreement.rideapp.example/putForward.html");
            startActivity(intent);
      }

      @Override
      public void initView(Bundle bundle) {
            // The title and back button are set up first, then each row gets its own handler. The
            // bindings don't depend on each other, so their order doesn't matter.
            setBarTitle("平台规则与法律条款");
            initGoBack();
            binding.viewUserAgreement.setOnClickListener(this::openUserAgreement);
            binding.viewValuationRules.setOnClickListener(this::openValuationRules);
            binding.viewPrivacyAgreement.setOnClickListener(this::openPrivacyAgreement);
            binding.viewCancelRules.setOnClickListener(this::openPlatformCancelRules);
            binding.viewWithdrawAgreement.setOnClickListener(this::openWithdrawAgreement);
      }
}
