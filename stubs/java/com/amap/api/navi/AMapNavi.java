// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// a navigator that plans the straight line from start to end and, once started, drives it at
// 40 km/h on the main thread: every second it reports the car's position and the distance and
// time left, then the arrival. Spoken prompts go through the app's TTSUtils.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK, planning needs no network and succeeds for any two points, the sole route
 * getting id 1; planning again stops a drive in progress.
 */
public class AMapNavi {
    static final List<AMapNaviView> VIEWS = new ArrayList<>();
    private static final int ROUTE_ID = 1;
    private static final int NO_ROUTE = -1;
    private static final int EMULATOR = 2;
    private static final float SPEED = 40 / 3.6f;
    private static final long TICK_MS = 1000;
    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final Runnable tick = this::tick;
    private boolean useInnerVoice;
    private boolean callBackText;
    private NaviLatLng start;
    private NaviLatLng end;
    private float length;
    private float travelled;
    private int naviType;

    private AMapNavi() {
    }

    /**
     * The context is not used, unlike in the SDK.
     */
    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    /** The car's position comes from the simulated drive, so there is no GPS to start. */
    public boolean startGPS() {
        return true;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setUseInnerVoice(boolean useInnerVoice, boolean callBackText) {
        this.useInnerVoice = useInnerVoice;
        this.callBackText = callBackText;
    }

    /** Plans from the first start to the first end point; way points and strategy are ignored. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        stopNavi();
        NaviLatLng a = from == null || from.isEmpty() ? null : from.get(0);
        NaviLatLng b = to == null || to.isEmpty() ? null : to.get(0);
        start = a;
        end = b;
        if (a == null || b == null) {
            handler.post(() -> {
                for (AMapNaviListener listener : listeners()) {
                    listener.onCalculateRouteFailure(NO_ROUTE);
                    listener.onCalculateRouteFailure(new AMapCalcRouteResult(NO_ROUTE, new int[0]));
                }
            });
            return false;
        }
        length = AMapUtils.calculateLineDistance(toLatLng(a), toLatLng(b));
        travelled = 0;
        handler.post(() -> {
            for (AMapNaviView view : new ArrayList<>(VIEWS)) {
                view.showRoute(toLatLng(a), toLatLng(b));
            }
            int[] ids = {ROUTE_ID};
            for (AMapNaviListener listener : listeners()) {
                listener.onCalculateRouteSuccess(ids);
                listener.onCalculateRouteSuccess(new AMapCalcRouteResult(0, ids));
            }
        });
        return true;
    }

    /** Drives the planned route from its start; false when there is none. */
    public boolean startNavi(int naviType) {
        if (start == null || end == null) {
            return false;
        }
        handler.removeCallbacks(tick);
        // Every type is driven by the timer, GPS navigation included; the type only decides
        // whether onEndEmulatorNavi follows the arrival.
        this.naviType = naviType;
        travelled = 0;
        for (AMapNaviListener listener : listeners()) {
            listener.onStartNavi(naviType);
        }
        handler.post(tick);
        return true;
    }

    public void stopNavi() {
        handler.removeCallbacks(tick);
    }

    /** Speaks through the app's TTSUtils; forcePlay interrupts what is being spoken. */
    public boolean playTTS(String text, boolean forcePlay) {
        if (useInnerVoice) {
            if (forcePlay) {
                TTSUtils.getInstance().stop();
            }
            TTSUtils.getInstance().speak(text);
        }
        if (!useInnerVoice || callBackText) {
            for (AMapNaviListener listener : listeners()) {
                listener.onGetNavigationText(text);
            }
        }
        return true;
    }

    private void tick() {
        travelled = Math.min(length, travelled + SPEED * TICK_MS / 1000f);
        float f = length > 0 ? travelled / length : 1;
        NaviLatLng at = new NaviLatLng(start.getLatitude() + (end.getLatitude() - start.getLatitude()) * f,
                start.getLongitude() + (end.getLongitude() - start.getLongitude()) * f);
        int left = Math.round(length - travelled);
        boolean arrived = left <= 0;
        if (!arrived) {
            handler.postDelayed(tick, TICK_MS);
        }
        for (AMapNaviView view : new ArrayList<>(VIEWS)) {
            view.moveCar(toLatLng(at));
        }
        for (AMapNaviListener listener : listeners()) {
            listener.onLocationChange(new AMapNaviLocation(at, System.currentTimeMillis()));
            // The time left is the distance at the fixed speed, 1000 m giving 90 s, not the SDK's
            // estimate along the road.
            listener.onNaviInfoUpdate(new NaviInfo(left, Math.round(left / SPEED)));
        }
        if (arrived) {
            for (AMapNaviListener listener : listeners()) {
                listener.onArriveDestination();
                if (naviType == EMULATOR) {
                    listener.onEndEmulatorNavi();
                }
            }
        }
    }

    private List<AMapNaviListener> listeners() {
        return new ArrayList<>(listeners);
    }

    private static LatLng toLatLng(NaviLatLng point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
