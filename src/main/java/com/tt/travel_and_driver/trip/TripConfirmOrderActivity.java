/*
 * Lets the driver confirm the fare for a finished trip and sends the collection request for it.
 * initData loads the order detail, and its success callback stores it in currentOrder and shows
 * either the payable amount or, for business type "6", a meter-fare input. Sliding the confirm
 * control runs submitFare, which validates and builds the amounts list, then submitCollection
 * sends it with the last known location. When the collection succeeds, the order is passed to
 * TripFinishActivity and this screen closes.
 */
package com.tt.travel_and_driver.trip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.databinding.ActivityTripConfirmOrderBinding;
import com.tt.travel_and_driver.member.order.TripCostDetailActivity;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.member.order.service.OrderDetailService;
import com.tt.travel_and_driver.trip.bean.CollectBean;
import com.tt.travel_and_driver.trip.service.TripService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import okhttp3.RequestBody;

public class TripConfirmOrderActivity extends BaseNetPresenterActivity<ActivityTripConfirmOrderBinding> {
    @NetService("TripService")
    public TripService mTripService;

    @NetService("OrderDetailService")
    public OrderDetailService orderDetailService;

    /**
     * Read from the launching intent. It keys the detail fetch, the collection request and the
     * cost-detail screen, and is passed on to TripFinishActivity.
     */
    public String orderId;

    /**
     * Stays null until the order-detail success callback delivers data. While it is null,
     * submitFare treats the order as not type "6".
     */
    public OrderDetailBean currentOrder;

    @NetCallBack(value = "TripService", tag = "collectionTrip", type = CallBackType.SUC)
    public void getTripService_collectionTripSuc(String tag, BaseDataBean<Object> bean) {
        TTSUtils.getInstance().speak("确认费用，已发送给乘客");
        dismissLoading();
        Intent intent = new Intent(this, TripFinishActivity.class);
        intent.putExtra("orderId", orderId);
        // For type "6" orders the payable amount is replaced with the trimmed meter fare the
        // driver typed, for example " 35 " becomes "35". The finish screen then shows that value
        // for order types that display the driver-payable amount.
        if (currentOrder != null && "6".equals(currentOrder.getBusinessType())) {
            String meterFare = binding.etMeterFare.getText().toString().trim();
            currentOrder.setAmountDriverPayable(meterFare);
        }
        intent.putExtra("msg", currentOrder);
        ActivityUtils.startActivity(intent);
        finish();
    }

    @NetCallBack(value = "OrderDetailService", type = CallBackType.SUC)
    public void getOrderDetailServiceSuc(String tag, BaseDataBean<OrderDetailBean> bean) {

        currentOrder = bean.getData();
        // A missing payload leaves the layout in its inflated state, and currentOrder stays null.
        if (currentOrder == null) {
            return;
        }
        // Type "6" hides the fixed amount and the cost-detail link and shows the meter-fare input
        // and its tip instead.
        if ("6".equals(currentOrder.getBusinessType())) {
            binding.tvAmount.setVisibility(View.GONE);
            binding.tvCostDetail.setVisibility(View.GONE);
            binding.layoutMeterFare.setVisibility(View.VISIBLE);
            binding.tvMeterFareTip.setVisibility(View.VISIBLE);
        } else {
            // Only the appended amount gets the 23sp size, so an amount of "35.5" renders as a
            // large "35.5" followed by "元" at normal size.
            SpanUtils.with(binding.tvAmount)
                    .append(currentOrder.getAmountDriverPayable())
                    .setFontSize(23, true)
                    .append("元")
                    .create();
        }
    }

    @NetCallBack(value = "OrderDetailService", type = CallBackType.FAIL)
    public void getOrderDetailServiceFail(String tag, String... errMsg) {
        showNetErrorPrompt(errMsg[1], this::retryOrderDetail);
    }

    @NetCallBack(value = "TripService", type = CallBackType.FAIL)
    public void getTripServiceFail(String tag, String... errMsg) {
        dismissLoading();
        // Retry goes back through submitFare, so a type "6" order is validated again and its
        // confirm prompt is shown again before anything is resent.
        showNetErrorPrompt(errMsg[1], this::retryCollection);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        initSoftKeyboard();
    }

