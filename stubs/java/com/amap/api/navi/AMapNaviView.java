// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// a MapView that shows the stand-in navigator's route as a line and its car as a marker; show
// mode 1 keeps the camera on the car, mode 2 shows the whole route.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.Arrays;

public class AMapNaviView extends MapView {
    private static final int CAR_LOCKED = 1;
    private static final int ROUTE_OVERVIEW = 2;
    private final AMapNaviViewOptions options = new AMapNaviViewOptions();
    private AMapNaviViewListener listener;
    private int showMode = CAR_LOCKED;
    private Polyline routeLine;
    private Marker car;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AMapNavi.VIEWS.add(this);
        post(() -> {
            if (listener != null) {
                listener.onNaviViewLoaded();
            }
        });
    }

    @Override
    public void onDestroy() {
        AMapNavi.VIEWS.remove(this);
        super.onDestroy();
    }

    public AMapNaviViewOptions getViewOptions() {
        return options;
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public void setShowMode(int mode) {
        showMode = mode;
        updateCamera();
        if (listener != null) {
            listener.onNaviViewShowMode(mode);
        }
    }

    void showRoute(LatLng start, LatLng end) {
        if (routeLine != null) {
            routeLine.remove();
            car.remove();
        }
        // In this stub the route is one straight segment from start to end, while the SDK's
        // navigation view draws the calculated path along the roads.
        routeLine = getMap().addPolyline(new PolylineOptions().addAll(Arrays.asList(start, end)).width(18).color(0xFF2F80ED));
        car = getMap().addMarker(new MarkerOptions().position(start)
                .icon(options.carBitmap != null ? BitmapDescriptorFactory.fromBitmap(options.carBitmap) : null));
        updateCamera();
    }

    void moveCar(LatLng position) {
        if (car != null) {
            car.setPosition(position);
            updateCamera();
        }
    }

    private void updateCamera() {
        if (car == null) {
            return;
        }
        if (showMode == ROUTE_OVERVIEW) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng point : routeLine.getPoints()) {
                builder.include(point);
            }
            getMap().moveCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 80, 80, 80, 80));
        } else if (showMode == CAR_LOCKED && options.autoLockCar) {
            getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(car.getPosition(), 17));
        }
    }
}
