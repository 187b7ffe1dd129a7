// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// only named in AMapNaviListener's signatures; the stand-in navigator never reports one.
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
