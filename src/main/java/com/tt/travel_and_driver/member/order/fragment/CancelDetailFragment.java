/*
 * Fills a detail layout from an OrderDetailsListBean and status code given to the constructor, and
 * opens TripCostDetailActivity with orderId when binding.g is tapped. When statusCode is 4,
 * binding.d shows a fixed cancelled notice and binding.f and binding.i are hidden; otherwise
 * binding.d shows the driver amount. The host can later overwrite binding.d through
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
import com.tt.travel_and_driver.databinding.FragmentCancelDetailBinding;
import com.tt.travel_and_driver.member.order.TripCostDetailActivity;
import com.tt.travel_and_driver.member.order.bean.OrderDetailsListBean;

public class CancelDetailFragment extends BaseNetPresenterFragment<FragmentCancelDetailBinding> {

    public OrderDetailsListBean orderDetail;
    public String orderId;
    public int statusCode;

    /**
     * Used when Android re-creates the fragment. The fields then stay null or 0, so initViews
     * returns early and the layout keeps its defaults.
     */
    public CancelDetailFragment() {
    }

    public CancelDetailFragment(OrderDetailsListBean orderDetail, String orderId,int codeStatus) {
        this.orderDetail = orderDetail;
        this.orderId = orderId;
        this.statusCode = codeStatus;
    }

    @Override
    public FragmentCancelDetailBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentCancelDetailBinding.inflate(inflater, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        if (orderDetail == null) {
            return;
        }
        // Status 4 replaces the driver amount with the text "订单已取消" (order cancelled) and hides
        // two views; any other code shows getAmountDriver().
        if(statusCode == 4){
            binding.d.setText("订单已取消");
            binding.f.setVisibility(View.GONE);
            binding.i.setVisibility(View.GONE);
        }else {
            binding.d.setText(orderDetail.getAmountDriver());
        }
        binding.c.setText(orderDetail.getOrderAmount());
        // Prefers the plan time and falls back to the start time when the plan time is null or
        // empty. For example, plan "" and start "09:30" shows "09:30".
        binding.h.setText(StringUtils.isEmpty(orderDetail.getPlanTime()) ? orderDetail.getStartTime() : orderDetail.getPlanTime());
        binding.g.setOnClickListener(this::openTripCost);
    }

    /**
     * Only valid after binding exists. It overwrites whatever initViews put in binding.d,
     * including the status-4 notice.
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
