package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatMessageSendService {

    /**
     * The request body goes out unconverted, and the response payload is typed only as Object.
     */
    @POST("driver/trip/message/send")
    Observable<BaseDataBean<Object>> messageSend(@Body RequestBody requestBody);

}
