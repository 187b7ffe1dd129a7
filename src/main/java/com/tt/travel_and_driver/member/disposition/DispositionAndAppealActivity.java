/*
 * Lists the driver's violations with their appeal state, paged with pull-to-refresh and load-more,
 * and leads on to a violation's details, to the full disposal history and to a rules web page.
 * Paging works through pageNo, pageSize and isRefreshing: loadFirstPage and loadNextPage request a
 * page from appealListService, and the matching @NetCallBack method either replaces or extends
 * appeals, the list the adapter draws. A tap on a row passes that appeal's id, appeal support,
 * violation type and non-appeal reason to DispositionRecordDetailsActivity.
 */
package com.tt.travel_and_driver.member.disposition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BasePageNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.databinding.ActivityDispositionAndAppealBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;
import com.tt.travel_and_driver.member.disposition.adapter.DispositionAppealAdapter;
import com.tt.travel_and_driver.member.disposition.bean.DispositionAppealBean;
import com.tt.travel_and_driver.member.disposition.service.DispositionAppealListService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class DispositionAndAppealActivity extends BasePageNetPresenterActivity<ActivityDispositionAndAppealBinding> {

    @NetService("DispositionAppealListService")
    public DispositionAppealListService appealListService;

    public DispositionAppealAdapter adapter;
    public List<DispositionAppealBean> appeals = new ArrayList<>();

    @Override
    public ActivityDispositionAndAppealBinding inflateBinding() {
        return ActivityDispositionAndAppealBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {
        setBarTitle("处置与申诉");
        initGoBack();
        // The top-right button opens the full disposal-record list.
        setRightButton("全部处置", v -> goAllRecords(v));

        // Builds the notice in four appended pieces; the second is colored blue and the last is
        // both blue and clickable, opening the rules page, since each setter applies to the piece
        // appended just before it.
        SpanUtils.with(binding.d)
                 .append("如您")
                 .append("有疑问请及时申诉")
                 .setForegroundColor(getResources().getColor(R.color.blue_3D7BFB))
                 .append("，违规可能导致不同程度的处置，请及时关注。")
                 .append("请查看违规规则详情")
                 .setClickSpan(getResources().getColor(R.color.blue_3D7BFB), true,
                               view -> openRuleDetails(view))
                 .create();
        // throwUtil must be ready before loadFirstPage shows its loading placeholder.
        initThrowUtil();
        loadFirstPage();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.b.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DispositionAppealAdapter(context, R.layout.item_disposition_and_appeal,
                                               appeals);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes appeals directly, which holds because the adapter was built on
                // that same list and every change to it is followed by notifyDataSetChanged.
                Intent intent = new Intent(context, DispositionRecordDetailsActivity.class);
                intent.putExtra("violationId", appeals.get(position)
                                                      .getId());
                intent.putExtra("currentSupportAppeal", appeals.get(position)
                                                               .getCurrentSupportAppeal());
                intent.putExtra("violationCase", appeals.get(position)
                                                        .getViolationType());
                intent.putExtra("nonAppealReason", appeals.get(position)
                                                          .getNonAppealReason());
                ActivityUtils.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        binding.b.setAdapter(adapter);

        binding.c.setOnRefreshListener(refreshLayout -> onPullRefresh(refreshLayout));

        binding.c.setOnLoadMoreListener(refreshLayout -> onPullLoadMore(refreshLayout));
    }

    /*进入全部记录*/
    private void goAllRecords(View view) {
        goActivity(DispositionAllRecordActivity.class);
    }

    /*打开违规规则详情*/
    private void openRuleDetails(View view) {
        // The page to show and its heading travel as the "url" and "title" extras.
        Intent intent = new Intent(context, AgreementWebActivity.class);
        intent.putExtra("title", "违规规则详情");
        intent.putExtra("url", "http://s.company.example/violation_rule");
        startActivity(intent);
    }

    /*下拉刷新*/
    private void onPullRefresh(RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    /*上拉加载*/
    private void onPullLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
    }

    @NetCallBack(value = "DispositionAppealListService", type = CallBackType.FAIL)
    public void getDispositionAppealListServiceFail(String tag, String... msg) {
        throwUtil.hideThrowLayout();
        // The flag tells which gesture to end on the refresh layout: a pull-down refresh or a
        // load-more.
        if (isRefreshing) {
            isRefreshing = false;
            binding.c.finishRefresh();
        } else {
            binding.c.finishLoadMore();
        }

        // A failed first page shows the no-data placeholder; a failed later page steps pageNo back
        // so the next load-more retries it, e.g. page 3 failing returns pageNo to 2.
        if (pageNo == 1) {
            throwUtil.showCustomLayout("暂无数据");
        } else {
            pageNo--;
        }
    }

    @NetCallBack(value = "DispositionAppealListService", type = CallBackType.SUC)
    public void getDispositionAppealListServiceSuc(String tag, BaseDataBean<BasePageBean<DispositionAppealBean>> t) {
        throwUtil.hideThrowLayout();
        if (isRefreshing) {
            // Unlike the all-records screen, the adapter is told right after clearing, so an empty
            // first page already shows an empty list when the method returns early.
            appeals.clear();
            adapter.notifyDataSetChanged();
            isRefreshing = false;
            binding.c.finishRefresh();
            if (ObjectUtils.isEmpty(t.getData()
                                     .getList())) {
                throwUtil.showCustomLayout("暂无数据");
                return;
            }
        } else {
            // An empty later page means no more data, so the layout stops offering load-more.
            if (ObjectUtils.isEmpty(t.getData()
                                     .getList())) {
                binding.c.finishLoadMoreWithNoMoreData();
            } else {
                binding.c.finishLoadMore();
            }
        }

        if (ObjectUtils.isNotEmpty(t.getData()
                                    .getList())) {
            appeals.addAll(t.getData()
                            .getList());
            adapter.notifyDataSetChanged();
        }
    }

    /*加载下一页*/
    public final void loadNextPage() {
        // Advanced before the request and undone by the failure handler if the page fails.
        pageNo++;
        appealListService.getViolationPageList(pageNo, pageSize);
    }

    /*加载第一页*/
    public final void loadFirstPage() {
        throwUtil.showCustomLayout("加载中...");
        // Tells whichever callback answers to clear appeals and end the refresh instead of
        // appending.
        isRefreshing = true;
        pageNo = 1;
        appealListService.getViolationPageList(pageNo, pageSize);
    }

}
