/*
 * Unread message count, read through getNum; there is no setter.
 */
package com.tt.travel_and_driver.trip.bean;

import androidx.annotation.Keep;

@Keep
public class UnreadMessageNumBean {
    private int num;

    public int getNum() {
        return num;
    }
}
