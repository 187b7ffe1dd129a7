/*
 * Binds grab-order rows (GrabOrderBean) into list items and passes the tap on an item's grab
 * button to a GrabListener. The listener set through setGrabListener is read when the button is
 * tapped, not when the row is bound. So it can be set or changed after rows exist.
 */
package com.tt.travel_and_driver.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.main.bean.GrabOrderBean;

import java.util.List;

public class GrabAdapter extends CommonAdapter<GrabOrderBean> {
    public GrabAdapter(Context context, int layoutId, List<GrabOrderBean> data) {
        super(context, layoutId, data);
    }

    /**
     * It is read at click time and may be null, in which case a tap does nothing.
     */
    public GrabListener grabListener;

    @Override
    public void convert(ViewHolder holder, GrabOrderBean grabOrderBean, int position) {

        try {
            // The planned time is re-parsed from "yyyy-MM-dd HH:mm:ss" to "MM.dd HH:mm", and an
            // empty value shows blank. Any exception during the conversion falls to the catch,
            // which shows a fixed label instead.
            String time = TextUtils.isEmpty(grabOrderBean.getPlanTime()) ? "" : TimeUtils.date2String(TimeUtils.string2Date(grabOrderBean.getPlanTime(), "yyyy-MM-dd HH:mm:ss"), "MM.dd HH:mm");
            holder.setText(R.id.item_tv_grab_time, time);
        } catch (Exception ex) {
            holder.setText(R.id.item_tv_grab_time, "预约时间");
        }
        String areaStart = grabOrderBean.getAreaStart();
        String areaEnd = grabOrderBean.getAreaEnd();
        // Both area names are passed through SelfStringUtils.ellipsizeString with that row's view
        // and a limit of one third of the screen width.
        areaStart = SelfStringUtils.ellipsizeString(holder.getView(R.id.item_tv_trip_start), areaStart, ScreenUtils.getScreenWidth() / 3);
        areaEnd = SelfStringUtils.ellipsizeString(holder.getView(R.id.item_tv_trip_end), areaEnd, ScreenUtils.getScreenWidth() / 3);
        holder.setText(R.id.item_tv_grab_price, grabOrderBean.getAmountPlan())
                .setText(R.id.item_tv_trip_start, areaStart)
                .setText(R.id.item_tv_trip_end, areaEnd)
                .setOnClickListener(R.id.item_stv_grab, v -> {
                    if (grabListener != null) grabListener.grab(grabOrderBean);
                });
        // The distance is divided by 1000 and followed by a "KM" suffix drawn at 13dp.
        SpanUtils.with(holder.getView(R.id.item_tv_grab_distance))
                .append("" + grabOrderBean.getDistance() / 1000L)
                .append("KM").setFontSize(13, true)
                .create();
        holder.setText(R.id.tv_item_tv_grab_order_type, grabOrderBean.getOrderType());
        // Only type codes "31" to "34" get the first price title; any other code, null included,
        // gets the second.
        if ("31".equals(grabOrderBean.getType()) || "32".equals(grabOrderBean.getType()) || "33".equals(grabOrderBean.getType()) || "34".equals(grabOrderBean.getType())) {
            holder.setText(R.id.item_tv_grab_price_title, "一口价");
        } else {
            holder.setText(R.id.item_tv_grab_price_title, "预估价");
        }

    }

    public void setGrabListener(GrabListener grabListener) {
        this.grabListener = grabListener;
    }

    public interface GrabListener {
        void grab(GrabOrderBean grabOrderBean);
    }
}
