package com.tt.travel_and_driver.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date helpers.
 */
public class TimeUtil {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Whole years from the first-licence date (yyyy-MM-dd) to today; 0 for a date that cannot be
     * read or lies in the future.
     */
    public static int calculatingDrivingAge(String firstLicenceDate) {
        Calendar first = Calendar.getInstance();
        try {
            first.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(firstLicenceDate));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
        Calendar today = Calendar.getInstance();
        int years = today.get(Calendar.YEAR) - first.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < first.get(Calendar.MONTH)
                || today.get(Calendar.MONTH) == first.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < first.get(Calendar.DAY_OF_MONTH)) {
            years--;
        }
        return Math.max(0, years);
    }
}
