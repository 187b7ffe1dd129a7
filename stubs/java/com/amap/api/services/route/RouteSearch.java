// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// answers a driving route query with the straight line between its points, computed on a worker
// thread and reported on the main thread (code 1000, or invalid parameters without both points).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class RouteSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        new Thread(() -> {
            FromAndTo fromAndTo = query.getFromAndTo();
            LatLonPoint from = fromAndTo != null ? fromAndTo.getFrom() : null;
            LatLonPoint to = fromAndTo != null ? fromAndTo.getTo() : null;
            DriveRouteResult result = from == null || to == null ? null
                    : new DriveRouteResult(from, to, Collections.singletonList(new DrivePath(from, to)));
            int code = result != null ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_INVALID_PARAMS;
            main.post(() -> {
                if (listener != null) {
                    listener.onDriveRouteSearched(result, code);
                }
            });
        }, "RouteSearch").start();
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    /** Mode, way points, areas and roads to avoid are kept by callers only; the line ignores them. */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }
}
