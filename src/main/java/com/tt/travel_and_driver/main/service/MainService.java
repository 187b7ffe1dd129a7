/*
 * Retrofit interface that changes the driver's status by posting a caller-built request body to
 * the driver status endpoint.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MainService {

    @POST("driver/driver/status")
    Observable<BaseDataBean<Object>> changeDriverStatus(
            @Body RequestBody body
    );

}
