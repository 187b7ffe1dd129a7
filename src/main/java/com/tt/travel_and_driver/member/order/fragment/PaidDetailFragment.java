/*
 * Fills a detail layout with an order's driver amount, order amount and time from an
 * OrderDetailsListBean given to the constructor, and opens TripCostDetailActivity with orderId
 * when binding.f is tapped. The host can replace the driver amount afterwards through
 * notifyAmountDriverPayable.
 */
package com.tt.travel_and_driver.member.order.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.databinding.FragmentPaidDetailBinding;
import com.tt.travel_and_driver.member.order.TripCostDetailActivity;
import com.tt.travel_and_driver.member.order.bean.OrderDetailsListBean;

public class PaidDetailFragment extends BaseNetPresenterFragment<FragmentPaidDetailBinding> {

    public OrderDetailsListBean orderDetail;
    public String orderId;

    /**
     * Used when Android re-creates the fragment. With no bean, initViews returns before touching
     * any view, so the trip-cost click listener is never attached.
     */
    public PaidDetailFragment() {
    }

    public PaidDetailFragment(OrderDetailsListBean orderDetail, String orderId) {
        this.orderDetail = orderDetail;
        this.orderId = orderId;
    }

    @Override
    public FragmentPaidDetailBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentPaidDetailBinding.inflate(inflater, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        if (orderDetail == null) {
            return;
        }
        binding.d.setText(orderDetail.getAmountDriver());
        binding.c.setText(orderDetail.getOrderAmount());
        // Shows the plan time, or the start time when the plan time is null or empty.
        binding.g.setText(StringUtils.isEmpty(orderDetail.getPlanTime()) ? orderDetail.getStartTime() : orderDetail.getPlanTime());
        binding.f.setOnClickListener(this::openTripCost);
    }

    /**
     * Only valid after binding exists; it replaces the driver amount that initViews wrote into
     * binding.d.
     */
    public void notifyAmountDriverPayable(String payable) {
        binding.d.setText(payable);
    }

    private void openTripCost(View view) {
        Intent intent = new Intent(activity, TripCostDetailActivity.class);
        intent.putExtra("id", orderId);
        startActivity(intent);
    }
}
