package com.tt.travel_and_driver.own.util;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Text checks on views of the health forms.
 */
public class StringUtils {

    /** True when the view shows no text other than blanks. */
    public static boolean isEmpty(TextView view) {
        return view == null || TextUtils.isEmpty(view.getText().toString().trim());
    }
}
