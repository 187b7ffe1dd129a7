/*
 * Shows the details of one disposal record. It requests the record by the violationId passed in
 * the Intent, and the success callback fills the text views, builds a new route overlay, places
 * start, end and order-event markers, draws the points from getDriverGeo, zooms the map and lists
 * any appeal entries. When the Intent's currentSupportAppeal is "1", tapping the b view opens the
 * appeal form for the same violationId. The overlay is shared state: it must exist before any
 * marker or line is added, so the success callback creates it first, and handleDriveRouteResult
 * also draws onto it.
 */
package com.tt.travel_and_driver.member.disposition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.previewlibrary.ZoomMediaLoader;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseDrivingRouteActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.gd.AMapUtil;
import com.tt.travel_and_driver.base.widget.ImagePreviewLoader;
import com.tt.travel_and_driver.base.widget.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and_driver.databinding.ActivityDispositionRecordDetailsBinding;
import com.tt.travel_and_driver.member.disposition.adapter.DispositionRecordDetailsAdapter;
import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordDetailsBean;
import com.tt.travel_and_driver.member.disposition.service.DispositionRecordDetailsService;
import com.tt.travel_and_driver.member.order.bean.OrderGeoBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class DispositionRecordDetailsActivity extends BaseDrivingRouteActivity<ActivityDispositionRecordDetailsBinding> {

    /**
     * Shown in the h view when the screen opens, until a successful response replaces that text.
     */
    public String violationCase;
    /**
     * Only the exact string "1" turns on the appeal action in initView; null or any other value
     * shows nonAppealReason instead.
     */
    public String currentSupportAppeal;
    public String nonAppealReason;
    public String violationId;
    /**
     * Owned by this activity and handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    public final List<DispositionRecordDetailsBean.AppealDetails> appealDetails = new ArrayList<>();
    public DispositionRecordDetailsAdapter adapter;
    @NetService("DispositionRecordDetailsService")
    public DispositionRecordDetailsService detailsService;

    @Override
    public ActivityDispositionRecordDetailsBinding inflateBinding() {
        return ActivityDispositionRecordDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {
        violationId = intent.getStringExtra("violationId");
        violationCase = intent.getStringExtra("violationCase");
        currentSupportAppeal = intent.getStringExtra("currentSupportAppeal");
        nonAppealReason = intent.getStringExtra("nonAppealReason");
        LogUtils.d("传入的ID", violationId);
        // The request runs asynchronously, and its answer arrives in the SUC or FAIL callback
        // registered under "DispositionRecordDetailsService".
        detailsService.getDisposalRecordDetails(violationId);
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setBarTitle("处置详情");
        initGoBack();
        binding.h.setText(violationCase);
        // ObjectUtils.equals accepts null on either side, so a missing extra falls into the else
        // branch.
        if (ObjectUtils.equals(currentSupportAppeal, "1")) {
            binding.b.setEnabled(true);
            binding.b.setOnClickListener(v -> goSubmitApply(v));
        } else {
            binding.b.setText(nonAppealReason);
        }
        binding.d.setScrollView(binding.f);
    }

    private void goSubmitApply(View v) {
        goActivity(DispositionSubmitApplyActivity.class, "violationId", violationId);
    }

    @NetCallBack(value = "DispositionRecordDetailsService", type = CallBackType.FAIL)
    public void getDispositionRecordDetailsServiceFail(String name, String... params) {
        // The second string in params is the one shown as the failure message.
        ToastUtils.showShort(params[1]);
    }

    @NetCallBack(value = "DispositionRecordDetailsService", type = CallBackType.SUC)
    public void getDispositionRecordDetailsServiceSuc(String name, BaseDataBean<DispositionRecordDetailsBean> baseDataBean) {
        DispositionRecordDetailsBean datas = baseDataBean.getData();
        if (ObjectUtils.isNotEmpty(datas)) {
            // Overwrites the violationCase text set in initView with the type from the response.
            binding.h.setText("违规：" + datas.getViolationType());
            binding.i.setText("下单时间：" + datas.getViolationTime());
            binding.j.setText("违规编号：" + datas.getId());
            binding.k.setText(datas.getOrderTime());
            binding.m.setText(datas.getAreaStart());
            binding.l.setText(datas.getAreaEnd());
            // A new overlay is made for each response, before any marker or line is added to it.
            routeOverlay = new DrivingRouteNewOverlay(context, aMap);
            // Must run after m and l are filled above, because the start and end marker views copy
            // their labels from those two views.
            addLocationMarkers(datas);
            addDriverRoute(datas);
            showAppealDetails(datas);
        }
    }

    @Override
    public void handleDriveRouteResult(DriveRouteResult result, int errorCode) {
        super.handleDriveRouteResult(result, errorCode);
        // Only the first returned path is drawn, and it is added to the same overlay as the
        // recorded track.
        List<LatLonPoint> points = result.getPaths().get(0).getPolyline();
        LogUtils.d("线路--》",points);
            routeOverlay.addPolyLine(points);

    }

    @Override
    public View createEndMarkerView() {
        View endMarkerView = super.createEndMarkerView();
        // The end marker's label is copied from l, so it shows areaEnd only when l was set before
        // this view is built.
        endMarkerBinding.c.setText(binding.l.getText());
        return endMarkerView;
    }

    @Override
    public View createStartMarkerView() {
        View startMarkerView = super.createStartMarkerView();
        startMarkerBinding.c.setText(binding.m.getText());
        return startMarkerView;
    }

    /**
     * Parses start and end, removes repeated driver points with a LinkedHashSet that keeps
     * first-seen order, draws the remaining points, and then adds start and end only to the zoom
     * list, so they are not joined to the line. Example: points A, B, B, C draw A-B-C and zoom
     * over A, B, C, start and end. With no driver points, only start and end are zoomed. Any
     * exception, such as an unparsable coordinate, prints a stack trace and leaves the line and
     * zoom undone.
     */
    public final void addDriverRoute(DispositionRecordDetailsBean datas) {
        try {
            LatLng start = new LatLng(Double.parseDouble(datas.getLatStart()), Double.parseDouble(datas.getLngStart()));
            LatLng end = new LatLng(Double.parseDouble(datas.getLatEnd()), Double.parseDouble(datas.getLngEnd()));
            Set<LatLonPoint> set = new LinkedHashSet<>();
            List<LatLonPoint> orderGeoPoints = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(datas.getDriverGeo())) {
                for (OrderGeoBean orderGeoBean : datas.getDriverGeo()) {
                    LatLonPoint latLng = new LatLonPoint(orderGeoBean.getLat(), orderGeoBean.getLng());
                    set.add(latLng);
                }
                // The set is copied into a list because addPolyLine and the zoom step take a List.
                orderGeoPoints = new ArrayList<LatLonPoint>(set);
                routeOverlay.addPolyLine(orderGeoPoints);
            }
            //处理地图中心聚焦
            orderGeoPoints.add(AMapUtil.convertToLatLngPoint(start));
            orderGeoPoints.add(AMapUtil.convertToLatLngPoint(end));
            zoomToRoute(orderGeoPoints);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing when either coordinate string is empty. Otherwise the inflated layout, with its
     * time text set, is turned into a bitmap and placed at the parsed position.
     */
    public final void addNodeMarker(String latitude, String longitude, String time) {
        if (SelfStringUtils.isEmpty(latitude) || SelfStringUtils.isEmpty(longitude)) return;
        LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        View inflate = getLayoutInflater().inflate(R.layout.disposition_mark_info, null);
        TextView textView = inflate.findViewById(R.id.tv_disposition_mark_time);
        BitmapDescriptor startBitmap = null;
        textView.setText(time);
        startBitmap = BitmapDescriptorFactory.fromView(inflate);
        routeOverlay.addMarker(startBitmap, latLng);
    }

    /**
     * Always adds the start and end markers. It then adds up to four event markers, and stops
     * after the first two markers when nodeLocation is null.
     */
    public final void addLocationMarkers(DispositionRecordDetailsBean datas) {
        LatLng start = new LatLng(Double.parseDouble(datas.getLatStart()), Double.parseDouble(datas.getLngStart()));
        LatLng end = new LatLng(Double.parseDouble(datas.getLatEnd()), Double.parseDouble(datas.getLngEnd()));
        View startMarkerView = createStartMarkerView();
        View endMarkerView = createEndMarkerView();
        BitmapDescriptor startBitmap = null;
        BitmapDescriptor endBitmap = null;
        startBitmap = BitmapDescriptorFactory.fromView(startMarkerView);
        endBitmap = BitmapDescriptorFactory.fromView(endMarkerView);
        routeOverlay.addMarker(startBitmap, start);
        routeOverlay.addMarker(endBitmap, end);
        DispositionRecordDetailsBean.NodeLocation nodeLocation = datas.getNodeLocation();
        if (null == nodeLocation) {
            return;
        }
        // The label is the event time followed by a fixed event word. Each call is skipped on its
        // own when that event has no coordinates.
        addNodeMarker(nodeLocation.getOrderLat(), nodeLocation.getOrderLng(), nodeLocation.getOrderTime() + "接单");
        addNodeMarker(nodeLocation.getGetonLat(), nodeLocation.getGetonLng(), nodeLocation.getGetonTime() + "乘客上车");
        addNodeMarker(nodeLocation.getCloseLat(), nodeLocation.getCloseLng(), nodeLocation.getCloseTime() + "结束订单");
        addNodeMarker(nodeLocation.getCancelLat(), nodeLocation.getCancelLng(), nodeLocation.getCancelTime() + "取消订单");
    }

    /**
     * Acts only when the response has appeal entries; otherwise the c view keeps whatever
     * visibility the layout gives it. Each call installs a new layout manager and adapter on g.
     */
    public final void showAppealDetails(DispositionRecordDetailsBean datas) {
        if (ObjectUtils.isNotEmpty(datas.getAppealDetails())) {
            binding.c.setVisibility(View.VISIBLE);
            appealDetails.clear();
            appealDetails.addAll(datas.getAppealDetails());
            binding.g.setLayoutManager(new LinearLayoutManager(context));
            adapter = new DispositionRecordDetailsAdapter(context, R.layout.item_disposition_record_details, appealDetails);
            binding.g.setAdapter(adapter);
        }
    }

    /**
     * The bounds are computed from every given point. The method returns true without moving the
     * camera when there is no map, and false after trying the animation. The four paddings of 20,
     * 20, 60 and 10 dp are converted to pixels, and addDriverRoute ignores the returned value.
     */
    public final boolean zoomToRoute(List<LatLonPoint> orderGeoPoints) {
        LatLngBounds latLngBounds = AMapUtil.getLatLngBounds(orderGeoPoints);
        if (aMap == null) {
            return true;
        }
        try {

            aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, ConvertUtils.dp2px(20), ConvertUtils.dp2px(20), ConvertUtils.dp2px(60), ConvertUtils.dp2px(10)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

}
