/*
 * Draws a driving route on an AMap map and keeps each marker and polyline it adds so they can be
 * removed or framed together. addToMap draws the constructor's path and endpoints, skipping any
 * that are null. addMarker and addPolyLine can add more items at any time, into the same lists.
 * removeFromMap empties both lists; zoomToSpan fits the camera to whatever they hold, with dp
 * padding converted to pixels.
 */
package com.tt.travel_and_driver.base.widget.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.tt.travel_and_driver.base.utils.gd.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：路线、起终点及其他 marker，可整体移除并缩放到全部内容
 */
public class DrivingRouteNewOverlay {
    private static final int ROUTE_COLOR = 0xFF3A84FF;
    /**
     * Lines are drawn in one colour; a custom texture is shown as this green.
     */
    private static final int TEXTURE_COLOR = 0xFF1BBF6B;
    /**
     * Padding on each side of the fitted bounds, in dp.
     */
    private static final int SPAN_PADDING_DP = 50;

    private final Context context;
    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLonPoint startPoint;
    private final LatLonPoint endPoint;
    /**
     * What this overlay added to the map, in the order added; only these are removed or framed.
     */
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    /**
     * Read when each line is added, so changing it later leaves existing lines unchanged; the same
     * holds for customTexture.
     */
    private int routeWidth = 18;
    private boolean customTexture;

    public DrivingRouteNewOverlay(Context context, AMap aMap) {
        // No path or endpoints, so addToMap adds nothing; items come only from addMarker and
        // addPolyLine.
        this(context, aMap, null, null, null);
    }

    public DrivingRouteNewOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint startPoint, LatLonPoint endPoint) {
        this.context = context;
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public void setRouteWidth(int routeWidth) {
        this.routeWidth = routeWidth;
    }

    public void setCustomTexture(boolean customTexture) {
        this.customTexture = customTexture;
    }

    /**
     * Draws the path given to the constructor with the start and end markers.
     */
    public void addToMap(BitmapDescriptor startIcon, BitmapDescriptor endIcon) {
        if (drivePath != null) {
            // The path's whole point list is converted to map coordinates and drawn as one line.
            addPolyLine(drivePath.getPolyline());
        }
        if (startPoint != null) {
            addMarker(startIcon, AMapUtil.convertToLatLng(startPoint));
        }
        if (endPoint != null) {
            addMarker(endIcon, AMapUtil.convertToLatLng(endPoint));
        }
    }

    public void addMarker(BitmapDescriptor icon, LatLng position) {
        // The Marker the map returns is kept so it can be removed later.
        markers.add(aMap.addMarker(new MarkerOptions().position(position).icon(icon)));
    }

    public void addPolyLine(List<LatLonPoint> points) {
        polylines.add(aMap.addPolyline(new PolylineOptions()
                .addAll(AMapUtil.convertToLatLngs(points))
                .width(routeWidth)
                .color(customTexture ? TEXTURE_COLOR : ROUTE_COLOR)));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        // The lists are emptied after removal, so a second call does nothing and a later
        // zoomToSpan leaves the camera as it is.
        markers.clear();
        polylines.clear();
    }

    /**
     * Fits the camera to everything on this overlay, animated or not; nothing drawn, no move.
     */
    public void zoomToSpan(boolean animate) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Tracks whether any point was included, so the camera is left unmoved when nothing was.
        boolean empty = true;
        for (Marker marker : markers) {
            builder.include(marker.getPosition());
            empty = false;
        }
        for (Polyline polyline : polylines) {
            // Every vertex of every line is included, not just its ends.
            for (LatLng point : polyline.getPoints()) {
                builder.include(point);
                empty = false;
            }
        }
        if (empty) {
            return;
        }
        CameraUpdate update = spanUpdate(builder.build());
        if (animate) {
            aMap.animateCamera(update);
        } else {
            aMap.moveCamera(update);
        }
    }

    /**
     * Always animates, to bounds the caller gives rather than this overlay's content.
     */
    public void zoomToSpan(LatLngBounds bounds) {
        aMap.animateCamera(spanUpdate(bounds));
    }

    private CameraUpdate spanUpdate(LatLngBounds bounds) {
        // For example, 50dp at density 3 gives 150px on all four sides.
        int padding = Math.round(SPAN_PADDING_DP * context.getResources().getDisplayMetrics().density);
        return CameraUpdateFactory.newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }
}
