package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatMessageReadService {

    /**
     * The request body goes out unconverted, and the response payload is typed only as Object.
     */
    @POST("driver/trip/message/readAll")
    Observable<BaseDataBean<Object>> messageRead(@Body RequestBody requestBody);

}
