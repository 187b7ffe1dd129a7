// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// an administrative district; the stand-in district search finds none.
package com.amap.api.services.district;

import java.util.List;

public class DistrictItem {
    private final String adcode;
    private final String level;
    private final List<DistrictItem> subDistrict;

    public DistrictItem(String adcode, String level, List<DistrictItem> subDistrict) {
        this.adcode = adcode;
        this.level = level;
        this.subDistrict = subDistrict;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getLevel() {
        return level;
    }

    public List<DistrictItem> getSubDistrict() {
        return subDistrict;
    }
}
