package com.tt.travel_and_driver.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal rounding that goes through the printed value, so 2.345 rounds to 2.35.
 */
public class DoubleUtils {

    /** Rounds half up to two decimals. */
    public static double retain(double value) {
        return round(value, 2);
    }

    /** Rounds half up to the given number of decimals. */
    public static double round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
