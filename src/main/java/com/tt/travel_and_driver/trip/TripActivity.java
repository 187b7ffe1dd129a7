/*
 * Drives the driver's trip screen for one order. The first location fix loads the order, from the
 * server for type 0 or 1 or from the "appoint" intent extra for type 2. refreshRoute then plans a
 * driving route and asks for passenger data, and that reply calls dispatchStatus, which picks a
 * fragment by the order status string. Status 1250 takes another path: two chained route searches
 * in handleDriveRouteResult store both distances before dispatchStatus runs. Once orderDetail is
 * set, each location fix uploads the driver position. EventBus events of type "6001" change the
 * destination and rerun refreshRoute.
 */
package com.tt.travel_and_driver.trip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseDrivingRouteActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.DoubleUtils;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.NumberToCnUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.gd.GDDistanceUtil;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.base.widget.floatwin.FloatingWindow;
import com.tt.travel_and_driver.base.widget.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and_driver.databinding.ActivityTripBinding;
import com.tt.travel_and_driver.main.event.TripEvent;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.member.order.service.OrderDetailService;
import com.tt.travel_and_driver.trip.bean.SchedulesBean;
import com.tt.travel_and_driver.trip.bean.TripPassengerBean;
import com.tt.travel_and_driver.trip.bean.WaitCustomBean;
import com.tt.travel_and_driver.trip.event.TripModifyDestinationEvent;
import com.tt.travel_and_driver.trip.fragment.TripAppoinmentPrepareFragment;
import com.tt.travel_and_driver.trip.fragment.TripPickUpFragment;
import com.tt.travel_and_driver.trip.fragment.TripPickedFragment;
import com.tt.travel_and_driver.trip.fragment.TripPrepareFragment;
import com.tt.travel_and_driver.trip.service.TripPassengerService;
import com.tt.travel_and_driver.trip.service.TripService;
import com.tt.travel_and_driver.trip.service.WaitCustomListService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行程详情
 */
public class TripActivity extends BaseDrivingRouteActivity<ActivityTripBinding> implements GDLocationUtil.MyLocationListener, DistanceSearch.OnDistanceSearchListener {
    /**
     * Order id from the intent. A destination-change event replaces it, and the order-detail and
     * waiting-passenger requests use it.
     */
    public String orderId;
    public OrderDetailBean orderDetail;
    public GDDistanceUtil distanceUtil;
    @NetService("OrderDetailService")
    public OrderDetailService orderDetailService;
    @NetService("TripPassengerService")
    public TripPassengerService mTripPassengerService;
    @NetService("TripService")
    public TripService mTripService;
    @NetService("WaitCustomListService")
    public WaitCustomListService waitCustomListService;
    public TripPrepareFragment prepareFragment;
    public TripPickUpFragment pickUpFragment;
    public TripPickedFragment pickedFragment;
    public TripAppoinmentPrepareFragment appointmentPrepareFragment;
    /**
     * Status string that recalculateDistance, handleDriveRouteResult and onDistanceSearched switch
     * on. It stays null until an order is known, and route results arriving before then are
     * ignored.
     */
    public String status;
    public TripPassengerBean passengerBean;
    public LatLonPoint startPoint;
    public LatLonPoint endPoint;
    public LatLonPoint currentPoint;
    /**
     * Intent extra, default 0. Values 0 and 1 load the order by id, 2 reads it from the "appoint"
     * extra, and any other value leaves the screen with no order.
     */
    public int type;
    public SchedulesBean schedulesBean;
    /**
     * Filled only from the first non-empty waiting-passenger response. Later responses never add
     * to it.
     */
    public final ArrayList<WaitCustomBean> waitCustomList = new ArrayList<>();
    /**
     * Only the 1250 path reads it. It is never set back to true, so every 1250 route result after
     * the first goes to the branch that dispatches the status.
     */
    public boolean isFirstRoute = true;
    /**
     * The empty-string default is overwritten in initData by the intent extra, which may be null
     * when the extra is absent.
     */
    public String passengerOrderId = "";

    @Override
    public ActivityTripBinding inflateBinding() {
        return ActivityTripBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Sets up the map buttons and the floating window, then asks for the current location. Its
     * callback, localRelsult, starts the whole order-loading chain.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        enableMyLocation();
        binding.d.setOnClickListener(this::callPolice);
        binding.c.setOnClickListener(this::callCustomerService);
        binding.e.setOnClickListener(this::zoomToRoute);
        new FloatingWindow(context).show();
        GDLocationUtil.getCurrentLocation(context, this);
    }

