package com.tt.travel_and_driver.base.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * String helpers of the app: emptiness checks, phone masking, and labels for server codes.
 */
public class SelfStringUtils {

    /** True for null, "" and blanks only. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** True when the view shows no text other than blanks. */
    public static boolean isEmpty(TextView view) {
        return view == null || isEmpty(view.getText().toString());
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /** True when value equals one of the candidates. */
    public static boolean equals(String value, String... candidates) {
        for (String candidate : candidates) {
            if (TextUtils.equals(value, candidate)) return true;
        }
        return false;
    }

    /** Masks the middle of a phone number: 13812345678 gives 138****5678. */
    public static String phoneMark(String phone) {
        if (phone == null) return "";
        if (phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** The last four digits of a phone number (the whole text when it is shorter). */
    public static String phoneSub(String phone) {
        if (phone == null) return "";
        return phone.length() <= 4 ? phone : phone.substring(phone.length() - 4);
    }

    /**
     * Lays out a refusal reason for display: several reasons separated by commas or semicolons
     * become numbered lines ("1.…\n2.…"); a single reason is returned trimmed.
     */
    public static String formatRefuseCase(String reason) {
        if (isEmpty(reason)) return "";
        String[] parts = reason.split("[,，;；\\n]");
        StringBuilder out = new StringBuilder();
        int n = 0;
        for (String part : parts) {
            if (isEmpty(part)) continue;
            if (n > 0) out.append('\n');
            out.append(++n).append('.').append(part.trim());
        }
        return n == 1 ? out.substring(2) : out.toString();
    }

    /** The label of an order's business type; "" for an unknown type. */
    public static String getBusinessTypeString(String businessType) {
        if (businessType == null) return "";
        switch (businessType) {
            case "1":
                return "实时";
            case "2":
                return "预约";
            case "3":
                return "远程预约";
            case "4":
                return "一口价";
            case "5":
                return "特快车";
            case "6":
                return "出租车";
            default:
                return "";
        }
    }

    /** Shortens the text with an ellipsis so that it fits maxWidth pixels in the view's font. */
    public static String ellipsizeString(TextView view, String text, int maxWidth) {
        if (text == null) return "";
        return TextUtils.ellipsize(text, view.getPaint(), maxWidth, TextUtils.TruncateAt.END).toString();
    }
}
