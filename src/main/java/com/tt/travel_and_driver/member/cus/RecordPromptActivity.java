/*
 * Sets the title for the recording-information collection and privacy agreement and wires the back
 * action. It reads no intent data, and everything else shown comes from the inflated layout.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityRecordPromptBinding;

public class RecordPromptActivity extends BaseNetPresenterActivity<ActivityRecordPromptBinding> {
    @Override
    public ActivityRecordPromptBinding inflateBinding() {
        return ActivityRecordPromptBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Intent it) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("录音信息收集及隐私保护协议");
        initGoBack();
    }
}
