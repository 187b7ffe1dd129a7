/*
 * Wraps a list of CityBean entries in cityData; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CityAllBean {
    private List<CityBean> cityData;

    public List<CityBean> getCityData() {
        return cityData;
    }

    public void setCityData(List<CityBean> cityData) {
        this.cityData = cityData;
    }


}
