/*
 * Callback that hands one result of type T back to the caller.
 */
package com.tt.travel_and_driver.base.callback;

public interface SingleResultObjCallBack<T> {
    void singleResult(T result);
}
