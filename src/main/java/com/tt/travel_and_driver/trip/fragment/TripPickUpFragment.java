package com.tt.travel_and_driver.trip.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;
import com.tt.travel_and_driver.databinding.FragmentTripPickUpBinding;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.trip.ChatWindowActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.bean.TripPassengerBean;
import com.tt.travel_and_driver.trip.bean.UnreadMessageNumBean;
import com.tt.travel_and_driver.trip.event.ChatMessageEvent;
import com.tt.travel_and_driver.trip.service.CancelOrderService;
import com.tt.travel_and_driver.trip.service.ChatMessageUnreadNumberService;
import com.tt.travel_and_driver.trip.service.TripService;

import java.util.HashMap;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 接单中
 */
public class TripPickUpFragment extends BaseNetPresenterFragment<FragmentTripPickUpBinding> {

    public OrderDetailBean orderDetail;

    public TripPassengerBean passengerBean;

    @NetService("TripService")
    public TripService mTripService;


    @NetService("ChatMessageUnreadNumberService")
    public ChatMessageUnreadNumberService unreadNumberService;


    @NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;

    @NetService("CancelOrderService")
    public CancelOrderService mCancelOrderService;

    public TripPickUpFragment() {
    }

    public TripPickUpFragment(OrderDetailBean orderDetail, TripPassengerBean passenger) {
        this.orderDetail = orderDetail;
        this.passengerBean = passenger;
    }

    @Override
    public FragmentTripPickUpBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripPickUpBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {

        if (orderDetail == null) {
            return;
        }
        EventBus.getDefault().register(this);

        unreadNumberService.messageUnReadNum(orderDetail.getId());

        binding.ivTripDriverChat.setOnClickListener(this::onChatClick);
        binding.svTripPick.setOnSlideCompleteListener(this::onSlideComplete);
        binding.tvTripCancelOrder.setOnClickListener(this::showCancelDialog);

        binding.tvTripStart.setText(orderDetail.getAreaStart());
        binding.tvTripEnd.setText(orderDetail.getAreaEnd());

        binding.ivTripPhone.setOnClickListener(this::onCallClick);

        if ("2".equals(orderDetail.getBusinessType())) {
            if ("31".equals(orderDetail.getType())) {
                binding.stvTripFlightNumber.setVisibility(View.VISIBLE);
                binding.stvTripFlightNumber.setText(orderDetail.getFlightNo());
                binding.stvTripFlightState.setVisibility(View.VISIBLE);

                if ("延误".equals(orderDetail.getFlightState()) || "取消".equals(orderDetail.getFlightState())
                        || "返航".equals(orderDetail.getFlightState()) || "返航起飞".equals(orderDetail.getFlightState())
                        || "返航取消".equals(orderDetail.getFlightState()) || "返航到达".equals(orderDetail.getFlightState())
                        || "提前取消".equals(orderDetail.getFlightState())) {
                    binding.stvTripFlightState.setText("飞机延误");
                    binding.stvTripFlightState.setSolid(ContextCompat.getColor(activity, R.color.red_FC4C5A));
                } else {
                    binding.stvTripFlightState.setText("航班正常");
                    binding.stvTripFlightState.setSolid(ContextCompat.getColor(activity, R.color.black_4A5371));
                }
            }

            if (TimeUtils.isToday(orderDetail.getPlanTime())) {
                binding.tvTripStatus.setText(TimeUtils.date2String(TimeUtils.string2Date(orderDetail.getPlanTime()), "HH:mm       "));
            } else {
                binding.tvTripStatus.setText(TimeUtils.date2String(TimeUtils.string2Date(orderDetail.getPlanTime()), "yyyy-MM-dd HH:mm"));
            }
        }

    }

    public static boolean keepOrderClick(View view) {
        return true;
    }

    /**
     * 点击取消订单按钮
     */
    private void showCancelDialog(View view) {
        new CircleDialog.Builder()
                .setRadius(15)
                .setWidth(0.8f)
                .setTitle("\n确定取消吗?\n")
                .configTitle(this::styleTitle)
                .setNegative("确定取消", this::onCancelConfirm)
                .configNegative(this::styleNegativeButton)
                .setPositive("暂不取消", TripPickUpFragment::keepOrderClick)
                .configPositive(this::stylePositiveButton)
                .show(getActivity().getSupportFragmentManager());
    }

