package com.tt.travel_and_driver.trip.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.databinding.FragmentAppoinmentPrepareBinding;
import com.tt.travel_and_driver.main.event.GrabEvent;
import com.tt.travel_and_driver.main.service.GrabService;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * 司机端 等待出发
 */
public class TripAppoinmentPrepareFragment extends BaseNetPresenterFragment<FragmentAppoinmentPrepareBinding> {

    public OrderDetailBean orderDetail;

    @NetService("GrabService")
    public GrabService mGrabService;

    public TripAppoinmentPrepareFragment() {
    }

    public TripAppoinmentPrepareFragment(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public FragmentAppoinmentPrepareBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAppoinmentPrepareBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {

        if (orderDetail == null) {
            return;
        }
        binding.tvPrpareTime.setText(orderDetail.getPlanTime());
        binding.tvPrpareStart.setText(orderDetail.getAreaStart());
        binding.tvPrpareEnd.setText(orderDetail.getAreaEnd());

        binding.stvCancel.setOnClickListener(this::onCancelClick);

        binding.stvGrab.setOnClickListener(this::onGrabClick);

    }

    private void onCancelClick(View view) {
        activity.finish();
        TTSUtils.getInstance().stop();
    }

    private void onGrabClick(View view) {
        TTSUtils.getInstance().stop();
        grabOrder();
    }

    @NetCallBack(tag = "grabOrder", value = "GrabService", type = CallBackType.SUC)
    public void getGrabService_grabOrderSuc(String serviceTag, BaseDataBean<Object> response) {
        // 抢单成功后发送抢单事件
        ToastUtils.showLong("抢单成功");

        EventBus.getDefault().post(new GrabEvent());

        activity.finish();

    }

    @NetCallBack(value = "GrabService", type = CallBackType.FAIL)
    public void getGrabServiceFail(String serviceTag, String... infos) {
        ToastUtils.showLong(infos[1]);
    }

    /**
     * 抢单
     */
    public final void grabOrder() {
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.add("orderId", orderDetail.getId());

        AMapLocation aMapLocation = GDLocationUtil.getLastLocation();
        if (ObjectUtils.isNotEmpty(aMapLocation)) {
            travelRequest.add("lng", String.valueOf(aMapLocation.getLongitude()));
            travelRequest.add("lat", String.valueOf(aMapLocation.getLatitude()));
        }

        mGrabService.grabOrder(travelRequest.getFinalRequetBodyNoEncrypt());
    }
}
