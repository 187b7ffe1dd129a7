/*
 * Starts an asynchronous driving-route search between two points, hands the result to a hook that
 * subclasses can override, and sends each map marker click to a start, end or other handler by
 * comparing positions. searchDrivingRoute creates one RouteSearch on first use and sets this
 * activity as its listener. The library then calls onDriveRouteSearched, which forwards to
 * handleDriveRouteResult. Subclasses assign startMarker and endMarker, and onMarkerClick reads
 * them on every click. Bus, walk and ride results are ignored.
 */
package com.tt.travel_and_driver.base.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.tt.travel_and_driver.base.widget.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and_driver.databinding.ItemAmapEndMarkerBinding;
import com.tt.travel_and_driver.databinding.ItemAmapStartMarkerBinding;

/**
 * 地图页面基类：驾车路线规划及起终点 marker 的点击分发
 */
public abstract class BaseDrivingRouteActivity<V extends ViewBinding> extends BaseMapActivity<V> implements RouteSearch.OnRouteSearchListener, AMap.OnMarkerClickListener {

    /**
     * Created on the first searchDrivingRoute call and reused for every later search.
     */
    public RouteSearch routeSearch;
    public DrivingRouteNewOverlay routeOverlay;
    public ItemAmapStartMarkerBinding startMarkerBinding;
    public ItemAmapEndMarkerBinding endMarkerBinding;
    /**
     * Compared by position in onMarkerClick; while it is null, no click is treated as a
     * start-marker click.
     */
    public Marker startMarker;
    public Marker endMarker;

    @Override
    public void onBusRouteSearched(BusRouteResult result, int resultCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int resultCode) {
        // Only drive results are forwarded; the default handleDriveRouteResult does nothing, so
        // subclasses receive routes by overriding it.
        handleDriveRouteResult(result, resultCode);
    }

    public void handleDriveRouteResult(DriveRouteResult result, int resultCode) {
    }


    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int resultCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int resultCode) {

    }

    public void searchDrivingRoute(LatLonPoint startPoint, LatLonPoint endPoint) {
        // 设置起终点信息对象
        try {
            if (routeSearch == null) {
                // If the constructor throws AMapException, the catch below only prints it,
                // routeSearch stays null and no result callback follows.
                routeSearch = new RouteSearch(context);
            }
            // The query gives drive mode 0, no waypoints, no avoid areas and an empty avoid-road
            // value, so the search is shaped by the two endpoints and the mode.
            RouteSearch.FromAndTo fromAndTo = new RouteSearch
                    .FromAndTo(startPoint, endPoint);
            // 设置驾车模式参数
            RouteSearch.DriveRouteQuery driveRouteQuery =
                    new RouteSearch.DriveRouteQuery(
                            fromAndTo,
                            0,
                            null,
                            null,
                            "");
            // 设置路线搜索监听器
            routeSearch.setRouteSearchListener(this);
            // 异步路径规划
            routeSearch.calculateDriveRouteAsyn(driveRouteQuery);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }


    public View createStartMarkerView() {
        // Each call inflates a fresh view and replaces the stored binding, so the field only
        // refers to the most recently created view.
        startMarkerBinding = ItemAmapStartMarkerBinding.inflate(LayoutInflater.from(context));
        return startMarkerBinding.getRoot();
    }

    public View createEndMarkerView() {
        endMarkerBinding = ItemAmapEndMarkerBinding.inflate(LayoutInflater.from(context));
        return endMarkerBinding.getRoot();
    }

    public void onStartMarkerClick(Marker marker) {

    }

    public void onEndMarkerClick(Marker marker) {

    }

    public void onOtherMarkerClick(Marker marker) {

    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // Matching uses LatLng equality, not identity, so any marker at the start marker's
        // position counts as the start; if start and end share a position, the start branch wins.
        if (startMarker != null && marker.getPosition().equals(startMarker.getPosition())) {
            // 对应起点marker的点击事件
            onStartMarkerClick(marker);
        } else if (endMarker != null && marker.getPosition().equals(endMarker.getPosition())) {
            // 对应终点marker的点击事件
            onEndMarkerClick(marker);
        } else {
            // 对应其他marker的点击事件
            onOtherMarkerClick(marker);
        }
        // Returning false leaves the click unconsumed, so the map's default marker behaviour still
        // runs after this dispatch.
        return false;
    }


}
