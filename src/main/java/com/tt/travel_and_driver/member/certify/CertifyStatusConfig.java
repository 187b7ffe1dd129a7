/*
 * String constants for certification status codes, including the "-1" refusal status value.
 */
package com.tt.travel_and_driver.member.certify;

public class CertifyStatusConfig {
    public static final String STATUS_MINUS_1 = "-1";
    public static final String STATUS_0 = "0";
    public static final String STATUS_MINUS_2 = "-2";
    public static final String STATUS_1 = "1";
}
