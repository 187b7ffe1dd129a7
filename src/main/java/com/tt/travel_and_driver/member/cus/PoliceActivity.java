/*
 * Emergency-call screen. It sets its title and creates and shows a FloatingWindow as soon as the
 * view is built. It puts the text from BaseVariable.policeInfo into c and dials "110" through
 * callPhone when b is clicked.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.common.BaseVariable;
import com.tt.travel_and_driver.base.widget.floatwin.FloatingWindow;
import com.tt.travel_and_driver.databinding.ActivityPoliceBinding;

public class PoliceActivity extends BaseNetPresenterActivity<ActivityPoliceBinding> {
    public FloatingWindow floatingWindow;

    @Override
    public ActivityPoliceBinding inflateBinding() {
        return ActivityPoliceBinding.inflate(LayoutInflater.from(this));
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
        initGoBack();
        setBarTitle("110报警");
        // The window is created and shown on each initView call and kept in floatingWindow.
        floatingWindow = new FloatingWindow(context);
        floatingWindow.show();
        binding.c.setText(BaseVariable.policeInfo);
        binding.b.setOnClickListener(view -> callPolice(view));
    }

    private void callPolice(View view){
        callPhone("110");
    }
}
