// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// where the stand-in navigator puts the car on its route, and when.
package com.amap.api.navi.model;

public class AMapNaviLocation {
    private final NaviLatLng coord;
    private final long time;

    public AMapNaviLocation(NaviLatLng coord, long time) {
        this.coord = coord;
        this.time = time;
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    public long getTime() {
        return time;
    }
}
