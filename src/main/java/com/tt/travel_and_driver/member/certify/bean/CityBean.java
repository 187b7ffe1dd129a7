package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

import com.tt.travel_and_driver.base.widget.side.SideBase;

/**
 * A city of the city list. The list is sorted by letterName, which groups it into letter sections.
 */
@Keep
public class CityBean implements SideBase {
    private String city;
    private String code;
    private String letterName;

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getLetterName() {
        return letterName;
    }
}
