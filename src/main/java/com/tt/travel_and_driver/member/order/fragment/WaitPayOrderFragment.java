/*
 * Lists orders one page at a time, always requesting them from OrderService with the argument "9",
 * and opens OrderDetailActivity with type 1 for any tapped row. setupList runs on the first
 * onResume; it attaches PayAdapter to the shared orders list, binds binding.c to loadMore and
 * fetches the first page. loadMore sets hasMore while its request is pending. The success callback
 * appends the page or hides binding.c when it is empty, and the failure callback rolls pageNo back
 * only for a failed next-page request.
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
import com.tt.travel_and_driver.databinding.FragmentWaitPayBinding;
import com.tt.travel_and_driver.member.order.OrderDetailActivity;
import com.tt.travel_and_driver.member.order.adapter.PayAdapter;
import com.tt.travel_and_driver.member.order.bean.OrderBean;
import com.tt.travel_and_driver.member.order.service.OrderService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class WaitPayOrderFragment extends BasePageNetPresenterFragment<FragmentWaitPayBinding> {

    @NetService("OrderService")
    public OrderService mOrderService;

    /**
     * Keeps every fetched page in order and is never cleared, so callbacks only append.
     */
    public List<OrderBean> orders = new ArrayList<>();

    public PayAdapter adapter;

    /**
     * Lets onResume run setupList once; running it again would rebuild the adapter and append the
     * current page to orders a second time.
     */
    public boolean loaded = false;

    @Override
    public FragmentWaitPayBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentWaitPayBinding.inflate(inflater, container, false);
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
                Intent intent = new Intent(getHostActivity(WaitPayOrderFragment.this), OrderDetailActivity.class);
                // Every row opens as type 1, unlike the status-based choice in AllOrderFragment.
                intent.putExtra("type",1);
                intent.putExtra("id", orders.get(position).getOrderId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.c.setOnClickListener(this::loadMore);
        // The first request uses the base class's pageNo and pageSize as they stand.
        mOrderService.getOrders(pageNo, pageSize, "9");
    }

    private void loadMore(View view) {
        // hasMore acts as the pending flag here, so a tap is dropped until the previous request's
        // callback clears it.
        if (!hasMore) {
            pageNo++;
            hasMore = true;
            mOrderService.getOrders(pageNo, pageSize,"9");
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "OrderService")
    public void getOrderServiceFail(String serviceName, String... params) {
        // The rollback happens only while hasMore is set, as loadMore leaves it, so the next tap
        // retries the failed page. The toast shows params[1], which needs at least two strings.
        if (hasMore) {
            pageNo--;
        }
        hasMore = false;
        ToastUtils.showLong(params[1]);
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(type = CallBackType.SUC, value = "OrderService")
    public void getOrderServiceSuc(String serviceName, BaseDataBean<BasePageBean<OrderBean>> bean) {
        // Clears the pending flag. Rows are appended and the whole list redrawn; an empty page
        // instead hides binding.c, which ends paging.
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

    public static Activity getHostActivity(WaitPayOrderFragment waitPayOrderFragment) {
        return waitPayOrderFragment.activity;
    }

    /**
     * Returns the raw List, so elements need a cast to OrderBean.
     */
    public static List getOrderList(WaitPayOrderFragment waitPayOrderFragment) {
        return waitPayOrderFragment.orders;
    }
}
