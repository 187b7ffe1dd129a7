/*
 * Runs the driver's navigation screen for one order. Each location fix in localRelsult updates
 * currentPoint, fetches the order detail until it loads, and uploads the driver's position. The
 * loaded detail sets orderStatus, which refreshStatusUI turns into a slider caption, a start and
 * end point and a route request; onRouteIdsCalculated then starts navigation. Sliding the bar
 * sends startTrip or targetTrip according to orderStatus, and their success callbacks choose the
 * next screen or, for carpool types "31"/"33", move on to the next waiting passenger. Event-bus
 * messages show loop-order and destination-change notices.
 */
package com.tt.travel_and_driver.trip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.maple.recorder.recording.AudioRecordConfig;
import com.maple.recorder.recording.MsRecorder;
import com.maple.recorder.recording.PullTransport;
import com.maple.recorder.recording.Recorder;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.params.DialogParams;
import com.tt.travel_and_driver.MyApplication;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseMapNaviActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.NumberToCnUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;
import com.tt.travel_and_driver.databinding.ActivityTripNaviBinding;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.main.event.TripEvent;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.member.order.bean.TripCostBean;
import com.tt.travel_and_driver.member.order.service.OrderDetailService;
import com.tt.travel_and_driver.member.order.service.TripCostDetailService;
import com.tt.travel_and_driver.trip.bean.SchedulesBean;
import com.tt.travel_and_driver.trip.bean.SchedulesOrderBean;
import com.tt.travel_and_driver.trip.bean.TripStartBean;
import com.tt.travel_and_driver.trip.bean.UnreadMessageNumBean;
import com.tt.travel_and_driver.trip.bean.WaitCustomBean;
import com.tt.travel_and_driver.trip.event.ChatMessageEvent;
import com.tt.travel_and_driver.trip.event.TripContinueEvent;
import com.tt.travel_and_driver.trip.event.TripModifyDestinationEvent;
import com.tt.travel_and_driver.trip.service.CancelOrderService;
import com.tt.travel_and_driver.trip.service.ChatMessageUnreadNumberService;
import com.tt.travel_and_driver.trip.service.IntercityOrderService;
import com.tt.travel_and_driver.trip.service.TripService;
import com.tt.travel_and_driver.trip.service.WaitCustomListService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 导航界面
 */
public class TripNaviActivity extends BaseMapNaviActivity<ActivityTripNaviBinding> implements GDLocationUtil.MyLocationListener {
    /**
     * 当前位置
     */
    public NaviLatLng currentPoint;
    /**
     * 起始点
     */
    public NaviLatLng startPoint;
    /**
     * 终点
     */
    public NaviLatLng endPoint;
    /**
     * 订单状态
     */
    public String orderStatus;
    /**
     * Sub-order of the passenger inside the driver order. When not empty it is added to startTrip
     * and targetTrip requests. For types "31"/"33" it is picked from the waiting list and moved to
     * the next entry after each drop-off.
     */
    public String passengerOrderId;
    /**
     * Comes from the intent and is used for the detail, cost, unread-count and position requests.
     * A "6001" destination-change event replaces it.
     */
    public String orderId;
    /**
     * 循环订单倒计时
     */
    public CountDownTimer countDownTimer;
    /**
     * Holds the running WAV recorder, or null when none is running. stopRecording clears it, so
     * calling stopRecording a second time does nothing.
     */
    public Recorder recorder;
    public AudioRecordConfig audioConfig;
    /**
     * Schedule passed in the intent under "intercity_schedules_info", and possibly null. When it
     * is null, targetTrip success for type "2" goes straight to the wait list, and startTrip
     * success leaves it out of the TripActivity bundle.
     */
    public SchedulesBean schedulesBean;
    /**
     * Stays null until the first getOrderDetailDriver success. localRelsult uses that null to
     * choose between fetching the detail and fetching the cost.
     */
    public OrderDetailBean orderDetail;
    /**
     * 订单类型
     */
    public String orderType = "";
    @NetService("TripService")
    public TripService mTripService;
    @NetService("CancelOrderService")
    public CancelOrderService cancelOrderService;
    @NetService("ChatMessageUnreadNumberService")
    public ChatMessageUnreadNumberService unreadNumberService;
    @NetService("OrderDetailService")
    public OrderDetailService orderDetailService;
    @NetService("IntercityOrderService")
    public IntercityOrderService intercityOrderService;
    @NetService("TripCostDetailService")
    public TripCostDetailService mTripCostDetailService;
    @NetService("WaitCustomListService")
    public WaitCustomListService waitCustomListService;
    @NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;
    /**
     * 等待乘客列表
     */
    public final ArrayList<WaitCustomBean> waitCustomList = new ArrayList<>();
    /**
     * Carries the slider caption. refreshStatusUI and the waiting-list callback post to it, and
     * observeStatus routes it to setStatusText. The caption text is later read back to choose
     * spoken prompts.
     */
    public MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    /**
     * Each of these flags starts true and is cleared on first use, and nothing here sets it back,
     * so each prompt plays at most once per activity instance.
     */
    public boolean notifyOrderEnding = true; // 接近订单结束点的播报一次
    public boolean notifyArriveDestination = true; // 接近订单终点的播报一次
    public boolean notifyNearPickup = true;// 接近接客点的播报一次

