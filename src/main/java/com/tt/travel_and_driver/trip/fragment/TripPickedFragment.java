package com.tt.travel_and_driver.trip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.NumberToCnUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;
import com.tt.travel_and_driver.databinding.FragmentTripPickedBinding;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.trip.ChatWindowActivity;
import com.tt.travel_and_driver.trip.CheckPhoneNumberActivity;
import com.tt.travel_and_driver.trip.IntercityWaitOrderListActivity;
import com.tt.travel_and_driver.trip.TripMoreOperationActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.bean.TripPassengerBean;
import com.tt.travel_and_driver.trip.bean.UnreadMessageNumBean;
import com.tt.travel_and_driver.trip.event.ChatMessageEvent;
import com.tt.travel_and_driver.trip.service.ChatMessageUnreadNumberService;
import com.tt.travel_and_driver.trip.service.TripService;

import java.text.DecimalFormat;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 已接到乘客界面
 * </pre>
 */
public class TripPickedFragment extends BaseNetPresenterFragment<FragmentTripPickedBinding> {
    public CountDownTimer countDownTimer;

    @NetService("TripService")
    public TripService mTripService;

    @NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;

    @NetService("ChatMessageUnreadNumberService")
    public ChatMessageUnreadNumberService unreadNumberService;

    public final OrderDetailBean orderDetail;

    public final TripPassengerBean passenger;

    public ActivityResultLauncher resultLauncher =
            registerActivityResult(CheckPhoneNumberActivity.class, this::onPhoneResult);

    public TripPickedFragment() {
        this(null, null);
    }

    public TripPickedFragment(OrderDetailBean orderDetail, TripPassengerBean passenger) {
        this.orderDetail = orderDetail;
        this.passenger = passenger;
    }

    private void onPhoneResult(String result) {
        if (result != null) {
            requestGotTrip();
        }
    }

    @Override
    public FragmentTripPickedBinding createBinding(LayoutInflater inflater,
                                                   @Nullable
                                                           ViewGroup container) {
        return FragmentTripPickedBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        if (orderDetail == null) {
            return;
        }
        EventBus.getDefault().register(this);
        unreadNumberService.messageUnReadNum(orderDetail.getId());
        if (orderDetail.getCarpoolFlag() == 1) {
            //拼车单
            binding.d.setText("接到乘客" + SelfStringUtils.phoneSub(passenger.getMobile()));
        }
        binding.d.setOnSlideCompleteListener(this::onSlideComplete);
        binding.g.setText(orderDetail.getAreaStart());
        binding.e.setText(orderDetail.getAreaEnd());
        binding.c.setOnClickListener(this::onPhoneClick);
        binding.f.setOnClickListener(this::onMoreClick);
        binding.b.setOnClickListener(this::onChatClick);

        if (!"31".equals(orderDetail.getType())
                && !"32".equals(orderDetail.getType())
                && !"33".equals(orderDetail.getType())
                && !"34".equals(orderDetail.getType())
                && !"3".equals(orderDetail.getBusinessType())) {
            try {
                countDownTimer =
                        new CountDownTimer(orderDetail.getStartTime() * 1000L, 1000) {
                            @Override
                            @SuppressLint("SimpleDateFormat")
                            public void onTick(long millisUntilFinished) {
                                if ("2".equals(orderDetail.getBusinessType())) {
                                    long planTime = TimeUtils.string2Millis(orderDetail.getPlanTime());
                                    if (planTime <= TimeUtils.getNowMills()) {
                                        binding.i.setVisibility(View.VISIBLE);
                                        binding.j.setVisibility(View.VISIBLE);
                                        String format = formatDateTime(millisUntilFinished);
                                        binding.j.setText(format);
                                    } else {
                                        binding.i.setVisibility(View.GONE);
                                        binding.j.setVisibility(View.GONE);
                                    }
                                } else {
                                    binding.i.setVisibility(View.VISIBLE);
                                    binding.j.setVisibility(View.VISIBLE);
                                    String format = formatDateTime(millisUntilFinished);
                                    binding.j.setText(format);
                                }
                            }

                            @Override
                            public void onFinish() {
                                binding.i.setText("");
                                binding.j.setText("乘客已超时");
                                cancel();
                            }
                        };
                countDownTimer.start();
            } catch (Exception e) {
                e.printStackTrace();
                countDownTimer.cancel();
            }
        }else {
            binding.i.setVisibility(View.GONE);
            binding.j.setVisibility(View.GONE);
        }
    }

    public String formatDateTime(long mss) {
        StringBuilder stringBuilder = new StringBuilder();
        mss /= 1000;
        long days = mss / (60 * 60 * 24);
        long hours = (mss % (60 * 60 * 24)) / (60 * 60);
        long minutes = (mss % (60 * 60)) / 60;
        long seconds = mss % 60;
        DecimalFormat df = new DecimalFormat("00");
        if (days > 0 || hours > 0) {
            stringBuilder.append(df.format(hours));
            stringBuilder.append(":");
            stringBuilder.append(df.format(minutes));
            stringBuilder.append(":");
            stringBuilder.append(df.format(seconds));
        } else {
            stringBuilder.append((df.format(minutes)));
            stringBuilder.append(":");
            stringBuilder.append(df.format(seconds));
        }
        return stringBuilder.toString();
    }

