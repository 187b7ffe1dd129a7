package com.tt.travel_and_driver.base.utils.gd;

import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.base.common.BaseVariable;

import java.util.LinkedList;

/**
 * 高德定位：一个连续定位的客户端，结果交给最上层页面（它登记了监听时），否则交给最近一次登记、页面未销毁的监听者
 */
public class GDLocationUtil {
    /**
     * 最近一次成功的定位
     */
    public static AMapLocation location;
    private static AMapLocationClient client;
    private static final LinkedList<MyLocationListener> listeners = new LinkedList<>();

    /**
     * Starts continuous locating (every 2 s) if it is not running, and adds the given listener. The
     * top screen gets the fixes when it listens, so home's listener, registered whenever the driver's
     * info comes in, takes none from a trip screen above it; else the latest listener whose screen is
     * not destroyed gets them. A listener registered again keeps its place.
     */
    public static void getLocation(Context context, MyLocationListener locationListener) {
        if (!listeners.contains(locationListener)) {
            listeners.add(locationListener);
        }
        if (client == null) {
            client = new AMapLocationClient(context.getApplicationContext());
            client.setLocationOption(new AMapLocationClientOption().setInterval(2000).setNeedAddress(true));
            client.setLocationListener(GDLocationUtil::onLocationChanged);
            client.startLocation();
        }
    }

    /**
     * Same as getLocation: the screens keep receiving fixes until stopLocal.
     */
    public static void getCurrentLocation(Context context, MyLocationListener locationListener) {
        getLocation(context, locationListener);
    }

    public static AMapLocation getLastLocation() {
        return location;
    }

    /**
     * Stops locating and forgets the listeners; the last fix stays available.
     */
    public static void stopLocal() {
        if (client != null) {
            client.onDestroy();
            client = null;
        }
        listeners.clear();
    }

    private static void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            LogUtils.e("定位失败", aMapLocation.getErrorCode(), aMapLocation.getErrorInfo());
            return;
        }
        location = aMapLocation;
        BaseVariable.currentLocation = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();//read by the listening self-test
        MyLocationListener listener;
        while ((listener = listeners.peekLast()) instanceof Activity && ((Activity) listener).isDestroyed()) {
            listeners.removeLast();
        }
        Activity top = ActivityUtils.getTopActivity();
        if (top instanceof MyLocationListener && listeners.contains(top)) {
            listener = (MyLocationListener) top;
        }
        if (listener != null) {
            listener.localRelsult(aMapLocation);
        }
    }

    public interface MyLocationListener {
        void localRelsult(AMapLocation aMapLocation);
    }
}
