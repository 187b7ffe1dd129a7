/*
 * Shows the orders waiting on one intercity schedule and sends the driver to the matching trip
 * screen. initData reads the schedule from the launching intent and asks IntercityOrderService for
 * its orders. The success callback appends them to schedulesOrders, which the adapter built in
 * setupRecyclerView reads directly, so a notify is enough to redraw. initView fills the header
 * from the same schedule, so it depends on schedulesBean being set first. Tapping a row picks the
 * next screen from that order's status string.
 */
package com.tt.travel_and_driver.trip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BasePageNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.databinding.ActivityIntercityWaitOrderListBinding;
import com.tt.travel_and_driver.trip.adapter.IntercityOrderListAdapter;
import com.tt.travel_and_driver.trip.bean.SchedulesBean;
import com.tt.travel_and_driver.trip.bean.SchedulesOrderBean;
import com.tt.travel_and_driver.trip.service.IntercityOrderService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class IntercityWaitOrderListActivity extends BasePageNetPresenterActivity<ActivityIntercityWaitOrderListBinding> {

    @NetService("IntercityOrderService")
    public IntercityOrderService intercityOrderService;
    public IntercityOrderListAdapter orderListAdapter;
    /**
     * Final and shared by reference with the adapter, so it must be changed in place, not
     * replaced, or the list view stops seeing new orders.
     */
    public final List<SchedulesOrderBean> schedulesOrders = new ArrayList<>();
    public SchedulesBean schedulesBean;

    @Override
    public ActivityIntercityWaitOrderListBinding inflateBinding() {
        return ActivityIntercityWaitOrderListBinding.inflate(getLayoutInflater());
    }

    public final void setupRecyclerView() {
        // Passing schedulesOrders itself lets the network callback add rows without handing the
        // adapter a new list.
        orderListAdapter = new IntercityOrderListAdapter(context, R.layout.item_intercity_wait_order, schedulesOrders);
        binding.waitOrderList.setLayoutManager(new LinearLayoutManager(context));
        binding.waitOrderList.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Every target screen gets the same bundle: type 1, the tapped order's id, and the
                // whole schedule under the same key initData reads.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("orderId", schedulesOrders.get(position).getId());
                bundle.putSerializable("intercity_schedules_info", schedulesBean);
                // Objects.equals keeps a null status out of both status groups, so it falls
                // through to TripActivity. For example, "1600" opens TripNaviActivity, "2300" only
                // shows a toast, and "1500" opens TripActivity.
                if (Objects.equals(schedulesOrders.get(position).getStatus(), "1400")
                    || Objects.equals(schedulesOrders.get(position).getStatus(), "1600")
                ) {
                    ActivityUtils.startActivity(bundle, TripNaviActivity.class);
                    // Both helpers return the same context, so either branch finishes it right
                    // after starting the next screen.
                    getActivityForNavi().finish();
                } else if (Objects.equals(schedulesOrders.get(position).getStatus(), "2200")
                    || Objects.equals(schedulesOrders.get(position).getStatus(), "2300")
                    || Objects.equals(schedulesOrders.get(position).getStatus(), "2400") ) {
                    // finished orders cannot be opened
                    ToastUtils.showLong("无法操作已结束的订单");
                } else {
                    ActivityUtils.startActivity(bundle, TripActivity.class);
                    getActivityForTrip().finish();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        // Taps on a row's phone button are forwarded to callMarkPhone.
        orderListAdapter.setCallPhoneClickListener(this::callMarkPhone);
    }

    private Activity getActivityForNavi() {
        return context;
    }

    private Activity getActivityForTrip() {
        return context;
    }

    @NetCallBack(type = CallBackType.FAIL, value = "IntercityOrderService")
    public void getIntercityOrderServiceFail(String tag, String... codes) {
    }

    @NetCallBack(type = CallBackType.SUC, value = "IntercityOrderService", tag = "getSchedulesOrderList")
    public void getIntercityOrderService_getSchedulesOrderListSuc(
            String tag, BaseDataBean<List<SchedulesOrderBean>> pageDataBean) {
        // CollectionUtils.isEmpty treats null and empty data alike, so either one leaves the list
        // and adapter untouched; rows are only appended, never cleared.
        if (!CollectionUtils.isEmpty(pageDataBean.getData())) {
            schedulesOrders.addAll(pageDataBean.getData());
            orderListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(Intent intent) {
        // The launching intent must carry a SchedulesBean under this key, because the request
        // below and initView both use schedulesBean without a null check.
        schedulesBean = (SchedulesBean) intent.getSerializableExtra("intercity_schedules_info");
        intercityOrderService.getSchedulesOrderList(schedulesBean.getId());
    }

    @Override
    public void initView(Bundle bundle) {
        initTitleBar();
        setBarTitle("待出发列表");
        initGoBack();
        binding.timeText.setText(schedulesBean.getDepartureTime());
        binding.startCarYardText.setText(schedulesBean.getStartCarYard());
        binding.endCarYardText.setText(schedulesBean.getEndCarYard());
        setupRecyclerView();
    }

}
