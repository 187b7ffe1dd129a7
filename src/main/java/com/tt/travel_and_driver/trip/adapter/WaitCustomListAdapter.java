/*
 * Fills rows for passengers waiting to be picked up: the start and end areas, the passenger's
 * phone, the passenger count and a formatted arrival time. Items whose type is "31" also show a
 * flight number and a red or dark flight-state badge. A tap on the phone icon passes the item's id
 * and driver mobile to a listener the host registers.
 */
package com.tt.travel_and_driver.trip.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.databinding.ItemWaitCustomBinding;
import com.tt.travel_and_driver.trip.bean.WaitCustomBean;

import java.util.List;

public class WaitCustomListAdapter extends CommonAdapter<WaitCustomBean> {
    public PhoneIconClick phoneIconClick;
    /**
     * The constructor stores this context so convert can resolve the badge colours with
     * ContextCompat.
     */
    public Context context;

    public String flightStateText = "";

    public WaitCustomListAdapter(Context context, int layoutId, List<WaitCustomBean> datas) {
        super(context, layoutId, datas);
        this.context = context;

    }

    /**
     * The listener gets the item id and getDriverMobile. The screen shows getPassengerMobile
     * instead.
     */
    private void callPhone(WaitCustomBean data, View v) {
        if (this.phoneIconClick != null) this.phoneIconClick.CallPhone(data.getId()
                , data.getDriverMobile());
    }

    @Override
    public void convert(ViewHolder holder, WaitCustomBean data, int position) {
        ItemWaitCustomBinding viewBinding = ItemWaitCustomBinding.bind(holder.itemView);
        viewBinding.tvAreaStart.setText(data.getAreaStart());
        viewBinding.tvAreaEnd.setText(data.getAreaEnd());
        viewBinding.tvPassengerPhone.setText("乘客" + SelfStringUtils.phoneSub(data.getPassengerMobile()));
        viewBinding.tvPassengerNum.setText(data.getNumberOfCarpools() + "人");

        // Only type "31" shows the flight views. Any other type, including null, hides both, so a
        // reused row loses them.
        if ("31".equals(data.getType())) {
            viewBinding.tvFlightNo.setVisibility(View.VISIBLE);
            viewBinding.tvFlightNo.setText(data.getFlightNo());
            viewBinding.tvFlightState.setVisibility(View.VISIBLE);
            // Seven listed states show "飞机延误" (flight delayed) on red. Every other value,
            // including null or an empty string, shows "航班正常" (flight normal) on dark grey.
            if ("延误".equals(data.getFlightState()) || "取消".equals(data.getFlightState()) ||
                    "返航".equals(data.getFlightState()) || "返航起飞".equals(data.getFlightState()) ||
                    "返航取消".equals(data.getFlightState()) || "返航到达".equals(data.getFlightState()) ||
                    "提前取消".equals(data.getFlightState())) {
                viewBinding.tvFlightState.setText("飞机延误");
                viewBinding.tvFlightState.setSolid(ContextCompat.getColor(context, R.color.red_FC4C5A));
            } else {
                viewBinding.tvFlightState.setText("航班正常");
                viewBinding.tvFlightState.setSolid(ContextCompat.getColor(context, R.color.black_4A5371));
            }
        } else {
            viewBinding.tvFlightNo.setVisibility(View.GONE);
            viewBinding.tvFlightState.setVisibility(View.GONE);
        }
        // Both branches parse the same string with TimeUtils' default pattern. A value for today
        // shows only the hour and minute, padded with trailing spaces in the pattern. Any other
        // day shows the full date and time, for example "2024-05-01 08:30".
        if (TimeUtils.isToday(data.getFlightArrTimeReadyDate())) {
            viewBinding.tvArriveTime.setText(TimeUtils.date2String(TimeUtils.string2Date(data.getFlightArrTimeReadyDate()),
                    "HH:mm       "));
        } else {
            viewBinding.tvArriveTime.setText(TimeUtils.date2String(TimeUtils.string2Date(data.getFlightArrTimeReadyDate()),
                    "yyyy-MM-dd HH:mm"));
        }

        viewBinding.ivCallPhone.setOnClickListener(v -> {
            callPhone(data, v);

        });


    }


    public void setPhoneIconClick(PhoneIconClick phoneIconClick) {
        this.phoneIconClick = phoneIconClick;
    }

    public interface PhoneIconClick {
        void CallPhone(String id, String phone);
    }
}
