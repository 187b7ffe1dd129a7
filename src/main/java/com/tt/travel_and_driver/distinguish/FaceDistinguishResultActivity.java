/*
 * Shows the outcome of a face check from the boolean extra "result" set by
 * FaceDistinguishActivity. initView relies on initData having already read that flag into success.
 * Success sets the success texts and image, hides the retry reason and labels the button for going
 * out. Failure shows the retry reason and a retry button.
 */
package com.tt.travel_and_driver.distinguish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityFaceDistinguishResultBinding;

public class FaceDistinguishResultActivity extends BaseNetPresenterActivity<ActivityFaceDistinguishResultBinding> {
    public boolean success;

    @Override
    public ActivityFaceDistinguishResultBinding inflateBinding() {
        return ActivityFaceDistinguishResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {
        // A missing extra defaults to false, so the screen then shows the failure state.
        success = intent.getBooleanExtra("result", false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (success) {
            binding.faceResultTitle.setText("认证成功");
            binding.faceVerificationImg.setImageResource(R.mipmap.icon_face_verification_suc);
            binding.retryReason.setVisibility(View.GONE);
            binding.resultStatus.setText("验证成功");
            binding.nextAce.setText("去出车");
        } else {
            binding.faceResultTitle.setText("认证失败");
            binding.faceVerificationImg.setImageResource(R.mipmap.icon_face_verification_failed);
            binding.retryReason.setVisibility(View.VISIBLE);
            binding.resultStatus.setText("验证失败");
            binding.nextAce.setText("再试一次");
        }

        // Both branches finish this screen. Only on failure is a new FaceDistinguishActivity
        // started first, so the user can retry; on success the button just closes.
        binding.nextAce.setOnClickListener(v -> {
            if (!success){
                goActivity(FaceDistinguishActivity.class);
            }
            finish();
        });
    }
}
