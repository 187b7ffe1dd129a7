/*
 * Callback for a click that needs no argument or result.
 */
package com.tt.travel_and_driver.base.callback;

public interface VoidClickListener {
    void click();
}
