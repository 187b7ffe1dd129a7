/*
 * Shows the cost breakdown and driver income for one order. initData reads the order id and
 * requests the cost detail. initView binds a list adapter to costDetails. On success, order type
 * "6" shows a fixed-price block with converted distance and duration, while other types fill the
 * itemised list or hide it when empty. A shared set of totals and deductions is written in every
 * case.
 */
package com.tt.travel_and_driver.member.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.utils.DoubleUtils;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityTripCostDetailBinding;
import com.tt.travel_and_driver.member.order.adapter.TripCostAdapter;
import com.tt.travel_and_driver.member.order.bean.TripCostBean;
import com.tt.travel_and_driver.member.order.bean.TripCostDetailBean;
import com.tt.travel_and_driver.member.order.service.TripCostDetailService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class TripCostDetailActivity extends BaseNetPresenterActivity<ActivityTripCostDetailBinding> {

    public String orderId;
    public TripCostAdapter costAdapter;
    public TripCostBean tripCost;
    /**
     * The adapter holds this same list. Rows are appended in place and then announced, so the list
     * must never be reassigned.
     */
    public List<TripCostDetailBean> costDetails = new ArrayList<>();

    @NetService("TripCostDetailService")
    public TripCostDetailService mTripCostDetailService;

    @Override
    public ActivityTripCostDetailBinding inflateBinding() {
        return ActivityTripCostDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {
        orderId = intent.getStringExtra("id");
        // The request is sent from initData. Its reply lands in getTripCostDetailServiceSuc or
        // getTripCostDetailServiceFail.
        mTripCostDetailService.getCostDetail(orderId);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("费用详情");
        initGoBack();
        costAdapter = new TripCostAdapter(context, costDetails);
        binding.rvCostDetail.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCostDetail.setAdapter(costAdapter);

    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripCostDetailService")
    public void getTripCostDetailServiceFail(String methodKey, String... vars) {
        // Reads vars[1] as the prompt message, so vars needs at least two entries. Retrying
        // resends the same order id.
        showNetErrorPrompt(vars[1], this::retryCostDetail);
    }

    private boolean retryCostDetail(View v) {
        mTripCostDetailService.getCostDetail(orderId);
        return false;
    }

    @SuppressLint("SetTextI18n")
    @NetCallBack(type = CallBackType.SUC, value = "TripCostDetailService")
    public void getTripCostDetailServiceSuc(String methodKey, BaseDataBean<TripCostBean> data) {
        this.tripCost = NetUtil.converObj(data);
        if (tripCost == null) {

            return;
        }

        // Type "6" shows the fixed amount with a description. Example: duration "90" and distance
        // "12500" give 1.5 and 12.5, each passed to DoubleUtils.round with 2.
        if ("6".equals(this.tripCost.getOrderType())) {
            binding.llFixedCost.setVisibility(View.VISIBLE);
            binding.tvFixedAmount.setText(tripCost.getAmount() + "元");
            // A null or non-numeric duration or distance throws, is caught here, and leaves the
            // description unset. The fixed amount is already shown.
            try {
                double hours = Double.parseDouble(tripCost.getDuration()) / 60;
                double miles = Double.parseDouble(tripCost.getDistance()) / 1000;
                binding.tvFixedDesc.setText("含里程" + DoubleUtils.round(miles,2) + "公里，时长" + DoubleUtils.round(hours,2) + "分钟");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Detail rows are appended and the adapter notified. An empty or null detail list
            // hides the whole itemised section instead.
            if (!CollectionUtils.isEmpty(tripCost.getDetail())) {
                costDetails.addAll(tripCost.getDetail());
                costAdapter.notifyDataChanged();
            } else {
                binding.llCostDetail.setVisibility(View.GONE);

            }
        }

        // Written for every order type. The coupon and the information service fee are shown with
        // a leading "-", and the system proportion with "%".
        binding.tvAmount.setText(tripCost.getAmount());
        binding.tvAmountCoupon.setText("-" + tripCost.getAmountCoupon());
        binding.tvSystemProportional.setText(tripCost.getAmountSystemProportional() + "%");
        binding.tvAmountPaid.setText(tripCost.getAmountPaid());
        binding.tvInformationServiceFee.setText("-" + tripCost.getInformationServiceFee() + "元");
        binding.tvDriverAmount.setText(tripCost.getDriverAmount());
        binding.tvBasicIncome.setText(tripCost.getBasicIncome());
    }

}
