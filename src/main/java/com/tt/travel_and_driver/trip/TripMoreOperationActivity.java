/*
 * Shows the driver's in-progress orders, each with a call and a cancel action, plus a button that
 * changes the driver's status. initData puts the order passed in the intent into the list and asks
 * the server for the progress-order list; its success callback either replaces the list or enables
 * the status button. Cancelling runs in steps: the dialog stores the chosen order in currentOrder,
 * cancelOrder sends the request, and the success callback decides where to navigate. Each network
 * result arrives in the @NetCallBack method whose value matches the service field's @NetService
 * name.
 */
package com.tt.travel_and_driver.trip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.databinding.ActivityMoreOperationBinding;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.main.event.OrderStateEvent;
import com.tt.travel_and_driver.main.service.MainService;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.trip.adapter.TripMoreOrderAdapter;
import com.tt.travel_and_driver.trip.service.CancelOrderService;
import com.tt.travel_and_driver.trip.service.TripProgressOrderService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class TripMoreOperationActivity extends BaseNetPresenterActivity<ActivityMoreOperationBinding> {

    /**
     * The name string links this field to the callbacks annotated with the same value; the other
     * services follow the same pattern.
     */
    @NetService("CancelOrderService")
    public CancelOrderService cancelOrderService;

    @NetService("TripProgressOrderService")
    public TripProgressOrderService tripProgressOrderService;

    @NetService("PrivatePhoneService")
    public PrivatePhoneService privatePhoneService;
    @NetService("MainService")
    public MainService mMainService;

    /**
     * The adapter holds this same list, so edits here followed by notifyDataSetChanged update the
     * view; element 0 is also what the cancel success callback compares against.
     */
    public List<OrderDetailBean> orderList;
    /**
     * Set when the cancel dialog opens and read later by cancelOrder and by the cancel success
     * callback, so it must be set before either runs.
     */
    public OrderDetailBean currentOrder;

    public TripMoreOrderAdapter tripMoreOrderAdapter;

    @Override
    public ActivityMoreOperationBinding inflateBinding() {
        return ActivityMoreOperationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {
        // The order from the intent is shown straight away, before the network list arrives.
        OrderDetailBean orderInfo= (OrderDetailBean) intent.getSerializableExtra("orderInfo");
        orderList=new ArrayList<>();
        orderList.add(orderInfo);
        // Asynchronous; the result comes back in getTripProgressOrderServiceSuc or
        // getTripProgressOrderServiceFail.
        tripProgressOrderService.getProgressOrderList();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBar();
        setBarTitle("更多操作");
        initGoBack();
        binding.btnTripMoreOperationOffWorkClick.setOnClickListener(this::changeDriverStatus);
        tripMoreOrderAdapter = new TripMoreOrderAdapter(context, R.layout.item_trip_more_operation_order, orderList);
        binding.rvTripMoreOperationOrderList.setAdapter(tripMoreOrderAdapter);
        tripMoreOrderAdapter.setCallPhoneClick(this::showEditPhoneDialog);
        tripMoreOrderAdapter.setCancelOrderClick(this::showCancelOrderDialog);
    }

    /**
     * Retry action for the network error prompt, which requests the list again.
     */
    private boolean refreshProgressOrders(View view) {
        tripProgressOrderService.getProgressOrderList();
        return false;
    }

    private void changeDriverStatus(View view) {
        TravelRequest travelRequest=new TravelRequest();
        // Before the first location fix, lat and lng are sent as empty strings rather than left
        // out.
        travelRequest.put("lat", null!=GDLocationUtil.location?GDLocationUtil.location.getLatitude():"");
        travelRequest.put("lng", null!=GDLocationUtil.location?GDLocationUtil.location.getLongitude():"");
        travelRequest.put("orderTake","3");
        mMainService.changeDriverStatus(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    private void showEditPhoneDialog(OrderDetailBean orderDetail){
        showCanEditPhoneNumberDialog(orderDetail.getId(), orderDetail.getDriverMobile(),privatePhoneService);
    }

    private void showCancelOrderDialog(OrderDetailBean orderDetail){
        // Kept in a field because cancelOrder only receives the clicked View, not the order.
        this.currentOrder=orderDetail;
        new CircleDialog.Builder()
                .setRadius(15).setWidth(0.8f)
                .setTitle("\n确定取消吗?\n").configTitle(this::configTitleStyle)
                .setNegative("确定取消", this::cancelOrder).configNegative(this::configNegativeStyle)
                .setPositive("暂不取消", TripMoreOperationActivity::ignoreClick).configPositive(this::configPositiveStyle)
                .show(getSupportFragmentManager());
    }

    private void configTitleStyle(TitleParams titleParams) {
        titleParams.textSize = 14;
        titleParams.textColor = getResources().getColor(R.color.black_323854);
    }

    private boolean cancelOrder(View view){
        TravelRequest cancelOrderRequest=new TravelRequest();

        // Coordinates are added only when a last location exists; otherwise the request carries
        // just orderId.
        AMapLocation aMapLocation= GDLocationUtil.getLastLocation();
        if(ObjectUtils.isNotEmpty(aMapLocation)){
            cancelOrderRequest.add("lng", String.valueOf(aMapLocation.getLongitude()));
            cancelOrderRequest.add("lat", String.valueOf(aMapLocation.getLatitude()));
        }
        cancelOrderRequest.add("orderId", currentOrder.getId());
        cancelOrderService.cancelOrder(cancelOrderRequest.getFinalRequetBodyNoEncrypt());
        return true;
    }

    private void configNegativeStyle(ButtonParams buttonParams) {
        buttonParams.textSize = 14;
        buttonParams.textColor = this.getResources().getColor(R.color.gray_D6DAE7);
    }

    public static boolean ignoreClick(View view) {
        return true;
    }

    private void configPositiveStyle(ButtonParams buttonParams) {
        buttonParams.textSize = 14;
        buttonParams.textColor = this.getResources().getColor(R.color.blue_3D7BFB);
    }


    @NetCallBack(type = CallBackType.SUC, value = "TripProgressOrderService")
    public void getTripProgressOrderServiceSuc(String action, BaseDataBean<List<OrderDetailBean>> returnBean) {
        List<OrderDetailBean> orderDetailBeans=NetUtil.converObj(returnBean);
        // A null or empty result leaves the list and the status button unchanged.
        if(ObjectUtils.isEmpty(orderDetailBeans)){
            return;
        }
        // With several orders the list is replaced and the button is left as it is; only a
        // single-order result enables the button. For example, 3 orders gives 3 rows, while 1
        // order keeps the intent order and enables the button.
        if(orderDetailBeans.size()>1){
            orderList.clear();
            orderList.addAll(orderDetailBeans);
            tripMoreOrderAdapter.notifyDataSetChanged();
            return;
        }
        binding.btnTripMoreOperationOffWorkClick.setEnabled(true);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripProgressOrderService")
    public void getTripProgressOrderServiceFail(String action, String... returnInfo) {
        // returnInfo[1] holds the message text here and in the other failure callbacks.
        showNetErrorPrompt(returnInfo[1], this::refreshProgressOrders);
    }

    @NetCallBack(type = CallBackType.SUC, value = "PrivatePhoneService")
    public void getPrivatePhoneServiceSuc(String action, BaseDataBean<PrivatePhoneBean> returnBean) {
        // Dials the private number returned by the server, not the driver mobile stored on the
        // order.
        callPrivateNumber(returnBean.getData().getPrivatePhone());
    }

    @NetCallBack(type = CallBackType.FAIL, value = "PrivatePhoneService")
    public void getPrivatePhoneServiceFail(String action, String... returnInfo) {
        ToastUtils.showLong(returnInfo[1]);
    }


    @NetCallBack(type = CallBackType.SUC, value = "CancelOrderService")
    public void getCancelOrderServiceSuc(String action, BaseDataBean returnBean) {
        // When the cancelled order is the list's first entry, the app returns to MainActivity and
        // keeps it open (the false flag). The sticky post lets subscribers that register later
        // still receive the new state. Any other order just closes this screen.
        if(currentOrder.getId().equals(orderList.get(0).getId())){
            ActivityUtils.finishToActivity(MainActivity.class,false);
            EventBus.getDefault().postSticky(new OrderStateEvent("1"));
            return;
        }
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CancelOrderService")
    public void getCancelOrderServiceFail(String action, String... returnInfo) {
        // Shows the server message in a prompt with one confirm button; the screen stays open.
        showMsgPrompt(returnInfo[1],"确定");
    }

    @NetCallBack(type = CallBackType.FAIL, value = "MainService")
    public void getMainServiceFail(String action, String... returnInfo) {
        ToastUtils.showLong(returnInfo[1]);
    }

    @NetCallBack(type = CallBackType.SUC, value = "MainService")
    public void getMainServiceSuc(String action, BaseDataBean<Object> returnBean) {
        ToastUtils.showLong("设置成功");
    }
}