    @NetCallBack(value = "TripService", type = CallBackType.FAIL)
    public void getTripServiceFail(String tag, String... msg) {
        dismissLoading();
        showNetErrorPrompt(msg[1], this::retryGotTrip);
    }

    private boolean retryGotTrip(View view) {
        requestGotTrip();
        return false;
    }

    @NetCallBack(value = "TripService", type = CallBackType.SUC, tag = "gotTrip")
    public void getTripService_gotTripSuc(String tag, BaseDataBean<Object> obj) {
        dismissLoading();
        String sub = SelfStringUtils.phoneSub(passenger.getMobile());
        String chinese = NumberToCnUtil.toChineseNum(sub);
        String tts = "已接到尾号" + chinese + "的乘客，" + "服务过程请保持安静，并提醒前后排乘客系好安全带，本次行程请全程佩戴好口罩";
        TTSUtils.getInstance().speak(tts);
        startTripActivity();
    }

    private void onMoreClick(View v) {
        Intent intent = new Intent(activity, TripMoreOperationActivity.class);
        intent.putExtra("orderInfo", orderDetail);
        ActivityUtils.startActivity(intent);
    }

    private void onSlideComplete(DIDISlideView view) {
        LogUtils.e("接到乘客");
        if ("1".equals(orderDetail.getType())) {
            launchPhoneNumberPicker();
        } else {
            requestGotTrip();
        }
    }

    public final void startTripActivity() {
        Intent intent = new Intent();
        if ((orderDetail.getType()).equals("2")) { //拼车
            intent.setClass(activity, IntercityWaitOrderListActivity.class);
        } else {
            intent.setClass(activity, TripNaviActivity.class);
        }
        intent.putExtra("type", 0);//传递0代表已接到乘客
        intent.putExtra("orderId", orderDetail.getId());
        if(SelfStringUtils.isNotEmpty(orderDetail.passengerOrderId)){
            intent.putExtra("passengerOrderId", orderDetail.passengerOrderId);
        }
        LogUtils.d("进行中订单设置线路信息---》"+ orderDetail.schedulesBean);
        if (orderDetail.schedulesBean != null) {
            intent.putExtra("intercity_schedules_info", orderDetail.schedulesBean);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    private void onPhoneClick(View v) {
        if ("2".equals(orderDetail.getType())) {
            callMarkPhone(orderDetail.getContactMobile());
        } else {
            showCanEditPhoneNumberDialog(
                    orderDetail.getId(), orderDetail.getDriverMobile(), mPrivatePhoneService);
        }
    }

    private void onChatClick(View v) {
        goActivity(ChatWindowActivity.class, "order_details", orderDetail);
        binding.b.setImageResource(R.drawable.sv_chat_window_enter_no_message);
    }

    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.SUC)
    public void getPrivatePhoneServiceSuc(String tag, BaseDataBean<PrivatePhoneBean> data) {
        callPrivateNumber(data.getData().getPrivatePhone());
    }

    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.FAIL)
    public void getPrivatePhoneServiceFail(String tag, String... msg) {
        ToastUtils.showLong(msg[1]);
    }

    @NetCallBack(value = "CancelOrderService", type = CallBackType.SUC)
    public void getCancelOrderServiceSuc(String tag, BaseDataBean object) {
        activity.finish();
    }

    @NetCallBack(value = "CancelOrderService", type = CallBackType.FAIL)
    public void getCancelOrderServiceFail(String tag, String... msg) {
        showMsgPrompt(msg[1], "确定");
    }

    @NetCallBack(value = "ChatMessageUnreadNumberService", type = CallBackType.SUC)
    public void getChatMessageUnreadNumberServiceSuc(String tag, BaseDataBean<UnreadMessageNumBean> object) {
        UnreadMessageNumBean unreadNumberBean = NetUtil.converObj(object);
        if (unreadNumberBean == null) return;
        if (unreadNumberBean.getNum() > 0) {
            binding.b.setImageResource(R.drawable.sv_chat_window_enter);
        } else {
            binding.b.setImageResource(R.drawable.sv_chat_window_enter_no_message);
        }
    }

    @NetCallBack(value = "ChatMessageUnreadNumberService", type = CallBackType.FAIL)
    public void getChatMessageUnreadNumberServiceFail(String tag, String... msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageEvent(ChatMessageEvent messageEvent) {
        binding.b.setImageResource(R.drawable.sv_chat_window_enter);
    }

    public final void launchPhoneNumberPicker() {
        Intent intent = new Intent();
        intent.putExtra("phone_number", passenger.getMobile());
        resultLauncher.launch(intent);
    }

    public final void requestGotTrip() {
        showLoading();
        TravelRequest request = new TravelRequest();
        request.add("orderId", orderDetail.getId());
        if(!SelfStringUtils.isEmpty(orderDetail.passengerOrderId)){
            request.add("passengerOrderId", orderDetail.passengerOrderId);
        }

        AMapLocation lastLocation = GDLocationUtil.getLastLocation();
        if (ObjectUtils.isNotEmpty(lastLocation)) {
            request.add("lng", String.valueOf(lastLocation.getLongitude()));
            request.add("lat", String.valueOf(lastLocation.getLatitude()));
        }
        mTripService.gotTrip(request.getFinalRequetBodyNoEncrypt());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) countDownTimer.cancel();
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
