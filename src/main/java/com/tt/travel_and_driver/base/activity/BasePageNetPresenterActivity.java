package com.tt.travel_and_driver.base.activity;

import androidx.viewbinding.ViewBinding;

/**
 * Adds the paging state of a list screen to BaseNetPresenterActivity.
 */
public abstract class BasePageNetPresenterActivity<V extends ViewBinding> extends BaseNetPresenterActivity<V> {
    public int pageNo = 1;
    public int pageSize = 20;
    public boolean isRefreshing;
}