    private void styleTitle(TitleParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    private void styleNegativeButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }

    private void stylePositiveButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    /**
     * 确定取消订单
     */
    private boolean onCancelConfirm(View v) {
        // 取消订单
        TravelRequest travelRequest = new TravelRequest();
        AMapLocation aMapLocation = GDLocationUtil.getLastLocation();
        if (ObjectUtils.isNotEmpty(aMapLocation)) {
            travelRequest.add("lng", String.valueOf(aMapLocation.getLongitude()));
            travelRequest.add("lat", String.valueOf(aMapLocation.getLatitude()));
        }
        travelRequest.add("orderId", orderDetail.getId());

        mCancelOrderService.cancelOrder(travelRequest.getFinalRequetBodyNoEncrypt());
        return true;
    }

    @NetCallBack(value = "CancelOrderService", type = CallBackType.SUC)
    public void getCancelOrderServiceSuc(String serviceTag, BaseDataBean response) {
        activity.finish();
    }

    @NetCallBack(value = "CancelOrderService", type = CallBackType.FAIL)
    public void getCancelOrderServiceFail(String serviceTag, String... infos) {
        ToastUtils.showLong(infos[1]);
    }


    private void onChatClick(View view) {
        goActivity(ChatWindowActivity.class, "order_details", orderDetail);
        binding.ivTripDriverChat.setImageResource(R.drawable.sv_chat_window_enter_no_message);
    }

    @NetCallBack(value = "ChatMessageUnreadNumberService", type = CallBackType.SUC)
    public void getChatMessageUnreadNumberServiceSuc(String serviceTag, BaseDataBean<UnreadMessageNumBean> response) {
        UnreadMessageNumBean bean = NetUtil.converObj(response);
        if (bean == null) {
            return;
        }
        if (bean.getNum() > 0) {
            binding.ivTripDriverChat.setImageResource(R.drawable.sv_chat_window_enter);
        } else {
            binding.ivTripDriverChat.setImageResource(R.drawable.sv_chat_window_enter_no_message);
        }
    }

    @NetCallBack(value = "ChatMessageUnreadNumberService", type = CallBackType.FAIL)
    public void getChatMessageUnreadNumberServiceFail(String serviceTag, String... infos) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageEvent(ChatMessageEvent event) {
        binding.ivTripDriverChat.setImageResource(R.drawable.sv_chat_window_enter);
    }

    /**
     * 确认出发接乘客
     */
    private void onSlideComplete(DIDISlideView slideView) {
        LogUtils.e("出发接乘客");
        showLoading();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderId", orderDetail.getId());
        mTripService.goingCus(hashMap);
    }

    @NetCallBack(tag = "goingCus", value = "TripService", type = CallBackType.SUC)
    public void getTripService_goingCusSuc(String serviceTag, BaseDataBean<Object> response) {
        dismissLoading();
        Intent intent = new Intent();
        intent.setClass(activity, TripNaviActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("orderId", orderDetail.getId());
        LogUtils.d("进行中订单设置线路信息---》" + orderDetail.schedulesBean);
        if (orderDetail.schedulesBean != null) {
            intent.putExtra("intercity_schedules_info", orderDetail.schedulesBean);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    @NetCallBack(value = "TripService", type = CallBackType.FAIL)
    public void getTripServiceFail(String serviceTag, String... infos) {
        dismissLoading();
        showNetErrorPrompt(infos[1], this::requestGoingCus);
    }

    private boolean requestGoingCus(View v) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderId", orderDetail.getId());
        mTripService.goingCus(hashMap);
        return false;
    }


    private void onCallClick(View view) {
        if (orderDetail.getType().equals("2")) {
            callMarkPhone(orderDetail.getContactMobile());
        } else {
            showCanEditPhoneNumberDialog(orderDetail.getId(), orderDetail.getDriverMobile(), mPrivatePhoneService);
        }
    }

    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.SUC)
    public void getPrivatePhoneServiceSuc(String serviceTag, BaseDataBean<PrivatePhoneBean> response) {
        callPrivateNumber(response.getData().getPrivatePhone());
    }

    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.FAIL)
    public void getPrivatePhoneServiceFail(String serviceTag, String... infos) {
        ToastUtils.showLong(infos[1]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (orderDetail == null) {
            return;
        }
        unreadNumberService.messageUnReadNum(orderDetail.getId());
    }
}
