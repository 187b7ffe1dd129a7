/*
 * Shows a paged list of withdrawal records in a pull-to-refresh list. initData sends the first
 * request for the current pageNo and reads the Alipay account from the launching intent; initView
 * builds the adapter over the shared withDrawList. Refresh resets pageNo to 1 and raises
 * isRefreshing, while load-more advances pageNo before requesting. The success and failure
 * callbacks, bound by the "WalletRecordService" name, read isRefreshing to decide whether to
 * replace or append records and which refresh-layout animation to finish, then clear the flag.
 */
package com.tt.travel_and_driver.member.wallet;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tt.travel_and_driver.base.activity.BasePageNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityWithDrawListBinding;
import com.tt.travel_and_driver.member.wallet.adapter.WithDrawListAdapter;
import com.tt.travel_and_driver.member.wallet.bean.WithDrawBean;
import com.tt.travel_and_driver.member.wallet.service.WalletRecordService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class WithDrawListActivity extends BasePageNetPresenterActivity<ActivityWithDrawListBinding> {

    @NetService("WalletRecordService")
    public WalletRecordService mWalletRecordService;

    public WithDrawListAdapter adapter;
    /**
     * The adapter holds this same list instance, so the callbacks change it in place and then
     * notify; assigning a new list here would leave the adapter showing the old one.
     */
    public List<WithDrawBean> withDrawList = new ArrayList<>();
    public String alipayAccount;

    @Override
    public ActivityWithDrawListBinding inflateBinding() {
        return ActivityWithDrawListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Intent intent) {
        mWalletRecordService.getRecord(pageNo, pageSize, "2", "");
        alipayAccount = intent.getStringExtra("alipay");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("提现记录");
        initGoBack();
        // Every row of the adapter shows the account string passed here, so it is fixed for the
        // life of this adapter.
        adapter = new WithDrawListAdapter(context, withDrawList, alipayAccount);
        binding.rvWithDrawList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvWithDrawList.setAdapter(adapter);
        // Lets the adapter show its empty view, built in getEmptyView, while there are no groups.
        adapter.showEmptyView(true);
        binding.srlWithDrawList.setOnLoadMoreListener(rl -> loadMore(rl));
        binding.srlWithDrawList.setOnRefreshListener(rl -> refresh(rl));
    }

    private void loadMore(RefreshLayout rl) {
        // Pre-increment so the request asks for the next page; the failure callback steps pageNo
        // back if this request fails.
        mWalletRecordService.getRecord(++pageNo, pageSize, "2", "");
    }

    private void refresh(RefreshLayout rl) {
        // Tells the callbacks that the next reply answers a refresh, so they clear the list
        // instead of appending to it.
        isRefreshing = true;
        pageNo = 1;
        mWalletRecordService.getRecord(pageNo, pageSize, "2", "");
    }

    @NetCallBack(value = "WalletRecordService", type = CallBackType.SUC)
    public void getWalletRecordServiceSuc(String requestCode, BaseDataBean<BasePageBean<WithDrawBean>> data) {
        // An empty or missing page flags that there is no more data to load; on a refresh it also
        // clears the list.
        if (!CollectionUtils.isEmpty(NetUtil.converPageObj(data))) {
            // A refresh reply replaces the old records: the list is cleared before the new page is
            // appended below.
            if (isRefreshing) {
                isRefreshing = false;
                withDrawList.clear();
                binding.srlWithDrawList.finishRefresh();
            } else {
                binding.srlWithDrawList.finishLoadMore();
            }
            withDrawList.addAll(NetUtil.converPageObj(data));
            adapter.notifyDataSetChanged();
        } else {
            if (isRefreshing) {
                isRefreshing = false;
                withDrawList.clear();
                adapter.notifyDataSetChanged();
            }
            // An empty page marks the footer as having no more data; on a refresh the list was
            // emptied just above, so the empty view can show.
            binding.srlWithDrawList.setNoMoreData(true);
        }
    }

    @NetCallBack(value = "WalletRecordService", type = CallBackType.FAIL)
    public void getWalletRecordServiceFail(String requestCode, String... errorMsg) {
        if (isRefreshing) {
            isRefreshing = false;
            binding.srlWithDrawList.finishRefresh();
        } else {
            // Undoes the increment from loadMore so a retry asks for the same page, e.g. a failed
            // request for page 3 leaves pageNo at 2 and the next load-more asks for 3 again; the
            // guard keeps pageNo from going below 1.
            if (pageNo > 1) {
                pageNo--;
            }
            binding.srlWithDrawList.finishLoadMore();
        }
        // Shows the second entry of errorMsg, so the failure callback expects at least two
        // messages.
        ToastUtils.showLong(errorMsg[1]);
    }
}
