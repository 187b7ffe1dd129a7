/*
 * Fills intercity order rows from SchedulesOrderBean items: the boarding and alighting points, the
 * passenger's phone, the seat count and a status label. A tap on the phone icon passes the order's
 * contact mobile to a listener the host registers.
 */
package com.tt.travel_and_driver.trip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.databinding.ItemIntercityWaitOrderBinding;
import com.tt.travel_and_driver.trip.bean.SchedulesOrderBean;

import java.util.List;

public class IntercityOrderListAdapter extends CommonAdapter<SchedulesOrderBean> {
    /**
     * Holds the host's handler for phone taps. It may stay null; then taps do nothing.
     */
    public CallPhoneClickListener callPhoneClickListener;

    public IntercityOrderListAdapter(Context context, int layoutId, List<SchedulesOrderBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * The view argument is not used; only the order's contact mobile is passed on.
     */
    private void callPhone(SchedulesOrderBean data, View v) {
        if (this.callPhoneClickListener != null) this.callPhoneClickListener.onCallPhone(data.getContactMobile());
    }

    @Override
    public void convert(ViewHolder holder, SchedulesOrderBean data, int position) {
        // The row is rebound on every convert call, so each click listener is replaced and always
        // points at the order now shown.
        ItemIntercityWaitOrderBinding viewBinding = ItemIntercityWaitOrderBinding.bind(holder.itemView);
        viewBinding.ivCallPhone.setOnClickListener(v -> {
            callPhone(data, v);
        });
        viewBinding.tvBoardingPoint.setText(data.getBoardingPoint());
        viewBinding.tvAlightingPoint.setText(data.getAlightingPoint());
        // The shown phone text is the prefix "乘客" (passenger) joined to phoneSub's result. The
        // unchanged contact mobile is what goes to the listener.
        viewBinding.tvPassengerPhone.setText("乘客" + SelfStringUtils.phoneSub(data.getContactMobile()));
        // num is shown as received with "座" (seat) added, so "3" becomes "3座". Null prints as
        // "null座".
        viewBinding.tvSeatNum.setText(data.getNum() + "座");
        TextView tvCarpoolStatus = viewBinding.tvCarpoolStatus;
        // status must be non-null, because a switch on a null String throws NullPointerException.
        // Several codes share one label. A code not listed here clears the text.
        switch (data.getStatus()) {
            case "1100":
            case "1300":
                tvCarpoolStatus.setText("待出发");
                break;
            case "1400":
                tvCarpoolStatus.setText("出发接乘客");
                break;
            case "1500":
                tvCarpoolStatus.setText("已接到");
                break;
            case "1600":
                tvCarpoolStatus.setText("出发送乘客");
                break;
            case "1650":
            case "1700":
            case "2200":
            case "2300":
                tvCarpoolStatus.setText("已送达");
                break;
            default:
                tvCarpoolStatus.setText("");
                break;
        }

    }

    public void setCallPhoneClickListener(CallPhoneClickListener callPhoneClickListener) {
        this.callPhoneClickListener = callPhoneClickListener;
    }

    public interface CallPhoneClickListener {
        void onCallPhone(String phoneNumber);
    }
}
