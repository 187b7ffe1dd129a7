/*
 * Binds intercity schedule rows (SchedulesBean) into list items through view binding. Each row
 * gets a fixed trip-type label, the departure time reformatted as "yyyy年MM月dd日  HH:mm", the seat
 * count and the start and end yard names.
 */
package com.tt.travel_and_driver.main.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.databinding.ItemTripIntercityMoreBinding;
import com.tt.travel_and_driver.trip.bean.SchedulesBean;

import java.util.List;

public class TripIntercityMoreAdapter extends CommonAdapter<SchedulesBean> {
    public TripIntercityMoreAdapter(Context context, int layoutId, List<SchedulesBean> data) {
        super(context, layoutId, data);

    }

    @Override
    public void convert(ViewHolder holder, SchedulesBean schedulesBean, int position) {
        ItemTripIntercityMoreBinding binding = ItemTripIntercityMoreBinding.bind(holder.itemView);
        binding.tvTripType.setText("城际");
        //时间
        binding.tvDepartureTime.setText(schedulesBean.getDepartureTime() != null ?
        TimeUtils.date2String(TimeUtils.string2Date(schedulesBean.getDepartureTime()),"yyyy年MM月dd日  HH:mm"): "");
        //座位数
        binding.tvSeatNum.setText(schedulesBean.getSeatNum());
        //地址
        binding.tvStartCarYard.setText(schedulesBean.getStartCarYard());
        binding.tvEndCarYard.setText(schedulesBean.getEndCarYard());
    }
}
