/*
 * Callback that hands one String result back to the caller.
 */
package com.tt.travel_and_driver.base.callback;

public interface SingleResultCallBack {
    void singleResult(String result);
}
