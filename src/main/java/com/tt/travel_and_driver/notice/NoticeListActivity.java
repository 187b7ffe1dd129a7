/*
 * Shows the notices of one message category as a paged list and opens NoticeDetailActivity for a
 * tapped entry. The category arrives as an Intent extra. The first page is requested in initView,
 * and each tap on the load-more control requests the next page through the injected
 * NoticeListService. Replies come back through the annotated success and failure callbacks. These
 * append to noticeList, the same list the adapter renders, and keep the inherited pageNo and
 * isRefreshing in step.
 */
package com.tt.travel_and_driver.notice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BasePageNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.databinding.ActivityNoticeListBinding;
import com.tt.travel_and_driver.notice.adapter.NoticeListAdapter;
import com.tt.travel_and_driver.notice.bean.NoticeListBean;
import com.tt.travel_and_driver.notice.service.NoticeListService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class NoticeListActivity extends BasePageNetPresenterActivity<ActivityNoticeListBinding> {

    @NetService("NoticeListService")
    public NoticeListService mNoticeListService;

    /**
     * Backing list shared with noticeAdapter. The shown code only appends pages to it and never
     * clears it.
     */
    public List<NoticeListBean> noticeList = new ArrayList<>();
    public NoticeListAdapter noticeAdapter;

    /**
     * Read from the Intent in initData and sent with every page request.
     */
    public String messageCategory;

    @Override
    public ActivityNoticeListBinding inflateBinding() {
        return ActivityNoticeListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.c.setOnClickListener(this::loadMore);

        mNoticeListService.getNoticeList(pageNo, pageSize, messageCategory);
    }

    @Override
    public void initData(Intent savedInstanceState) {
        initGoBack();
        setBarTitle("消息");

        messageCategory = savedInstanceState.getStringExtra("messageCategory");

        binding.b.setLayoutManager(new LinearLayoutManager(context));

        noticeAdapter = new NoticeListAdapter(context,
                R.layout.item_notice_list,
                noticeList);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(
                ContextCompat.getDrawable(context, R.drawable.inset_recyclerview_divider));
        binding.b.addItemDecoration(divider);

        binding.b.setAdapter(noticeAdapter);

        noticeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context,
                        NoticeDetailActivity.class);
                // The item is cast to Parcelable so putExtra stores it as one.
                // NoticeDetailActivity reads it back under the same key.
                intent.putExtra("noticeBean", (Parcelable) noticeList.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    private void loadMore(View v) {

        // While a request is in flight, isRefreshing blocks another one, so rapid taps advance the
        // page only once.
        if (!isRefreshing) {
            pageNo += 1;
            isRefreshing = true;

            mNoticeListService.getNoticeList(pageNo, pageSize, messageCategory);
        }

    }


    /**
     * ##########################################################
     * 网络请求
     * ##########################################################
     */

    @NetCallBack(value = "NoticeListService", type = CallBackType.SUC)
    public void getNoticeListServiceSuc(String call, BaseDataBean<BasePageBean<NoticeListBean>> dataBean) {
        // Clearing the flag here lets the next load-more tap through.
        isRefreshing = false;

        // A null or empty page counts as the end of the data. A toast says so and the load-more
        // control is hidden, so no further pages are asked for from it.
        if (ObjectUtils.isNotEmpty(dataBean.getData()) && ObjectUtils.isNotEmpty(dataBean.getData().getList())) {
            noticeList.addAll(dataBean.getData().getList());
            noticeAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showLong("暂无更多数据");
            binding.c.setVisibility(View.GONE);
        }
    }

    @NetCallBack(value = "NoticeListService", type = CallBackType.FAIL)
    public void getNoticeListServiceFail(String call, String... dataBean) {
        // loadMore sets isRefreshing before it advances pageNo, so a failure with the flag still
        // set undoes that step. For example, a failed request for page 3 puts pageNo back to 2,
        // and the next tap asks for page 3 again.
        if (isRefreshing) {
            pageNo -= 1;
        }
        isRefreshing = false;
        // The second string passed to the failure callback is shown as the message.
        ToastUtils.showLong(dataBean[1]);
    }
}
