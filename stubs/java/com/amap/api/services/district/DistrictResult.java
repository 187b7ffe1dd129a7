// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// the answer of a district search: the query, the districts found and the outcome.
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictResult {
    private final DistrictSearchQuery query;
    private final ArrayList<DistrictItem> district;
    private final AMapException aMapException;

    DistrictResult(DistrictSearchQuery query, ArrayList<DistrictItem> district, AMapException aMapException) {
        this.query = query;
        this.district = district;
        this.aMapException = aMapException;
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return district;
    }

    public AMapException getAMapException() {
        return aMapException;
    }

    @Override
    public String toString() {
        return "DistrictResult{" + query + ", district=" + district + ", code=" + aMapException.getErrorCode() + "}";
    }
}