    /**
     * 转换为跟随模式
     */
    private void switchToFollowMode() {
        // 如果正在播放则先停止
        if (TTSUtils.getInstance().isSpeaking()) {
            // Cuts off any speech still playing before navigation guidance starts below.
            TTSUtils.getInstance().stop();
        }
        if (null != naviView) {
            // Moves the view from the mode 2 set in onRouteIdsCalculated to mode 1.
            naviView.setShowMode(1);
        }
        if (null != aMapNavi) {
            // Starts navigation on the route calculated by planRoute.
            aMapNavi.startNavi(1);
        }
    }

    /**
     * 重试订单详情
     */
    private boolean retryOrderDetail(View it) {
        // Sends the detail request again. Success redraws the screen through refreshStatusUI;
        // failure shows this retry prompt again. The prompt callback always gets false back.
        showLoading();
        orderDetailService.getOrderDetailDriver(orderId);
        return false;
    }

    /**
     * 重试开始行程
     */
    private boolean retryStartTrip(View it) {
        // Builds the same parameters as the start branch of onSlideComplete, so a retry repeats
        // the first request exactly.
        HashMap<String, String> param = new HashMap<>();
        param.put("orderId", orderId);
        if (!SelfStringUtils.isEmpty(passengerOrderId)) {
            param.put("passengerOrderId", passengerOrderId);
        }
        mTripService.startTrip(param);
        return false;
    }

    /**
     * 重试结束行程
     */
    private boolean retryTargetTrip(View it) {
        HashMap<String, String> param = new HashMap<>();
        // Takes the id from orderDetail, as the end branch of onSlideComplete does, rather than
        // from the orderId field.
        param.put("orderId", orderDetail.getId());
        if (!SelfStringUtils.isEmpty(passengerOrderId)) {
            param.put("passengerOrderId", passengerOrderId);
        }
        mTripService.targetTrip(param);
        return false;
    }

