/*
 * Wraps a single phone-number string that can only be read; it stays null unless written by field
 * access.
 */
package com.tt.travel_and_driver.main.bean;

import androidx.annotation.Keep;

@Keep
public class PrivatePhoneBean {

    private String privatePhone;

    public String getPrivatePhone() {
        return privatePhone;
    }
}
