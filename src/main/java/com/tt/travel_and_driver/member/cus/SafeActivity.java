/*
 * Shows a safety page whose rows either open AgreementWebActivity with a title and a page address,
 * or start a phone call through the base class's callPhone. There are three web rows and two call
 * rows. All listeners are attached in initView. No network request is made, and initData is empty.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivitySafeBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;

/**
 *     desc   : 安全中心
 */
public class SafeActivity extends BaseNetPresenterActivity<ActivitySafeBinding> {

    @Override
    public ActivitySafeBinding inflateBinding() {
        return ActivitySafeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("安全中心");
        // Each web row builds its own intent carrying "title" and "url" extras, which the opened
        // page reads to show that content. Only these two extras differ between the three rows.
        binding.recordProtectionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AgreementWebActivity.class);
                intent.putExtra("title", "行程录音保护");
                intent.putExtra("url", "https://agreement.ridehail.example/record.html");
                startActivity(intent);
            }
        });
        binding.tripInsuranceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AgreementWebActivity.class);
                intent.putExtra("title", "行程保险");
                intent.putExtra("url", "https://agreement.ridehail.example/emergency.html");
                startActivity(intent);
            }
        });
        binding.tripShareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AgreementWebActivity.class);
                intent.putExtra("title", "行程分享");
                intent.putExtra("url", "https://agreement.ridehail.example/shareTxt.html");
                startActivity(intent);
            }
        });
        // The two call rows share callPhone and differ only in the number each passes.
        binding.serviceHotlineItem.setOnClickListener(this::callServiceHotline);
        binding.emergencyCallItem.setOnClickListener(this::callEmergencyNumber);
    }

    private void callEmergencyNumber(View view) {
        callPhone("110");
    }

    private void callServiceHotline(View view) {
        callPhone("400-123-4567");
    }

    /**
     * The page needs no incoming data, so the intent is not read.
     */
    @Override
    public void initData(Intent intent) {

    }
}
