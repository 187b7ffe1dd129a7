// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// how the stand-in map draws the device position: icon, accuracy circle colours, fix interval.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;

    private BitmapDescriptor myLocationIcon;
    private int strokeColor = 0xFF3A84FF;
    private int radiusFillColor = 0x223A84FF;
    private long interval = 2000;

    // The stand-in map never moves its camera to the fix, as the one type the app uses asks.
    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return myLocationIcon;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }

    public long getInterval() {
        return interval;
    }
}
