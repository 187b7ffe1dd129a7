// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// the checked exception AMapNavi.getInstance declares; the stand-in never throws it.
package com.amap.api.maps;

public class AMapException extends Exception {
}
