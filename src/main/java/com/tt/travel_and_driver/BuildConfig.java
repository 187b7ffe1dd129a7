package com.tt.travel_and_driver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.tt.travel_and_driver";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_OAK_KEY";
  public static final int VERSION_CODE = 202504200;
  public static final String VERSION_NAME = "20.25.04200";
}
