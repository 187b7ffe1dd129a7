/*
 * Bottom pop-up that lists SchedulesBean items in a RecyclerView under a fixed title and tip,
 * sized to 45% of the screen height. The adapter is built once in the constructor over the
 * schedules list. setData refills that same list and refreshes the adapter, and setItemLisenter
 * forwards row clicks to the caller's listener.
 */
package com.tt.travel_and_driver.main.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.base.common.pop.BaseBottomAlphaPop;
import com.tt.travel_and_driver.databinding.PopTripMoreBinding;
import com.tt.travel_and_driver.main.adapter.TripIntercityMoreAdapter;
import com.tt.travel_and_driver.trip.bean.SchedulesBean;

import java.util.ArrayList;
import java.util.List;

public class TripIntercityMorePop extends BaseBottomAlphaPop<PopTripMoreBinding>{

    public TripIntercityMoreAdapter adapter;
    /**
     * The adapter holds this same list object, and the list is only changed in place, never
     * replaced, so the adapter always sees the current items.
     */
    public List<SchedulesBean> schedules = new ArrayList<>();

    public TripIntercityMorePop(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is 45% of the screen height, truncated to an int; for a 2000 px screen that
        // is 900 px.
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.45f));
        setFocusable(true);
        setTouchable(true);
        // Unlike the fatigue pop-up, a tap outside dismisses this one.
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();
        initViews();
    }

    @Override
    public PopTripMoreBinding createBinding() {
        return PopTripMoreBinding.inflate(LayoutInflater.from(context));
    }


    public final void initViews() {
        // The list is passed by reference, which is why setData clears and adds to it rather than
        // assigning a new list to the field.
        adapter = new TripIntercityMoreAdapter(context, R.layout.item_trip_intercity_more, schedules);
        binding.rvTrip.setLayoutManager(new LinearLayoutManager(context));
        binding.rvTrip.setAdapter(adapter);

        binding.tvTitle.setText("行程接单成功");
        binding.tvTip.setText("请按时到达乘客起点，避免迟到，产生费用");
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<SchedulesBean> schedules) {
        // The old items are cleared before the new ones are copied in, so a null argument throws
        // from addAll after the list has already been emptied.
        this.schedules.clear();
        this.schedules.addAll(schedules);
        // A full refresh is used because every row may have changed.
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemLisenter(MultiItemTypeAdapter.OnItemClickListener itemLisenter) {
        adapter.setOnItemClickListener(itemLisenter);
    }

}
