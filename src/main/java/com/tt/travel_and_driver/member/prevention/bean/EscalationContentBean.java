/*
 * Holds five strings for health, disinfection, temperature, disinfection time and mask-wearing
 * time, readable only through getters. With no setters, values are filled by direct field access,
 * and @Keep stops shrinking from removing or renaming them.
 */
package com.tt.travel_and_driver.member.prevention.bean;

import androidx.annotation.Keep;

@Keep
public class EscalationContentBean {

    private String health;
    private String disinfection;
    private String temperature;
    private String disinfectionTime;
    private String wearMaskTime;

    public String getDisinfection() {
        return disinfection;
    }

    public String getDisinfectionTime() {
        return disinfectionTime;
    }

    public String getHealth() {
        return health;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWearMaskTime() {
        return wearMaskTime;
    }
}
