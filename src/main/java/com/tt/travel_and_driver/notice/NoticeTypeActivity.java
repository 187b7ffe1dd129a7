/*
 * Lists the message categories, each with its latest notice and an unread marker, and opens
 * NoticeListActivity for the chosen category. The adapter and click handling are set up once in
 * initData. The category list is fetched again on every onResume, so coming back from a category's
 * list refreshes the names, times and markers. The success callback refills noticeTypes in place,
 * which is the list the adapter holds.
 */
package com.tt.travel_and_driver.notice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.databinding.ActivityNoticeTypeBinding;
import com.tt.travel_and_driver.notice.adapter.NoticeTypeAdapter;
import com.tt.travel_and_driver.notice.bean.NoticeTypeBean;
import com.tt.travel_and_driver.notice.service.NoticeTypeService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class NoticeTypeActivity extends BaseNetPresenterActivity<ActivityNoticeTypeBinding> {

    @NetService("NoticeTypeService")
    public NoticeTypeService mNoticeTypeService;

    public List<NoticeTypeBean> noticeTypes = new ArrayList<>();
    public NoticeTypeAdapter typeAdapter;

    @Override
    public ActivityNoticeTypeBinding inflateBinding() {
        return ActivityNoticeTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs when the screen first appears and again each time it is returned to.
        mNoticeTypeService.getNoticeType();
    }

    @Override
    public void initData(Intent savedInstanceState) {
        initGoBack();
        setBarTitle("消息");

        binding.b.setLayoutManager(new LinearLayoutManager(context));

        typeAdapter = new NoticeTypeAdapter(context,
                R.layout.item_notice_type,
                noticeTypes);

        binding.b.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Passes the tapped category's messageCategory under the key that
                // NoticeListActivity reads in initData.
                goActivity(NoticeListActivity.class,
                        "messageCategory",
                        noticeTypes.get(position).getMessageCategory());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }


    /**
     * ##########################################################
     * 网络请求
     * ##########################################################
     */

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(value = "NoticeTypeService", type = CallBackType.SUC)
    public void getNoticeTypeServiceSuc(String call, BaseDataBean<List<NoticeTypeBean>> dataBean) {
        // A null or empty reply leaves the categories already shown in place. A non-empty one
        // replaces them all; clearing first keeps repeated resumes from duplicating entries.
        if (ObjectUtils.isNotEmpty(dataBean.getData())) {
            noticeTypes.clear();
            noticeTypes.addAll(dataBean.getData());
            typeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Failures are ignored, so the screen keeps whatever it last showed.
     */
    @NetCallBack(value = "NoticeTypeService", type = CallBackType.FAIL)
    public void getNoticeTypeServiceFail(String call, String... dataBean) {

    }
}
