/*
 * Grouped RecyclerView adapter that shows one group per WithDrawBean: a header with the group's
 * date, one row per detail entry with a signed amount, and a decoration footer. Group and child
 * counts are read from the caller's list on each call, so changes the owner makes appear after it
 * notifies the adapter. With no groups, getEmptyView supplies a "no data" message view.
 */
package com.tt.travel_and_driver.member.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.databinding.LayoutCommonErrorViewBinding;
import com.tt.travel_and_driver.member.wallet.bean.WalletRecordDetailsBean;
import com.tt.travel_and_driver.member.wallet.bean.WithDrawBean;

import java.util.List;

public class IncomeAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Held by reference from the caller; getGroupCount treats null as zero groups, but the bind
     * methods index into it directly.
     */
    public final List<WithDrawBean> groups;

    public IncomeAdapter(Context context, List<WithDrawBean> groups) {
        super(context);
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return CollectionUtils.isEmpty(groups) ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose details are null or empty has zero children, so it shows only its header
        // and footer.
        return CollectionUtils.isEmpty(groups.get(groupPosition).getDetails()) ? 0 : groups.get(groupPosition).getDetails().size();
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        LayoutCommonErrorViewBinding binding = LayoutCommonErrorViewBinding.inflate(LayoutInflater.from(mContext));
        binding.tvErrorMsg.setText("暂无数据");
        return binding.getRoot();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_income_date;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return R.layout.layout_common_decoration;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_income;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Parses the group date as yyyy-MM-dd and shows it as month and day in the "MM月dd日"
        // pattern; a date that does not fit the input pattern will not parse into that form.
        holder.setText(R.id.item_tv_income_date, TimeUtils.date2String(TimeUtils.string2Date(groups.get(groupPosition).getDate(), "yyyy-MM-dd"), "MM月dd日"));
    }

    /**
     * The footer layout is only a divider, so there is nothing to bind.
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        WalletRecordDetailsBean detailsBean = groups.get(groupPosition).getDetails().get(childPosition);
        holder.setText(R.id.item_tv_income_time, detailsBean.getTime())
                .setText(R.id.item_tv_income_title, detailsBean.getTitle());
        // Type "2" gets a minus sign and any other type, including null, gets a plus, e.g. amount
        // "12.50" shows as "-12.50元" for type "2" and "+12.50元" otherwise.
        if ("2".equals(detailsBean.getType())) {
            holder.setText(R.id.item_tv_income_amount, "-" + detailsBean.getAmount() + "元");
        } else {
            holder.setText(R.id.item_tv_income_amount, "+" + detailsBean.getAmount() + "元");
        }
    }
}
