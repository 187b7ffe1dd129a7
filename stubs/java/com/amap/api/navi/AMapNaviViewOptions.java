// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// the navigation view's options. The stand-in view uses the car icon and the lock on the car;
// it has no automatic zoom, night mode or greying of the travelled route.
package com.amap.api.navi;

import android.graphics.Bitmap;

public class AMapNaviViewOptions {
    boolean autoLockCar = true;
    Bitmap carBitmap;

    public void setAutoLockCar(boolean autoLockCar) {
        this.autoLockCar = autoLockCar;
    }

    public void setCarBitmap(Bitmap carBitmap) {
        this.carBitmap = carBitmap;
    }

    public void setAutoChangeZoom(boolean autoChangeZoom) {
    }

    public void setAfterRouteAutoGray(boolean afterRouteAutoGray) {
    }

    public void setAutoNaviViewNightMode(boolean autoNaviViewNightMode) {
    }
}
