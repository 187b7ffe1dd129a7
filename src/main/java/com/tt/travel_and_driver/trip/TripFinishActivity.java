/*
 * Shows the finished trip to the driver and decides where the driver goes next. The order usually
 * arrives as the "msg" extra. Otherwise it is fetched by "orderId", and bindOrderDetail fills the
 * amount, addresses and passenger from either source. initData also asks for the in-progress order
 * list, and its callback rebinds the finish button to post either a "next order" or a plain
 * finished OrderStateEvent. Because the back key is blocked, the finish and back-home buttons are
 * the way out. Each of them plays the settlement audio, posts a sticky event and finishes the
 * activity.
 */
package com.tt.travel_and_driver.trip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.utils.AssetAudioPlayer;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.databinding.ActivityTripFinishBinding;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.main.event.OrderStateEvent;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.member.order.service.OrderDetailService;
import com.tt.travel_and_driver.trip.bean.TripPassengerBean;
import com.tt.travel_and_driver.trip.bean.WaitCustomBean;
import com.tt.travel_and_driver.trip.service.TripPassengerService;
import com.tt.travel_and_driver.trip.service.TripProgressOrderService;
import com.tt.travel_and_driver.trip.service.WaitCustomListService;

import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class TripFinishActivity extends BaseNetPresenterActivity<ActivityTripFinishBinding> {
    @NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;

    @NetService("TripProgressOrderService")
    public TripProgressOrderService tripProgressOrderService;

    @NetService("WaitCustomListService")
    public WaitCustomListService waitCustomListService;

    @NetService("TripPassengerService")
    public TripPassengerService mTripPassengerService;

    @NetService("OrderDetailService")
    public OrderDetailService orderDetailService;

    /**
     * Set only from the "msg" extra. When the detail is fetched instead, bindOrderDetail receives
     * it but this field stays null.
     */
    public OrderDetailBean orderDetail;

    @NetCallBack(value = "TripPassengerService", type = CallBackType.SUC)
    @SuppressLint("SetTextI18n")
    public void getTripPassengerServiceSuc(String tag, BaseDataBean<TripPassengerBean> bean) {
        // For orders not of type "2", this overwrites the passenger label that bindOrderDetail set
        // with the mobile returned by the passenger service. Type "2" keeps the contact mobile.
        // The passenger request is only made when orderDetail came from the intent.
        TripPassengerBean passengerBean = NetUtil.converObj(bean);
        if (!"2".equals(orderDetail.getType())) {
            binding.tvPassenger.setText("乘客" + SelfStringUtils.phoneSub(passengerBean.getMobile()));
        }
    }

    @NetCallBack(value = "PrivatePhoneService", tag = "getObtainPrivatePhone", type = CallBackType.SUC)
    public void getPrivatePhoneService_getObtainPrivatePhoneSuc(String tag, BaseDataBean<PrivatePhoneBean> bean) {
        PrivatePhoneBean privatePhoneBean = bean.getData();
        // Fires after the phone dialog opened by onPhoneClicked requests a private number, and
        // dials the number returned.
        callPrivateNumber(privatePhoneBean.getPrivatePhone());
    }

    @NetCallBack(value = "OrderDetailService", type = CallBackType.FAIL)
    public void getOrderDetailServiceFail(String tag, String... errMsg) {
        dismissLoading();
        ToastUtils.showLong(errMsg[1]);
    }

    @NetCallBack(value = "OrderDetailService", type = CallBackType.SUC)
    public void getOrderDetailServiceSuc(String tag, BaseDataBean<OrderDetailBean> bean) {
        dismissLoading();
        OrderDetailBean orderDetailBean = bean.getData();
        if (!ObjectUtils.isEmpty(orderDetailBean)) {
            // An empty payload leaves the views as they were. This path only binds the views and
            // does not request passenger or waiting-list data.
            bindOrderDetail(orderDetailBean);
        }
    }


    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.FAIL)
    public void getPrivatePhoneServiceFail(String tag, String... errMsg) {
        ToastUtils.showLong(errMsg[1]);
    }

    @NetCallBack(value = "TripPassengerService", type = CallBackType.FAIL)
    public void getTripPassengerServiceFail(String tag, String... errMsg) {
        // Retry reuses orderDetail's id. This request path only starts when orderDetail was
        // non-null in initData.
        showNetErrorPrompt(errMsg[1], this::retryPassengerMsg);
    }

    private boolean retryPassengerMsg(View view) {
        mTripPassengerService.getPassengerMsg(orderDetail.getId());
        return false;
    }

    //显示待接乘客
    @NetCallBack(value = "WaitCustomListService", type = CallBackType.SUC)
    public void getWaitCustomListServiceSuc(String tag, BaseDataBean<List<WaitCustomBean>> bean) {
        List<WaitCustomBean> list = bean.getData();
        // The waiting-passenger entry stays hidden unless the list is non-empty.
        if (ObjectUtils.isNotEmpty(list)) {
            binding.tvWaitCustomers.setVisibility(View.VISIBLE);
            binding.tvWaitCustomers.setOnClickListener(view -> openWaitCustomList());
        }
    }

    @NetCallBack(value = "WaitCustomListService", type = CallBackType.FAIL)
    public void getWaitCustomListServiceFail(String tag, String... errMsg) {

    }

    private void openWaitCustomList() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEvaluate", true);
        bundle.putString("orderId", orderDetail.getId());
        // isEvaluate is always true from here, and the current order id goes with it.
        ActivityUtils.startActivity(bundle, WaitCustomListActivity.class);
    }



    @NetCallBack(value = "TripProgressOrderService", type = CallBackType.SUC)
    public void getTripProgressOrderServiceSuc(String tag, BaseDataBean<List<OrderDetailBean>> bean) {
        // Each outcome of this callback rebinds the finish button, so the button gets a listener
        // here or in the failure callback.
        List<OrderDetailBean> data = NetUtil.converObj(bean);
        if (ObjectUtils.isEmpty(data)) {
            bindFinishButton(false, "");
            return;
        }
        // The first matching order wins. For example, with [{type "1", business "3"}, {type "1",
        // business "4", id "A"}] the second order matches. The button is then relabelled, bound to
        // post the next-order event with "A", and back-home is hidden.
        for (OrderDetailBean order : data) {
            // Only an order of type "1" with business type 1, 4 or 5 turns the button into "start
            // next order", and that order's id is handed on.
            if ("1".equals(order.getType())) {
                if ("1".equals(order.getBusinessType()) ||
                        "4".equals(order.getBusinessType()) ||
                        "5".equals(order.getBusinessType())) {
                    binding.btnFinish.setText("开始下一单");
                    bindFinishButton(true, order.getId());
                    binding.btnBackHome.setVisibility(View.GONE);//有开始下一单时候隐藏返回首页
                    return;
                }
            }
        }
        // No matching order leaves the button posting the plain finished state.
        bindFinishButton(false, "");
    }

    @NetCallBack(value = "TripProgressOrderService", type = CallBackType.FAIL)
    public void getTripProgressOrderServiceFail(String tag, String... errMsg) {
        // A failed list request still binds the button, so it can finish the screen without
        // offering a next order.
        bindFinishButton(false, "");
    }




    @Override
    public ActivityTripFinishBinding inflateBinding() {
        return ActivityTripFinishBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Each call replaces the previous listener. hasNextOrder decides which OrderStateEvent the
     * click posts.
     */
    public final void bindFinishButton(boolean hasNextOrder, String orderId) {
        // Each call replaces the previous listener. hasNextOrder decides which OrderStateEvent the
        // click posts.
        binding.btnFinish.setOnClickListener(view -> onFinishClicked(hasNextOrder, orderId));
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
        ToastUtils.showShort("请点击页面底部按钮返回首页");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
    }

    @Override
    public void initData(Intent intent) {
        orderDetail = (OrderDetailBean) intent.getSerializableExtra("msg");
        // The progress list is requested in both branches. Passenger and waiting-list data are
        // only requested when the order came with the intent. Otherwise a loading indicator covers
        // the detail fetch, and its callbacks dismiss it.
        tripProgressOrderService.getProgressOrderList();
        if(orderDetail != null){
            mTripPassengerService.getPassengerMsg(orderDetail.getId());
            waitCustomListService.waitingPassengers(orderDetail.getId());
        }else{
            showLoading();
            String orderId = intent.getStringExtra("orderId");
            orderDetailService.getOrderDetailDriver(orderId);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("行程结束");
        // Safe to call with a null orderDetail because bindOrderDetail returns early. The
        // fetched-detail callback binds again once data arrives.
        bindOrderDetail(orderDetail);
        binding.btnBackHome.setOnClickListener(view -> onCompleteClicked());
        binding.btnCustomerService.setOnClickListener(view -> callCustomerService());
    }

    public final void bindOrderDetail(OrderDetailBean msg) {
        if (msg == null) {
            return;
        }
        // Types "31" to "34" and "2" show the amount paid and mark the order as paid. Any other
        // type shows the driver-payable amount, which the confirm screen may have replaced with
        // the meter fare.
        if ("31".equals(msg.getType()) || "32".equals(msg.getType()) ||
                "33".equals(msg.getType()) || "34".equals(msg.getType()) || "2".equals(msg.getType())) {
            binding.tvAmount.setText(msg.getAmountPaid());
            binding.tvPayStatus.setText("已支付");
        } else {
            binding.tvAmount.setText(msg.getAmountDriverPayable());
        }
        binding.tvStartAddress.setText(msg.getAreaStart());
        binding.tvEndAddress.setText(msg.getAreaEnd());
        // The click listener captures this msg. Each bind replaces the listener with one for the
        // newest order data.
        binding.layoutCallPassenger.setOnClickListener(view -> onPhoneClicked(msg));
        if ("2".equals(msg.getType())) {
            binding.tvPassenger.setText(String.format("乘客%s", SelfStringUtils.phoneSub(msg.getContactMobile())));
        } else {
            binding.tvPassenger.setText(String.format("乘客%s", SelfStringUtils.phoneSub(msg.getPassengerMobile())));
        }
    }

    private void onPhoneClicked(OrderDetailBean msg) {
        if ("2".equals(msg.getType())) {
            callMarkPhone(msg.getContactMobile());
        } else {
            // Non-"2" orders open an editable phone dialog backed by the private phone service.
            // Its success callback then dials the private number.
            showCanEditPhoneNumberDialog(msg.getId(), msg.getDriverMobile(), mPrivatePhoneService);
        }
    }

    private void onCompleteClicked() {
        playSettlementAudio();
        // postSticky keeps this event available to subscribers that register after this screen
        // finishes. "0" is the back-home state.
        EventBus.getDefault().postSticky(new OrderStateEvent("0"));
        finish();
    }

    public final void playSettlementAudio() {
        TTSUtils.getInstance().speak("订单已入账");
        // A new player is created on each call and releases itself once playback completes. The
        // application context is used because the activity finishes right after this call.
        AssetAudioPlayer player = new AssetAudioPlayer(this.getApplicationContext()); // 获取全局 Application Context
        player.setPlayerListener(new AssetAudioPlayer.PlayerListener() {
            @Override
            public void onPrepared() {
            }

            @Override
            public void onCompletion() {
                player.release(); // 播放完成，释放资源
            }

            @Override
            public void onError() {
                LogUtils.d("播放错误");
            }
        });
        player.play("cashrecivedrevised.mp3"); // 指定音频文件名
    }

    private void callCustomerService() {
        String phone = "400-000-0000"; // 客服热线
        callPhone(phone);
    }

    /**
     * Both branches play the audio and finish. They differ only in the event posted: "2" carries
     * the next order's id, and "1" carries none.
     */
    private void onFinishClicked(boolean hasNextOrder, String orderId) {

        if (hasNextOrder) {
            //发广播给刷新状态
            playSettlementAudio();
            EventBus.getDefault().postSticky(new OrderStateEvent("2", orderId));
            finish();
        } else {
            playSettlementAudio();
            EventBus.getDefault().postSticky(new OrderStateEvent("1"));
            finish();
        }
    }

}