    /**
     * Starts the distance search before building the fragment. recalculateDistance switches on
     * status, so status must already be set, as dispatchStatus does.
     */
    public final void showPickedFragment() {
        recalculateDistance();
        pickedFragment = new TripPickedFragment(orderDetail, passengerBean);
        replaceFragment(pickedFragment, R.id.ll_trip_fragment_container);
    }

    /**
     * The loading indicator shown here is dismissed by the goingCus success or failure callback.
     */
    public final void requestGoingCus() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderDetail.getId());
        mTripService.goingCus(map);
    }

    /**
     * Status is stored first because recalculateDistance, called from some branches, reads it. The
     * schedule from the intent is attached to orderDetail so the fragments built here receive it.
     */
    public final void dispatchStatus(String status) {
        this.status = status;
        orderDetail.schedulesBean = schedulesBean;
        switch (status) {
            case "1300":
                // Business type "2" skips the timed prepare screen and goes straight to the
                // pick-up fragment.
                if (!"2".equals(orderDetail.getBusinessType())) {
                    prepareFragment = new TripPrepareFragment(orderDetail, currentPoint);
                    replaceFragment(prepareFragment, R.id.ll_trip_fragment_container);
                    // The prepare screen stays for 3 seconds. Speech is then stopped before
                    // goingCus is sent, and its success callback leaves this screen. A screen
                    // destroyed meanwhile (recreated on rotation) leaves that to its new one.
                    ThreadUtils.runOnUiThreadDelayed(() -> {
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        TTSUtils.getInstance().stop();
                        requestGoingCus();
                    }, 3000);
                } else {
                    pickUpFragment = new TripPickUpFragment(orderDetail, passengerBean);
                    replaceFragment(pickUpFragment, R.id.ll_trip_fragment_container);
                    recalculateDistance();
                }
                break;
            case "1500":
                // For a carpool order (flag 1) the picked fragment is shown later, from
                // getWaitCustomListServiceSuc, once the waiting passengers are known.
                if (orderDetail.getCarpoolFlag() == 1) {//拼车
                    waitCustomListService.waitingPassengers(orderId);
                } else {
                    showPickedFragment();
                }
                break;
            case "1250":
                appointmentPrepareFragment = new TripAppoinmentPrepareFragment(orderDetail);
                replaceFragment(appointmentPrepareFragment, R.id.ll_trip_fragment_container);
                // The background step does nothing. The task only acts as a 2-second timer that
                // polls the speech engine.
                ThreadUtils.executeBySingleAtFixRate(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // Once speech has stopped, the screen is closed if it is still alive, and
                        // the task is cancelled so it does not repeat. While speech continues, the
                        // next tick checks again.
                        if (!TTSUtils.getInstance().isSpeaking()) {
                            if (ActivityUtils.isActivityAlive(context)) {
                                finish();
                            }
                            cancel();
                        }
                    }

                }, 2, TimeUnit.SECONDS);
                break;
            // Any status not listed above closes the screen.
            default:
                LogUtils.e("～～～～订单状态异常～～～");
                finish();
                break;
        }
    }

    /**
     * Does nothing until a location fix has set currentPoint. Status 1300 measures to pickup, 1500
     * to destination, and any other status measures nothing. The result arrives in
     * onDistanceSearched.
     */
    public final void recalculateDistance() {
        LogUtils.e("重新进行距离测算");
        if (currentPoint != null) {
            switch (status) {
                case "1300":
                    distanceUtil.getDistance(currentPoint, startPoint, this);
                    break;
                case "1500":
                    distanceUtil.getDistance(currentPoint, endPoint, this);
                    break;
            }
        }
    }

    private void callPolice(View view) {
        callPhone("110");
    }

    private void callCustomerService(View view) {
        callPhone("400-000-0000");
    }

    /**
     * routeOverlay exists only after a route search has succeeded, so the button does nothing
     * before that.
     */
    private void zoomToRoute(View view) {
        if (routeOverlay != null) {
            routeOverlay.zoomToSpan(true);
        }
    }

    /**
     * Each fix updates currentPoint. With no order loaded yet, the order is fetched by id (type 0
     * or 1) or read from the intent (type 2). With an order present, the position is sent for that
     * order.
     */
    @Override
    public void localRelsult(AMapLocation aMapLocation) {
        currentPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        if (orderDetail != null) {
            //行程中 上传司机位置
            TravelRequest travelRequest = new TravelRequest();
            travelRequest.put("lat", aMapLocation.getLatitude());
            travelRequest.put("lng", aMapLocation.getLongitude());
            mTripService.upLoadDriverGeo(orderDetail.getId(), travelRequest.getFinalRequetBodyNoEncrypt());
        } else {
            // This request repeats on every fix until a successful reply sets orderDetail.
            if (type == 0 || 1 == type) {
                showLoading();
                orderDetailService.getOrderDetailDriver(orderId);
            } else if (2 == type) {
                orderDetail = (OrderDetailBean) getIntent().getSerializableExtra("appoint");
                if (orderDetail != null) {
                    status = orderDetail.getStatus();
                    startPoint = new LatLonPoint(orderDetail.getLatStart(), orderDetail.getLngStart());
                    endPoint = new LatLonPoint(orderDetail.getLatEnd(), orderDetail.getLngEnd());
                    // This route runs from the current position to pickup, as in
                    // refreshRoute. Its result is handled in handleDriveRouteResult using the
                    // status read just above.
                    searchDrivingRoute(currentPoint, startPoint);
                }
            }
        }
    }

    /**
     * The destination label comes from orderDetail, so this must only run after an order is
     * loaded, as it is when called from handleDriveRouteResult.
     */
    @Override
    public View createEndMarkerView() {
        View view = super.createEndMarkerView();
        endMarkerBinding.c.setText(orderDetail.getAreaEnd());
        return view;
    }

    @Override
    public View createStartMarkerView() {
        View view = super.createStartMarkerView();
        startMarkerBinding.c.setText(orderDetail.getAreaStart());
        return view;
    }

    /**
     * Announces the new destination by speech and shows a full-width dialog at the bottom of the
     * screen. The order itself is changed only after the 3-second delay below.
     */
    public final void onModifyDestination(TripModifyDestinationEvent content) {
        orderId = content.getOrderId();
        String modifyEnd = NumberToCnUtil.toChineseNum(content.getEndAfterTaken());
        TTSUtils.getInstance().speak("乘客修改目的地为" + modifyEnd + "，请关注路线变更及价格");
        CircleDialog.Builder showDialog = new CircleDialog.Builder();
        showDialog.configDialog(params -> {
                    params.backgroundColor = getResources().getColor(R.color.white_FFFFFF);
                    params.gravity = Gravity.BOTTOM;
                    params.width = 1.0f;
                })
                .setBodyView(R.layout.dialog_modify_finish_address, (holder) -> {
                    ((TextView) holder.findViewById(R.id.tv_modify_finish_address_name)).setText(content.getEndAfterTaken());
                    ((TextView) holder.findViewById(R.id.tv_perpare_type)).setText(SelfStringUtils.getBusinessTypeString(orderDetail.getBusinessType()));
                })
                .show(getSupportFragmentManager());
        // Overwrites the order id and end point and redraws the route. Double.parseDouble throws
        // NumberFormatException inside this delayed task if a coordinate string is not numeric.
        // refreshRoute's passenger request then leads to dispatchStatus, which rebuilds the
        // fragment with the new destination.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            orderDetail.setId(content.getOrderId());
            orderDetail.setLatEnd(Double.parseDouble(content.getLatAfterTaken()));
            orderDetail.setLngEnd(Double.parseDouble(content.getLngAfterTaken()));
            orderDetail.setAreaEnd(content.getEndAfterTaken());
            refreshRoute();
            showDialog.dismiss();
        }, 3000);
    }

    /**
     * Rebuilds status and both points from orderDetail, so it also picks up edits made in
     * onModifyDestination.
     */
    public final void refreshRoute() {
        status = orderDetail.getStatus();
        startPoint = new LatLonPoint(orderDetail.getLatStart(), orderDetail.getLngStart());
        endPoint = new LatLonPoint(orderDetail.getLatEnd(), orderDetail.getLngEnd());

        // Statuses 1250 and 1300 route from the driver to pickup, 1500 from pickup to destination,
        // and other statuses plan no route.
        switch (status) {
            case "1250":
            case "1300":
                searchDrivingRoute(currentPoint, startPoint);
                break;
            case "1500":
                searchDrivingRoute(startPoint, endPoint);
                break;
        }
        // Type 2 and orders without an id never ask for passenger data. For them, dispatchStatus
        // is reached only through the 1250 route chain.
        if (type != 2 && !TextUtils.isEmpty(orderDetail.getId())) {
            mTripPassengerService.getPassengerMsg(orderDetail.getId());
        }
    }

    /**
     * Registering in onCreate and unregistering in onDestroy confines onTripEvent delivery to this
     * screen's lifetime.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(context);
    }

    /**
     * distanceUtil is created here, and recalculateDistance needs it.
     */
    @Override
    public void initData(Intent intent) {
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getIntExtra("type", 0);
        passengerOrderId = getIntent().getStringExtra("passengerOrderId");
        schedulesBean = (SchedulesBean) intent.getSerializableExtra("intercity_schedules_info");
        distanceUtil = new GDDistanceUtil();
    }

    /**
     * Runs on the main thread. Only type "6001" is handled, and its content is cast to the
     * destination-change event. Other types are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripEvent(TripEvent<Object> tripEvent) {
        switch (tripEvent.getType()) {
            case "6001":
                onModifyDestination((TripModifyDestinationEvent) tripEvent.getContent());
                break;
            default:
                LogUtils.e("等待中订单状态异常～～");
                break;
        }
    }

    /**
     * Example: if the first response holds A with status 1500 and B with 1300 while the order is
     * 1500, then passengerOrderId becomes A's id, A is applied, and B is ignored. When several
     * entries match, the last one wins.
     */
    @NetCallBack(type = CallBackType.SUC, value = "WaitCustomListService")
    public void getWaitCustomListServiceSuc(String requestTag, BaseDataBean<List<WaitCustomBean>> baseDataBean) {
        if (baseDataBean != null && baseDataBean.getData().size() != 0) {
            if (waitCustomList.size() == 0) {
                waitCustomList.addAll(baseDataBean.getData());
                for (WaitCustomBean waitCustom : waitCustomList) {
                    if (Objects.equals(waitCustom.getStatus(), orderDetail.getStatus())) {
                        passengerOrderId = waitCustom.getId();
                        orderDetail.passengerOrderId = waitCustom.getId();
                    }
                }
            }
            // The loop walks this response, not the stored list. Only the entry whose id matches
            // passengerOrderId triggers showPickedFragment.
            if (SelfStringUtils.isNotEmpty(passengerOrderId)) {
                for (WaitCustomBean waitCustom : baseDataBean.getData()) {
                    applyWaitCustom(waitCustom);
                }
            }
        } else {
            // With no waiting passengers, the picked fragment is shown using the passenger data
            // already held.
            showPickedFragment();
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "WaitCustomListService")
    public void getWaitCustomListServiceFail(String requestTag, String... responseArgs) {
        showNetErrorPrompt(responseArgs[1], this::retryWaitCustom);
    }

    //重试请求等待乘客列表
    private boolean retryWaitCustom(View v) {
        waitCustomListService.waitingPassengers(orderId);
        return false;
    }

    /**
     * Copies the passenger's contact fields into a new bean and overwrites the order's carpool
     * flag and area names before showing the picked fragment.
     */
    public final void applyWaitCustom(WaitCustomBean waitCustom) {
        if (Objects.equals(waitCustom.getId(), passengerOrderId)) {
            passengerBean = new TripPassengerBean();
            passengerBean.setMobile(waitCustom.getPassengerMobile());
            passengerBean.setAvatar(waitCustom.getPassengerAvatar());
            passengerBean.setId(waitCustom.getPassengerId());
            passengerBean.setNick(waitCustom.getPassengerNick());
            // Integer.parseInt throws NumberFormatException if the carpool flag is not a numeric
            // string.
            orderDetail.setCarpoolFlag(Integer.parseInt(waitCustom.getCarpoolFlag()));
            orderDetail.setAreaStart(waitCustom.getAreaStart());
            orderDetail.setAreaEnd(waitCustom.getAreaEnd());
            // Without a start time the order keeps its earlier value. Otherwise the string is
            // parsed with TimeUtils' default pattern and stored as epoch milliseconds.
            if (waitCustom.getStartTime() != null) {
                long startTimeDate = TimeUtils.string2Date(waitCustom.getStartTime()).getTime();
                orderDetail.setStartTime(startTimeDate);
            }
            showPickedFragment();
        }
    }

    /**
     * Hides the loading indicator, then offers a retry. The retry shows the indicator again before
     * requesting.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "OrderDetailService")
    public void getOrderDetailServiceFail(String requestTag, String... responseArgs) {
        dismissLoading();
        showNetErrorPrompt(responseArgs[1], this::retryOrderDetail);
    }

    //重试请求订单详情
    private boolean retryOrderDetail(View v) {
        showLoading();
        orderDetailService.getOrderDetailDriver(orderId);
        return false;
    }

    /**
     * Null data leaves orderDetail null, so the next location fix requests the order again.
     */
    @NetCallBack(tag = "getOrderDetailDriver", type = CallBackType.SUC, value = "OrderDetailService")
    public void getOrderDetailService_getOrderDetailDriverSuc(String requestTag, BaseDataBean<OrderDetailBean> baseDataBean) {
        dismissLoading();
        if (null == baseDataBean.getData()) {
            return;
        }
        orderDetail = baseDataBean.getData();
        LogUtils.d("订单详情状态-->" + orderDetail.getStatus() + "::订单类型--》" + orderDetail.getType());
        // The passenger order id from the intent is carried into the freshly loaded order.
        if (SelfStringUtils.isNotEmpty(passengerOrderId)) {
            orderDetail.passengerOrderId = passengerOrderId;
        }
        refreshRoute();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripPassengerService")
    public void getTripPassengerServiceFail(String requestTag, String... responseArgs) {
        showNetErrorPrompt(responseArgs[1], this::retryPassengerMsg);
    }

    //重试请求乘客信息
    private boolean retryPassengerMsg(View v) {
        if (orderDetail != null) {
            mTripPassengerService.getPassengerMsg(orderDetail.getId());
        }
        return false;
    }

    /**
     * For types 0 and 1 this is where a fragment is chosen: the order's current status is
     * dispatched once passenger data arrives.
     */
    @NetCallBack(type = CallBackType.SUC, value = "TripPassengerService")
    public void getTripPassengerServiceSuc(String requestTag, BaseDataBean<TripPassengerBean> beanBaseDataBean) {
        passengerBean = NetUtil.converObj(beanBaseDataBean);
        dispatchStatus(orderDetail.getStatus());
    }

    /**
     * Failures are split by request tag. A failed position upload is only logged, and the next fix
     * sends a fresh one.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "TripService")
    public void getTripServiceFail(String requestTag, String... responseArgs) {
        switch (requestTag) {
            case "goingCus":
                dismissLoading();
                // Code "280050" closes every TripActivity instance through ActivityUtils instead
                // of offering a retry.
                if ("280050".equals(responseArgs[0])) {
                    ToastUtils.showLong("订单状态异常，请稍后重试。");
                    ActivityUtils.finishActivity(TripActivity.class);
                } else {
                    showNetErrorPrompt(responseArgs[1], this::retryGoingCus);
                }
                break;
            case "upLoadDriverGeo":
                LogUtils.e("行程中 上传点失败");
                break;
        }
    }


    //重试 goingCus 请求
    private boolean retryGoingCus(View v) {
        // Unlike requestGoingCus, no loading indicator is shown here. The callbacks dismiss it
        // anyway.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderDetail.getId());
        mTripService.goingCus(map);
        return false;
    }

    /**
     * Hands the order to TripNaviActivity with type 0 and closes this screen.
     */
    @NetCallBack(tag = "goingCus", type = CallBackType.SUC, value = "TripService")
    public void getTripService_goingCusSuc(String requestTag, BaseDataBean<Object> baseDataBean) {
        dismissLoading();
        Intent intent = new Intent();
        intent.setClass(context, TripNaviActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("orderId", orderDetail.getId());
        context.startActivity(intent);
        context.finish();
    }

    @NetCallBack(tag = "upLoadDriverGeo", type = CallBackType.SUC, value = "TripService")
    public void getTripService_upLoadDriverGeoSuc(String requestTag, BaseDataBean<Object> baseDataBean) {
        LogUtils.e("行程中 上传点成功");
    }

    /**
     * Results with a null status, a null result or no paths are dropped. Only errorCode 1000 draws
     * anything, using the first path.
     */
    @Override
    public void handleDriveRouteResult(DriveRouteResult result, int errorCode) {
        super.handleDriveRouteResult(result, errorCode);
        LogUtils.e("路线规划收到" + errorCode + " 订单状态" + status);
        if (status == null) {
            return;
        }
        if (null == result || !CollectionUtils.isNotEmpty(result.getPaths())) {
            return;
        }
        if (errorCode == 1000) {
            DrivePath drivePath = result.getPaths().get(0);
            if (routeOverlay != null) {
                routeOverlay.removeFromMap();
            }
            routeOverlay = new DrivingRouteNewOverlay(context, aMap, drivePath, result.getStartPos(), result.getTargetPos());
            routeOverlay.setRouteWidth(20);
            routeOverlay.setCustomTexture(true);
            // The overlay is cleared before addToMap. Statuses other than 1250, 1300 and 1500
            // leave the new overlay built but not drawn.
            routeOverlay.removeFromMap();
            if ("1300".equals(status)) {
                routeOverlay.addToMap(BitmapDescriptorFactory.fromView(createStartMarkerView()), BitmapDescriptorFactory.fromView(createEndMarkerView()));
                routeOverlay.zoomToSpan(true);
            } else if ("1500".equals(status)) {
                routeOverlay.addToMap(BitmapDescriptorFactory.fromView(createStartMarkerView()), BitmapDescriptorFactory.fromView(createEndMarkerView()));
                routeOverlay.zoomToSpan(true);
            } else if ("1250".equals(status)) {
                routeOverlay.addToMap(BitmapDescriptorFactory.fromView(createStartMarkerView()), BitmapDescriptorFactory.fromView(createEndMarkerView()));
                routeOverlay.zoomToSpan(true);
                // Example: the first result (driver to pickup, say 1800 m) is stored with
                // setDistance, then pickup to destination is searched. That second result (say
                // 12000 m) is stored with setDistanceP and dispatches the status.
                if (isFirstRoute) {
                    orderDetail.setDistance((int) drivePath.getDistance());
                    isFirstRoute = false;
                    searchDrivingRoute(startPoint, endPoint);
                } else {
                    orderDetail.setDistanceP((int) drivePath.getDistance());
                    dispatchStatus(orderDetail.getStatus());
                }
            }
        }
    }

    /**
     * Any errorCode other than 1000 leaves the distance panel unchanged.
     */
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
        if (1000 == errorCode) {
            DistanceItem distanceItem = (DistanceItem) distanceResult.getDistanceResults().get(0);
            // The distance is in metres. For example, 2345 m becomes 2.345 km before
            // DoubleUtils.retain rounds it.
            double distance = Double.parseDouble(distanceItem.getDistance() + "");
            double distanceKm = distance / 1000;
            distanceKm = DoubleUtils.retain(distanceKm);
            // The cast applies before the division, so it is integer division. A duration of 359.7
            // s becomes 359, then 5 minutes.
            int time = (int) distanceItem.getDuration() / 60;
            // Status 1300 labels the panel with the pickup area, 1500 with the drop-off area, and
            // any other status hides the panel.
            switch (status) {
                case "1300":
                    binding.h.setVisibility(View.VISIBLE);
                    binding.j.setText(orderDetail.getAreaStart());
                    SpanUtils.with(binding.i)
                            .append("距乘客上车点距离").append("" + distanceKm).setBold().setForegroundColor(ColorUtils.getColor(R.color.black_1D2231))
                            .append("公里  预计").append("" + time).setBold().setForegroundColor(ColorUtils.getColor(R.color.black_1D2231))
                            .append("分钟")
                            .create();
                    break;
                case "1500":
                    binding.h.setVisibility(View.VISIBLE);
                    binding.j.setText(orderDetail.getAreaEnd());
                    SpanUtils.with(binding.i)
                            .append("距乘客下车点距离").append("" + distanceKm).setBold().setForegroundColor(ColorUtils.getColor(R.color.black_1D2231))
                            .append("公里  预计").append("" + time).setBold().setForegroundColor(ColorUtils.getColor(R.color.black_1D2231))
                            .append("分钟")
                            .create();
                    break;
                default:
                    binding.h.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
