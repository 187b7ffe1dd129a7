/*
 * Holds an AMap map view for subclass screens. initView finds the view with id mv_gd, gets the map
 * and sets its controls, and the lifecycle overrides forward pause, resume, save and destroy to
 * the view. Helpers move or zoom the camera and turn on a custom location icon. initView must run
 * before any of these, because mapView and aMap stay null until then.
 */
package com.tt.travel_and_driver.base.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.utils.PermissionsUtil;

public abstract class BaseMapActivity<V extends ViewBinding> extends BaseNetPresenterActivity<V> {
    public MapView mapView;
    public AMap aMap;
    public UiSettings uiSettings;

    /**
     * 移动地图到指定位置
     */
    public void moveCamera(LatLng latLng) {
        // A null target is ignored, and the move keeps the current zoom level.
        if (latLng != null) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        }
    }

    /**
     * 开启地图定位功能并设置地图自定义定位图标
     */
    public void enableMyLocation() {
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        // Zero alpha for both the stroke and the fill hides the accuracy circle, so only the icon
        // shows.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_local));// 设置小蓝点的图标
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);
    }

    public void moveCameraAndZoom(LatLng latLng) {
        // Asks for location permission through PermissionsUtil, then animates to the point at zoom
        // level 17.
        PermissionsUtil.locationPermission(this);
        if (latLng != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needs initView to have run, because mapView is only set there.
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //获取地图控件引用
        mapView = (MapView) findViewById(R.id.mv_gd);
        // MapView gets onCreate with the saved state before getMap is called, matching the state
        // later saved in onSaveInstanceState.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        uiSettings = aMap.getUiSettings();
        //显示比例。。。尺子那个图标
        uiSettings.setScaleControlsEnabled(true);
        //设置地图上的logo距离底部的距离
        uiSettings.setLogoBottomMargin(-200);
        //是否显示缩放按钮
        uiSettings.setZoomControlsEnabled(false);
    }

    @Override
    public void initData(Intent intent) {
    }

}
