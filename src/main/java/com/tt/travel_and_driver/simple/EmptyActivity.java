/*
 * Activity that only inflates ActivityEmptyBinding for its base class. Its data and view setup
 * hooks do nothing and onCreate just defers to the superclass, so the screen shows the inflated
 * layout and starts no requests.
 */
package com.tt.travel_and_driver.simple;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityEmptyBinding;

public class EmptyActivity extends BaseNetPresenterActivity<ActivityEmptyBinding> {

    @Override
    public ActivityEmptyBinding inflateBinding() {
        return ActivityEmptyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }
}
