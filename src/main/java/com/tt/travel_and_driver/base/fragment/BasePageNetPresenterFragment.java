/*
 * Paging state for list fragments: the page starts at 1 with 20 items and has flags for more data
 * and refresh in progress.
 */
package com.tt.travel_and_driver.base.fragment;

import androidx.viewbinding.ViewBinding;

public abstract class BasePageNetPresenterFragment<V extends ViewBinding> extends BaseNetPresenterFragment<V> {
    public int pageNo = 1;
    public int pageSize = 20;
    public boolean hasMore;
    public boolean isRefreshing;
}
