/*
 * Shows a paged list of wallet revenue records for one record type and one month. `initViews`
 * binds an adapter to the shared `records` list, hooks pull-to-refresh and load-more, and observes
 * a month `LiveData`. A new month or a refresh calls `reload`, which resets to page 1 and sets
 * `isRefreshing`; load-more advances `pageNo` instead. The service presenter delivers each result
 * to `getWalletRecordServiceSuc` or `getWalletRecordServiceFail`. Those callbacks read
 * `isRefreshing` and `pageNo` to choose between replacing or appending rows, finishing the refresh
 * or the load-more, and undoing a page step.
 */
package com.tt.travel_and_driver.member.wallet.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.base.fragment.BasePageNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.FragmentIncomeBinding;
import com.tt.travel_and_driver.member.wallet.MyWalletActivity;
import com.tt.travel_and_driver.member.wallet.adapter.IncomeAdapter;
import com.tt.travel_and_driver.member.wallet.bean.WithDrawBean;
import com.tt.travel_and_driver.member.wallet.service.WalletRecordService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class IncomeFragment extends BasePageNetPresenterFragment<FragmentIncomeBinding> {
    /**
     * Sent as the type query: 0 becomes an empty string, any other value its decimal text, e.g. 2
     * becomes "2".
     */
    public int type;
    /**
     * Stays null until `timeData` first emits, so a request made before then carries no time
     * value.
     */
    public String time;
    @NetService("WalletRecordService")
    public WalletRecordService mWalletRecordService;
    /**
     * The adapter holds this same list, so it is only cleared and appended in place, never
     * reassigned.
     */
    public List<WithDrawBean> records = new ArrayList<>();
    public IncomeAdapter adapter;
    public MutableLiveData<String> timeData;

    public IncomeFragment() {
    }

    /**
     * The type also goes into the arguments so a system-recreated instance, built with the no-arg
     * constructor, can recover it. `timeData` cannot be stored there and is fetched again in
     * `initViews`.
     */
    public IncomeFragment(int type, MutableLiveData<String> timeData) {
        this.type = type;
        this.timeData = timeData;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public FragmentIncomeBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return FragmentIncomeBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initViews() {
        if (timeData == null) {
            // Restored by the system (the pager reuses it): the type comes back from its arguments,
            // the month from the new activity.
            type = requireArguments().getInt("type");
            // Assumes the host is a `MyWalletActivity`; any other host throws
            // `ClassCastException`.
            timeData = ((MyWalletActivity) activity).selectedMonth;
        }
        adapter = new IncomeAdapter(activity, records);
        adapter.showEmptyView(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        // Observing with the activity as owner means a month already set is delivered on
        // registration, and that delivery triggers the first load through `setTime`.
        timeData.observe(requireActivity(), this::setTime);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        pageNo++;
        // Example: after page 1 has loaded, `pageNo` becomes 2 and page 2 is requested with the
        // same type and time.
        mWalletRecordService.getRecord(pageNo, pageSize, type == 0 ? "" : type + "", time);
    }

    private void refresh(RefreshLayout refreshLayout) {
        reload();
    }

    private void setTime(String time) {
        this.time = time;
        reload();
    }

    /**
     * Raising `isRefreshing` before the request makes the success callback replace the list
     * instead of appending to it.
     */
    public final void reload() {
        isRefreshing = true;
        pageNo = 1;
        mWalletRecordService.getRecord(pageNo, pageSize, type == 0 ? "" : type + "", time);
    }

    @NetCallBack(value = "WalletRecordService", type = CallBackType.FAIL)
    public void getWalletRecordServiceFail(String tag, String... strings) {
        // Uses the second failure string as the toast text.
        ToastUtils.showLong(strings[1]);
        if (isRefreshing) {
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        } else {
            // Undoes the increment from `loadMore`, so the next load-more asks for the same page
            // again.
            pageNo--;
            binding.refreshLayout.finishLoadMore();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(value = "WalletRecordService", type = CallBackType.SUC)
    public void getWalletRecordServiceSuc(String tag, BaseDataBean<BasePageBean<WithDrawBean>> baseDataBean) {
        // An empty page or a total count of 0 counts as the end of the data. Page 1 clears the
        // list so the empty view shows; a later page keeps the rows already loaded.
        if (CollectionUtils.isEmpty(NetUtil.converPageObj(baseDataBean)) || baseDataBean.getData().getTotalCount() == 0) {
            if (pageNo == 1) {
                records.clear();
            }
            binding.refreshLayout.setNoMoreData(true);
            isRefreshing = false;
        } else {
            // Rows from a refresh replace the list; rows from a load-more are appended after the
            // existing ones.
            if (isRefreshing) {
                records.clear();
                isRefreshing = false;
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }

            records.addAll(NetUtil.converPageObj(baseDataBean));
        }
        adapter.notifyDataSetChanged();
    }

}
