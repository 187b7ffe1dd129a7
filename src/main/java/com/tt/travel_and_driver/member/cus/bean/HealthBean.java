/*
 * Serializable holder of five health values, all kept as strings, so any parsing is left to
 * callers. @Keep stops code shrinking from removing or renaming the class and its members, which
 * reflection-based mapping relies on.
 */
package com.tt.travel_and_driver.member.cus.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class HealthBean implements Serializable {

    private String disinfect;
    private String disinfectTime;
    private String health;
    private String nucleic;
    private String temperature;

    public String getDisinfect() {
        return this.disinfect;
    }

    public String getDisinfectTime() {
        return this.disinfectTime;
    }

    public String getHealth() {
        return this.health;
    }

    public String getNucleic() {
        return this.nucleic;

    }

    public String getTemperature() {
        return this.temperature;
    }

    public void setDisinfect(String disinfect) {
        this.disinfect = disinfect;
    }

    public void setDisinfectTime(String disinfectTime) {
        this.disinfectTime = disinfectTime;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
