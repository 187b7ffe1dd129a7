/*
 * Builds a grouped fare breakdown: each TripCostDetailBean is one group whose header is a fee
 * category with its total amount, and its list of TripListBean items become child rows.
 * GroupedRecyclerViewAdapter asks getGroupCount and getChildrenCount for the shape, then calls the
 * header and child bind methods with positions into costDetails. Child labels depend on both the
 * child's cost-type code and its parent group's type code, which is why the child binder reads the
 * group bean first. Groups have headers only, never footers.
 */
package com.tt.travel_and_driver.member.order.adapter;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.member.order.bean.TripCostDetailBean;
import com.tt.travel_and_driver.member.order.bean.TripListBean;

import java.util.List;

/*******************************************************************************
 * Description: 行程费用列表适配
 ******************************************************************************/
public class TripCostAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Read by every count and bind call, so groups and children are looked up in whatever list
     * this field holds at that moment.
     */
    public List<TripCostDetailBean> costDetails;

    public TripCostAdapter(Context context, List<TripCostDetailBean> details) {
        super(context);
        this.costDetails = details;
    }


    @Override
    public int getGroupCount() {
        // A null or empty list yields zero groups, so no bind method is called with a group
        // position.
        return CollectionUtils.isEmpty(costDetails) ? 0 : costDetails.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty child list yields zero children. This keeps onBindChildViewHolder from
        // being reached for such groups.
        return CollectionUtils.isEmpty(costDetails.get(groupPosition).getList()) ? 0 : costDetails.get(groupPosition).getList().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_trip_cost_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Zero is never used as a layout, because hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_trip_cost_body;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Turns the group type code into a header label. Distance and time categories append the
        // group total, for example type "1" with total "12.5" gives "里程费 (12.5公里)". An unknown
        // code logs an error and leaves the label empty.
        TripCostDetailBean bean = costDetails.get(groupPosition);
        String type = bean.getType();
        String outStr, amount;
        switch (type) {
            case "0"://起步费
                outStr = "起步费";
                break;
            case "1"://里程费
                outStr = "里程费 (" + bean.getTotal() + "公里)";
                break;
            case "2"://时间费
                outStr = "时间费 (" + bean.getTotal() + "分钟)";
                break;
            case "3"://超公里费
                outStr = "超公里费 (" + bean.getTotal() + "公里)";
                break;
            case "4"://超时等待费
                outStr = "超时等待费 (" + bean.getTotal() + "分钟)";
                break;
            case "5"://附加费
                outStr = "附加费";
                break;
            case "6"://取消费
                outStr = "取消费";
                break;
            case "7"://一口价
                outStr = "一口价";
                break;
            default:
                LogUtils.e("行程花费项-错误费用类型");
                outStr = "";
                break;
        }
        amount = bean.getAmount();
        holder.setText(R.id.item_tv_trip_cost_tag, outStr);
        // The amount always gets "元" appended, unlike child rows, so a "0" header still shows
        // "0元".
        holder.setText(R.id.item_tv_trip_cost_price, amount + "元");
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        TripCostDetailBean bean = costDetails.get(groupPosition);
        String type = bean.getType();
        // This guard relies on getChildrenCount already having returned zero for a null list.
        // Calling isEmpty on null here would throw.
        if (bean.getList().isEmpty())
            return;
        TripListBean listBean = bean.getList().get(childPosition);
        String outStr = "";
        String costType = listBean.getType();
        // The child's cost-type code picks the label format. For codes "1" and "11" the parent
        // group type also decides: "0" shows the start-fee or peak-window wording, "1" the
        // distance and "2" the time. Any other group type leaves the label empty.
        switch (costType) {
            case "1": //起步费
                switch (type) {
                    case "0":
                        outStr = "含里程" + listBean.getDistance() + "公里，时长" + listBean.getTime() + "分钟";
                        break;
                    case "1":
                        outStr = "起步里程 " + listBean.getDistance() + "公里";
                        break;
                    case "2":
                        outStr = "起步时长 " + listBean.getTime() + "分钟";
                        break;
                }
                break;
            case "2": //普通时段
                // Reassigning the group type here has no effect outside this case, because type is
                // not read again after the switch.
                type = "普通时段 (" + listBean.getTime() + ")";
                outStr = type;
                break;
            case "3":
                outStr = "普通时段 " + listBean.getDistance() + "公里";
                break;
            case "5":
                outStr = "等待时长" + listBean.getTime() + "分钟";
                break;
            case "8":
                outStr = "路桥费";
                break;
            case "9":
                outStr = "停车费";
                break;
            case "10":
                outStr = "其他费用";
                break;
            case "11": //高峰时段
                switch (type) {
                    case "0":
                        outStr = "高峰时段 " + listBean.getStart() + "-" + listBean.getEnd();
                        break;
                    case "1":
                        outStr = "起步里程 " + listBean.getDistance() + "公里";
                        break;
                    case "2":
                        outStr = "起步时长 " + listBean.getTime() + "分钟";
                        break;
                }
                break;
            case "21":
                outStr = "高峰时段 " + listBean.getStart() + "-" + listBean.getEnd() + " " + listBean.getTime() + "分钟";
                break;
            case "31":
                outStr = "高峰时段 " + listBean.getStart() + "-" + listBean.getEnd() + " " + listBean.getDistance() + "公里";
                break;
            case "33": //超公里费
                // getEnd() must parse as a number, or parseDouble throws. An end of 0 or below
                // means an open-ended band: start "10", end "0", distance "5" gives "10公里以上 5公里".
                // With end "20" the same row gives "10-20公里 5公里".
                if (Double.parseDouble(listBean.getEnd()) > 0) {
                    outStr = listBean.getStart() + "-" + listBean.getEnd() + "公里 " + listBean.getDistance() + "公里";
                } else {
                    outStr = listBean.getStart() + "公里以上 " + listBean.getDistance() + "公里";
                }
                break;
            default:
                // An unknown code logs an error and keeps the empty label, but the price below is
                // still written.
                LogUtils.e("行程花费项的详情-错误费用类型");
                break;
        }

        String amount = listBean.getAmount();
        holder.setText(R.id.item_tv_trip_cost_tag, outStr);
        // The price text is cleared when the amount is the exact string "0". A value
        // such as "0.00" is still written.
        if (!"0".equals(amount)) {
            holder.setText(R.id.item_tv_trip_cost_price, amount + "元");
        } else {
            holder.setText(R.id.item_tv_trip_cost_price, "");
        }
        // The divider shows only under the last child of its group. For a list of 3, only
        // childPosition 2 shows it.
        holder.setVisible(R.id.item_v_trip_body, childPosition == costDetails.get(groupPosition).getList().size() - 1);
    }
}
