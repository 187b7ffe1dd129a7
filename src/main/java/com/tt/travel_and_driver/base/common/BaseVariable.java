package com.tt.travel_and_driver.base.common;

/**
 * Values shared across the app while it runs.
 */
public class BaseVariable {
    public static String a;
    public static String b;
    public static String c;
    public static String e;
    public static String currentLocation;
    public static String policeInfo;
}
