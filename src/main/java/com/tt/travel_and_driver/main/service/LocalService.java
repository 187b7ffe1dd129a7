/*
 * Retrofit interface that posts the car's location data to the car geo upload endpoint, with a
 * request body built by the caller.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LocalService {

    @POST("driver/car/geo/upload")
    Observable<BaseDataBean<Object>> upLoadCarGeo(
            @Body RequestBody body
    );

}
