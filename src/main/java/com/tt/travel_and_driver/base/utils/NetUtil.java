/*
 * Null-safe unwrapping of response envelopes: a null envelope, or null data, gives null rather
 * than throwing.
 */
package com.tt.travel_and_driver.base.utils;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;

import java.util.List;

/**
 * Takes the payload out of a response envelope.
 */
public class NetUtil {

    public static <T> T converObj(BaseDataBean<T> bean) {
        return bean == null ? null : bean.getData();
    }

    /**
     * A null envelope or a null page gives null, not an empty list.
     */
    public static <T> List<T> converPageObj(BaseDataBean<BasePageBean<T>> bean) {
        BasePageBean<T> page = converObj(bean);
        return page == null ? null : page.getList();
    }
}
