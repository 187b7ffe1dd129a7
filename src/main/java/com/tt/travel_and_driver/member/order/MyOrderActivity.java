/*
 * Shows the driver's trips as three swipeable pages ("awaiting payment", "paid", "all") under a
 * tab bar. Tab i and page i are linked by list position. Two listeners mirror changes each way: a
 * tapped tab moves the pager, and a swiped page highlights its tab.
 */
package com.tt.travel_and_driver.member.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.common.adapter.FragmentAdapter;
import com.tt.travel_and_driver.databinding.ActivityMyOrderBinding;
import com.tt.travel_and_driver.member.order.bean.TabEntity;
import com.tt.travel_and_driver.member.order.fragment.AllOrderFragment;
import com.tt.travel_and_driver.member.order.fragment.PaidOrderFragment;
import com.tt.travel_and_driver.member.order.fragment.WaitPayOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseNetPresenterActivity<ActivityMyOrderBinding> {


    @Override
    public ActivityMyOrderBinding inflateBinding() {
        return ActivityMyOrderBinding.inflate(getLayoutInflater());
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
        // Title reads "My trips".
        setBarTitle("我的行程");
        initGoBack();

        // Tab labels and fragments must stay in the same order and count, because positions are
        // passed unchanged between the tab bar and the pager.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("待支付"));
        tabs.add(new TabEntity("已支付"));
        tabs.add(new TabEntity("全部"));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new WaitPayOrderFragment());
        fragments.add(new PaidOrderFragment());
        fragments.add(new AllOrderFragment());
        binding.tabLayout.setTabData(tabs);
        binding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));

        // Tab tap to pager page, index for index. Reselecting the current tab does nothing.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Pager to tab, so a swipe also moves the highlight. Without this, swiping would leave the
        // tab bar showing the old tab.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens on the first page, "awaiting payment".
        binding.viewPager.setCurrentItem(0);
    }
}
