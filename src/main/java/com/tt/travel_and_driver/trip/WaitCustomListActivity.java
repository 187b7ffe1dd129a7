/*
 * Lists the passengers of an order who are waiting to be picked up, or waiting to be evaluated,
 * and lets the driver call them or slide to confirm pickup. initData reads the intent extras, sets
 * the title and slider, and requests the passenger list; the success callback fills customList and
 * takes the first passenger's id as passengerOrderId. Finishing the slide sends a pickup request
 * to one of two TripService calls, chosen by spellOrderType. Either success opens TripNaviActivity
 * with both ids and closes this screen.
 */
package com.tt.travel_and_driver.trip;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.base.widget.slideview.SlideView;
import com.tt.travel_and_driver.databinding.ActivityWaitCustomListBinding;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;
import com.tt.travel_and_driver.trip.adapter.WaitCustomListAdapter;
import com.tt.travel_and_driver.trip.bean.WaitCustomBean;
import com.tt.travel_and_driver.trip.service.TripService;
import com.tt.travel_and_driver.trip.service.WaitCustomListService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class WaitCustomListActivity extends BaseNetPresenterActivity<ActivityWaitCustomListBinding> {
    @NetService("WaitCustomListService")
    public WaitCustomListService waitCustomListService;

    @NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;

    @NetService("TripService")
    public TripService mTripService;

    /**
     * Shared with the adapter, which is notified after each refill.
     */
    public ArrayList<WaitCustomBean> customList = new ArrayList<>();
    public WaitCustomListAdapter adapter;
    /**
     * passengerOrderId keeps its initial value until the passenger list arrives, and confirmPickup
     * sends whatever value it holds at that moment.
     */
    public String orderId = "",passengerOrderId = "";

    /**
     * Read from the "spellOrderService" extra, defaulting to 0. A value of 0 selects goingCus; any
     * other value selects gotTrip, but only 1 also relabels the slider.
     */
    public int spellOrderType;


    @Override
    public ActivityWaitCustomListBinding inflateBinding() {
        return ActivityWaitCustomListBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    public void initData(Intent intent) {
        orderId = intent.getStringExtra("orderId");
        boolean isEvaluate = intent.getBooleanExtra("isEvaluate", false);
        spellOrderType = intent.getIntExtra("spellOrderService",0);
        initGoBack();
        if (isEvaluate) {
            setBarTitle("待评价");
            // In evaluate mode the slider is hidden, so no pickup can be confirmed from this
            // screen.
            binding.slideViewWaitCustom.setVisibility(View.GONE);
        } else {
            setBarTitle("待接乘客");
        }
        if(spellOrderType==1){
            binding.slideViewWaitCustom.setText("接到全部乘客");
        }
        waitCustomListService.waitingPassengers(orderId);
        // initView attaches this adapter, so it has to exist before the view is set up.
        adapter = new WaitCustomListAdapter(context, R.layout.item_wait_custom, customList);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.rvWaitCustomList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvWaitCustomList.setAdapter(adapter);
        adapter.setPhoneIconClick(this::showPhoneDialog);
        binding.slideViewWaitCustom.setOnSlideCompleteListener(this::confirmPickup);
    }

    private void showPhoneDialog(String id, String phoneNumber){
        showCanEditPhoneNumberDialog(id, phoneNumber, mPrivatePhoneService);
    }

    private void confirmPickup(SlideView slideView){
        HashMap<String,String> map=new HashMap<>();
        map.put("orderId", orderId);
        map.put("passengerOrderId", passengerOrderId);
        AMapLocation aMapLocation= GDLocationUtil.getLastLocation();
        if(ObjectUtils.isNotEmpty(aMapLocation)){
            map.put("lng", String.valueOf(aMapLocation.getLongitude()));
            map.put("lat", String.valueOf(aMapLocation.getLatitude()));
        }
        // goingCus receives the plain map, while gotTrip receives the same map turned into a
        // request body by TravelRequest.
        if(spellOrderType==0){
            mTripService.goingCus(map);
        }else {
            TravelRequest travelRequest=new TravelRequest();
            mTripService.gotTrip(travelRequest.getFinalRequetBodyNoEncrypt(map));
        }
    }

    @NetCallBack(type = CallBackType.SUC, value = "WaitCustomListService")
    public void getWaitCustomListServiceSuc(String action, BaseDataBean<List<WaitCustomBean>> returnBean) {
        // Clearing first makes each response replace the rows instead of appending to them.
        customList.clear();
        customList.addAll(returnBean.getData());
        // Only the first passenger's id is kept. For example, a list of A then B sets
        // passengerOrderId to A's id, and it keeps the old value if the list comes back empty.
        if (!customList.isEmpty()) {
            passengerOrderId = customList.get(0).getId();
        }
        adapter.notifyDataSetChanged();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "WaitCustomListService")
    public void getWaitCustomListServiceFail(String action, String... returnInfo) {
        ToastUtils.showLong("获取拼单用户失败");
    }

    @NetCallBack(type = CallBackType.SUC, value = "PrivatePhoneService")
    public void getPrivatePhoneServiceSuc(String action, BaseDataBean<PrivatePhoneBean> returnBean) {
        callPrivateNumber(returnBean.getData().getPrivatePhone());
    }

    @NetCallBack(type = CallBackType.FAIL, value = "PrivatePhoneService")
    public void getPrivatePhoneServiceFail(String action, String... returnInfo) {
        ToastUtils.showLong(returnInfo[1]);
    }


    @NetCallBack(type = CallBackType.SUC, value = "TripService",tag = "gotTrip")
    public void getTripService_gotTripSuc(String action, BaseDataBean<Object> returnBean) {
        // The announcement is spoken before leaving, for the case where all passengers are on
        // board.
        TTSUtils.getInstance().speak("已接到全部乘客，服务过程请保持安静，并提醒前后排乘客系好安全带，本次行程请全程佩戴好口罩");
        dismissLoading();
        Bundle bundle=new Bundle();
        bundle.putString("orderId",orderId);
        bundle.putString("passengerOrderId",passengerOrderId);
        ActivityUtils.startActivity(bundle,TripNaviActivity.class);
        // The activity closes so that back navigation from the trip screen does not return to this
        // list.
        ActivityUtils.finishActivity(this);
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripService",tag = "goingCus")
    public void getTripService_goingCusSuc(String action, BaseDataBean<Object> returnBean) {
        dismissLoading();
        Bundle bundle=new Bundle();
        bundle.putString("passengerOrderId",passengerOrderId);
        bundle.putString("orderId",orderId);
        ActivityUtils.startActivity(bundle,TripNaviActivity.class);
        // Mirrors the gotTrip path but without the spoken announcement.
        context.finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripService")
    public void getTripServiceFail(String action, String... returnInfo) {
        // The action matches the tag of the failed call. Failures are logged and shown to the
        // driver.
        switch (action){
            case "goingCus":
                LogUtils.d("接人失败");
                ToastUtils.showLong("接人失败");
                break;
            case "gotTrip":
                LogUtils.d("接到人失败");
                ToastUtils.showLong("接到人失败");
                break;

        }
    }

}
