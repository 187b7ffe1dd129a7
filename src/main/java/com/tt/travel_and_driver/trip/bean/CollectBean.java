/*
 * Holder of three strings, type, content and amount, with setters only; @Keep stops the code
 * shrinker from removing or renaming it.
 */
package com.tt.travel_and_driver.trip.bean;

import androidx.annotation.Keep;

@Keep
public class CollectBean {
    private String type;
    private String content;
    private String amount;

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
