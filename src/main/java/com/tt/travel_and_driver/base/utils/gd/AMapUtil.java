package com.tt.travel_and_driver.base.utils.gd;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图坐标转换
 */
public class AMapUtil {

    public static LatLonPoint convertToLatLngPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static List<LatLng> convertToLatLngs(List<LatLonPoint> points) {
        List<LatLng> latLngs = new ArrayList<>();
        for (LatLonPoint point : points) {
            latLngs.add(convertToLatLng(point));
        }
        return latLngs;
    }

    /**
     * The box around all the points; the list must not be empty.
     */
    public static LatLngBounds getLatLngBounds(List<LatLonPoint> points) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLonPoint point : points) {
            builder.include(convertToLatLng(point));
        }
        return builder.build();
    }
}
