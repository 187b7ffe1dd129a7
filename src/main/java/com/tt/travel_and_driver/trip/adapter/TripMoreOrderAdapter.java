/*
 * Shows the driver's current and upcoming orders. The first row may be titled "送乘客" (drop off
 * passenger), and later rows are titled "下一笔订单" (next order). Each row shows the business type, a
 * free-commission badge and the start and end areas. The phone icon and the cancel button pass the
 * whole OrderDetailBean to callbacks the host sets, and the cancel button appears only when the
 * status is not "1600".
 */
package com.tt.travel_and_driver.trip.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and_driver.base.callback.SingleResultObjCallBack;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.databinding.ItemTripMoreOperationOrderBinding;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;

import java.util.List;

public class TripMoreOrderAdapter extends CommonAdapter<OrderDetailBean> {
    /**
     * Both callbacks are optional; when one is null, its click is ignored.
     */
    public SingleResultObjCallBack<OrderDetailBean> callPhoneClickCallback;
    public SingleResultObjCallBack<OrderDetailBean> cancelOrderClickCallback;

    public TripMoreOrderAdapter(Context context, int layoutId, List<OrderDetailBean> datas) {
        super(context, layoutId, datas);
    }

    private void onCallPhoneClick(OrderDetailBean orderDetailBean, View v) {
        if (callPhoneClickCallback != null) callPhoneClickCallback.singleResult(orderDetailBean);
    }

    private void onCancelOrderClick(OrderDetailBean orderDetailBean, View view) {
        if (cancelOrderClickCallback != null) cancelOrderClickCallback.singleResult(orderDetailBean);
    }

    @Override
    public void convert(ViewHolder holder, OrderDetailBean orderDetailBean, int position) {
        ItemTripMoreOperationOrderBinding viewBinding = ItemTripMoreOperationOrderBinding.bind(holder.itemView);
        // Row 0 gets its title only when its status is "1600". Otherwise the title is left as it
        // is. getStatus must be non-null here, because equals is called on it.
        if (position == 0) {
            if (orderDetailBean.getStatus().equals("1600")) viewBinding.tvOrderTitle.setText("送乘客");
        } else {
            viewBinding.tvOrderTitle.setText("下一笔订单");
        }

        // An empty result from getBusinessTypeString hides the badge entirely, instead of showing
        // an empty label.
        String businessTypeString = SelfStringUtils.getBusinessTypeString(orderDetailBean.getBusinessType());
        if (StringUtils.isEmpty(businessTypeString)) viewBinding.tvBusinessType.setVisibility(View.GONE);
        else {
            viewBinding.tvBusinessType.setVisibility(View.VISIBLE);
            viewBinding.tvBusinessType.setText(businessTypeString);
        }
        // freeCommissionTag must be non-null. "0" shows the badge, and any other value hides it.
        if(orderDetailBean.getFreeCommissionTag().equals("0")){
            viewBinding.tvFreeCommission.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvFreeCommission.setVisibility(View.GONE);
        }
        viewBinding.tvAreaStart.setText(orderDetailBean.getAreaStart());
        viewBinding.tvAreaEnd.setText(orderDetailBean.getAreaEnd());


        viewBinding.ivCallPhone.setOnClickListener(v -> {
            onCallPhoneClick(orderDetailBean, v);
        });
        // This check uses "1600".equals, so a null status counts as not "1600" and shows the
        // cancel button.
        if(!"1600".equals(orderDetailBean.getStatus())){
            viewBinding.tvCancelOrder.setVisibility(View.VISIBLE);
            viewBinding.tvCancelOrder.setOnClickListener(view -> {
                onCancelOrderClick(orderDetailBean, view);
            });
        } else {
            viewBinding.tvCancelOrder.setVisibility(View.GONE);
            // The listener is cleared along with hiding the view, so a reused row cannot fire the
            // previous order's cancel action.
            viewBinding.tvCancelOrder.setOnClickListener(null);
        }
    }

    public void setCallPhoneClick(SingleResultObjCallBack<OrderDetailBean> callPhoneClickCallback) {
        this.callPhoneClickCallback = callPhoneClickCallback;
    }

    public void setCancelOrderClick(SingleResultObjCallBack<OrderDetailBean> cancelOrderClickCallback){
        this.cancelOrderClickCallback=cancelOrderClickCallback;
    }
}