    /**
     * 取消订单
     *
     * @param orderId 订单id
     */
    private void cancelOrder(String orderId, View v) {
        TravelRequest travelRequest = new TravelRequest();
        // The position is added only when GDLocationUtil has a last fix, so the cancel request may
        // have no lng or lat. Success finishes this screen; failure shows the server message.
        AMapLocation location = GDLocationUtil.getLastLocation();
        if (ObjectUtils.isNotEmpty(location)) {
            travelRequest.add("lng", String.valueOf(location.getLongitude()));
            travelRequest.add("lat", String.valueOf(location.getLatitude()));
        }
        travelRequest.add("orderId", orderId);
        cancelOrderService.cancelOrder(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    private void setStatusText(String message) {
        // Runs through the LiveData observer. The text set here is what onSlideComplete and
        // onNaviInfoUpdate later compare against.
        LogUtils.d("更新文字==》" + message);
        binding.slideView.setText(message);
    }

    /**
     * 滑动完成
     */
    private void onSlideComplete(DIDISlideView slideView) {
        // The spoken prompt depends on how the current caption ends. For example, "到达乘客上车点" ends
        // with "上车点", and both "到达目的地" and a passenger-named "…目的地" end with "目的地". A "…下车点"
        // caption matches neither, so nothing is spoken.
        if (binding.slideView.getTextView().getText().toString().endsWith("上车点")) {
            String message;
            // A free-commission tag of "0" appends the zero-commission note to the spoken message.
            if ("0".equals(orderDetail.getFreeCommissionTag())) {
                message = "到达乘客上车地点，请耐心等待乘客上车";
                message = (message + "，本单为0抽佣订单");
            } else {
                message = "到达乘客上车地点，请耐心等待乘客上车";
            }
            TTSUtils.getInstance().speak(message);
        }
        if (binding.slideView.getTextView().getText().toString().endsWith("目的地")) {
            TTSUtils.getInstance().speak("到达乘客目的地，请确认费用并提醒乘客付款");
        }
        // The request depends on orderStatus, not on the caption. "1400" sends startTrip, "1600"
        // sends targetTrip, and any other status, including "1650", sends nothing.
        if ("1400".equals(orderStatus)) {
            // 开始行程模式
            if (orderDetail != null) {
                // The loading indicator is dismissed in the startTrip success or fail callback.
                showLoading();
                HashMap<String, String> param = new HashMap<>();
                param.put("orderId", orderId);
                if (SelfStringUtils.isNotEmpty(passengerOrderId)) {
                    param.put("passengerOrderId", passengerOrderId);
                }
                mTripService.startTrip(param);
            }
        } else if ("1600".equals(orderStatus)) {
            // 结束行程模式
            if (orderDetail != null) {
                showLoading();
                HashMap<String, String> param = new HashMap<>();
                param.put("orderId", orderDetail.getId());
                if (SelfStringUtils.isNotEmpty(passengerOrderId)) {
                    param.put("passengerOrderId", passengerOrderId);
                }
                mTripService.targetTrip(param);
            }
        }
    }

    /**
     * 拨打电话
     */
    private void callPassenger(View it) {
        // Type "2" dials the contact number directly. Every other type opens the editable-number
        // dialog with mPrivatePhoneService; a getObtainPrivatePhone success then dials the
        // returned private number.
        if ("2".equals(orderDetail.getType())) {
            callMarkPhone(orderDetail.getContactMobile());
        } else {
            showCanEditPhoneNumberDialog(orderDetail.getId(), orderDetail.getDriverMobile(), mPrivatePhoneService);
        }
    }

    /**
     * 跳转更多界面
     */
    private void openMoreOperation(View it) {
        Intent moreIntent = new Intent(this, TripMoreOperationActivity.class);
        // Hands the whole order detail to the more-operations screen under the key "orderInfo".
        moreIntent.putExtra("orderInfo", orderDetail);
        ActivityUtils.startActivity(moreIntent);
    }

    /**
     * 打开聊天窗口
     */
    private void openChatWindow(View it) {
        goActivity(ChatWindowActivity.class, "order_details", orderDetail);
        // Opening the chat resets the icon to the no-message image. onResume queries the unread
        // count again when this screen returns.
        binding.ivChatWindow.setImageResource(R.drawable.sv_chat_window_enter_no_message);
    }

    /**
     * 配置弹框参数
     */
    private void configDialog(DialogParams params) {
        // Applied to the destination-change dialog through builder.configDialog: a full-width
        // sheet anchored at the bottom with a white background.
        params.backgroundColor = getResources().getColor(R.color.white_FFFFFF);
        params.gravity = Gravity.BOTTOM;
        params.width = 1.0F;
    }

    /**
     * 填充修改目的地dialog
     */
    private void fillModifyDialogView(TripModifyDestinationEvent event, CircleViewHolder v) {
        TextView modifyFinishAddressNameTv = v.findViewById(R.id.tv_modify_finish_address_name);
        // Shows the new destination name from the event and the business type label of the current
        // order.
        modifyFinishAddressNameTv.setText(event.getEndAfterTaken());

        TextView preparTypeTv = v.findViewById(R.id.tv_perpare_type);
        preparTypeTv.setText(SelfStringUtils.getBusinessTypeString(orderDetail.getBusinessType()));
    }

    /**
     * 本地保存新地址信息
     */
    private void applyModifyDestination(TripModifyDestinationEvent event, CircleDialog.Builder builder) {
        // Writes the new id and end point into the cached detail; refreshStatusUI then rebuilds
        // endPoint from them and plans a new route. Double.parseDouble throws if the event's
        // latitude or longitude text is not a number.
        orderDetail.setId(event.getOrderId());
        orderDetail.setLatEnd(Double.parseDouble(event.getLatAfterTaken()));
        orderDetail.setLngEnd(Double.parseDouble(event.getLngAfterTaken()));
        orderDetail.setAreaEnd(event.getEndAfterTaken());
        refreshStatusUI();
        builder.dismiss();
    }

    @Override
    public ActivityTripNaviBinding inflateBinding() {
        return ActivityTripNaviBinding.inflate(getLayoutInflater());
    }

    /**
     * 请求录音和文件读取权限
     */
    public final void requestRecordPermission() {
        // Microphone and storage are requested together. onGranted checks storage and microphone
        // again on its own because its allGranted flag may be false when only part of the list was
        // granted.
        getPermission(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (!XXPermissions.isGranted(context, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
                    ToastUtils.showLong("请打开文件读写权限,否则无法正常进行行程");
                    return;
                }
                // 录音文件名，路径
                String recordName = "wav-" + orderId + "-" + TimeUtils.date2String(new Date(), "yyyy-MM-dd-HH-mm-ss");
                // The file goes in the directory from MyApplication.getRecordFile(). Its name is
                // "wav-" plus the order id plus the current time to the second, with a .wav
                // extension.
                String recordFile = MyApplication.getRecordFile() + "/" + recordName + ".wav";
                //权限检查
                if (ContextCompat.checkSelfPermission(context, Permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showLong("请打开录音权限,否则无法正常进行行程");
                    return;
                }
                // A new entry into 1600/1650 (destination change, next passenger) ends the recording before it.
                stopRecording();
                audioConfig = new AudioRecordConfig(1, 16000, 16, 2);
                // The chunk listener is empty, so audio is only written to the WAV file.
                recorder = MsRecorder.wav(new File(recordFile), audioConfig,
                        new PullTransport.Default()
                                .setOnAudioChunkPulledListener(audioChunk -> {
                                    // 在线音频数据
                                }));
                recorder.startRecording();
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                // After a denial a toast shows and the request starts again at once, so it repeats
                // for as long as the user keeps refusing.
                OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                ToastUtils.showLong("请打开录音/文件存储权限,否则无法正常进行行程");
                requestRecordPermission();
            }
        }, Permission.RECORD_AUDIO, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The caller shows layoutLoopOrder before calling this. Any earlier timer is cancelled, so
     * only the latest countdown hides the panel, 20000 ms (20 ticks of 1000 ms) after the latest
     * loop-order event. The cancel button is rebound each time to the order id from the newest
     * event.
     */
    public final void startLoopCountdown(String orderId) {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(20000L, 1000) {

                @Override
                public void onFinish() {
                    // Hides the loop-order panel when no answer came within the countdown.
                    binding.layoutLoopOrder.setVisibility(View.GONE);
                    this.cancel();
                }

                @SuppressLint("SimpleDateFormat")
                @Override
                public void onTick(long millisUntilFinished) {
                }
            };
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
            countDownTimer.cancel();
        }
        // Cancelling the loop order sends cancelOrder for that order's id. Success closes this
        // whole screen.
        binding.tvCancelLoopOrder.setOnClickListener(v -> {
            cancelOrder(orderId, v);
        });
    }

    public final void observeStatus() {
        // Bound to this activity's lifecycle. Captions posted while it is stopped arrive on
        // return, and only the latest value is delivered.
        messageLiveData.observe(this, this::setStatusText);
    }

    /**
     * Passes the current schedule, which may be null, to the intercity wait list and closes this
     * screen.
     */
    public final void goIntercityWaitList() {
        goActivity(IntercityWaitOrderListActivity.class, "intercity_schedules_info", schedulesBean);
        finish();
    }

    public final void onModifyDestination(TripModifyDestinationEvent event) {
        // 系统提示
        aMapNavi.playTTS("乘客修改目的地为" + NumberToCnUtil.toChineseNum(event.getEndAfterTaken()) + "，请关注路线变更及价格", false);
        // 提示目的地已修改
        CircleDialog.Builder builder = new CircleDialog.Builder();
        // onTripEvent calls this only when orderStatus is not "1400". Digits in the new
        // destination are converted with NumberToCnUtil before speaking. The dialog stays up until
        // the delayed save below dismisses it.
        builder.configDialog(this::configDialog)
                .setBodyView(R.layout.dialog_modify_finish_address,
                        v -> fillModifyDialogView(event, v))
                .show(getSupportFragmentManager());
        // 3秒后保存新地址并关闭弹框
        ThreadUtils.runOnUiThreadDelayed(() -> applyModifyDestination(event, builder), 3000);
    }

    /**
     * A null orderStatus makes this switch throw NullPointerException, so this method must run
     * only after the detail has set the status. currentPoint must also be set; it is, because the
     * detail request is first sent from localRelsult.
     */
    public final void refreshStatusUI() {
        switch (orderStatus) {
            case "1400":
                // For a passenger sub-order of type "32" or "34", the caption names the passenger
                // by the phoneSub-formatted number and endPoint is left as it was.
                // getWaitCustomListServiceSuc can later set it to that passenger's pickup.
                if (SelfStringUtils.isNotEmpty(passengerOrderId) && SelfStringUtils.equals(orderType, "32", "34")) {
                    messageLiveData.postValue("到达" + SelfStringUtils.phoneSub(orderDetail.getPassengerMobile()) + "上车点");
                } else {
                    messageLiveData.postValue("到达乘客上车点");
                    endPoint = new NaviLatLng(orderDetail.getLatStart(), orderDetail.getLngStart());
                }
                binding.layoutPickupInfo.setVisibility(View.VISIBLE);
                // 是否0抽佣订单，"0"为是
                if (orderDetail.getFreeCommissionTag().equals("0")) {
                    binding.tvFreeCommission.setVisibility(View.VISIBLE);
                }
                String businessTypeString = SelfStringUtils.getBusinessTypeString(orderDetail.getBusinessType());
                // An empty business-type label hides the tag instead of showing empty text.
                if (StringUtils.isEmpty(businessTypeString)) {
                    binding.tvBusinessType.setVisibility(View.GONE);
                } else {
                    binding.tvBusinessType.setText(businessTypeString);
                }
                // In both branches the route starts from the latest location fix, not from the
                // order's own start point.
                startPoint = new NaviLatLng(currentPoint.getLatitude(), currentPoint.getLongitude());
                binding.tvAddress.setText(orderDetail.getAreaStart());
                // setCompoundDrawables uses the drawable's own bounds, so the icon is sized to its
                // minimum width and height first.
                Drawable startIcon = getResources().getDrawable(R.drawable.ovel_green_start);
                startIcon.setBounds(0, 0, startIcon.getMinimumWidth(), startIcon.getMinimumHeight());
                binding.tvAddress.setCompoundDrawables(startIcon, null, null, null);
                break;
            case "1600":
            case "1650":
                // Each entry into "1600" or "1650" starts a new recording, and
                // requestRecordPermission stops any earlier recorder first.
                requestRecordPermission();
                // Types "31"/"33" with a passenger sub-order name that passenger in the
                // destination caption. Other cases use the order's own end point.
                if (SelfStringUtils.isNotEmpty(passengerOrderId) && SelfStringUtils.equals(orderType, "31", "33")) {
                    messageLiveData.postValue("到达" + SelfStringUtils.phoneSub(orderDetail.getPassengerMobile()) + "目的地");
                } else {
                    messageLiveData.postValue("到达目的地");
                    endPoint = new NaviLatLng(orderDetail.getLatEnd(), orderDetail.getLngEnd());
                }
                startPoint = new NaviLatLng(currentPoint.getLatitude(), currentPoint.getLongitude());
                binding.tvAddress.setText(orderDetail.getAreaEnd());
                break;
        }
        // Runs for every status. For a status not handled above, the route uses whatever start and
        // end points were already set.
        planRoute();
    }

    public final void planRoute() {
        if (aMapNavi != null) {
            // Asks for a single route between one start and one end point with no waypoints. The
            // result arrives in onRouteIdsCalculated, which starts navigation.
            aMapNavi.calculateDriveRoute(Collections.singletonList(startPoint), Collections.singletonList(endPoint), null, 10);
        }
    }

    /**
     * Called when the trip finishes, when another recording starts, and from onDestroy.
     */
    public final void stopRecording() {
        if (recorder != null) {
            LogUtils.e("结束录音");
            recorder.stopRecording();
            recorder = null;
        }
    }

    public AMapNavi getAMapNavi() {
        return aMapNavi;
    }

    // =====================================================[ 网络回调 ]================================================================

    @NetCallBack(value = "CancelOrderService", type = CallBackType.FAIL)
    public void getCancelOrderServiceFail(String methodName, String... params) {
        // The fail callbacks here read the server message from params[1]. getTripServiceFail also
        // reads a code from params[0].
        showMsgPrompt(params[1], "确定");
    }

    /**
     * A successful cancel closes the navigation screen.
     */
    @NetCallBack(value = "CancelOrderService", type = CallBackType.SUC)
    public void getCancelOrderServiceSuc(String methodName, BaseDataBean<Object> bean) {
        // 关闭当前界面
        finish();
    }

    @NetCallBack(value = "ChatMessageUnreadNumberService", type = CallBackType.FAIL)
    public void getChatMessageUnreadNumberServiceFail(String methodName, String... params) {
    }

    @NetCallBack(value = "ChatMessageUnreadNumberService", type = CallBackType.SUC)
    public void getChatMessageUnreadNumberServiceSuc(String methodName, BaseDataBean<UnreadMessageNumBean> bean) {
        // A null result leaves the icon unchanged. Any count above zero shows the icon with the
        // message marker.
        UnreadMessageNumBean unreadMessageNumBean = NetUtil.converObj(bean);
        if (unreadMessageNumBean == null) return;
        if (unreadMessageNumBean.getNum() > 0) {
            binding.ivChatWindow.setImageResource(R.drawable.sv_chat_window_enter);
        } else {
            binding.ivChatWindow.setImageResource(R.drawable.sv_chat_window_enter_no_message);
        }
    }

    @NetCallBack(value = "IntercityOrderService", type = CallBackType.FAIL)
    public void getIntercityOrderServiceFail(String methodName, String... params) {
    }

    @NetCallBack(value = "IntercityOrderService", tag = "getSchedulesOrderList", type = CallBackType.SUC)
    public void getIntercityOrderService_getSchedulesOrderListSuc(String methodName, BaseDataBean<List<SchedulesOrderBean>> bean) {
        // The schedule counts as finished only when every order in it has status "1700" or "2200";
        // the first other status stops the scan. An empty list counts as finished.
        List<SchedulesOrderBean> schedulesOrderBeanList = NetUtil.converObj(bean);
        boolean finishTrip = true;
        for (SchedulesOrderBean item : schedulesOrderBeanList) {
            LogUtils.d("查询订单状态---》" + item.getStatus());
            if (!Objects.equals(item.getStatus(), "1700")
                    && !Objects.equals(item.getStatus(), "2200")) {
                finishTrip = false;
                break;
            }
        }
        // A finished schedule ends the recording and opens the finish screen. Otherwise the wait
        // list opens so the driver can take the remaining orders.
        if (finishTrip) {
            stopRecording();
            goActivity(TripFinishActivity.class, "msg", orderDetail);
            finish();
        } else {
            // 有未完成订单，进入城际待接单列表
            goIntercityWaitList();
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "OrderDetailService")
    public void getOrderDetailServiceFail(String methodName, String... params) {
        dismissLoading();
        // Hides the loading indicator and offers a retry that repeats the detail request.
        showNetErrorPrompt(params[1], this::retryOrderDetail);
    }

    @NetCallBack(value = "OrderDetailService", tag = "getOrderDetailDriver", type = CallBackType.SUC)
    public void getOrderDetailService_getOrderDetailDriverSuc(String methodName, BaseDataBean<OrderDetailBean> orderDetailBean) {
        dismissLoading();
        // An empty payload leaves the screen as it was.
        if (orderDetailBean.getData() == null) return;
        orderDetail = orderDetailBean.getData();
        // Status and type are copied before refreshStatusUI because its switch and caption
        // branches read both.
        orderStatus = orderDetail.getStatus();
        orderType = orderDetail.getType();
        LogUtils.d("订单详情状态-->" + orderStatus + "::订单类型--》" + orderType);
        refreshStatusUI();
        // When getCarpoolFlag() is 1, the waiting list is fetched. This happens again after each
        // carpool drop-off, because targetTrip success requests the detail again.
        if (orderDetail.getCarpoolFlag() == 1) {
            waitCustomListService.waitingPassengers(orderId);
        }
    }

    @NetCallBack(value = "TripCostDetailService", type = CallBackType.FAIL)
    public void getTripCostDetailServiceFail(String methodName, String... params) {
    }

    @NetCallBack(value = "TripCostDetailService", type = CallBackType.SUC)
    public void getTripCostDetailServiceSuc(String methodName, BaseDataBean<TripCostBean> bean) {
        // A null result leaves the amount area untouched.
        TripCostBean tripCostBean = NetUtil.converObj(bean);
        if (tripCostBean == null) return;
        // 司机费用不为0.00时显示金额
        if (!"0.00".equals(tripCostBean.getDriverAmount())) {
            // The amount is compared with the exact text "0.00". Any other value, such as "25.30",
            // shows on the right of the slider as "25.30" at 20dp followed by "元".
            SpanUtils.with(binding.slideView.getTextViewRight())
                    .append(tripCostBean.getDriverAmount())
                    .setFontSize(20, true)
                    .append("元")
                    .create();
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "PrivatePhoneService")
    public void getPrivatePhoneServiceFail(String methodName, String... params) {
        // A failed private-number request shows the server message as a toast.
        ToastUtils.showLong(params[1]);
    }

    @NetCallBack(value = "PrivatePhoneService", tag = "getObtainPrivatePhone", type = CallBackType.SUC)
    public void getPrivatePhoneService_getObtainPrivatePhoneSuc(String methodName, BaseDataBean<PrivatePhoneBean> bean) {
        callPrivateNumber(bean.getData().getPrivatePhone());
    }

    @NetCallBack(value = "TripService", type = CallBackType.FAIL)
    public void getTripServiceFail(String methodName, String... params) {
        // Dispatches on methodName. Both trip calls show a retry prompt unless params[0] is
        // "280050", in which case a toast shows and this activity finishes. A failed position
        // upload only logs. Any other method just hides the loading indicator.
        switch (methodName) {
            case "startTrip":
                dismissLoading();
                if ("280050".equals(params[0])) {
                    ToastUtils.showLong("订单状态异常，请稍后重试。");
                    ActivityUtils.finishActivity(TripNaviActivity.class);
                } else {
                    showNetErrorPrompt(params[1], this::retryStartTrip);
                }
                break;
            case "targetTrip":
                dismissLoading();
                if ("280050".equals(params[0])) {
                    ToastUtils.showLong("订单状态异常，请稍后重试。");
                    ActivityUtils.finishActivity(TripNaviActivity.class);
                } else {
                    showNetErrorPrompt(params[1], this::retryTargetTrip);
                }
                break;
            case "upLoadDriverGeo":
                LogUtils.e("行程中 上传点失败");
                break;
            default:
                dismissLoading();
                break;
        }
    }

    @NetCallBack(value = "TripService", tag = "startTrip", type = CallBackType.SUC)
    public void getTripService_startTripSuc(String methodName, BaseDataBean<TripStartBean> tripStartBeanBaseDataBean) {
        dismissLoading();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderDetail.getId());
        LogUtils.d("订单类型 type--》" + orderType);
        // For types "31"/"33" with a non-empty waiting list, the flow goes to
        // WaitCustomListActivity with a flag. Otherwise it goes to TripActivity with the passenger
        // id and schedule when they are set. This screen finishes in both cases.
        if (SelfStringUtils.equals(orderType, "31", "33") && !waitCustomList.isEmpty()) {
            bundle.putInt("spellOrderService", 1);
            ActivityUtils.startActivity(bundle, WaitCustomListActivity.class);
        } else {
            if (SelfStringUtils.isNotEmpty(passengerOrderId)) {
                bundle.putString("passengerOrderId", passengerOrderId);
            }
            LogUtils.d("进行中订单设置线路信息--》" + schedulesBean);
            if (schedulesBean != null) {
                bundle.putSerializable("intercity_schedules_info", schedulesBean);
            }
            ActivityUtils.startActivity(bundle, TripActivity.class);
        }
        finish();
    }

    @NetCallBack(value = "TripService", tag = "targetTrip", type = CallBackType.SUC)
    public void getTripService_targetTripSuc(String methodName, BaseDataBean<Object> objectBaseDataBean) {
        dismissLoading();
        // Location updates are stopped as soon as the trip end is confirmed, unless another
        // carpool passenger remains.
        if (!(("31".equals(orderType) || "33".equals(orderType)) && waitCustomList.size() > 1)) {
            GDLocationUtil.stopLocal();
        }
        // Types "31" to "34" end at TripFinishActivity. For "31"/"33" with more than one waiting
        // passenger, this screen instead moves to the next passenger and fetches the detail again.
        // refreshStatusUI and the waiting-list callback then route to that passenger.
        if ("31".equals(orderType) || "32".equals(orderType) || "33".equals(orderType) || "34".equals(orderType)) {
            LogUtils.d("穿梭快线的结束页面");
            LogUtils.d("是否拼单表示--->" + orderDetail.getCarpoolFlag());
            if ("31".equals(orderType) || "33".equals(orderType)) {
                if (waitCustomList.size() > 1) {
                    LogUtils.d("第一个乘客的 order id->>" + passengerOrderId);
                    // Example with the waiting list [A, B, C]. Ending A removes A and selects B.
                    // Ending B removes B and selects C. Ending C finds one entry left, so the trip
                    // finishes. The list is not refilled, because the waiting-list callback only
                    // fills an empty list.
                    waitCustomList.remove(0);
                    passengerOrderId = waitCustomList.get(0).getId();
                    LogUtils.d("第二个乘客的 order id->>" + passengerOrderId);
                    showLoading();
                    orderDetailService.getOrderDetailDriver(orderId);
                } else {
                    stopRecording();
                    goActivity(TripFinishActivity.class, "msg", orderDetail);
                    finish();
                }
            } else {
                stopRecording();
                goActivity(TripFinishActivity.class, "msg", orderDetail);
                finish();
            }
        } else {
            // Type "2" checks the schedule's orders before choosing the finish screen or the wait
            // list. Without a schedule it opens the wait list directly.
            if (Objects.equals(orderDetail.getType(), "2")) {
                // 检查班次下是否有未结束订单
                LogUtils.d("进行中订单设置线路信息---->" + schedulesBean);
                if (schedulesBean == null) {
                    goIntercityWaitList();
                } else {
                    intercityOrderService.getSchedulesOrderList(schedulesBean.getId());
                }
            } else {
                // All other types open the order-confirmation screen with type 0 and the order id,
                // then stop recording and close.
                Intent intent = new Intent();
                intent.setClass(context, TripConfirmOrderActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("orderId", orderDetail.getId());
                startActivity(intent);
                stopRecording();
                finish();
            }
        }
    }

    @NetCallBack(value = "TripService", tag = "upLoadDriverGeo", type = CallBackType.SUC)
    public void getTripService_upLoadDriverGeoSuc(String methodName, BaseDataBean<Object> bean) {
        LogUtils.d("导航-行程 上传点成功");
    }

    /**
     * TripEnterpriseService errors are shown in a prompt with a confirm button.
     */
    @NetCallBack(value = "TripEnterpriseService", type = CallBackType.FAIL)
    public void getTripEnterpriseServiceFail(String methodName, String... params) {
        showMsgPrompt(params[1], "确定");
    }

    /**
     * Continuing or waiting answers the loop-order panel, which then closes.
     */
    @NetCallBack(value = "TripEnterpriseService", tag = "continueTrip", type = CallBackType.SUC)
    public void getTripEnterpriseService_continueTripSuc(String methodName, BaseDataBean<Object> bean) {
        binding.layoutLoopOrder.setVisibility(View.GONE);
    }

    @NetCallBack(value = "TripEnterpriseService", tag = "waitTrip", type = CallBackType.SUC)
    public void getTripEnterpriseService_waitTripSuc(String methodName, BaseDataBean<Object> bean) {
        binding.layoutLoopOrder.setVisibility(View.GONE);
    }

    @NetCallBack(value = "WaitCustomListService", type = CallBackType.FAIL)
    public void getWaitCustomListServiceFail(String methodName, String... params) {
        // A failed waiting-list request shows the server message as a toast.
        ToastUtils.showLong(params[1]);
    }

    @NetCallBack(value = "WaitCustomListService", type = CallBackType.SUC)
    public void getWaitCustomListServiceSuc(String methodName, BaseDataBean<List<WaitCustomBean>> bean) {
        // A null or empty response changes nothing, including the selected passenger.
        if (bean.getData() == null || bean.getData().isEmpty()) {
            return;
        }
        if (waitCustomList.isEmpty()) {
            waitCustomList.addAll(bean.getData());
            // The list is filled only on the first non-empty response. The default is the first
            // entry, and the loop below replaces it with the first entry still unfinished. If
            // every entry is finished, the first entry stays selected.
            passengerOrderId = waitCustomList.get(0).getId();
            // Types "31"/"33" pick the first entry not in status "1700". Other types pick the
            // first entry in neither "1500" nor "1600". Example for type "32": statuses ["1600",
            // "1400"] select the second entry.
            for (WaitCustomBean item : waitCustomList) {
                LogUtils.d("进行中的订单状态-->" + item.getStatus() + "::乘客手机号--》" + item.getPassengerMobile() + "进行中的订单--》" + item.getId() + "---" + passengerOrderId);
                // 选出第一个未完成的乘客订单
                if (Objects.equals(orderType, "31") || Objects.equals(orderType, "33")) {
                    if (!Objects.equals(item.getStatus(), "1700")) {
                        passengerOrderId = item.getId();
                        break;
                    }
                } else {
                    if (!Objects.equals(item.getStatus(), "1500") && !Objects.equals(item.getStatus(), "1600")) {
                        passengerOrderId = item.getId();
                        break;
                    }
                }
            }
        }
        // Every response is scanned for the selected passenger, not only the first. Only a match
        // in the expected status changes the caption, endPoint, route and orderStatus; the
        // passenger label is updated on any match.
        for (WaitCustomBean item : bean.getData()) {
            if (Objects.equals(item.getId(), passengerOrderId)) {
                if (Objects.equals(orderType, "31") || Objects.equals(orderType, "33")) {
                    // Types "31"/"33" act only on status "1600" and route to the passenger's
                    // drop-off. Other types act on "1300" or "1400" and route to the pickup.
                    // Copying the status into orderStatus makes the slider and the voice prompts
                    // follow this passenger.
                    if (Objects.equals(item.getStatus(), "1600")) {
                        messageLiveData.postValue("到达" + SelfStringUtils.phoneSub(item.getPassengerMobile()) + "下车点");
                        endPoint = new NaviLatLng(item.getLatEnd(), item.getLngEnd());
                        planRoute();
                        orderStatus = item.getStatus();
                    }
                } else {
                    if (Objects.equals(item.getStatus(), "1300") || Objects.equals(item.getStatus(), "1400")) {
                        messageLiveData.postValue("到达" + SelfStringUtils.phoneSub(item.getPassengerMobile()) + "上车点");
                        endPoint = new NaviLatLng(item.getLatStart(), item.getLngStart());
                        LogUtils.d("数据是" + startPoint.toString() + "\n " + endPoint.toString());
                        planRoute();
                        orderStatus = item.getStatus();
                    }
                }
                binding.tvPassenger.setText(String.format("乘客%s", SelfStringUtils.phoneSub(item.getPassengerMobile())));
            }
        }
    }

    @Override
    public void onRouteIdsCalculated(int[] routeIds) {
        // Every recalculation, including one after a destination change, schedules another switch
        // to follow mode and another startNavi call.
        super.onRouteIdsCalculated(routeIds);
        LogUtils.d("开始导航");
        if (null != naviView) {
            naviView.setShowMode(2);
        }
        // 3秒后切换为跟随模式并开始导航
        ThreadUtils.runOnUiThreadDelayed(this::switchToFollowMode, 3000);
    }

    @Override
    public void localRelsult(AMapLocation location) {
        // Each fix replaces currentPoint, which refreshStatusUI uses as the route start.
        currentPoint = new NaviLatLng(location.getLatitude(), location.getLongitude());
        // Until the detail loads, every fix sends the detail request again. After it loads, every
        // fix requests the cost detail unless the business type is "6".
        if (ObjectUtils.isEmpty(orderDetail)) {
            showLoading();
            orderDetailService.getOrderDetailDriver(orderId);
        } else {
            if (!"6".equals(orderDetail.getBusinessType())) {
                mTripCostDetailService.getCostDetail(orderId);
            }
        }
        //进行中上传司机位置
        if (SelfStringUtils.isNotEmpty(orderId)) {
            // One position upload is sent per location fix while an order id is set. Failures are
            // only logged in getTripServiceFail.
            TravelRequest geoRequest = new TravelRequest();
            geoRequest.put("lat", location.getLatitude());
            geoRequest.put("lng", location.getLongitude());
            mTripService.upLoadDriverGeo(orderId, geoRequest.getFinalRequetBodyNoEncrypt());
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only shows the exit prompt and never closes the screen by
        // itself.
        showMsgPrompt(getString(R.string.exit_map_nav_tip), "确定");
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageEvent(ChatMessageEvent event) {
        // Shows the message text after a blank line over the content view and switches the chat
        // icon to the has-message image.
        SnackbarUtils.with(context.findViewById(android.R.id.content))
                .setMessage("\n" + event.getContent())
                .setMessageColor(Color.WHITE)
                .setDuration(0)
                .setBgResource(R.drawable.bg_round_btn_enable)
                .show(true);
        binding.ivChatWindow.setImageResource(R.drawable.sv_chat_window_enter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive only while this activity
        // exists.
        EventBus.getDefault().register(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any recording and any loop-order countdown, so neither outlives the screen.
        EventBus.getDefault().unregister(context);
        stopRecording();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onNaviCancel() {
        showMsgPrompt(getString(R.string.exit_map_nav_tip), "确定");
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        // 行程中到达订单结束点前的播报
        if ("1600".equals(orderStatus)) {
            // The pickup and drop-off prompts here need the caption to be exactly "到达目的地", so
            // passenger-named captions get no drop-off prompts.
            if (binding.slideView.getTextView() != null) {
                if ("到达目的地".equals(binding.slideView.getTextView().getText().toString())) {
                    // Because the 200 check comes first, remaining path distances of 400, 300 and
                    // 150 give no prompt, then the arrival prompt, then the ending prompt. If the
                    // first update is already at 150, the ending prompt plays first, and the
                    // arrival prompt plays on the next update within 350 while its flag is still
                    // set.
                    if (naviInfo.getPathRetainDistance() <= 200 && notifyOrderEnding) {
                        notifyOrderEnding = false;
                        aMapNavi.playTTS("订单即将结束，请乘客车辆停稳后再下车，下车时注意侧后方来车。", false);
                    } else if (naviInfo.getPathRetainDistance() <= 350 && notifyArriveDestination) {
                        notifyArriveDestination = false;
                        aMapNavi.playTTS("即将到达目的地，请与乘客确认好下车地点，并提醒乘客带好手机皮包等随身物品。", false);
                    }
                }
            }
            LogUtils.d("retain distance", naviInfo.getPathRetainDistance());
        } else if ("1400".equals(orderStatus)) {
            // Within 200 of the end, while the caption ends with "上车点", the pickup prompt plays
            // once.
            if (naviInfo.getPathRetainDistance() <= 200 && notifyNearPickup && binding.slideView.getTextView().getText().toString().endsWith("上车点")) {
                notifyNearPickup = false;
                aMapNavi.playTTS("您已接近乘客上车点，请主动查看并联系乘客确认上车位置", false);
            }
        } else {
            LogUtils.e("无需处理问题～～～");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the chat icon each time the screen returns, for example after leaving the chat
        // window.
        unreadNumberService.messageUnReadNum(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripEvent(TripEvent<Object> tripEvent) {
        // "1002" shows the loop-order panel and restarts its countdown. "6001" updates the order
        // id and handles the destination change. Any other type only logs.
        switch (tripEvent.getType()) {
            case "1002":
                TripContinueEvent tripContinueEvent = (TripContinueEvent) tripEvent.getContent();
                TTSUtils.getInstance().speak(StringUtils.getString(R.string.loop_order_found_tip));
                binding.layoutLoopOrder.setVisibility(View.VISIBLE);
                startLoopCountdown(tripContinueEvent.getOrderId());
                break;
            case "6001":
                // 修改目的地，更新orderId
                TripModifyDestinationEvent tripModifyDestinationEvent = (TripModifyDestinationEvent) tripEvent.getContent();
                // The order id is replaced even in status "1400", where the dialog and route
                // change are skipped.
                orderId = tripModifyDestinationEvent.getOrderId();
                if ("1400".equals(orderStatus)) {
                    return;
                }
                onModifyDestination(tripModifyDestinationEvent);
                break;
            default:
                LogUtils.e("导航中订单状态异常～～");
                break;
        }
    }

    @Override
    public void initData(Intent intent) {
        // Reads the order ids and schedule from the launching intent. The unread count is
        // requested here and again in onResume.
        orderId = getIntent().getStringExtra("orderId");
        passengerOrderId = getIntent().getStringExtra("passengerOrderId");
        schedulesBean = (SchedulesBean) intent.getSerializableExtra("intercity_schedules_info");
        unreadNumberService.messageUnReadNum(orderId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.slideView.setOnSlideCompleteListener(this::onSlideComplete);
        binding.tvPassenger.setOnClickListener(this::callPassenger);
        binding.tvMoreOperation.setOnClickListener(this::openMoreOperation);
        floatingWindow.show();
        binding.ivChatWindow.setOnClickListener(this::openChatWindow);
        // Listeners and the LiveData observer are set before location starts. The first fix in
        // localRelsult then begins the chain of detail fetch, caption and route.
        GDLocationUtil.getCurrentLocation(context, this);
        observeStatus();
    }
}
