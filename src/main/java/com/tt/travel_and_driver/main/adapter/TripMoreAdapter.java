/*
 * Binds in-progress trip rows (TripProgressBean) into list items. For each row it builds a label
 * from the type, business type and planned time, and shows a flight number for one type code. A
 * tap on the phone icon passes the row's order id to the PhoneListener set through
 * setPhoneListener, read at tap time.
 */
package com.tt.travel_and_driver.main.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.trip.bean.TripProgressBean;

import java.util.List;

public class TripMoreAdapter extends CommonAdapter<TripProgressBean> {
    public TripMoreAdapter(Context context, int layoutId, List<TripProgressBean> data) {
        super(context, layoutId, data);

    }

    public PhoneListener phoneListener;

    @Override
    public void convert(ViewHolder holder, TripProgressBean tripProgressBean, int position) {
        // The divider is shown on every row but the last; e.g. with 3 items, positions 0 and 1
        // show it and position 2 does not.
        holder.setVisible(R.id.item_v_more, (mDatas.size() - 1 != position));
        String startTime = "";
        if (!StringUtils.isEmpty(tripProgressBean.getPlanTime())) {
            // The planned time is parsed with TimeUtils' default pattern and shown as "MM.dd
            // HH:mm". An empty value leaves startTime blank.
            startTime = TimeUtils.date2String(TimeUtils.string2Date(tripProgressBean.getPlanTime()), "MM.dd HH:mm");
        }
        // Type "1" shows the reservation label plus time when the business type is "2", and
        // otherwise shows the real-time label with no time. Any other type shows the intercity
        // label for "2" or the shuttle label otherwise, and both of these are followed by
        // startTime.
        holder.setText(R.id.item_tv_wait_pay_time, "1".equals(tripProgressBean.getType()) ? ("2".equals(tripProgressBean.getBusinessType()) ? "预约 " + startTime : "实时") : ("2".equals(tripProgressBean.getType()) ? "城际 " : "穿梭快线 ") + startTime)
                .setText(R.id.item_tv_more_start, tripProgressBean.getAreaStart())
                .setText(R.id.item_tv_more_end, tripProgressBean.getAreaEnd())
                .setOnClickListener(R.id.item_iv_phone, v -> {
                    if (phoneListener != null) phoneListener.call(tripProgressBean.getId());
                });
        // Only type "31" shows the flight-number view. Other types hide it explicitly, so a
        // recycled row cannot keep showing a previous flight number.
        if ("31".equals(tripProgressBean.getType())) {
            holder.getView(R.id.stv_trip_flight_number).setVisibility(View.VISIBLE);
            holder.setText(R.id.stv_trip_flight_number, tripProgressBean.getFlightNo());
        } else {
            holder.getView(R.id.stv_trip_flight_number).setVisibility(View.GONE);
        }
    }

    public void setPhoneListener(PhoneListener phoneListener) {
        this.phoneListener = phoneListener;
    }

    public interface PhoneListener {
        void call(String orderId);
    }
}
