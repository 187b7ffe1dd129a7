package com.tt.travel_and_driver.base.utils.gd;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Collections;

/**
 * 高德距离测量
 */
public class GDDistanceUtil {

    /**
     * Measures from start to end; the result arrives later in the listener. Each call uses its own
     * search, so several measurements can run at once.
     */
    public void getDistance(LatLonPoint start, LatLonPoint end, DistanceSearch.OnDistanceSearchListener listener) {
        try {
            DistanceSearch distanceSearch = new DistanceSearch(Utils.getApp());
            DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
            query.setOrigins(Collections.singletonList(start));
            query.setDestination(end);
            distanceSearch.setDistanceSearchListener(listener);
            distanceSearch.calculateRouteDistanceAsyn(query);
        } catch (AMapException e) {
            LogUtils.e(e);
        }
    }
}
