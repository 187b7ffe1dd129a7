// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// what a district search asks for.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords;
    private boolean showBoundary;
    private int subDistrict;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }

    public void setSubDistrict(int subDistrict) {
        this.subDistrict = subDistrict;
    }

    @Override
    public String toString() {
        return "keywords=" + keywords + ", showBoundary=" + showBoundary + ", subDistrict=" + subDistrict;
    }
}
