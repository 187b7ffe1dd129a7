package com.tt.travel_and_driver.base.bean;

import java.util.List;

/**
 * One page of a list and the total count of the whole list.
 */
public class BasePageBean<T> {
    private List<T> list;
    private int totalCount;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
