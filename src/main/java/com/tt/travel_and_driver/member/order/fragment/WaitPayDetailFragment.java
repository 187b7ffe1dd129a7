/*
 * Fills a detail layout with an order's driver amount, order amount and time from an
 * OrderDetailsListBean given to the constructor. binding.g opens TripCostDetailActivity for
 * orderId, and binding.b dials a fixed service number through the inherited callPhone. The host
 * can later replace the driver amount in binding.e through notifyAmountDriverPayable.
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
import com.tt.travel_and_driver.databinding.FragmentWaitPayDetailBinding;
import com.tt.travel_and_driver.member.order.TripCostDetailActivity;
import com.tt.travel_and_driver.member.order.bean.OrderDetailsListBean;

public class WaitPayDetailFragment extends BaseNetPresenterFragment<FragmentWaitPayDetailBinding> {

    public OrderDetailsListBean orderDetail;
    public String orderId;

    /**
     * Used when Android re-creates the fragment. orderDetail is then null, so initViews returns
     * before filling views or attaching either click listener.
     */
    public WaitPayDetailFragment() {
    }

    public WaitPayDetailFragment(OrderDetailsListBean orderDetail, String orderId) {
        this.orderDetail = orderDetail;
        this.orderId = orderId;
    }

    @Override
    public FragmentWaitPayDetailBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentWaitPayDetailBinding.inflate(inflater, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        if (orderDetail == null) {
            return;
        }
        binding.e.setText(orderDetail.getAmountDriver());
        // String concatenation turns whatever getOrderAmount returns into text before setText.
        binding.d.setText("" + orderDetail.getOrderAmount());
        // Shows the plan time, or the start time when the plan time is null or empty.
        binding.h.setText(StringUtils.isEmpty(orderDetail.getPlanTime()) ? orderDetail.getStartTime() : orderDetail.getPlanTime());
        binding.g.setOnClickListener(this::openTripCost);
        binding.b.setOnClickListener(this::callServicePhone);
    }

    /**
     * Writes to binding.e, which holds the driver amount in this layout, so binding must already
     * exist.
     */
    public void notifyAmountDriverPayable(String payable) {
        binding.e.setText(payable);
    }

    private void openTripCost(View view) {
        Intent intent = new Intent(activity, TripCostDetailActivity.class);
        intent.putExtra("id", orderId);
        startActivity(intent);
    }

    /**
     * Reached only from binding.b's listener, which initViews attaches after checking that
     * orderDetail is non-null.
     */
    private void callServicePhone(View view) {
        callPhone("400-000-0000");
    }
}
