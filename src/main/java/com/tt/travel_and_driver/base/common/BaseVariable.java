package com.tt.travel_and_driver.base.common;

/**
 * Values shared across the app while it runs.
 */
public class BaseVariable {
    public static String cityCode;
    public static String adCode;
    public static String city;
    public static String aoiName;
    public static String currentLocation;
    public static String policeInfo;
}
