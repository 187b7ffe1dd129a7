/*
 * Lists orders one page at a time, always requesting them from OrderService with the argument
 * "12", and opens OrderDetailActivity with type 2 for any tapped row. The first onResume runs
 * setupList, which attaches PayAdapter to the shared orders list, binds binding.c to loadMore and
 * fetches the first page. loadMore sets hasMore while its request is pending. The success callback
 * appends the page or hides binding.c when it is empty, and the failure callback steps pageNo
 * back.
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

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class PaidOrderFragment extends BasePageNetPresenterFragment<FragmentPaidBinding> {

    @NetService("OrderService")
    public OrderService mOrderService;

    /**
     * Appended to on each successful page and never cleared.
     */
    public List<OrderBean> orders = new ArrayList<>();

    public PayAdapter adapter;

    /**
     * Makes onResume run setupList once, so returning to the screen does not refetch and duplicate
     * the current page.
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
                Intent intent = new Intent(getHostActivity(PaidOrderFragment.this), OrderDetailActivity.class);
                // Every row opens as type 2, whatever its own status.
                intent.putExtra("type",2);
                intent.putExtra("id", orders.get(position).getOrderId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.c.setOnClickListener(this::loadMore);
        // The first page is fetched with the base class's current pageNo and pageSize.
        mOrderService.getOrders(pageNo, pageSize, "12");
    }

    private void loadMore(View view) {
        // Ignored while a request is pending. Otherwise the next page is requested after pageNo is
        // bumped and hasMore is set.
        if (!hasMore) {
            pageNo++;
            hasMore = true;
            mOrderService.getOrders(pageNo, pageSize,"12");
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "OrderService")
    public void getOrderServiceFail(String serviceName, String... params) {
        // pageNo is stepped back on every failure, including the first-page request, and the next
        // tap's increment then re-requests the page that failed. params[1] is toasted, so at least
        // two strings must be passed.
        hasMore = false;
        pageNo--;
        ToastUtils.showLong(params[1]);
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(type = CallBackType.SUC, value = "OrderService")
    public void getOrderServiceSuc(String serviceName, BaseDataBean<BasePageBean<OrderBean>> bean) {
        // Clearing the pending flag lets loadMore run again. An empty page hides binding.c and
        // ends paging; otherwise rows are appended and the whole list is redrawn.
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

    public static Activity getHostActivity(PaidOrderFragment paidOrderFragment) {
        return paidOrderFragment.activity;
    }

    /**
     * Returns the raw List, so callers must cast elements to OrderBean.
     */
    public static List getOrderList(PaidOrderFragment paidOrderFragment) {
        return paidOrderFragment.orders;
    }
}
