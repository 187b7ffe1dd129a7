// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// measures each origin to the destination along the straight line (40 km/h for the duration) on
// a worker thread and reports on the main thread (code 1000, or invalid parameters).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) throws AMapException {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        new Thread(() -> {
            List<DistanceItem> items = new ArrayList<>();
            boolean valid = query.destination != null && !query.origins.isEmpty() && !query.origins.contains(null);
            if (valid) {
                for (LatLonPoint origin : query.origins) {
                    DrivePath path = new DrivePath(origin, query.destination);
                    items.add(new DistanceItem(path.getDistance(), path.getDuration()));
                }
            }
            DistanceResult result = valid ? new DistanceResult(items) : null;
            int code = valid ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_INVALID_PARAMS;
            main.post(() -> {
                if (listener != null) {
                    listener.onDistanceSearched(result, code);
                }
            });
        }, "DistanceSearch").start();
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult distanceResult, int errorCode);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins != null ? origins : new ArrayList<>();
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }
    }
}
