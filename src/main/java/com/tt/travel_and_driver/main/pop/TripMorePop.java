/*
 * Bottom pop-up for the trip list: a RecyclerView of TripProgressBean rows backed by a list this
 * class owns, sized to 45% of the screen height. Callers fill it through setData and attach
 * row-click and phone listeners, and both listeners are forwarded to the adapter built in the
 * constructor. Any of these calls is valid once the constructor has returned.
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
import com.tt.travel_and_driver.main.adapter.TripMoreAdapter;
import com.tt.travel_and_driver.trip.bean.TripProgressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程列表的pop
 */
public class TripMorePop extends BaseBottomAlphaPop<PopTripMoreBinding>{

    public TripMoreAdapter adapter;
    /**
     * This is the same list object the adapter holds; it is only cleared and refilled, so the
     * adapter's reference stays valid.
     */
    public List<TripProgressBean> progressList = new ArrayList<>();

    public TripMorePop(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // For example, a 1920 px screen gives (int) (1920 * 0.45) = 864 px.
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.45f));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();
        initRecycler();
    }

    @Override
    public PopTripMoreBinding createBinding() {
        return PopTripMoreBinding.inflate(LayoutInflater.from(context));
    }

    public final void initRecycler() {
        // Unlike TripIntercityMorePop, no title or tip text is set, so those views keep whatever
        // the layout gives them.
        adapter = new TripMoreAdapter(context, R.layout.item_trip_more, progressList);
        binding.rvTrip.setLayoutManager(new LinearLayoutManager(context));
        binding.rvTrip.setAdapter(adapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TripProgressBean> progressList) {
        // The contents are replaced in place; a null argument throws from addAll after the old
        // rows have already been cleared.
        this.progressList.clear();
        this.progressList.addAll(progressList);
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemLisenter(MultiItemTypeAdapter.OnItemClickListener itemLisenter) {
        adapter.setOnItemClickListener(itemLisenter);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setLisenter(TripMoreAdapter.PhoneListener lisenter) {
        adapter.setPhoneListener(lisenter);
    }


}
