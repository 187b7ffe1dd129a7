// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// the model behind MapView. It keeps the camera, markers, lines and the device position (from the
// platform's LocationManager through AMapLocationClient) and asks its view to redraw on changes.
package com.amap.api.maps;

import android.location.Location;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Unlike the SDK's map, this one takes no gestures and has no way to set an OnMarkerClickListener,
 * so the camera moves only through moveCamera and animateCamera, and marker taps reach no
 * listener.
 */
public class AMap {
    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final Runnable changed = this::onChanged;
    // The SDK's starting camera: central Beijing at zoom 10.
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient locationClient;
    private Location myLocation;

    AMap(View view) {
        this.view = view;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && locationClient == null) {
            locationClient = new AMapLocationClient(view.getContext());
            locationClient.setLocationOption(new AMapLocationClientOption()
                    .setInterval(myLocationStyle.getInterval()).setNeedAddress(false));
            locationClient.setLocationListener(this::onMyLocation);
            locationClient.startLocation();
        } else if (!enabled && locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            myLocation = null;
            view.invalidate();
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition, view.getWidth(), view.getHeight());
        view.invalidate();
    }

    /** The stand-in does not animate: the camera jumps. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, changed);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, changed);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    /**
     * Returns every marker still on the map, off-screen ones included, where the SDK returns only
     * those inside the current screen.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    void destroy() {
        setMyLocationEnabled(false);
    }

    private void onMyLocation(AMapLocation fix) {
        if (fix.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            myLocation = fix;
            view.invalidate();
        }
    }

    private void onChanged() {
        for (Iterator<Marker> it = markers.iterator(); it.hasNext(); ) {
            if (it.next().isRemoved()) {
                it.remove();
            }
        }
        for (Iterator<Polyline> it = polylines.iterator(); it.hasNext(); ) {
            if (it.next().isRemoved()) {
                it.remove();
            }
        }
        view.invalidate();
    }

    /** Web-Mercator x of a longitude, 0..1 across the world. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Web-Mercator y of a latitude, 0 at the north edge, 1 at the south edge. */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
