/*
 * Lists orders of every status one page at a time and opens OrderDetailActivity for a tapped row.
 * On the first onResume, setupList attaches PayAdapter to the shared orders list, binds binding.c
 * to loadMore and requests the first page with an empty third argument. loadMore and the two
 * OrderService callbacks share pageNo and hasMore from the base class. loadMore sets hasMore while
 * its request is pending, and both callbacks clear it. The success callback appends rows, or hides
 * the trigger on an empty page, and the failure callback may step pageNo back.
 */
package com.tt.travel_and_driver.member.order.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.base.fragment.BasePageNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.FragmentPaidBinding;
import com.tt.travel_and_driver.member.order.OrderDetailActivity;
import com.tt.travel_and_driver.member.order.adapter.PayAdapter;
import com.tt.travel_and_driver.member.order.bean.OrderBean;
import com.tt.travel_and_driver.member.order.service.OrderService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class AllOrderFragment extends BasePageNetPresenterFragment<FragmentPaidBinding> {

    /**
     * Never assigned in this class, so it must be set before the first onResume, because setupList
     * sends the first request through it.
     */
    @NetService("OrderService")
    public OrderService mOrderService;

    /**
     * Rows build up across pages and are never cleared, so each success callback only appends and
     * then redraws.
     */
    public List<OrderBean> orders = new ArrayList<>();

    public PayAdapter adapter;

    /**
     * Guards onResume so that setupList, and with it the first-page request, runs once. A second
     * run would append the current page to orders again.
     */
    public boolean loaded = false;

    @Override
    public FragmentPaidBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentPaidBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {

    }

    public final void setupList() {
        adapter = new PayAdapter(activity, R.layout.item_wait_pay, orders);
        binding.b.setLayoutManager(new LinearLayoutManager(activity));
        binding.b.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getHostActivity(AllOrderFragment.this), OrderDetailActivity.class);
                // map the order status to the detail page type
                if(Objects.equals(((OrderBean) getOrderList(AllOrderFragment.this).get(position)).getOrderStatus(),"2200") || Objects.equals(((OrderBean) getOrderList(AllOrderFragment.this).get(position)).getOrderStatus(),"2300") || Objects.equals(((OrderBean) getOrderList(AllOrderFragment.this).get(position)).getOrderStatus(),"2400")) {
                    intent.putExtra("type",2);
                }else if(Objects.equals(((OrderBean) getOrderList(AllOrderFragment.this).get(position)).getOrderStatus(),"3000")) {
                    intent.putExtra("type",3);
                }else if(Objects.equals(((OrderBean) getOrderList(AllOrderFragment.this).get(position)).getOrderStatus(),"2500") || Objects.equals(((OrderBean) getOrderList(AllOrderFragment.this).get(position)).getOrderStatus(),"2600") || Objects.equals(((OrderBean) getOrderList(AllOrderFragment.this).get(position)).getOrderStatus(),"2900") || Objects.equals(((OrderBean) getOrderList(AllOrderFragment.this).get(position)).getOrderStatus(),"2800") || Objects.equals(((OrderBean) getOrderList(AllOrderFragment.this).get(position)).getOrderStatus(),"4001") || Objects.equals(((OrderBean) getOrderList(AllOrderFragment.this).get(position)).getOrderStatus(),"2700")) {
                    intent.putExtra("type",4);
                }else {
                    intent.putExtra("type",1);
                }
                // Reads the id from orders directly. getOrderList returns this same list, so both
                // index by the adapter position.
                intent.putExtra("id", orders.get(position).getOrderId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.c.setOnClickListener(this::loadMore);
        // PaidOrderFragment passes "12" here and WaitPayOrderFragment passes "9"; this list passes
        // an empty string.
        mOrderService.getOrders(pageNo, pageSize, "");
    }

    private void loadMore(View view) {
        // A tap is dropped while a page request is pending. Otherwise pageNo advances and hasMore
        // is set before the call, so a second quick tap cannot request the same page twice.
        if (!hasMore) {
            pageNo++;
            hasMore = true;
            mOrderService.getOrders(pageNo, pageSize,"");
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "OrderService")
    public void getOrderServiceFail(String serviceName, String... params) {
        // pageNo is rolled back only while hasMore is set, as loadMore leaves it, so the next tap
        // re-requests the page that failed. The toast shows params[1], so the callback must pass
        // at least two strings.
        if (hasMore) {
            pageNo--;
        }
        hasMore = false;
        ToastUtils.showLong(params[1]);
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(type = CallBackType.SUC, value = "OrderService")
    public void getOrderServiceSuc(String serviceName, BaseDataBean<BasePageBean<OrderBean>> bean) {
        // The pending flag is cleared first, so either branch lets loadMore run again. A non-empty
        // page is appended and the whole list redrawn. An empty page hides binding.c, which ends
        // paging because nothing else calls loadMore.
        hasMore = false;
        if (!CollectionUtils.isEmpty(NetUtil.converPageObj(bean))) {
            orders.addAll(NetUtil.converPageObj(bean));
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showLong("暂无更多数据");
            binding.c.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            setupList();
            loaded = true;
        }
    }

    public static Activity getHostActivity(AllOrderFragment allOrderFragment) {
        return allOrderFragment.activity;
    }

    /**
     * Returns the raw List, which is why onItemClick casts each element to OrderBean.
     */
    public static List getOrderList(AllOrderFragment allOrderFragment) {
        return allOrderFragment.orders;
    }
}
