/*
 * Hosts a navigation map view and the navigation engine, and registers this activity as the
 * listener for both the engine's route and guidance events and the view's button events. initView
 * creates the view, gets the engine instance, registers the listeners and sets the view and map
 * options. The lifecycle overrides then pass each activity step on to the view, and onDestroy
 * unregisters the listener and stops guidance. Subclasses reach the view, map and engine through
 * the public fields. They override only the callbacks they need and get calculated route ids
 * through onRouteIdsCalculated.
 */
package com.tt.travel_and_driver.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.UiSettings;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.floatwin.FloatingWindow;

/**
 * Base for screens hosting an AMapNaviView with id navi_gd. Both listener interfaces are
 * implemented with empty bodies, so a subclass overrides only the callbacks it needs. initNaviView
 * must run before any lifecycle callback below, because they use naviView without a null check.
 */
public abstract class BaseMapNaviActivity<V extends ViewBinding> extends BaseNetPresenterActivity<V>
        implements AMapNaviListener, AMapNaviViewListener {
    /**
     * 导航视图
     */
    public AMapNaviView naviView;
    /**
     * 地图对象
     */
    public AMap aMap;
    /**
     * 地图配置
     */
    public UiSettings uiSettings;
    /**
     * 地图导航
     */
    public AMapNavi aMapNavi;
    /**
     * 悬浮窗
     */
    public FloatingWindow floatingWindow;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is destroyed and guidance stopped only after the parent's teardown. aMapNavi
        // stays null here if initNaviView could not obtain it.
        naviView.onDestroy();
        if (aMapNavi != null) {
            aMapNavi.removeAMapNaviListener(this);
            aMapNavi.stopNavi();
        }
    }

    /**
     * The view needs each activity lifecycle step passed on to it. onResume, onPause,
     * onSaveInstanceState and onDestroy here mirror the onCreate call in initView, and each runs
     * after the parent's own handling.
     */
    @Override
    public void onPause() {
        super.onPause();
        naviView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        naviView.onSaveInstanceState(outState);
    }

    /**
     * 初始化导航视图
     */
    @Override
    public void initView(Bundle bundle) {
        floatingWindow = new FloatingWindow(context);
        naviView = findViewById(R.id.navi_gd);
        // onCreate must run on the view before getMap or any view option is used. It receives the
        // bundle that was passed to initView.
        naviView.onCreate(bundle);

        // If getInstance throws, aMapNavi stays null and no listener or view option in this block
        // is set. The map setup after the catch still runs, and onDestroy skips the engine calls
        // because of its null check.
        try {
            aMapNavi = AMapNavi.getInstance(getApplicationContext());
            aMapNavi.startGPS();
            // This registers the same object that onDestroy removes, so the engine stops calling
            // back once the activity is torn down.
            aMapNavi.addAMapNaviListener(this);
            aMapNavi.setUseInnerVoice(true, true);
            naviView.getViewOptions().setAutoLockCar(true);
            naviView.getViewOptions().setAutoChangeZoom(true);
            naviView.getViewOptions().setCarBitmap(ImageUtils.getBitmap(R.mipmap.icon_map_car));
            naviView.getViewOptions().setAfterRouteAutoGray(true);
            naviView.getViewOptions().setAutoNaviViewNightMode(true);
            naviView.setAMapNaviViewListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // The map is fetched and configured only while aMap is null. A second initView call on the
        // same instance, or a subclass that set aMap first, leaves the scale, logo and zoom
        // settings untouched.
        if (aMap == null) {
            aMap = naviView.getMap();
            uiSettings = aMap.getUiSettings();
            uiSettings.setScaleControlsEnabled(true);
            uiSettings.setLogoBottomMargin(-200);
            uiSettings.setZoomControlsEnabled(false);
        }
    }

    /**
     * This is a hook for subclasses and is empty by default. It is called only from
     * onCalculateRouteSuccess(int[]). The overload that takes an AMapCalcRouteResult does not
     * forward to it, so route ids arrive only through the int array callback.
     */
    public void onRouteIdsCalculated(int[] ids) {

    }

    /**
     * 路线计算成功的回调,传入路线id
     */
    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        onRouteIdsCalculated(ids);
    }

    /**
     * From here on, each listener callback has an empty body unless noted, so events a subclass
     * does not override are ignored.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviCancel() {

    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviTurnClick() {
        // A turn click is only logged. Subclasses override this to react to it.
        LogUtils.d("onNaviTurnClick");
    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    /**
     * This is empty here. Subclasses that need intent extras override it.
     */
    @Override
    public void initData(Intent intent) {

    }
}
