// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// receives the fixes of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
