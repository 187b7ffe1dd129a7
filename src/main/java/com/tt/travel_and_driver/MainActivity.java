/*
 * Runs the driver home screen: it keeps the driver's order-taking state, reports it and the car's
 * position to the server, opens the right trip screen for each order, and shows statistics,
 * rewards and rotating notices. Requests go out through the NetService fields, and each reply
 * arrives in the NetCallBack method whose value (and tag, if given) names that service.
 * orderTakeState (0 off duty, 1 taking orders, 2 on an order) is the shared hub: buttons, push
 * events, failed status calls and the driver-info reply all post to it, and its observer redraws
 * the buttons, sets online and re-posts a sticky UpdateOrderTakeEvent. Push messages arrive as
 * EventBus events and start order-detail, trip-list, statistics and driver-info requests. Position
 * upload starts only after the driver-info reply calls GDLocationUtil.getLocation, and happens
 * only while online is true.
 */
package com.tt.travel_and_driver;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.hjq.window.EasyWindow;
import com.iflytek.cloud.SpeechError;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.common.BaseVariable;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.base.utils.CanContionUtils;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.NumberToCnUtil;
import com.tt.travel_and_driver.base.utils.PermissionsUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.base.utils.statusbar.StatusBarUtil;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.base.widget.floatwin.FloatingWindow;
import com.tt.travel_and_driver.databinding.ActivityMainBinding;
import com.tt.travel_and_driver.distinguish.FaceDistinguishActivity;
import com.tt.travel_and_driver.distinguish.FaceDistinguishExplainActivity;
import com.tt.travel_and_driver.main.ActivityRecommendListActivity;
import com.tt.travel_and_driver.main.InteroperableWebActivity;
import com.tt.travel_and_driver.main.adapter.ActivityRecommendAdapter;
import com.tt.travel_and_driver.main.bean.MqCancelBean;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.main.bean.RewardBean;
import com.tt.travel_and_driver.main.bean.StatisticsBean;
import com.tt.travel_and_driver.main.bean.UpdateBean;
import com.tt.travel_and_driver.main.event.CommonEvent;
import com.tt.travel_and_driver.main.event.GrabEvent;
import com.tt.travel_and_driver.main.event.OrderStateEvent;
import com.tt.travel_and_driver.main.event.ReLoginEvent;
import com.tt.travel_and_driver.main.event.TripEvent;
import com.tt.travel_and_driver.main.event.UpdateOrderTakeEvent;
import com.tt.travel_and_driver.main.fragment.GrabOrderFragment;
import com.tt.travel_and_driver.main.fragment.MenuFragment;
import com.tt.travel_and_driver.main.pop.DriverFatigueDrivingPop;
import com.tt.travel_and_driver.main.pop.TripMorePop;
import com.tt.travel_and_driver.main.service.LocalService;
import com.tt.travel_and_driver.main.service.MainService;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;
import com.tt.travel_and_driver.main.service.RewardListService;
import com.tt.travel_and_driver.main.service.StatisticsService;
import com.tt.travel_and_driver.main.service.UpdateService;
import com.tt.travel_and_driver.member.certify.CertifyWelActivity;
import com.tt.travel_and_driver.member.cus.PermissionActivity;
import com.tt.travel_and_driver.member.cus.PickModelActivity;
import com.tt.travel_and_driver.member.login.LoginActivity;
import com.tt.travel_and_driver.member.login.LoginSetPwdActivity;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.login.service.LoginService;
import com.tt.travel_and_driver.member.msg.CerdentialsManagerActivity;
import com.tt.travel_and_driver.member.msg.DataCountActivity;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.member.order.service.OrderDetailService;
import com.tt.travel_and_driver.mqtt.MqttManager;
import com.tt.travel_and_driver.mqtt.MqttService;
import com.tt.travel_and_driver.mqtt.event.MqttStateEvent;
import com.tt.travel_and_driver.notice.NoticeDetailActivity;
import com.tt.travel_and_driver.notice.NoticeTypeActivity;
import com.tt.travel_and_driver.notice.bean.NoticeListBean;
import com.tt.travel_and_driver.notice.bean.SMSUnreadBean;
import com.tt.travel_and_driver.notice.service.NoticeUnreadLastMonthService;
import com.tt.travel_and_driver.notice.service.SMSUnreadService;
import com.tt.travel_and_driver.record.RecordService;
import com.tt.travel_and_driver.record.event.RecordEvent;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.TripConfirmOrderActivity;
import com.tt.travel_and_driver.trip.TripFinishActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.WaitCustomListActivity;
import com.tt.travel_and_driver.trip.bean.TripProgressBean;
import com.tt.travel_and_driver.trip.bean.WaitCustomBean;
import com.tt.travel_and_driver.trip.event.BaseTripEvent;
import com.tt.travel_and_driver.trip.event.TripFoundEvent;
import com.tt.travel_and_driver.trip.service.TripProgressService;
import com.tt.travel_and_driver.trip.service.WaitCustomListService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends BaseNetPresenterActivity<ActivityMainBinding> implements GDLocationUtil.MyLocationListener {
    /**
     * Replies to changeDriverStatus arrive in getMainServiceSuc and getMainServiceFail. Both read
     * orderTakeState to decide what to speak or roll back.
     */
    @NetService("MainService")
    public MainService mMainService;//改变司机上下班状态

    /**
     * Used only by localRelsult to upload the car position. A successful upload only logs, and a
     * failed one is ignored.
     */
    @NetService("LocalService")
    public LocalService mLocalService;//车辆位置上传

    /**
     * Detail requests are sent from push events after orderEventType has been set.
     * getOrderDetailServiceSuc builds the spoken tip from that type.
     */
    @NetService("OrderDetailService")
    public OrderDetailService mOrderDetailService;//订单获取详情

    /**
     * The trip list is requested on every onResume, on order-cancel events, from the retry button
     * and when a GrabEvent arrives with its flag false. getTripProgressServiceSuc picks
     * currentTrip from the reply.
     */
    @NetService("TripProgressService")
    public TripProgressService mTripProgressService;//行程列表service

    /**
     * Queried only for carpool trips (carpoolFlag 1) in status 1300 or 1500. The reply chooses
     * between the waiting-passenger list and the trip page.
     */
    @NetService("WaitCustomListService")
    public WaitCustomListService waitCustomListService;//是否有待乘客信息

    /**
     * Called once, from startBackgroundServices, with the app version code. getUpdateServiceSuc
     * starts a download when the reply points to an .apk file.
     */
    @NetService("UpdateService")
    public UpdateService mUpdateService;//apk更新

    /**
     * loginMsg is called in initData, after every successful status change, after cancel events
     * and from the retry button. Each reply overwrites orderTakeState with the server's value.
     */
    @NetService("LoginService")
    public LoginService mLoginService;//重登录

    /**
     * Drives only the unread badge on the right title-bar icon.
     */
    @NetService("SMSUnreadService")
    public SMSUnreadService mSMSUnreadService;//是否有短信

    /**
     * Its reply number is dialled directly by getPrivatePhoneServiceSuc.
     */
    @NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;//获取私密电话

    /**
     * Serves two tags: getUnreadMessagesLastMonth fills the rotating notice pages, and
     * updateMessageRead marks a clicked notice as read.
     */
    @NetService("NoticeUnreadLastMonthService")
    public NoticeUnreadLastMonthService unreadLastMonthService;//一月内未读消息

    /**
     * Its reply fills the three counters: online hours, finished orders and amount.
     */
    @NetService("StatisticsService")
    public StatisticsService mStatisticsService;//统计数据

    /**
     * Only the first two rewards in the reply are shown.
     */
    @NetService("RewardListService")
    public RewardListService rewardListService;//活动列表

    /**
     * Static and null until the first location fix. Until then, status requests send empty strings
     * for lat and lng.
     */
    public static LatLng currentLatLng;//当前司机位置信息

    /**
     * Static. It is set from the chosen trip in the list or from push events, and cleared to ""
     * when the list is empty. Cancel events close the open trip screens only when their order id
     * equals this value.
     */
    public static String currentOrderId;//当前行程ID

    /**
     * Read from the "isNotRegister" preference. The driver-info reply clears it, and the stored
     * flag, once authenticationStatus is "1". While it is true, the drawer and the certificate
     * page are blocked.
     */
    public boolean notRegistered;//是否未注册当前接单端账号

    /**
     * Both are set in startBackgroundServices. The MQTT intent is used to stop that service on
     * re-login. A non-null record intent is what makes onOrderStateEvent notify the recorder.
     */
    public Intent mqttServiceIntent, recordServiceIntent;//消息实时接收服务，录音服务
    /**
     * Final, so the trip-list popup and the item click handler index the same list. Each trip-list
     * reply clears and refills it.
     */
    public final List<TripProgressBean> tripList = new ArrayList<>();//行程列表数据

    /**
     * Shown as a long toast whenever location permission is missing, partly denied or refused.
     */
    public final String permissionTip = "请去设置页面权限管理打开应用所需权限,否则应用将无法使用";

    @Override
    public ActivityMainBinding inflateBinding() {
        return ActivityMainBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initData(Intent intent) {
        // The default false means a driver with no stored flag is treated as registered.
        notRegistered = TravelSpUtils.getBoolean("isNotRegister", false);
        // Created once and reused for every position upload. Each fix overwrites the same four
        // keys.
        locationRequest = new TravelRequest();//位置信息上报request
        // changeDriverStatus replaces this request on every call. changeDriverStatusWithOrder adds
        // to whatever request is current.
        statusRequest = new TravelRequest();//司机状态变更request
        if (TravelSpUtils.getMemberMsg() != null) {
            // The prompt appears only when warnPassword is "1". The stored member is then
            // rewritten with "0", so later launches skip the prompt until a new member record
            // carrying "1" is stored, for example by the driver-info reply.
            if (TravelSpUtils.getMemberMsg().getWarnPassword() != null && "1".equals(TravelSpUtils.getMemberMsg().getWarnPassword())) {
                showPromptDialog("则提示您还未设置登录密码，请前往设置", "设置", "取消", true, this::openSetPassword, null);
                MemberBean memberBean = TravelSpUtils.getMemberMsg();
                if (memberBean != null) {
                    memberBean.setWarnPassword("0");
                    TravelSpUtils.putMemberMsg(memberBean);
                }

            }
        }
        // 司机状态回调
        observeOrderTakeState();
        //重新获取司机信息
        mLoginService.loginMsg(TravelSpUtils.getToken());
    }

    /**
     * 上班
     */
    private boolean resumeTakingOrders(View view) {
        // Positive button of the cancel dialog for event 2002. It asks the server for state 1 and
        // shows state 1 at once. If the request fails, getMainServiceFail flips the state back to
        // 0. The second postValue repeats the value changeDriverStatus already posted.
        changeDriverStatus(1);
        orderTakeState.postValue(1);
        EventBus.getDefault().postSticky(new UpdateOrderTakeEvent(1));
        return false;
    }

    /**
     * 下班
     */
    private boolean pauseTakingOrders(View view) {
        // Negative button of the same dialog: it requests state 0 and shows it at once. A failure
        // flips it back to 1.
        changeDriverStatus(0);
        orderTakeState.postValue(0);
        EventBus.getDefault().postSticky(new UpdateOrderTakeEvent(0));
        return false;
    }

    /**
     * 上班
     */
    private boolean resumeTakingOrdersOnCancel(View view) {
        // Same steps as resumeTakingOrders, bound to the cancel dialog for event 2004.
        changeDriverStatus(1);
        orderTakeState.postValue(1);
        EventBus.getDefault().postSticky(new UpdateOrderTakeEvent(1));
        return false;
    }

    /**
     * 下班
     */
    private boolean pauseTakingOrdersOnCancel(View view) {
        // Same steps as pauseTakingOrders, bound to the cancel dialog for event 2004.
        changeDriverStatus(0);
        orderTakeState.postValue(0);
        EventBus.getDefault().postSticky(new UpdateOrderTakeEvent(0));
        return false;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Wires every home-screen click. The only view state decided here is the unregistered
        // bottom box, from notRegistered.
        setBarTitle("首页");
        // The title bar's back button opens the drawer instead of leaving. openSideDrawer refuses
        // while the driver is unregistered.
        initGoBack(this::openSideDrawer);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Unlocks the drawer while it is open, so it can be swiped shut.
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Locks it again once closed, so it can only be opened through the title button.
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Starts locked closed. A swipe from the edge cannot open the drawer, because
        // onDrawerOpened is the only place that unlocks it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//左侧抽屉默认锁定关闭状态，打开后才允许滑动
        binding.llMainData.setOnClickListener(this::openDataCount);//数据统计
        // Going on duty first passes the permission check in checkDrivingPermissions. Going off
        // duty (next line) sends status 0 straight away.
        binding.btnMainStartCar.setOnClickListener(this::checkDrivingPermissionsOnClick);//上班
        binding.btnMainEndCar.setOnClickListener(this::stopOrderTake);//下班
        binding.llMainOrdering.setOnClickListener(this::onCurrentTripClick);//当前订单(进行中)
        binding.ivCommonImageRightBar.setOnClickListener(this::openNoticeTypeFromSms);//跳转消息列表
        binding.tvMessageMoreMessageClick.setOnClickListener(this::openNoticeTypeFromMessages);//跳转消息列表
        binding.cvOrderModelRootBox.setOnClickListener(this::openPickModel);//选择接单模式
        binding.tvInfoRepairInputClick.setOnClickListener(this::openCertificateManager);//证件管理


        //未上传资料
        if (notRegistered) {
            // Shown only when notRegistered is already true at this point. Its single button leads
            // to the certification start page.
            binding.llMainBottomBtnBoxNoRegister.setVisibility(View.VISIBLE);
            binding.btnMainNoRegisterClick.setOnClickListener(this::openCertifyWelcome);
        }
    }

    /**
     * 跳转至开始认证页面(未注册唯一按钮)
     */
    private void openCertifyWelcome(View view) {
        goActivity(CertifyWelActivity.class);
    }

    /**
     * 打开左侧侧边栏
     */
    private void openSideDrawer(View view) {
        // Unregistered drivers get a prompt instead of the drawer.
        if (notRegistered) {
            showMsgPrompt("请先上传资料", "确定");
        } else {
            binding.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * 跳转至数据统计
     */
    private void openDataCount(View view) {
        goActivity(DataCountActivity.class);
    }

    /**
     * 是否处于上班接单状态（上班时上报车辆位置）
     */
    public boolean online;//默认下班
    //司机接单状态（0下班，1上班，2订单中）
    public final MutableLiveData<Integer> orderTakeState = new MutableLiveData<>();

    /**
     * 下班0，上班1
     *
     * @param status
     */
    public final void changeDriverStatus(int status) {
        //更新本地状态并上报服务端
        orderTakeState.postValue(status);
        // A fresh request on each call means an orderId left by changeDriverStatusWithOrder is
        // never sent with a plain 0 or 1 status.
        statusRequest = new TravelRequest();
        // A Double when a fix exists, otherwise an empty string. The same applies to lng on the
        // next line.
        statusRequest.put("lat", currentLatLng != null ? currentLatLng.latitude : "");
        statusRequest.put("lng", currentLatLng != null ? currentLatLng.longitude : "");
        statusRequest.put("orderTake", status);
        // Example: status 1 posts 1 locally at once. On success "开始接单" is spoken and any pending
        // grab runs; on failure the state flips back to 0 and the start button returns.
        mMainService.changeDriverStatus(statusRequest.getFinalRequetBodyNoEncrypt());
    }

    /**
     * 根据新的司机状态，更改UI状态
     *
     * @param state
     */
    private void onOrderTakeStateChanged(Integer state) {
        // Each state is re-posted as a sticky event, so subscribers that register later still get
        // the latest value. Both buttons are hidden first, so exactly one shows for states 0, 1
        // and 2.
        EventBus.getDefault().postSticky(new UpdateOrderTakeEvent(state));
        binding.btnMainEndCar.setVisibility(View.GONE);
        binding.btnMainStartCar.setVisibility(View.GONE);
        if (state == 0) {
            online = false;
            binding.btnMainStartCar.setVisibility(View.VISIBLE);
        } else if (1 == state) {
            online = true;
            binding.btnMainEndCar.setVisibility(View.VISIBLE);
        } else if (2 == state) {
            // During an order the end button stays visible, but online is false, so position
            // uploads stop.
            online = false;
            binding.btnMainEndCar.setVisibility(View.VISIBLE);
        } else {
            // Other values, such as the 3 sent by onOrderStateEvent, only log. Both buttons stay
            // hidden and online keeps its previous value.
            LogUtils.e("司机状态更新异常---", state);
        }
    }

    /**
     * 改变司机状态(状态-订单)
     *
     * @param trip
     */
    public final void changeDriverStatusWithOrder(String trip) {
        // Reuses the existing statusRequest: lat, lng and orderTake are overwritten and orderId is
        // added. The next changeDriverStatus replaces the whole request.
        orderTakeState.postValue(2);
        statusRequest.put("lat", currentLatLng != null ? currentLatLng.latitude : "");
        statusRequest.put("lng", currentLatLng != null ? currentLatLng.longitude : "");
        statusRequest.put("orderTake", 2);
        statusRequest.put("orderId", trip);
        mMainService.changeDriverStatus(statusRequest.getFinalRequetBodyNoEncrypt());
    }

    /**
     * 当前行程
     */
    public TripProgressBean currentTrip;

    /**
     * 行程列表弹窗
     */
    public TripMorePop tripMorePop;

    private void showTripMoreMenu(View view) {
        showTripMorePop();
    }

    public boolean pendingGrab;
    public GrabOrderFragment grabOrderFragment;

    /**
     * Called from onCreate. The update reply is handled in getUpdateServiceSuc. The version code
     * is sent as a string.
     */
    public final void startBackgroundServices() {
        mqttServiceIntent = new Intent(context, MqttService.class);
        startService(mqttServiceIntent);
        recordServiceIntent = new Intent(context, RecordService.class);
        startService(recordServiceIntent);
        mUpdateService.update("1", "1", "" + AppUtils.getAppVersionCode());
    }

    public final void initWindowAndMenu() {
        // The window is shown at start, matching the home tab being selected. The home tab shows
        // it again and the grab tab cancels it.
        floatingWindow = new FloatingWindow(context);
        floatingWindow.show();
        // Created once and reused by the grab tab and by onGrabEvent and getMainServiceSuc when
        // they call grabOrder.
        grabOrderFragment = new GrabOrderFragment();
        // Taken from the layout and cast to MenuFragment. Its click listener closes the drawer.
        MenuFragment menuFragment = (MenuFragment) getSupportFragmentManager().findFragmentById(R.id.fm_home_menu);
        menuFragment.setClickListener(this::closeDrawers);
        binding.llHome.setOnClickListener(this::showFloatingWindowMode);
        binding.llGrab.setOnClickListener(this::hideFloatingWindowMode);
    }

    /**
     * 点击当前订单
     */
    private void onCurrentTripClick(View view) {
        // The ordering panel is made visible only by the trip-list reply, after currentTrip has
        // been set.
        onTripClicked(currentTrip);
    }

    /**
     * 行程列表弹窗
     */
    public final void showTripMorePop() {
        // Created on first use and then reused. The data and both listeners are set again on every
        // show.
        if (tripMorePop == null) {
            tripMorePop = new TripMorePop(context);
        }
        tripMorePop.setData(tripList);
        tripMorePop.setItemLisenter(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                tripMorePop.dismiss();
                // position indexes tripList, the same list handed to the popup through setData.
                onTripClicked(tripList.get(position));
            }
        });
        // Phone clicks open the editable-number dialog. It uses the driver mobile from
        // currentTrip, not from the clicked row.
        tripMorePop.setLisenter(phone -> MainActivity.this.showPrivatePhoneDialog(phone));
        tripMorePop.show();
    }

    private void showPrivatePhoneDialog(String phone) {
        // The private-number request goes through mPrivatePhoneService. Its reply is dialled in
        // getPrivatePhoneServiceSuc.
        showCanEditPhoneNumberDialog(phone, currentTrip.getDriverMobile(), mPrivatePhoneService);
    }


    /**
     * 订单流程
     */
    public final void onTripClicked(TripProgressBean bean) {
        // currentTrip is replaced before the check, so every later step works on the clicked trip.
        currentTrip = bean;
        // A businessType of "2" shows the planned time first, and only the confirm button opens
        // the trip. Every other business type opens it at once.
        if ("2".equals(bean.getBusinessType())) {
            showNoticeConfirmPrompt("预约单出发提示", "此订单预约时间为:" + "\n" + currentTrip.getPlanTime(), "现在出发", "稍后出发", this::openCurrentOrder);
        } else {
            openCurrentTrip();
        }
    }

    /**
     * 现在出发，打开当前行程
     */
    private boolean openCurrentOrder(View view) {
        openCurrentTrip();
        return false;
    }

    /**
     * 打开当前行程
     */
    public final void openCurrentTrip() {
        // Returns when no trip has been chosen yet.
        if (currentTrip == null) {
            return;
        }
        Intent intent = new Intent();
        String status = currentTrip.getStatus();
        // Routes by status. 1300 and 1500 go to the carpool check or TripActivity, 1400, 1600 and
        // 1650 go to navigation, and 1700 goes to order confirmation. Any other status only logs.
        // Example: "1650" starts TripNaviActivity with type 1 and the trip id.
        switch (status) {
            case "1300": {
                // For carpool trips the page is chosen in getWaitCustomListServiceSuc, after the
                // waiting-passenger query answers.
                if (currentTrip.getCarpoolFlag() == 1) {
                    //查询待接乘客
                    waitCustomListService.waitingPassengers(currentTrip.getId());
                } else {
                    openTripActivity(intent, 1, currentTrip.getId());
                }
                break;
            }
            case "1400":
            case "1650":
            case "1600":
                intent.setClass(context, TripNaviActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("orderId", currentTrip.getId());
                startActivity(intent);
                break;
            case "1500": {
                if (currentTrip.getCarpoolFlag() == 1) {
                    //查询待接乘客
                    waitCustomListService.waitingPassengers(currentTrip.getId());
                } else {
                    openTripActivity(intent, 1, currentTrip.getId());
                }
                break;
            }
            case "1700":
                intent.setClass(context, TripConfirmOrderActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("orderId", currentTrip.getId());
                startActivity(intent);
                break;
            default:
                LogUtils.e("～～～前往订单异常～～～");
                break;
        }
    }

    /**
     * 点击活动中心
     */
    private void openActivityRecommendList(View view) {
        goActivity(ActivityRecommendListActivity.class);
    }

    /**
     * 重新获取司机信息
     */
    private boolean retryLogin(View view) {
        // Retry button of the driver-info error prompt.
        mLoginService.loginMsg(TravelSpUtils.getToken());
        return false;
    }

    /**
     * 重新获取订单列表
     */
    private boolean retryTripProgress(View view) {
        // Retry button of the trip-list error prompt.
        mTripProgressService.getProgressTripOrderList();
        return false;
    }

    /**
     * 前往设置密码页面
     */
    private boolean openSetPassword(View view) {
        goActivity(LoginSetPwdActivity.class);
        return false;
    }

    /**
     * 展示活动推荐列表及条目点击事件
     */
    public final void showRewardList(List<RewardBean> list) {
        // Called with at most two rewards, because getRewardListServiceSuc trims the list. A new
        // adapter is built on each call.
        binding.clActivityRecommendRootBox.setVisibility(View.VISIBLE);
        binding.rlvActivityRecommendResultList.setVisibility(View.VISIBLE);
        binding.tvActivityRecommendAllAward.setOnClickListener(this::openActivityRecommendList);
        binding.rlvActivityRecommendResultList.setLayoutManager(new LinearLayoutManager(context));
        MultiItemTypeAdapter<RewardBean> mAwardAdapter = new ActivityRecommendAdapter(context, R.layout.item_activity_recommend_list, list);
        binding.rlvActivityRecommendResultList.setAdapter(mAwardAdapter);
        mAwardAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(context, InteroperableWebActivity.class);
                intent.putExtra("title", "活动详情");
                intent.putExtra("activityId", list.get(position).getId());
                String startUrl = "";
                // Reward types map to fixed pages, and two of the types share one page. A type not
                // listed leaves startUrl as "", and the page is still started with it.
                String type = list.get(position).getType();
                switch (type) {
                    case "Newcomer_award": //新手奖励
                        startUrl = "https://agreement.company.example/mianyxinr.html";
                        break;
                    case "Pull_new_award": //拉新奖励
                        startUrl = "https://agreement.company.example/sls.html";
                        break;
                    case "Completion_award": //完单奖励
                        startUrl = "https://agreement.company.example/wandan.html";
                        break;
                    case "Guaranteed_award": //保底奖
                        startUrl = "https://agreement.company.example/h5/activity/guaranteedAward";
                        break;
                    case "Free_commission_award": //免抽佣奖励
                        startUrl = "https://agreement.company.example/mianyxinr.html";
                        break;
                }
                intent.putExtra("url", startUrl);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * 抢单前确认开始接单
     */
    private boolean checkPermissionsOnGrab(View view) {
        // Confirm button of the grab prompt. Going on duty from here still passes the permission
        // check, and the pending grab then runs in getMainServiceSuc.
        checkDrivingPermissions();
        return false;
    }

    /**
     * 位置上报request、司机状态变更request
     */
    public TravelRequest locationRequest;
    /**
     * Shared by changeDriverStatus, which replaces it, and changeDriverStatusWithOrder, which adds
     * to it.
     */
    public TravelRequest statusRequest;

    /**
     * 改变司机状态(点击上班)
     */
    private void checkDrivingPermissionsOnClick(View view) {
        // Start-button handler. It goes on duty only when every driving permission is granted.
        checkDrivingPermissions();
    }

    /**
     * 改变司机状态(点击下班)
     */
    private void stopOrderTake(View view) {
        // End-button handler. It skips the permission check and requests state 0 directly.
        changeDriverStatus(0);
    }

    /**
     * 车辆定位
     */

    @Override
    public void localRelsult(AMapLocation aMapLocation) {
        // City and area values are stored globally on every fix, whatever the order-taking state.
        BaseVariable.cityCode = aMapLocation.getCityCode();
        BaseVariable.adCode = aMapLocation.getAdCode();
        BaseVariable.city = aMapLocation.getCity();
        BaseVariable.aoiName = aMapLocation.getAoiName();
        // Updated on every fix, so status requests always carry the latest known position.
        currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        // Uploads only while online, that is in state 1, and only when
        // CanContionUtils.canClickGreater(4000) allows it.
        if (online) {
            if (CanContionUtils.canClickGreater(4000)) {
                // The reused locationRequest gets the same four keys overwritten on each upload.
                locationRequest.put("lat", aMapLocation.getLatitude());
                locationRequest.put("lng", aMapLocation.getLongitude());
                locationRequest.put("timestamp", aMapLocation.getTime());
                locationRequest.put("direction", aMapLocation.getBearing());
                mLocalService.upLoadCarGeo(locationRequest.getFinalRequetBodyNoEncrypt());
            }
        }

    }

    public final void checkLocationPermission() {
        // isFirstEnter defaults to true. The "permission" value records the last outcome: 0 never
        // asked, 1 granted, 2 partly denied.
        boolean isFirstEnter = SPUtils.getInstance().getBoolean("isFirstEnter", true);
        int permission = SPUtils.getInstance("PermissionFrequency").getInt("permission", 0);
        // After the first run, a granted check records 1 and reads it back, so neither branch
        // below fires. If not granted, a toast is shown and the method returns before any prompt.
        if (!isFirstEnter) {
            if (XXPermissions.isGranted(context, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")
            ) {
                SPUtils.getInstance("PermissionFrequency").put("permission", 1);
                permission = SPUtils.getInstance("PermissionFrequency").getInt("permission", 0);
            } else {
                ToastUtils.showLong(permissionTip);
                return;
            }
        }
        // Example: on the first launch isFirstEnter is true and permission is 0, so the
        // explanation prompt appears. Its confirm button runs requestPermissionOnDeny, which calls
        // requestPermissions.
        if (permission == 0) {
            showMsgConfirmCancelPrompt(
                    "需要开启您的定位权限，用来获取您的城市所开通的服务",
                    "授权",
                    "拒绝",
                    this::requestPermissionOnDeny);
        } else if (permission == 2) {
            ToastUtils.showLong(permissionTip);
        }
    }

    private boolean requestPermissionOnDeny(View view) {
        requestPermissions();
        return false;
    }

    public final void requestPermissions() {
        // A full grant stores 1, a partial grant stores 2 with a toast, and a failure only toasts.
        // Every outcome clears isFirstEnter, so later launches take the granted-check path in
        // checkLocationPermission.
        PermissionsUtil.setPermissions(context, new PermissionsUtil.PermissionListener() {
            @Override
            public void onSuc(List<String> perList, boolean allGet) {
                if (allGet) {
                    SPUtils.getInstance("PermissionFrequency").put("permission", 1);
                } else {
                    SPUtils.getInstance("PermissionFrequency").put("permission", 2);
                    ToastUtils.showLong(permissionTip);
                }
                SPUtils.getInstance().put("isFirstEnter", false);
            }

            @Override
            public void onFail(List<String> perList, boolean quick) {
                ToastUtils.showLong(permissionTip);
                SPUtils.getInstance().put("isFirstEnter", false);
            }
        }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
    }

    public FloatingWindow floatingWindow;

    /**
     * Home tab: shows the floating window, bolds the home label and passes null to replaceFragment
     * to show the home content.
     */
    private void showFloatingWindowMode(View view) {
        floatingWindow.show();
        binding.tvHome.setTypeface(Typeface.DEFAULT_BOLD);
        binding.vHome.setVisibility(View.VISIBLE);
        binding.tvGrab.setTypeface(Typeface.DEFAULT);
        binding.vGrab.setVisibility(View.GONE);
        replaceFragment(null, R.id.ll_main_fragment_container);//显示首页
    }

    /**
     * Grab tab: cancels the floating window and shows the shared grabOrderFragment.
     */
    private void hideFloatingWindowMode(View view) {
        floatingWindow.cancel();
        binding.tvGrab.setTypeface(Typeface.DEFAULT_BOLD);
        binding.vGrab.setVisibility(View.VISIBLE);
        binding.tvHome.setTypeface(Typeface.DEFAULT);
        binding.vHome.setVisibility(View.GONE);
        replaceFragment(grabOrderFragment, R.id.ll_main_fragment_container);//显示抢单页
    }

    /**
     * Going on duty needs storage, audio and all three location permissions, including background
     * location.
     */
    public final void checkDrivingPermissions() {

        if (XXPermissions.isGranted(context, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            // Only here does the start path send status 1 to the server.
            changeDriverStatus(1);
        } else if (!ActivityUtils.getTopActivity().hasWindowFocus()) {
            TTSUtils.getInstance().speak("当前应用缺少出车权限，请去权限页设置");
        } else {
            showNoticeConfirmPrompt("提示", "当前应用缺少出车权限，是否去权限页设置", "确定", "取消", this::openPermissionPage);
        }
    }

    /**
     * 跳转权限设置中心
     */
    private boolean openPermissionPage(View view) {
        goActivity(PermissionActivity.class);
        return false;
    }

    /**
     * 滚动通知列表
     */
    //通知滚动消息，每3分钟切换到下一页
    public Handler noticeHandler = new Handler(msg -> {
        // Each message carries the index of the page on screen. The handler shows the next page,
        // wrapping to 0 after the last, and schedules itself again 180000 ms (3 minutes) later.
        // Example: with 3 pages, index 2 shows page 0 and schedules index 0. The loop runs until
        // onPause removes all messages.
        int index = msg.getData().getInt("messageIndex");
        LogUtils.d("message--当前index", index);
        Message nextMessage = Message.obtain(this.noticeHandler);
        Bundle bundle = new Bundle();
        if (index < this.pageList.size() - 1) {
            showNoticeList(this.pageList.get(index + 1));
            bundle.putInt("messageIndex", index + 1);
        } else {
            showNoticeList(this.pageList.get(0));
            bundle.putInt("messageIndex", 0);
        }
        nextMessage.setData(bundle);
        this.noticeHandler.sendMessageDelayed(nextMessage, 180000L);
        return false;
    });
    /**
     * Pages of one or two notices, rebuilt by each unread-notice reply and read by noticeHandler.
     */
    public ArrayList<List<NoticeListBean>> pageList = new ArrayList<>();//滚动消息分页数据

    /**
     * 显示一页滚动消息
     */
    public final void showNoticeList(List<NoticeListBean> currentList) {
        // Row two is hidden first, so a page of one notice shows only row one. Any item after the
        // first binds row two, and pages hold at most two.
        binding.llMessage2.setVisibility(View.GONE);
        for (int i = 0; i < currentList.size(); i++) {
            NoticeListBean bean = currentList.get(i);
            if (i == 0) {
                bindNoticeItem(binding.tvMessage1TextContent, bean, binding.tvMessage1TextTime, binding.llMessage1);
            } else {
                bindNoticeItem(binding.tvMessage2TextContent, bean, binding.tvMessage2TextTime, binding.llMessage2);
            }
        }
    }

    /**
     * 绑定数据并设置点击事件
     *
     * @param tvText
     * @param bean
     * @param tvTime
     * @param llMessage
     */
    public final void bindNoticeItem(TextView tvText, NoticeListBean bean, TextView tvTime, LinearLayout llMessage) {
        tvText.setText(bean.getMessageName());
        llMessage.setVisibility(View.VISIBLE);
        // Each click marks that notice as read and opens its detail.
        llMessage.setOnClickListener(v -> openNoticeDetail(bean, v));
        try {
            // For a "yyyy-MM-dd HH:mm:ss" string, characters 5 to 15 give "MM-dd HH:mm". A shorter
            // or null time throws, the error is printed, and the old time text stays on screen.
            tvTime.setText(bean.getPushTime().substring(5, 16));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知点击事件
     *
     * @param bean
     * @param view
     */
    private void openNoticeDetail(NoticeListBean bean, View view) {
        // The read-mark reply goes to the updateMessageRead callbacks, which do nothing.
        unreadLastMonthService.updateMessageRead(bean.getId());
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("noticeBean", bean);
        startActivity(intent);
    }

    /**
     * 点击更多滚动通知
     */
    private void openNoticeTypeFromMessages(View view) {
        goActivity(NoticeTypeActivity.class);
    }

    /**
     * 点击更多短信
     */
    private void openNoticeTypeFromSms(View view) {
        goActivity(NoticeTypeActivity.class);
    }

    /**
     * 点击选择接单模式
     */
    private void openPickModel(View view) {
        goActivity(PickModelActivity.class);
    }

    /**
     * 打开证件管理页面
     */
    private void openCertificateManager(View view) {
        // Unregistered drivers are told to use the upload button instead of opening certificate
        // management.
        if (notRegistered) {
            showMsgPrompt("请先点击下方上传资料按钮，完成资料上传。", "确认");
        } else {
            goActivity(CerdentialsManagerActivity.class);
        }
    }

    /**
     * 展示当前订单信息
     */
    public final void showCurrentOrderInfo() {
        LogUtils.d("初始化订单信息。。。");
        // Label rules: type "1" gives "预约" when businessType is "2", else "实时". Type "2" gives
        // "城际", and any other type gives "穿梭快线".
        String time = currentTrip.getPlanTime();
        String tripType;
        if ("1".equals(currentTrip.getType())) {
            tripType = "2".equals(currentTrip.getBusinessType()) ? "预约" : "实时";
        } else {
            tripType = "2".equals(currentTrip.getType()) ? "城际" : "穿梭快线";
        }
        binding.tvOrderType.setText(tripType);
        // The planned time is reformatted to "MM.dd HH:mm" only when present. Otherwise the
        // previous text remains.
        if (SelfStringUtils.isNotEmpty(time)) {
            Date date = TimeUtils.string2Date(time);
            String orderTime = TimeUtils.date2String(date, "MM.dd HH:mm");
            binding.tvOrderTime.setText(orderTime);
        }
        binding.tvOrderStart.setText(currentTrip.getAreaStart());
        binding.tvOrderEnd.setText(currentTrip.getAreaEnd());
        // The more button opens the trip-list popup over all current trips.
        binding.tvOrderMoreClick.setOnClickListener(this::showTripMoreMenu);//更多订单弹窗
    }


    @SuppressLint("SetTextI18n")
    @NetCallBack(value = "TripProgressService", type = CallBackType.SUC)
    public void getTripProgressServiceSuc(String tag, BaseDataBean<List<TripProgressBean>> model) {
        // Cleared first, so trips missing from the new reply disappear even when the reply is
        // empty.
        tripList.clear();
        List<TripProgressBean> sucData = NetUtil.converObj(model);
        if (ObjectUtils.isEmpty(sucData)) {//行程数据为空
            binding.llMainOrdering.setVisibility(View.GONE);//订单信息板
            // An empty id means no cancel event can match, so cancel events then only speak and
            // refresh.
            currentOrderId = "";
        } else {
            tripList.addAll(sucData);
            if (!CollectionUtils.isEmpty(tripList)) {
                //默认第一条
                currentTrip = tripList.get(0);
                //优先实时类行程
                for (TripProgressBean bean : tripList) {
                    // A real-time trip (type "1" with businessType "1", "4" or "5") wins over the
                    // first item. Example: for [type "2", type "1"/business "2", type "1"/business
                    // "1"], the third trip is chosen.
                    if ("1".equals(bean.getType())) {
                        if ("1".equals(bean.getBusinessType()) || "4".equals(bean.getBusinessType()) || "5".equals(bean.getBusinessType())) {
                            currentTrip = bean;
                            break;
                        }
                    }
                }
                currentOrderId = currentTrip.getId();
                try {
                    // An empty or "0" id hides the panel even though the list was not empty.
                    if (StringUtils.isEmpty(currentTrip.getId()) || TextUtils.equals(currentTrip.getId(), "0")) {
                        binding.llMainOrdering.setVisibility(View.GONE);
                    } else {
                        // The list is fetched on every onResume, so an active non-reservation type
                        // "1" trip reopens its screen each time this screen returns to the front.
                        if ("1".equals(currentTrip.getType()) && !"2".equals(currentTrip.getBusinessType())) {
                            openCurrentTrip();
                        }
                        binding.llMainOrdering.setVisibility(View.VISIBLE);
                        showCurrentOrderInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.llMainOrdering.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 行程请求失败
     *
     * @param result
     */
    @NetCallBack(value = "TripProgressService", type = CallBackType.FAIL)
    public void getTripProgressServiceFail(String tag, String... result) {
        // result[1] carries the message text. The retry button requests the list again.
        showNetErrorPrompt(result[1], this::retryTripProgress);
    }

    /**
     * 是否有未读短信
     */
    @NetCallBack(value = "SMSUnreadService", type = CallBackType.SUC)
    public void getSMSUnreadServiceSuc(String tag, BaseDataBean<SMSUnreadBean> model) {
        // Swaps the icon between its notification and plain versions. An empty reply leaves the
        // icon as it was.
        if (ObjectUtils.isNotEmpty(model.getData())) {
            if (model.getData().isUnread()) {
                binding.ivCommonImageRightBar.setImageResource(R.drawable.sv_main_sms_profile_notification);
            } else {
                binding.ivCommonImageRightBar.setImageResource(R.drawable.sv_main_sms_profile);
            }
        }
    }

    /**
     * 未读短信请求失败
     *
     * @param result
     */
    @NetCallBack(value = "SMSUnreadService", type = CallBackType.FAIL)
    public void getSMSUnreadServiceFail(String tag, String... result) {
    }


    /**
     * 近一月未读通知请求失败
     *
     * @param result
     */
    @NetCallBack(value = "NoticeUnreadLastMonthService", type = CallBackType.FAIL)
    public void getNoticeUnreadLastMonthServiceFail(String tag, String... result) {
        switch (tag) {
            case "getUnreadMessagesLastMonth":

                break;

            case "updateMessageRead":

                break;
        }
    }

    /**
     * 近一月未读通知，两条一页滚动显示（有“司机考核”消息时固定放在每页第一条）
     */
    @NetCallBack(tag = "getUnreadMessagesLastMonth", value = "NoticeUnreadLastMonthService", type = CallBackType.SUC)
    public void getNoticeUnreadLastMonthService_getUnreadMessagesLastMonthSuc(String tag, BaseDataBean<List<NoticeListBean>> model) {
        // The first "司机考核" notice is pinned to the top of every page. Example: [A(考核), B, C] gives
        // pages [A,B] and [A,C]. Without such a notice the list is cut into pairs: five notices
        // give [0,1], [2,3], [4].
        if (ObjectUtils.isNotEmpty(model.getData())) {
            binding.tvNoMessage.setVisibility(View.GONE);
            List<NoticeListBean> data = model.getData();
            NoticeListBean examineNotice = null;
            for (NoticeListBean bean : data) {
                if (bean.getMessageCategory().equals("司机考核")) {
                    examineNotice = bean;
                    break;
                }
            }
            if (examineNotice != null) {
                pageList.clear();
                for (NoticeListBean bean : data) {
                    // Skips only the pinned notice itself. Other "司机考核" notices with different ids
                    // are paired with it like any other notice.
                    if (!bean.getMessageCategory().equals("司机考核") || !bean.getId().equals(examineNotice.getId())) {
                        List<NoticeListBean> page = new ArrayList<>();
                        page.add(examineNotice);
                        page.add(bean);
                        pageList.add(page);
                    }
                }
                // When the pinned notice is the only one, the loop builds no page, so a
                // single-item page is added.
                if (data.size() == 1) {
                    List<NoticeListBean> page = new ArrayList<>();
                    page.add(examineNotice);
                    pageList.add(page);
                }
            } else {
                int size = data.size();
                pageList.clear();
                for (int i = 0; i < size; i += 2) {
                    // subList pages are views over the reply list, not copies.
                    pageList.add(data.subList(i, Math.min(i + 2, size)));
                }
            }
            // Shows page 0 and starts the 3-minute rotation from index 0. onPause ends that chain
            // before the next onResume request can start a new one.
            if (!pageList.isEmpty()) {
                showNoticeList(pageList.get(0));
                Message message = Message.obtain(noticeHandler);
                Bundle bundle = new Bundle();
                bundle.putInt("messageIndex", 0);
                message.setData(bundle);
                noticeHandler.sendMessageDelayed(message, 180000L);
                return;
            }
            // Reached only when no page could be built. The empty-state text replaces both rows.
            binding.tvNoMessage.setVisibility(View.VISIBLE);
            binding.llMessage1.setVisibility(View.GONE);
            binding.llMessage2.setVisibility(View.GONE);
        } else {
            // No data also clears old pages, so noticeHandler has nothing stale to show.
            pageList.clear();
            binding.tvNoMessage.setVisibility(View.VISIBLE);
            binding.llMessage1.setVisibility(View.GONE);
            binding.llMessage2.setVisibility(View.GONE);
        }
    }

    /**
     * 通知标记已读成功
     */
    @NetCallBack(tag = "updateMessageRead", value = "NoticeUnreadLastMonthService", type = CallBackType.SUC)
    public void getNoticeUnreadLastMonthService_updateMessageReadSuc(String tag, BaseDataBean<Object> model) {
    }

    /**
     * 版本更新请求失败
     */
    @NetCallBack(value = "UpdateService", type = CallBackType.FAIL)
    public void getUpdateServiceFail(String tag, String... result) {

    }

    public final void observeOrderTakeState() {
        // This activity is the lifecycle owner, so states reach onOrderTakeStateChanged only while
        // it is started. Like any postValue, several values posted before the main thread runs
        // collapse into the last one.
        orderTakeState.observe(this, this::onOrderTakeStateChanged);
    }

    /**
     * 是否更新apk
     *
     * @param model
     */
    @NetCallBack(value = "UpdateService", type = CallBackType.SUC)
    public void getUpdateServiceSuc(String tag, BaseDataBean<UpdateBean> model) {
        // Only a download URL ending in ".apk" starts the download. A mustUpgrade value of "1"
        // makes the update forced.
        UpdateBean updateBean = (UpdateBean) NetUtil.converObj(model);
        if (updateBean != null) {
            if (updateBean.getDownloadUrl() != null) {
                if (updateBean.getDownloadUrl().endsWith(".apk")) {
                    DownloadManager manager = DownloadManager.getInstance(this);
                    UpdateConfiguration configuration = new UpdateConfiguration()
                            //输出错误日志
                            .setEnableLog(false)
                            //设置后台下载Toast提示
                            .setShowBgdToast(true)
                            //设置强制更新(点击下载主界面无法返回)
                            .setForcedUpgrade("1".equals(updateBean.getMustUpgrade()))
                            //设置是否显示通知栏进度
                            .setShowNotification(true)
                            //设置按钮的颜色
                            .setDialogButtonColor(ColorUtils.getColor(R.color.blue_3D7BFB))
                            //设置按钮文字颜色
                            .setDialogButtonTextColor(ColorUtils.getColor(R.color.white_FFFFFF));
                    // versionNum goes through Integer.parseInt, so a non-numeric value throws here
                    // before download is called.
                    manager.setApkName("travel_driver.apk")
                        .setApkUrl(updateBean.getDownloadUrl())
                        .setSmallIcon(R.mipmap.app_logo)
                        .setConfiguration(configuration)
                        .setApkVersionCode(Integer.parseInt(updateBean.getVersionNum()))
                        .setApkVersionName(updateBean.getVersionName())
                        .setApkDescription(updateBean.getUpdateContent())
                        .download();
                }
            }
        }
    }

    /**
     * 车辆位置信息上报成功
     *
     * @param result
     */
    @NetCallBack(value = "LocalService", type = CallBackType.SUC)
    public void getLocalServiceSuc(String tag, BaseDataBean<Object> result) {
        // Upload results change nothing on screen.
        LogUtils.d("上传成功");
    }

    /**
     * 车辆位置信息上报失败
     *
     * @param result
     */
    @NetCallBack(value = "LocalService", type = CallBackType.FAIL)
    public void getLocalServiceFail(String tag, String... result) {
    }

    /**
     * 订单详情获取成功，语音播报订单提示
     */
    @NetCallBack(value = "OrderDetailService", type = CallBackType.SUC)
    public void getOrderDetailServiceSuc(String tag, BaseDataBean<OrderDetailBean> model) {
        // orderEventType was set by the push event that requested this detail: 1 for a real-time
        // order, 2 for a reservation, 3 for a cancellation.
        OrderDetailBean order = (OrderDetailBean) NetUtil.converObj(model);
        if (ObjectUtils.isEmpty(order)) {
            return;
        }
        LogUtils.e("语音播放状态", orderEventType);
        String tip = "";
        switch (orderEventType) {
            case 1:
                // A freeCommissionTag of "0" puts the zero-commission phrase before the real-time
                // message.
                if ("0".equals(order.getFreeCommissionTag())) {
                    tip = "0抽佣单来了，";
                }
                // Place names pass through NumberToCnUtil.toChineseNum before being spoken.
                tip = tip + "已为您接到快车实时单，请尽快前往‘" + NumberToCnUtil.toChineseNum(order.getAreaStart()) + "’去接乘客，并及时联系乘客确认接驾，避免乘客取消";
                break;
            case 2:
                String startTime = TimeUtils.date2String(TimeUtils.string2Date(order.getPlanTime()), "MM月dd日 HH时mm分");
                String startAddr = NumberToCnUtil.toChineseNum(order.getAreaStart());
                String endAddr = NumberToCnUtil.toChineseNum(order.getAreaEnd());
                String driverDistance = "";
                // Distances of 1000 or more are divided by 1000 and spoken in kilometres. Smaller
                // ones are spoken in metres. The full-trip distance below follows the same rule.
                if (order.getDistance() >= 1000) {
                    driverDistance = order.getDistance() / 1000 + "公里";
                } else {
                    driverDistance = order.getDistance() + "米";
                }
                String allDistance = "";
                if (order.getDistanceP() >= 1000) {
                    allDistance = order.getDistanceP() / 1000 + "公里";
                } else {
                    allDistance = order.getDistanceP() + "米";
                }
                tip = "预约，" + " 乘客预约" + startTime + "，从" + startAddr + "到" + endAddr + "，距您" + driverDistance + "，全程" + allDistance
                        + "的订单。请确定是否接单。";
                break;
            case 3:
                String startAddr2 = NumberToCnUtil.toChineseNum(order.getAreaStart());
                String endAddr2 = NumberToCnUtil.toChineseNum(order.getAreaEnd());
                tip = "乘客从" + startAddr2 + "到" + endAddr2 + "的订单已取消，请查看";
                break;
            default:
                LogUtils.e("订单错误");
                break;
        }
        if (SelfStringUtils.isNotEmpty(tip)) {
            TTSUtils.getInstance().speak(tip);
        }
        // Reset after each reply, so a detail reply with no new event falls to the default case
        // and speaks nothing.
        orderEventType = 0;

    }

    /**
     * 首页订单详情请求
     */
    @NetCallBack(value = "OrderDetailService", type = CallBackType.FAIL)
    public void getOrderDetailServiceFail(String tag, String... result) {

    }


    /**
     * 首页统计数据获取
     */
    @SuppressLint("SetTextI18n")
    @NetCallBack(value = "StatisticsService", type = CallBackType.SUC)
    public void getStatisticsServiceSuc(String tag, BaseDataBean<StatisticsBean> model) {
        StatisticsBean order = (StatisticsBean) NetUtil.converObj(model);
        if (order != null) {
            // onlineTime is divided by 3600.0 and shown with one decimal. Example: 5400 shows
            // "1.5".
            double data = order.getOnlineTime() / 3600.0;
            String number = String.format("%.1f", data);
            binding.tvMainStatisticsTotalTime.setText(number);
            binding.tvMainStatisticsNum.setText(order.getEndNum() + "");
            binding.tvMainStatisticsAmount.setText(order.getAmount() + "");
        }
    }

    /**
     * 首页统计数据获取失败
     */
    @NetCallBack(value = "StatisticsService", type = CallBackType.FAIL)
    public void getStatisticsServiceFail(String tag, String... result) {

    }

    /**
     * 首页活动列表获取成功
     */
    @NetCallBack(value = "RewardListService", type = CallBackType.SUC)
    public void getRewardListServiceSuc(String tag, BaseDataBean<List<RewardBean>> model) {
        // Empty or missing data hides the reward block. Otherwise at most the first two rewards
        // are shown.
        List<RewardBean> list = model.getData();
        if (ObjectUtils.isEmpty(list)) {
            binding.clActivityRecommendRootBox.setVisibility(View.GONE);
            binding.rlvActivityRecommendResultList.setVisibility(View.GONE);
        } else {
            showRewardList(list.size() > 2 ? list.subList(0, 2) : list);
        }
    }

    /**
     * 首页活动列表获取失败
     */
    @NetCallBack(value = "RewardListService", type = CallBackType.FAIL)
    public void getRewardListServiceFail(String tag, String... result) {

    }

    /**
     * 获取私密电话成功，拨打
     */
    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.SUC)
    public void getPrivatePhoneServiceSuc(String tag, BaseDataBean<PrivatePhoneBean> model) {
        // Dials the private number returned for the trip.
        callPrivateNumber(model.getData().getPrivatePhone());
    }

    /**
     * 获取私密电话失败
     */
    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.FAIL)
    public void getPrivatePhoneServiceFail(String tag, String... result) {
        ToastUtils.showLong(result[1]);
    }

    /**
     * 有待接乘客时进入待接乘客列表，否则进入行程页
     */
    @NetCallBack(value = "WaitCustomListService", type = CallBackType.SUC)
    public void getWaitCustomListServiceSuc(String tag, BaseDataBean<List<WaitCustomBean>> model) {
        // Reads currentTrip when the reply arrives. Waiting passengers open their list, and none
        // opens TripActivity with type 1.
        Intent intent = new Intent();
        if (!model.getData().isEmpty()) {
            intent.setClass(context, WaitCustomListActivity.class);
            intent.putExtra("orderId", currentTrip.getId());
            startActivity(intent);
        } else {
            openTripActivity(intent, 1, currentTrip.getId());
        }
    }

    @NetCallBack(value = "WaitCustomListService", type = CallBackType.FAIL)
    public void getWaitCustomListServiceFail(String tag, String... result) {
        // result[1] carries the error text.
        ToastUtils.showLong(result[1]);
    }

    /**
     * 司机信息获取失败
     *
     * @param tag
     * @param result
     */
    @NetCallBack(value = "LoginService", type = CallBackType.FAIL)
    public void getLoginServiceFail(String tag, String... result) {
        // The retry button calls loginMsg again.
        showNetErrorPrompt(result[1], this::retryLogin);
    }

    /**
     * 司机信息获取成功
     *
     * @param tag
     * @param result
     */
    @NetCallBack(tag = "loginMsg", value = "LoginService", type = CallBackType.SUC)
    public void getLoginService_loginMsgSuc(String tag, BaseDataBean<MemberBean> result) {
        // A null member ends the handler, so location, state and flags stay as they were.
        MemberBean member = (MemberBean) NetUtil.converObj(result);
        if (member == null) {
            return;
        }
        LogUtils.d("司机状态--服务端", member.getOrderTake());
        // Location updates start here, on every successful driver-info reply. Fixes then arrive in
        // localRelsult.
        GDLocationUtil.getLocation(MyApplication.getInstance(), this);
        TravelSpUtils.putMemberMsg(member);
        // The server's value replaces the local state. Because this reply follows every status
        // change, local state is re-synced each time.
        orderTakeState.postValue(member.getOrderTake());
        if ("1".equals(member.getAuthenticationStatus())) {//已经认证
            TravelSpUtils.put("isNotRegister", false);
            notRegistered = false;
        }
        // Posted directly as well, so the sticky event carries the server value even before the
        // LiveData post is delivered.
        EventBus.getDefault().postSticky(new UpdateOrderTakeEvent(member.getOrderTake()));
    }


    /**
     * 改变司机上下班状态失败
     *
     * @param result
     */
    @NetCallBack(value = "MainService", type = CallBackType.FAIL)
    public void getMainServiceFail(String tag, String... result) {
        // Rolls back an optimistic change: 0 becomes 1 and 1 becomes 0. State 2 or any other value
        // is re-posted unchanged. Example: a failed start (state 1) returns to 0 and the start
        // button reappears.
        Integer state = orderTakeState.getValue();
        if (state != null) {
            if (state == 0) {
                state = 1;
            } else if (state == 1) {
                state = 0;
            }
            orderTakeState.postValue(state);
        }
        // Error code 990001 sends the driver to face verification. If the "clause" preference is
        // set, the face page opens directly; otherwise the explanation page opens first. Other
        // errors show result[1].
        if ("990001".equals(result[0])) {
            if (SPUtils.getInstance("faceDistinguish").getBoolean("clause", false)) {
                goActivity(FaceDistinguishActivity.class);
            } else {
                goActivity(FaceDistinguishExplainActivity.class);
            }
        } else {
            showMsgPrompt(result[1], "确定");
        }
    }

    /**
     * 改变司机上下班状态成功
     *
     * @param result
     */
    @NetCallBack(value = "MainService", type = CallBackType.SUC)
    public void getMainServiceSuc(String tag, BaseDataBean<Object> result) {
        // Reads the state posted just before the request to choose what to speak.
        Integer orderTake = orderTakeState.getValue();
        LogUtils.d("司机状态--内存中", orderTake);
        if (orderTake != null) {
            if (orderTake == 0) {
                TTSUtils.getInstance().speak("停止接单");
            } else if (1 == orderTake) {
                TTSUtils.getInstance().speak("开始接单");
                // A grab waiting for the driver to go on duty runs here once status 1 is
                // confirmed.
                if (pendingGrab) {
                    if (grabOrderFragment != null) {
                        grabOrderFragment.grabOrder();
                    }
                }
            } else {
                LogUtils.e("未知状态" + orderTake);
            }
        }
        // The driver-info reply then overwrites the local state with the server's value.
        mLoginService.loginMsg(TravelSpUtils.getToken());
    }


    //----公共事件订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateEvent(ReLoginEvent event) {
        // Stops the MQTT service, clears login data, finishes every activity and opens the login
        // screen.
        stopService(mqttServiceIntent);
        TravelSpUtils.clearLoginMsg();
        ActivityUtils.finishAllActivities();
        goActivity(LoginActivity.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes every pending message, which ends the notice rotation until a new notice reply
        // restarts it.
        noticeHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Trip, statistics and reward data load only when logged in. The current state is
        // re-posted as sticky so other screens see it. SMS and notice requests run either way.
        if (TravelSpUtils.isLogin()) {
            mStatisticsService.getStatistics();
            mTripProgressService.getProgressTripOrderList();
            rewardListService.getRewardList();
            EventBus.getDefault().postSticky(new UpdateOrderTakeEvent(orderTakeState.getValue()));
        }

        mSMSUnreadService.getSMSUnread();
        unreadLastMonthService.getUnreadMessagesLastMonth();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttStateEvent(MqttStateEvent event) {
        // State 1 subscribes to the "driver/" topic plus the stored member id. With no stored
        // member, a ReLoginEvent is posted, which onLoginStateEvent handles. State 4 stops the
        // MQTT service.
        if (event.getState() == 1) {
            if (TravelSpUtils.getMemberMsg() != null) {
                MqttManager.subScribe("driver/" + TravelSpUtils.getMemberMsg().getId());
            } else {
                EventBus.getDefault().post(new ReLoginEvent());//重新登录
            }
        } else if (event.getState() == 4) {
            mqttServiceIntent = new Intent(context, MqttService.class);
            stopService(mqttServiceIntent);
        }
    }

    /**
     * 订单语音播报类型：1实时单，2预约单，3订单取消
     */
    public int orderEventType;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripEvent(TripEvent<Object> event) {
        LogUtils.d("主页TripEvent事件～～～", event.getType());
        switch (event.getType()) {
            // Event 1001 handles only non-reservation orders: it stops uploads, requests the
            // detail for a type-1 tip, opens TripActivity with type 0 and moves to state 2.
            // Reservations (business "2") are ignored here.
            case "1001":
                TripFoundEvent tripIsFound = (TripFoundEvent) event.getContent();
                if (!"2".equals(tripIsFound.getBusiness())) { //非预约单
                    currentOrderId = tripIsFound.getOrderId();
                    online = false;
                    orderEventType = 1;
                    mOrderDetailService.getOrderDetailDriver(tripIsFound.getOrderId());
                    openTripActivity(new Intent(), 0, tripIsFound.getOrderId());
                    orderTakeState.postValue(2);
                    EventBus.getDefault().postSticky(new UpdateOrderTakeEvent(2));
                }
                break;
            case "1301":
                BaseTripEvent orderRob = (BaseTripEvent) event.getContent();
                currentOrderId = orderRob.getOrderId();
                // Event 1301 returns to this screen without finishing it, sets online to true and
                // opens the trip page with type 0. orderTakeState is not changed.
                ActivityUtils.finishToActivity(MainActivity.class, false);
                online = true;
                openTripActivity(new Intent(), 0, orderRob.getOrderId());
                break;
            case "2002":
                // Event 2002 parses its payload from JSON text. For the current order it closes
                // the trip and navigation screens, refreshes the list and asks whether to keep
                // listening or stop. Detail (spoken as a cancellation), statistics and driver info
                // are refreshed for any order.
                BaseTripEvent base = GsonUtils.fromJson(event.getContent().toString(), BaseTripEvent.class);
                orderEventType = 3;
                if (base.getOrderId().equals(currentOrderId)) {
                    ActivityUtils.finishActivity(TripActivity.class);
                    ActivityUtils.finishActivity(TripNaviActivity.class);
                    mTripProgressService.getProgressTripOrderList();
                    showPromptDialog("订单已取消", "继续听单", "收车", true, this::resumeTakingOrders, this::pauseTakingOrders);
                }
                mOrderDetailService.getOrderDetailDriver(base.getOrderId());
                mStatisticsService.getStatistics();
                mLoginService.loginMsg(TravelSpUtils.getToken());
                break;
            case "1801":
                Intent intent = new Intent();
                // Event 1801 is a reservation: it sets speech type 2 and opens TripActivity with
                // type 2, but only if none is already in the stack. If anything throws, the catch
                // opens TripActivity without that check.
                try {
                    OrderDetailBean appoint = (OrderDetailBean) event.getContent();
                    orderEventType = 2;
                    mOrderDetailService.getOrderDetailDriver(appoint.getId());
                    if (!ActivityUtils.isActivityExistsInStack(TripActivity.class)) {
                        online = false;
                        intent.setClass(context, TripActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("appoint", appoint);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    online = false;
                    intent.setClass(context, TripActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("appoint", (OrderDetailBean) event.getContent());
                    startActivity(intent);
                }
                break;
            case "2004":
                // Event 2004 works like 2002 but closes four trip screens and uses the OnCancel
                // dialog handlers.
                MqCancelBean cancelBean = GsonUtils.fromJson(event.getContent().toString(), MqCancelBean.class);
                if (cancelBean.getOrderId().equals(currentOrderId)) {
                    ActivityUtils.finishActivity(TripActivity.class);
                    ActivityUtils.finishActivity(TripConfirmOrderActivity.class);
                    ActivityUtils.finishActivity(TripFinishActivity.class);
                    ActivityUtils.finishActivity(TripNaviActivity.class);
                    mTripProgressService.getProgressTripOrderList();
                    showPromptDialog("订单已取消", "继续听单", "收车", true, this::resumeTakingOrdersOnCancel, this::pauseTakingOrdersOnCancel);
                }
                orderEventType = 3;
                mOrderDetailService.getOrderDetailDriver(String.valueOf(cancelBean.getOrderId()));
                mStatisticsService.getStatistics();
                mLoginService.loginMsg(TravelSpUtils.getToken());
                break;
            default:
                LogUtils.e("～～～事件类型异常～～～");
                break;
        }
    }

    private void closeDrawers() {
        binding.drawerLayout.closeDrawers();
    }

    /**
     * A null intent is replaced. The class, type and orderId are set on the given intent, so any
     * extras already on it are kept. Push events pass type 0, and list and tap paths pass type 1.
     */
    public final void openTripActivity(Intent intent, int type, String orderId) {
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(context, TripActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    public long back = 0;

    @Override
    public void onBackPressed() {
        // Example: a press at time t shows the toast. A second press before t+2000 ms finishes the
        // screen; one at t+2500 shows the toast again and restarts the window.
        if (System.currentTimeMillis() - back > 2000) {
            ToastUtils.showLong("再按一次退出程序");
            back = System.currentTimeMillis();
        } else {

            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonEvent(CommonEvent<Object> event) {
        // Events 6010, 6020 and 6030 set one sentence, which is spoken once and cleared at once.
        switch (event.getType()) {
            case "6010":
                pendingSpeech = "司机师傅您好，您提交的信息已经审核通过，可以开始接单了！";
                break;
            case "6020":
                pendingSpeech = "司机师傅，因您违规已被封禁，如有疑问请致电客服电话" + NumberToCnUtil.toChineseNum("400-000-0000");
                break;
            case "6030":
                pendingSpeech = "审核通过之后7天，车证人证补录提醒：请您尽快补齐合规证件，以免影响您的出车";
                break;
        }
        if (SelfStringUtils.isNotEmpty(pendingSpeech)) {
            TTSUtils.getInstance().speak(pendingSpeech);
            pendingSpeech = "";
        }
        // Event 8001 shows the fatigue popup, speaks the warning and installs a completion
        // listener. On the first completion the counter becomes 1, the warning is spoken again,
        // and both the counter and pendingSpeech are reset. Later completions find pendingSpeech
        // empty, so the warning plays twice in total.
        if (event.getType().equals("8001")) {
            pendingSpeech = "司机师傅，您已经连续出车四小时，平台建议您注意休息，安全驾驶";
            DriverFatigueDrivingPop driverFatigueDrivingPop = new DriverFatigueDrivingPop(context);
            driverFatigueDrivingPop.show();
            if (SelfStringUtils.isNotEmpty(pendingSpeech)) {
                TTSUtils.getInstance().speak(pendingSpeech);
            }
            TTSUtils.getInstance().setTTSSpeakingListener(new TTSUtils.TTSSpeakingListener() {
                @Override
                public void onBufferProgress(int i, int i1, int i2, String s) {

                }

                @Override
                public void onSpeakBegin() {

                }

                @Override
                public void onSpeakPaused() {

                }

                @Override
                public void onSpeakProgress(int i, int i1, int i2) {

                }

                @Override
                public void onSpeakResumed() {

                }

                @Override
                public void onCompleted(SpeechError speechError) {
                    if (++ttsPlayCount < 2) {
                        if (SelfStringUtils.isNotEmpty(pendingSpeech)) {
                            TTSUtils.getInstance().speak(pendingSpeech);
                        }
                        ttsPlayCount = 0;
                        pendingSpeech = "";
                    }
                }
            });
        }
    }

    /**
     * 语音播报暂存字段
     */
    public String pendingSpeech = "";

    /**
     * 语音播报次数标识
     */
    public int ttsPlayCount = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStateEvent(OrderStateEvent event) {
        // "0" goes off duty, "1" goes through the permission check, "2" sends the order id, and
        // "3" sends status 3, which the observer only logs. The recorder is then notified if its
        // service was started.
        if ("0".equals(event.getType())) {
            changeDriverStatus(0);
        } else if ("1".equals(event.getType())) {
            checkDrivingPermissions();
        } else if ("2".equals(event.getType())) {
            changeDriverStatusWithOrder(event.getOrderId());
        } else if ("3".equals(event.getType())) {
            changeDriverStatus(3);
        } else {
            LogUtils.e("订单状态异常");
        }
        //通知录音服务
        if (recordServiceIntent != null) {
            EventBus.getDefault().post(new RecordEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrabEvent(GrabEvent event) {
        // With the flag set while off duty or with no state yet, the driver is first asked to go
        // on duty, and getMainServiceSuc runs the grab after success. When already on duty, the
        // grab runs now. Without the flag, the home tab is selected and the trip list refreshed.
        pendingGrab = event.isCheckTakeOrderStatus;
        if (pendingGrab) {
            if (orderTakeState.getValue() == null || orderTakeState.getValue() == 0) {
                showNoticeConfirmPrompt(
                        StringUtils.getString(R.string.main_take_order_title),
                        StringUtils.getString(R.string.main_take_order_tip),
                        "确定",
                        "取消",
                        this::checkPermissionsOnGrab);
            } else {
                grabOrderFragment.grabOrder();
            }
        } else {
            binding.llHome.performClick();
            mTripProgressService.getProgressTripOrderList();
        }
    }

    @Override
    public void onDestroy() {
        // Undoes onCreate: unregisters EventBus, stops location, drops the TTS listener and
        // cancels the floating window by its tag.
        super.onDestroy();
        EventBus.getDefault().unregister(context);
        GDLocationUtil.stopLocal();
        TTSUtils.getInstance().setTTSSpeakingListener(null);
        EasyWindow.cancelByTag("RemoteFloatingWindow");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus is registered before the background services start, so state events from the
        // MQTT service can reach onMqttStateEvent.
        EventBus.getDefault().register(context);
        StatusBarUtil.setStatusBarDarkTheme(context, false);
        initWindowAndMenu();
        checkLocationPermission();
        startBackgroundServices();
    }

}
