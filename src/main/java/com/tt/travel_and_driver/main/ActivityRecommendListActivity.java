/*
 * Shows a list of reward activities and today's total bonus, fetched through rewardListService
 * when initData runs. initView sets up the title bar and a RecyclerView whose adapter shares the
 * rewards list, so a success only has to append to that list and notify. Tapping a row opens
 * InteroperableWebActivity with a fixed title, the reward id and a page address chosen by the
 * reward's type. The success callback also sums the rewards' obtaining amounts into the total
 * label. A failure shows the second error string as a toast.
 */
package com.tt.travel_and_driver.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.databinding.ActivityActivityRecommendListBinding;
import com.tt.travel_and_driver.main.adapter.ActivityRecommendAdapter;
import com.tt.travel_and_driver.main.bean.RewardBean;
import com.tt.travel_and_driver.main.service.RewardListService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * @ClassName ActivityRecommendListActivity
 * @Description 活动专区
 */
public class ActivityRecommendListActivity extends BaseNetPresenterActivity<ActivityActivityRecommendListBinding> {

    public ActivityRecommendAdapter recommendAdapter;
    /**
     * Shared with the adapter by reference; rows appear by adding to this list and calling
     * notifyDataSetChanged.
     */
    public List<RewardBean> rewards = new ArrayList<>();

    /**
     * Not assigned in this class; it must be set before initData calls getRewardList.
     */
    @NetService("RewardListService")
    public RewardListService rewardListService;

    @Override
    public ActivityActivityRecommendListBinding inflateBinding() {
        return ActivityActivityRecommendListBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void initData(Intent intent) {
        rewardListService.getRewardList();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initStatusBar();
        setBarTitle("活动奖励");
        initGoBack();
        recommendAdapter = new ActivityRecommendAdapter(context, R.layout.item_activity_recommend_list, rewards);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context, InteroperableWebActivity.class);
                intent.putExtra("title", "活动详情");
                intent.putExtra("activityId", rewards.get(position).getId());
                String url = "";
                // Switching on a null type throws NullPointerException; a type that matches no
                // case leaves url empty.
                switch (rewards.get(position).getType()) {
                    // Both of these types fall through to the same page.
                    case "Newcomer_award":
                    case "Free_commission_award":
                        url = "https://agreement.example/mianyxinr.html";
                        break;
                    case "Completion_award":
                        url = "https://agreement.example/wandan.html";
                        break;

                    case "Pull_new_award":
                        url = "https://agreement.example/sls.html";
                        break;
                }
                intent.putExtra("url",url);
                ActivityUtils.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @NetCallBack(value = "RewardListService", type = CallBackType.SUC)
    public void getRewardListServiceSuc(String method, BaseDataBean<List<RewardBean>> response) {
        // A null or empty data list shows a toast and returns before the total label is written.
        if (CollectionUtils.isEmpty(response.getData())) {
            ToastUtils.showLong("暂无活动");
            return;
        }
        rewards.addAll(response.getData());
        recommendAdapter.notifyDataSetChanged();
        updateTotalAmount(response);
    }

    /**
     * Sums obtainingAmount over the response and skips empty strings. For amounts "10", "" and
     * "25", the label reads 今日总奖金35元, with only 35 in blue. A non-integer amount throws
     * NumberFormatException.
     */
    public final void updateTotalAmount(BaseDataBean<List<RewardBean>> response) {
        int totalAmount = 0;
        for (RewardBean reward : response.getData()) {
            if (!StringUtils.isEmpty(reward.getObtainingAmount())) {
                totalAmount = totalAmount + Integer.parseInt(reward.getObtainingAmount());
            }
        }
        SpanUtils.with(binding.tvTotalReward)
                .append("今日总奖金")
                .append(String.valueOf(totalAmount))
                .setForegroundColor(ColorUtils.getColor(R.color.blue_3D7BFB))
                .append("元")
                .create();
    }

    @NetCallBack(value = "RewardListService", type = CallBackType.FAIL)
    public void getRewardListServiceFail(String method, String... errInfo) {
        ToastUtils.showLong(errInfo[1]);
    }

}
