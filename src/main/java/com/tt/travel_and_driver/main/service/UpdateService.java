/*
 * Declares the GET endpoint that checks whether a newer app version exists; all three values
 * travel as query parameters.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.main.bean.UpdateBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 检测新版本
 */

public interface UpdateService {
    /**
     * The Java parameter versionNumber is sent under the query key versionNum.
     */
    @GET("system/app/version/checkNew")
    Observable<BaseDataBean<UpdateBean>> update(@Query("os") String os,
                                                @Query("type") String type,
                                                @Query("versionNum") String versionNumber);
}
