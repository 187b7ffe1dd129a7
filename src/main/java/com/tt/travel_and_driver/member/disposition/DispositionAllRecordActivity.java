/*
 * Shows the driver's full disposal-record history as a paged list with pull-to-refresh and
 * load-more. loadFirstPage and loadNextPage set pageNo and ask allRecordService for that page; the
 * reply comes back to the success or failure callback. The isRefreshing flag, set only by
 * loadFirstPage, tells the callbacks whether to replace the list or append to it, and records is
 * the same list the adapter draws.
 */
package com.tt.travel_and_driver.member.disposition;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BasePageNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.databinding.ActivityDispositionAllRecordBinding;
import com.tt.travel_and_driver.member.disposition.adapter.DispositionAllRecordAdapter;
import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordBean;
import com.tt.travel_and_driver.member.disposition.service.DispositionAllRecordService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class DispositionAllRecordActivity extends BasePageNetPresenterActivity<ActivityDispositionAllRecordBinding> {

    @NetService("DispositionAllRecordService")
    public DispositionAllRecordService allRecordService;

    public DispositionAllRecordAdapter adapter;

    public List<DispositionRecordBean> records = new ArrayList<>();

    @Override
    public ActivityDispositionAllRecordBinding inflateBinding() {
        return ActivityDispositionAllRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {
        setBarTitle("全部处置记录");
        initGoBack();
        // Must come before loadFirstPage, which shows the loading placeholder through throwUtil.
        initThrowUtil();
        loadFirstPage();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.b.setLayoutManager(new LinearLayoutManager(context));

        adapter = new DispositionAllRecordAdapter(context, R.layout.item_disposition_all_record,
                                                  records);
        binding.b.setAdapter(adapter);

        binding.c.setOnRefreshListener(refreshLayout -> onPullRefresh(refreshLayout));

        binding.c.setOnLoadMoreListener(refreshLayout -> onPullLoadMore(refreshLayout));
    }

    /*下拉刷新*/
    private void onPullRefresh(RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    /*上拉加载*/
    private void onPullLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
    }

    @NetCallBack(value = "DispositionAllRecordService", type = CallBackType.FAIL)
    public void getDispositionAllRecordServiceFail(String tag, String... msg) {
        throwUtil.hideThrowLayout();
        // A refresh and a load-more are finished differently on the refresh layout, so the flag
        // picks which one to end and is reset for the next gesture.
        if (isRefreshing) {
            isRefreshing = false;
            binding.c.finishRefresh();
        } else {
            binding.c.finishLoadMore();
        }

        // Only a failed first page shows the empty placeholder; a failed later page leaves the
        // list as it was and steps pageNo back so the next load-more asks for the same page.
        if (pageNo == 1) {
            throwUtil.showCustomLayout("暂无数据");
        } else {
            pageNo--;
        }
    }

    @NetCallBack(value = "DispositionAllRecordService", type = CallBackType.SUC)
    public void getDispositionAllRecordServiceSuc(String tag, BaseDataBean<BasePageBean<DispositionRecordBean>> t) {
        throwUtil.hideThrowLayout();
        if (isRefreshing) {
            // Clearing only on refresh makes a pull-down replace the list, while load-more replies
            // are appended below.
            records.clear();
            isRefreshing = false;
            binding.c.finishRefresh();
            // An empty first page shows the no-data placeholder and redraws the now-empty adapter
            // before returning.
            if (ObjectUtils.isEmpty(t.getData()
                                     .getList())) {
                throwUtil.showCustomLayout("暂无数据");
                adapter.notifyDataSetChanged();
                return;
            }
        } else {
            // An empty later page marks the end, so the layout stops offering load-more; e.g.
            // pages 1 and 2 hold items and page 3 comes back empty.
            if (ObjectUtils.isEmpty(t.getData()
                                     .getList())) {
                binding.c.finishLoadMoreWithNoMoreData();
            } else {
                binding.c.finishLoadMore();
            }
        }

        if (ObjectUtils.isNotEmpty(t.getData()
                                    .getList())) {
            records.addAll(t.getData()
                            .getList());
            adapter.notifyDataSetChanged();
        }
    }

    /*加载下一页*/
    public final void loadNextPage() {
        // Incremented before the request; the failure handler steps it back if this page fails.
        pageNo++;
        allRecordService.getDisposalRecordsList(pageNo, pageSize);
    }

    /*加载第一页*/
    public final void loadFirstPage() {
        throwUtil.showCustomLayout("加载中...");
        // Set before the request so whichever callback answers clears the old list and ends the
        // refresh.
        isRefreshing = true;
        pageNo = 1;
        allRecordService.getDisposalRecordsList(pageNo, pageSize);
    }

}
