// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// only named in RouteSearch.OnRouteSearchListener; the stand-in plans driving routes only.
package com.amap.api.services.route;

public class BusRouteResult {
}
