// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// a camera change for the stand-in map: a new target, a zoom, or a box to fit into the view.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int paddingX;
    private final int paddingY;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int paddingX, int paddingY) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
    }

    /** The camera after this change, for a view of the given size (0 before layout). */
    CameraPosition apply(CameraPosition current, int width, int height) {
        if (bounds == null) {
            return new CameraPosition(target != null ? target : current.target, Float.isNaN(zoom) ? current.zoom : zoom);
        }
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        LatLng center = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        double spanX = AMap.worldX(ne.longitude) - AMap.worldX(sw.longitude);
        double spanY = AMap.worldY(sw.latitude) - AMap.worldY(ne.latitude);
        int w = width - paddingX;
        int h = height - paddingY;
        float fit = current.zoom;
        if (w > 0 && h > 0 && (spanX > 0 || spanY > 0)) {
            double scale = Math.min(spanX > 0 ? w / spanX : Double.MAX_VALUE, spanY > 0 ? h / spanY : Double.MAX_VALUE);
            fit = (float) Math.max(3, Math.min(19, Math.log(scale / 256) / Math.log(2)));
        }
        return new CameraPosition(center, fit);
    }
}
