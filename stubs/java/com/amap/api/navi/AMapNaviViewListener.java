// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// the navigation view's callbacks, exactly those BaseMapNaviActivity implements. The stand-in
// view has no buttons of its own, so it only reports onNaviViewLoaded and onNaviViewShowMode.
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onNaviSetting();

    void onNaviCancel();

    boolean onNaviBackClick();

    void onNaviMapMode(int mode);

    void onNaviTurnClick();

    void onNextRoadClick();

    void onScanViewButtonClick();

    void onLockMap(boolean locked);

    void onNaviViewLoaded();

    void onMapTypeChanged(int type);

    void onNaviViewShowMode(int mode);
}
