// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// the district catalogue lives on AMap's servers, so a search succeeds with no districts; the
// answer comes later on the main thread.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAnsy() {
        DistrictResult result = new DistrictResult(query, new ArrayList<>(),
                new AMapException("success", AMapException.CODE_AMAP_SUCCESS));
        main.post(() -> {
            if (listener != null) {
                listener.onDistrictSearched(result);
            }
        });
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult districtResult);
    }
}