    @Override
    public void initData(Intent intent) {
        // Reads the activity's own intent rather than the parameter. Fetching the detail here is
        // what fills currentOrder for the later steps.
        orderId = getIntent().getStringExtra("orderId");
        orderDetailService.getOrderDetailDriver(orderId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("确认订单");
        binding.slideConfirm.setOnSlideCompleteListener(view -> submitFare());
        binding.tvCostDetail.setOnClickListener(view -> openCostDetail());
        bindClickListeners();
    }

    private void openCostDetail() {
        Intent intent = new Intent(context, TripCostDetailActivity.class);
        intent.putExtra("id", orderId);
        startActivity(intent);
    }

    public final void bindClickListeners() {
        binding.layoutFirstInput.setOnClickListener(view -> focusFirstInput());
        binding.layoutSecondInput.setOnClickListener(view -> focusSecondInput());
        binding.layoutThirdInput.setOnClickListener(view -> focusThirdInput());
    }

    private void focusFirstInput() {
        binding.etFirstInput.requestFocus();
        // The 100ms post gives the focus request time to take effect before the soft keyboard is
        // requested.
        binding.etFirstInput.postDelayed(() -> showKeyboardForFirstInput(), 100);
    }

    private void focusSecondInput() {
        binding.etSecondInput.requestFocus();
        binding.etSecondInput.postDelayed(() -> showKeyboardForSecondInput(), 100);
    }

    private void focusThirdInput() {
        binding.etThirdInput.requestFocus();
        binding.etThirdInput.postDelayed(() -> showKeyboardForThirdInput(), 100);
    }

    private void showKeyboardForFirstInput() {
        KeyboardUtils.showSoftInput(context);
    }

    private void showKeyboardForSecondInput() {
        KeyboardUtils.showSoftInput(context);
    }

    private void showKeyboardForThirdInput() {
        KeyboardUtils.showSoftInput(context);
    }

    @Override
    public ActivityTripConfirmOrderBinding inflateBinding() {
        return ActivityTripConfirmOrderBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Slide-complete handler. Only type "6" orders carry an amounts entry. Every other order, and
     * any order whose detail has not loaded, submits an empty list directly.
     */
    public final void submitFare() {
        List<CollectBean> trips = new ArrayList<>();
        if (currentOrder != null && "6".equals(currentOrder.getBusinessType())) {
            // An empty meter field stops the submit with a toast, and no request is made.
            if (TextUtils.isEmpty(binding.etMeterFare.getText().toString())) {
                ToastUtils.showLong("请填写行程费用");
                return;
            }
            CollectBean bean = new CollectBean();
            // The single entry has the fixed type "10", a label from a string resource, and the
            // trimmed meter fare as its amount.
            bean.setType("10");
            bean.setContent(StringUtils.getString(R.string.taxi_meter_pricing));
            String trim = binding.etMeterFare.getText().toString().trim();
            bean.setAmount(trim);
            trips.add(bean);
            // Nothing is sent until the driver accepts this prompt, which repeats the fare for
            // checking. Accepting it goes through onCollectConfirmed.
            showNoticeConfirmPrompt("确认费用", "请您核对本次的行程费用为" + trim + "元", "确定", "取消", view -> onCollectConfirmed(trips));
        } else {
            submitCollection(trips);
        }
    }

    private boolean onCollectConfirmed(List<CollectBean> trips) {
        submitCollection(trips);
        return false;
    }

    public final void submitCollection(List<CollectBean> trips) {
        TravelRequest request = new TravelRequest();
        // Coordinates are optional. If no last location is available, lng and lat are left out and
        // the request still goes out.
        AMapLocation location = GDLocationUtil.getLastLocation();
        if (ObjectUtils.isNotEmpty(location)) {
            request.add("lng", String.valueOf(location.getLongitude()));
            request.add("lat", String.valueOf(location.getLatitude()));
        }
        request.add("amounts", trips);
        RequestBody body = request.getFinalRequetBodyNoEncrypt();
        // The loading indicator shown here is dismissed by either TripService callback, success or
        // failure.
        showLoading();
        mTripService.collectionTrip(orderId, body);
    }

    private boolean retryOrderDetail(View view) {
        orderDetailService.getOrderDetailDriver(orderId);
        return false;
    }

    private boolean retryCollection(View view) {
        submitFare();
        return false;
    }
}
