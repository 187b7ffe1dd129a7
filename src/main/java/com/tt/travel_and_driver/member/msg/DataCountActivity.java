/*
 * Shows the driver's order statistics, fatigue-driving figures and rating rates, each loaded from
 * its own service. initData sends the three requests with no ordering between them, and each
 * success callback fills only its own group of views, so the responses can arrive in any order.
 * Only a statistics failure shows an error prompt with a retry; the other two failures leave their
 * views as laid out. initView also builds the styled rule tip and wires the link to the rule
 * explanation page.
 */
package com.tt.travel_and_driver.member.msg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityDataCountBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;
import com.tt.travel_and_driver.main.bean.StatisticsBean;
import com.tt.travel_and_driver.main.service.StatisticsService;
import com.tt.travel_and_driver.member.msg.bean.AppraisalDataBean;
import com.tt.travel_and_driver.member.msg.bean.FatigueBean;
import com.tt.travel_and_driver.member.msg.service.AppraisalDataService;
import com.tt.travel_and_driver.member.msg.service.FatigueService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 数据统计页面
 */
public class DataCountActivity extends BaseNetPresenterActivity<ActivityDataCountBinding> {

    @NetService("StatisticsService")
    public StatisticsService mStatisticsService;
    @NetService("FatigueService")
    public FatigueService mFatigueService;
    @NetService("AppraisalDataService")
    public AppraisalDataService mAppraisalDataService;

    // 从网络请求获取订单统计信息
    public StatisticsBean statistics;

    @Override
    public void initData(Intent intent) {
        // The three requests are independent; one failing does not stop the others from filling
        // their views.
        mStatisticsService.getStatistics();

        mFatigueService.getFatigue();

        mAppraisalDataService.getAppraisalData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("数据统计");

        // 设置规则提示信息
        SpanUtils.with(binding.dataRuleTip)
                .append("累计服务4小时必须休息")
                .append("20")
                .setForegroundColor(ContextCompat.getColor(context, R.color.blue_3D7BFB))
                .append("分钟，否则将强制收车")
                .create();

        // 设置规则说明点击
        binding.dataRuleClick.setOnClickListener(this::openRuleAgreement);

    }

    /**
     * AgreementWebActivity receives the page title and address as the "title" and "url" extras.
     */
    private void openRuleAgreement(View v) {
        Intent intent = new Intent(context, AgreementWebActivity.class);
        intent.putExtra("title", "规则说明");
        intent.putExtra("url", "https://agreement.example/pilaogueize.html");
        startActivity(intent);
    }

    @Override
    public ActivityDataCountBinding inflateBinding() {
        return ActivityDataCountBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @NetCallBack(value = "AppraisalDataService", type = CallBackType.SUC)
    public void getAppraisalDataServiceSuc(String interfaceName, BaseDataBean<AppraisalDataBean> bean) {
        if (ObjectUtils.isNotEmpty(bean.getData())) {
            AppraisalDataBean data = bean.getData();
            // Any parse error is caught: views set before the exception keep their new text and
            // later ones stay unchanged, so if the first rate parses and the second is malformed,
            // only the first view updates.
            try {
                // 去掉末尾的百分号后解析
                float poorRatingRate = Float.parseFloat(data.getPoorRatingRate().substring(0, data.getPoorRatingRate().length() - 1));
                // Example: "12.345%" loses its last character, becomes 12.345 and shows as
                // "12.35"; a string without a trailing percent sign instead loses its last digit.
                binding.dataOrderSuccessRate.setText(String.format("%.2f", poorRatingRate));

                float customerComplaintRate = Float.parseFloat(data.getCustomerComplaintRate().substring(0, data.getCustomerComplaintRate().length() - 1));
                binding.dataCompletionPercent.setText(String.format("%.2f", customerComplaintRate));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NetCallBack(value = "AppraisalDataService", type = CallBackType.FAIL)
    public void getAppraisalDataServiceFail(String interfaceName, String... strings) {

    }

    // 从网络获取疲劳驾驶信息
    @NetCallBack(value = "FatigueService", type = CallBackType.SUC)
    public void getFatigueServiceSuc(String interfaceName, BaseDataBean<FatigueBean> bean) {
        // ObjectUtils.isNotEmpty skips the whole update when the data is null.
        if (ObjectUtils.isNotEmpty(bean.getData())) {
            FatigueBean data = bean.getData();
            try {
                // 动画效果
                binding.remainingTimeView.setProgress(Float.parseFloat(data.getBillingDuration()), 500);
                // The hours string is parsed for the progress view but shown unchanged in the
                // text, so "3.5" appears as "3.5小时".
                binding.remainingTimeText.setText(String.format("%s小时", data.getBillingDuration()));

                // The cast truncates for the bar only: "19.8" sets progress 19, while the text
                // still reads "19.8分钟".
                binding.restLengthBar.setProgress((int) Float.parseFloat(data.getRestDuration()));
                binding.restLengthText.setText(String.format("%s分钟", data.getRestDuration()));
            } catch (NumberFormatException ex) {
                LogUtils.e(ex.getMessage());
            }

        }
    }

    @NetCallBack(value = "FatigueService", type = CallBackType.FAIL)
    public void getFatigueServiceFail(String interfaceName, String... strings) {
    }

    @NetCallBack(value = "StatisticsService", type = CallBackType.FAIL)
    public void getStatisticsServiceFail(String interfaceName, String... strings) {
        // The second string is shown as the message, and the retry re-sends only the statistics
        // request.
        showNetErrorPrompt(strings[1], this::refreshStatistics);
    }

    /**
     * Re-issues only the statistics call; the other two services are not requested again. The
     * false return goes back to the prompt's listener.
     */
    private boolean refreshStatistics(View v) {
        mStatisticsService.getStatistics();
        return false;
    }

    // 从网络请求回统计信息
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @NetCallBack(value = "StatisticsService", type = CallBackType.SUC)
    public void getStatisticsServiceSuc(String interfaceName, BaseDataBean<StatisticsBean> bean) {
        // A null result from converObj leaves all statistics views unchanged.
        statistics = NetUtil.converObj(bean);
        if (statistics != null) {
            try {
                // 在线时长由秒换算为小时
                double dataHourDouble = statistics.getOnlineTime() / 3600.0;

                // Concatenating with "" turns the number into text for setText.
                binding.dataAmount.setText(statistics.getAmount() + "");

                // 累计在线时长
                binding.dataHour.setText(String.format("%.1f", dataHourDouble));

                // 成功订单数
                binding.dataNum.setText(statistics.getSuccessNum() + "");

                // The cancellation value is parsed as a plain number with no trailing character
                // stripped, unlike the appraisal rates. A null or malformed value is caught below,
                // and the views already set above keep their new text.
                float dataLastWeekOrderCancelPercent = Float.parseFloat(statistics.getCancellationPercentage());
                binding.dataLastWeekOrderCancelRate.setText(String.format("%.2f", dataLastWeekOrderCancelPercent));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
