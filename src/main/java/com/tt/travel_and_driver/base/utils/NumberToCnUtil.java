package com.tt.travel_and_driver.base.utils;

/**
 * Spells the digits of a text as Chinese numerals, one by one, so speech reads "1234" as
 * "一二三四" instead of a number; other characters stay as they are.
 */
public class NumberToCnUtil {
    private static final char[] DIGITS = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};

    public static String toChineseNum(String text) {
        if (text == null) return "";
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            out.append(c >= '0' && c <= '9' ? DIGITS[c - '0'] : c);
        }
        return out.toString();
    }
}
