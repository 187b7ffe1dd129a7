/*
 * Shows the driver's wallet: the balance summary, the withdrawal-time notice, a month selector and
 * three tabbed IncomeFragment pages kept in step with a ViewPager. initData builds the tab titles
 * and the matching fragments and requests the withdrawal time. setupTabsAndPager, called from
 * initView, reads those lists. The balance is fetched on every resume and stored in balanceBean,
 * which both the balance text and the withdraw button read. The chosen month reaches all three
 * fragments through the shared selectedMonth LiveData.
 */
package com.tt.travel_and_driver.member.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.common.adapter.FragmentAdapter;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.TimeUtil;
import com.tt.travel_and_driver.base.widget.pick.CommonDatePick;
import com.tt.travel_and_driver.databinding.ActivityMyWalletBinding;
import com.tt.travel_and_driver.member.order.bean.TabEntity;
import com.tt.travel_and_driver.member.wallet.bean.BalanceBean;
import com.tt.travel_and_driver.member.wallet.fragment.IncomeFragment;
import com.tt.travel_and_driver.member.wallet.service.WalletService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class MyWalletActivity extends BaseNetPresenterActivity<ActivityMyWalletBinding> {
    @NetService("WalletService")
    public WalletService mWalletService;

    public ArrayList<CustomTabEntity> tabEntities;
    public List<Fragment> fragments;
    public BalanceBean balanceBean;
    /**
     * Shared by every IncomeFragment; values are the year and month joined by a dash, so posting
     * one value makes each page reload for that month.
     */
    public final MutableLiveData<String> selectedMonth = new MutableLiveData<>();


    @Override
    public ActivityMyWalletBinding inflateBinding() {
        return ActivityMyWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Refetching here, rather than once at creation, keeps the amounts and bind status current
        // after the user returns from the withdraw or bind screens.
        super.onResume();
        //获取钱包余额
        mWalletService.getBalance();
    }


    /**
     * 更新余额显示
     */
    public final void updateBalanceText() {
        // Needs balanceBean to be non-null; the only caller runs it after the null check in the
        // balance callback.
        String balanseStr = "可提现：" + balanceBean.getWithdrawableAmount() + "元；待入账：" + balanceBean.getToBeRecordedAmount() + "元";
        binding.tvAmountInfo.setText(balanseStr);
        binding.tvBalance.setText(balanceBean.getBalance());
    }

    /**
     * 配置TAB和PageViewer
     */
    public final void setupTabsAndPager() {
        binding.tabLayout.setTabData(tabEntities);
        // Tab titles and fragments are paired by list index, so the two lists must keep the same
        // order and length.
        binding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));

        // 配置TAB事件
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }
            @Override public void onTabReselect(int i) {

            }
        });
        // 配置切换事件
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i1) {}
            @Override public void onPageScrollStateChanged(int i) {}
            @Override public void onPageSelected(int i) { binding.tabLayout.setCurrentTab(i); }
        });

        // A limit of 5 is above the three pages, so no page is destroyed and each keeps observing
        // selectedMonth.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * 初数据
     */
    @Override
    public void initData(Intent intent) {
        // 初始化标签数据
        tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("全部"));
        tabEntities.add(new TabEntity("入账"));
        tabEntities.add(new TabEntity("支出"));
        fragments = new ArrayList<>();
        // The first argument matches the tab index (0, 1, 2), and all three pages share the same
        // month LiveData.
        fragments.add(new IncomeFragment(0, selectedMonth));
        fragments.add(new IncomeFragment(1, selectedMonth));
        fragments.add(new IncomeFragment(2, selectedMonth));
        // The reply is handled by getWalletService_withdrawalTimeSuc.
        mWalletService.withdrawalTime();
    }

    /**
     * 初视图
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // 设置标题
        setBarTitle("我的钱包");
        initGoBack();
        Calendar calendar = Calendar.getInstance();
        String monthStr = TimeUtils.date2String(calendar.getTime(), "yyyy年MM月");
        binding.tvMonth.setText(monthStr);
        // The label shows the month in display form, while the LiveData gets the dash form the
        // fragments use; both start at the current month.
        selectedMonth.postValue(TimeUtils.date2String(calendar.getTime(), "yyyy-MM"));

        // 配置TAB和PageViewer
        setupTabsAndPager();

        // 提现的点击事件
        binding.btnWithdraw.setOnClickListener(this::onWithdrawClick);
        //选择时间
        calendar.set(TimeUtil.getYear() - 1, 1, 0);
        CommonDatePick pickUtil = new CommonDatePick();
        // Just above, calendar is set to day 0 of month index 1 of last year, which a lenient
        // Calendar rolls back to 31 January of that year; it is the earliest selectable month, and
        // the current time is the latest.
        binding.selectMonth.setOnClickListener(v -> showDatePicker(pickUtil, calendar, v));
    }

    /**
     * 选择时间点击事件
     */
    private void showDatePicker(CommonDatePick pickUtil, Calendar calendar, View v) {
        // The indicator stays selected while the picker is open and is cleared in
        // onMonthPickerDismissed.
        binding.monthIndicator.setSelected(true);
        // 显示年月选择器
        pickUtil.showYearMonth(context, calendar, Calendar.getInstance(),
                this::onMonthPicked);
        // 设置选择框隐藏监听
        pickUtil.getPvTime().setOnDismissListener(this::onMonthPickerDismissed);
    }


    /**
     * 选择时间回调
     */
    private void onMonthPicked(Date date, View v) {
        String monthStr = TimeUtils.date2String(date, "yyyy年MM月");
        binding.tvMonth.setText(monthStr);
        // Posting the new month triggers a reload in each fragment that observes selectedMonth.
        selectedMonth.postValue(TimeUtils.date2String(date, "yyyy-MM"));
    }

    /**
     * 时间选择框隐藏回调
     */
    private void onMonthPickerDismissed(Object o) {
        binding.monthIndicator.setSelected(false);
    }

    /**
     * 钱包余额网络回调
     */
    @NetCallBack(value = "WalletService", tag = "getBalance", type = CallBackType.SUC)
    public void getWalletService_getBalanceSuc(String netUrlString, BaseDataBean<BalanceBean> bean) {
        // If the conversion yields null, the earlier balance text and balanceBean state are left
        // as they are.
        balanceBean = NetUtil.converObj(bean);
        if (balanceBean == null) return ;
        updateBalanceText();
    }

    /**
     * 提现时间
     */
    @NetCallBack(value = "WalletService", tag = "withdrawalTime", type = CallBackType.SUC)
    public void getWalletService_withdrawalTimeSuc(String netUrlString, BaseDataBean<JsonObject> bean) {
        if (ObjectUtils.isEmpty(bean.getData())) return ;
        // Each semicolon-separated segment is shown on its own line, so "a;b" becomes two lines.
        String time = bean.getData().get("withdrawTimeStr").getAsString();
        try{
            binding.tvWithdrawTime.setText(time.replace(";", "\r\n"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 钱包余额网络回调失败，点击重试
     */
    @NetCallBack(value = "WalletService", type = CallBackType.FAIL)
    public void getWalletServiceFail(String netUrlString, String... errorMsg) {
        // Only getBalance failures show a prompt; a failed withdrawalTime request leaves the
        // notice empty. The second error string is the message shown.
        switch (netUrlString) {
            case "getBalance":
                showNetErrorPrompt(errorMsg[1], this::onBalanceRefreshLongClick);
                break;
        }
    }

    /**
     * 失败重试回调
     */
    private boolean onBalanceRefreshLongClick(View v) {
        // Retries the same request; a success is handled by getWalletService_getBalanceSuc.
        mWalletService.getBalance();
        return false;
    }

    /**
     * 提现
     */
    private void onWithdrawClick(View v) {
        // Clicks before the first balance reply do nothing.
        if (balanceBean == null)return ;
        // A bind status of "-1" opens the binding screen. Otherwise the balance is passed under
        // the "msg" key that WithDrawActivity reads.
        if (balanceBean.getBindStatus().equals("-1")) {
            goActivity(WithDrawBindActivity.class);
        } else {
            goActivity(WithDrawActivity.class, "msg", balanceBean);
        }
    }
}
