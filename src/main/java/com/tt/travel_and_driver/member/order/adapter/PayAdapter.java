/*
 * Fills each row of the pending-payment order list from one OrderBean. convert maps the order's
 * type code to a ride label and its status code to a status label. It shows a risk marker when the
 * risk tag is "1". It then picks between an intercity block and a business-type line, and writes
 * the route, the reformatted time and the amount. Every branch sets both visibility and text, so a
 * reused row view keeps nothing from the order it showed before.
 */
package com.tt.travel_and_driver.member.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.member.order.bean.OrderBean;

import java.util.List;

/*******************************************************************************
 * Description: 待支付适配器类
 ******************************************************************************/
public class PayAdapter extends CommonAdapter<OrderBean> {

    public PayAdapter(Context context, int layoutId, List<OrderBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Binds one OrderBean to the row's views. getType() and getOrderStatus() must not be null,
     * because a switch or equals on a null String throws NullPointerException.
     */
    @Override
    public void convert(ViewHolder holder, OrderBean orderBean, int position) {


        // Only the exact string "1" shows the marker. A null tag or any other value hides it, and
        // the else branch is needed so that a recycled row does not keep a marker it showed
        // earlier.
        if(orderBean.getRiskOrderTag()!=null && orderBean.getRiskOrderTag().equals("1"))
        {
            holder.getView(R.id.tv_wait_pay_order_danger).setVisibility(View.VISIBLE);
        }
        else
        {
            holder.getView(R.id.tv_wait_pay_order_danger).setVisibility(View.GONE);
        }

        //订单类型，未知类型按快车显示
        String type = "快车";
        // Type "31" gives "接机" and "2" gives "城际". An unlisted code such as "99" logs an error and
        // keeps the default label.
        switch (orderBean.getType()) {
            case "1"://快车
                type = "快车";
                break;
            case "2"://城际
                type = "城际";
                break;
            case "31"://接机
                type = "接机";
                break;
            case "32"://送机
                type = "送机";
                break;
            case "33"://接站
                type = "接站";
                break;
            case "34"://送站
                type = "送站";
                break;
            default:
                LogUtils.e("错误的订单类型");
                break;
        }
        //业务类型
        String businessType = SelfStringUtils.getBusinessTypeString(orderBean.getBusinessType());

        //订单状态
        TextView tvWayPayStatus = holder.getView(R.id.tv_wait_pay_status);
        // Several backend codes share one label, for example "1100", "1200" and "1250" all show
        // "等待应答". An unlisted code writes an empty string instead of skipping, which clears any
        // label left by a previous row.
        switch (orderBean.getOrderStatus()) {
            case "1100":
            case "1200":
            case "1250":
                tvWayPayStatus.setText("等待应答");
                break;
            case "1300":
            case "1400":
                tvWayPayStatus.setText("等待接驾");
                break;
            case "1500": //司机已到达
                tvWayPayStatus.setText("司机已到达");
                break;
            case "1600":
            case "1650":
                tvWayPayStatus.setText("行程中");
                break;
            case "1700":
                tvWayPayStatus.setText("到达目的地");
                break;
            case "1800":
            case "1850":
            case "1900":
            case "2100":
                tvWayPayStatus.setText("待支付");
                break;
            case "2200": //待评价
                tvWayPayStatus.setText("待评价");
                break;
            case "2300": //已评价
                tvWayPayStatus.setText("已评价");
                break;
            case "2400": //已结束
                tvWayPayStatus.setText("已结束");
                break;
            case "2500":
            case "2600":
            case "2700":
            case "2850":
            case "2900":
                tvWayPayStatus.setText("已取消");
                break;
            case "3000":
                tvWayPayStatus.setText("已退款");
                break;
            case "4000":
                tvWayPayStatus.setText("改签中");
                break;
            case "4001": //改签成功
                tvWayPayStatus.setText("改签成功");
                break;
            default:
                tvWayPayStatus.setText("");
                break;
        }

        // Intercity orders (type "2") show the start and end car-yard box and hide the
        // business-type line. All other types do the reverse and show the label from
        // SelfStringUtils.
        if (orderBean.getType().equals("2")) {
            holder.getView(R.id.ll_order_intercity_box).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_wait_pay_model).setVisibility(View.GONE);
            holder.setText(R.id.tv_order_start_car_yard, orderBean.getStartCarYard())
                    .setText(R.id.tv_order_end_car_yard, orderBean.getEndCarYard());
        } else {
            holder.getView(R.id.ll_order_intercity_box).setVisibility(View.GONE);
            holder.getView(R.id.tv_wait_pay_model).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_wait_pay_model, businessType);

        }

        // The time string is parsed by TimeUtils.string2Date with its default pattern and written
        // back in the "yyyy年MM月dd日 HH:mm" form. A null time writes an empty string, so the row is
        // still cleared. The amount is written as given, with no unit added.
        holder.setText(R.id.tv_wait_pay_type, type)
                .setText(R.id.tv_wait_pay_start, orderBean.getStartPointName())
                .setText(R.id.tv_wait_pay_end, orderBean.getEndPointName())
                .setText(R.id.tv_wait_pay_time,
                        orderBean.getTime() != null
                                ? TimeUtils.date2String(TimeUtils.string2Date(orderBean.getTime()), "yyyy年MM月dd日 HH:mm")
                                : "")
                .setText(R.id.tv_wait_pay_amount, orderBean.getOrderAmount());
    }
}
