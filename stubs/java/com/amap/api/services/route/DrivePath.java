// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// a driving path; the stand-in's paths are the straight line between two points, driven at
// 40 km/h.
package com.amap.api.services.route;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.List;

public class DrivePath {
    private static final float SPEED = 40 / 3.6f;

    private final float distance;
    private final long duration;
    private final List<LatLonPoint> polyline;

    DrivePath(LatLonPoint from, LatLonPoint to) {
        distance = AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                new LatLng(to.getLatitude(), to.getLongitude()));
        duration = Math.round(distance / SPEED);
        polyline = Arrays.asList(from, to);
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
