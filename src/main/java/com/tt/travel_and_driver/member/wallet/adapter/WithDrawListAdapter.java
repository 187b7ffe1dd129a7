/*
 * Grouped RecyclerView adapter for withdrawal records: each WithDrawBean is a group with a date
 * header, one row per detail entry, and a decoration footer. Counts are read from the list passed
 * in by the activity, which mutates it and then notifies. Every child row names the same Alipay
 * account, given once at construction. With no groups, getEmptyView supplies a "no data" message
 * view.
 */
package com.tt.travel_and_driver.member.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.databinding.LayoutCommonErrorViewBinding;
import com.tt.travel_and_driver.member.wallet.bean.WalletRecordDetailsBean;
import com.tt.travel_and_driver.member.wallet.bean.WithDrawBean;

import java.util.List;

public class WithDrawListAdapter extends GroupedRecyclerViewAdapter {

    public List<WithDrawBean> groups;
    public String alipayAccount;

    public WithDrawListAdapter(Context context, List<WithDrawBean> groups, String alipayAccount) {
        super(context);
        this.groups = groups;
        this.alipayAccount = alipayAccount;
    }

    @Override
    public int getGroupCount() {
        return CollectionUtils.isEmpty(groups) ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty details list counts as zero children, leaving only the header and footer
        // for that group.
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
        return R.layout.item_with_draw_date;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return R.layout.layout_common_decoration;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_with_draw;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The date string is shown as received, with no reformatting; the header layout reuses the
        // item_tv_with_draw_time id.
        holder.setText(R.id.item_tv_with_draw_time, groups.get(groupPosition).getDate());
    }

    /**
     * The footer is only a divider layout, so nothing is bound.
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        WalletRecordDetailsBean detailsBean = groups.get(groupPosition).getDetails().get(childPosition);
        // Each row shows the detail's time, the fixed account and the amount with a 元 suffix, e.g.
        // "100" becomes "100元"; a null account turns into "[null]" through string concatenation.
        holder.setText(R.id.item_tv_with_draw_time, detailsBean.getTime())
                .setText(R.id.item_tv_with_draw_alipay_account, "提现至支付宝[" + alipayAccount + "]")
                .setText(R.id.item_tv_with_draw_amount, detailsBean.getAmount() + "元");
    }
}
