/*
 * Shows one order's details: a fragment chosen by order type plus a map with start and end markers
 * and the recorded route. initData reads the type (default 1) and the order id. initView requests
 * the detail, and its success callback installs the fragment, builds both addresses, and draws the
 * overlay. That success then requests trip progress, whose payable amount is pushed into whichever
 * detail fragment exists. A failed detail load offers a retry, while a failed trip load is only
 * logged.
 */
package com.tt.travel_and_driver.member.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseDrivingRouteActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.gd.AMapUtil;
import com.tt.travel_and_driver.base.widget.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and_driver.databinding.ActivityOrderDetailBinding;
import com.tt.travel_and_driver.member.order.bean.AddressBean;
import com.tt.travel_and_driver.member.order.bean.OrderDetailsListBean;
import com.tt.travel_and_driver.member.order.bean.OrderGeoBean;
import com.tt.travel_and_driver.member.order.fragment.CancelDetailFragment;
import com.tt.travel_and_driver.member.order.fragment.PaidDetailFragment;
import com.tt.travel_and_driver.member.order.fragment.WaitPayDetailFragment;
import com.tt.travel_and_driver.member.order.service.OrderDetailListService;
import com.tt.travel_and_driver.trip.bean.TripProgressBean;
import com.tt.travel_and_driver.trip.service.TripDetailService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class OrderDetailActivity extends BaseDrivingRouteActivity<ActivityOrderDetailBinding> {

    /**
     * 1 selects the awaiting-payment view, 2 the paid view, and any other value the cancelled
     * view. It is set only in initData.
     */
    public int orderType;
    public String orderId;
    public OrderDetailsListBean orderDetail;
    public AddressBean startAddress;
    public AddressBean endAddress;

    public WaitPayDetailFragment waitPayFragment;
    public PaidDetailFragment paidFragment;
    public CancelDetailFragment cancelFragment;

    @NetService("OrderDetailListService")
    public OrderDetailListService mOrderDetailService;
    @NetService("TripDetailService")
    public TripDetailService mTripDetailService;


    @Override
    public ActivityOrderDetailBinding inflateBinding() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {
        orderType = getIntent().getIntExtra("type", 1);
        orderId = getIntent().getStringExtra("id");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initGoBack();

        setRightButton("联系客服", this::dialService);
        // Fires the request. The result arrives in getOrderDetailListServiceSuc or
        // getOrderDetailListServiceFail.
        mOrderDetailService.getOrderDetail(orderId);

    }

    private void dialService(View v) {
        callPhone("400-000-0000");
    }


    @NetCallBack(type = CallBackType.FAIL, value = "OrderDetailListService")
    public void getOrderDetailListServiceFail(String methodKey, String... vars) {
        // vars must hold at least two entries, because index 1 is read as the message shown.
        showNetErrorPrompt(vars[1], this::retryOrderDetail);
    }

    private boolean retryOrderDetail(View v) {
        // Sends the same request again, so a later success runs through the same success path.
        mOrderDetailService.getOrderDetail(orderId);
        return false;
    }

    @NetCallBack(type = CallBackType.SUC, value = "OrderDetailListService")
    public void getOrderDetailListServiceSuc(String methodKey, BaseDataBean<OrderDetailsListBean> data) {
        orderDetail = NetUtil.converObj(data);

        // Example: type 2 gives PaidDetailFragment. Types 3, 4 or any other value give
        // CancelDetailFragment, which also receives the type.
        if (1 == orderType) {
            // A fragment is built once and reused. A later success swaps in the same instance,
            // which still holds the detail object it was constructed with.
            if (waitPayFragment == null) {
                waitPayFragment = new WaitPayDetailFragment(orderDetail, orderId);
            }
            replaceFragment(waitPayFragment, R.id.ll_trip_fragment_container);
        } else if (2 == orderType) {
            if (paidFragment == null) {
                paidFragment = new PaidDetailFragment(orderDetail, orderId);
            }
            replaceFragment(paidFragment, R.id.ll_trip_fragment_container);
        } else {
            if (cancelFragment == null) {
                cancelFragment = new CancelDetailFragment(orderDetail, orderId, orderType);
            }
            replaceFragment(cancelFragment, R.id.ll_trip_fragment_container);
        }

        // Both addresses must be filled before the marker views are created below, because
        // createStartMarkerView and createEndMarkerView read them.
        startAddress = new AddressBean();
        startAddress.setAddress(orderDetail.getStartPointName());
        startAddress.setLongitude(orderDetail.getLngStart());
        startAddress.setLatitude(orderDetail.getLatStart());
        endAddress = new AddressBean();
        endAddress.setAddress(orderDetail.getEndPointName());
        endAddress.setLongitude(orderDetail.getLngEnd());
        endAddress.setLatitude(orderDetail.getLatEnd());

        //显示路线规划
        try {
            // Any exception while drawing is printed and skipped, so the trip detail request below
            // still goes out.
            routeOverlay = new DrivingRouteNewOverlay(context, aMap);
            LatLng start = new LatLng(startAddress.getLatitude(), startAddress.getLongitude());
            LatLng end = new LatLng(endAddress.getLatitude(), endAddress.getLongitude());
            routeOverlay.addMarker(BitmapDescriptorFactory.fromView(createStartMarkerView()), start);
            routeOverlay.addMarker(BitmapDescriptorFactory.fromView(createEndMarkerView()), end);

            // The LinkedHashSet drops points that compare equal while keeping first-seen order.
            // For example, A, A, B becomes A, B.
            Set<LatLonPoint> sets = new LinkedHashSet<>();
            List<LatLonPoint> points = new ArrayList<>();
            if (orderDetail != null && CollectionUtils.isNotEmpty(orderDetail.getRoute())) {
                for (OrderGeoBean route : orderDetail.getRoute()) {
                    sets.add(new LatLonPoint(route.getLat(), route.getLng()));
                }
                points = new ArrayList<>(sets);
                // A polyline is drawn only when the order has route points. Otherwise points stays
                // the empty list made above.
                routeOverlay.addPolyLine(points);
            }
            // Start and end are appended after drawing, so they widen the zoom bounds without
            // joining the polyline. With no route, the bounds come from these two points alone.
            points.add(AMapUtil.convertToLatLngPoint(start));
            points.add(AMapUtil.convertToLatLngPoint(end));
            routeOverlay.zoomToSpan(AMapUtil.getLatLngBounds(points));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Requested only after the detail succeeds, so the fragment already exists when the
        // payable amount arrives.
        mTripDetailService.getTripDetail(orderId);
    }


    @NetCallBack(type = CallBackType.FAIL, value = "TripDetailService")
    public void getTripDetailServiceFail(String methodKey, String... vars) {
        // Only logs the message at index 1. There is no retry or prompt.
        LogUtils.d("TripDetailService", vars[1]);
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripDetailService")
    public void getTripDetailServiceSuc(String methodKey, BaseDataBean<TripProgressBean> data) {
        // A missing body or an empty amount leaves every fragment unchanged.
        if (data.getData() == null) {

            return;
        }
        String amountDriverPayable = data.getData().getAmountDriverPayable();
        if (SelfStringUtils.isEmpty(amountDriverPayable)) {
            return;
        }
        // orderType never changes after initData, so at most one of these three fragments is
        // non-null.
        if (waitPayFragment != null) {
            waitPayFragment.notifyAmountDriverPayable(amountDriverPayable);
        }

        if (paidFragment != null) {
            paidFragment.notifyAmountDriverPayable(amountDriverPayable);
        }


        if (cancelFragment != null) {

            // Type 4 cancelled orders never receive the payable amount.
            if (orderType != 4) {

                cancelFragment.notifyAmountDriverPayable(amountDriverPayable);
            }
        }

    }


    @Override
    public View createEndMarkerView() {
        View view = super.createEndMarkerView();
        // Reads endAddress, which must already be set. It is called from the detail success
        // handler after the addresses are built.
        endMarkerBinding.tvAddress.setText(endAddress.getAddress());
        return view;
    }

    @Override
    public View createStartMarkerView() {
        View view = super.createStartMarkerView();
        startMarkerBinding.tvAddress.setText(startAddress.getAddress());
        return view;
    }
}
