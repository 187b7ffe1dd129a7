/*
 * Pairs a city name with its code, both as read-only strings that reflection fills.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

@Keep
public class CityAreaBean {
    private String city;
    private String code;

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }
}
