/*
 * Declares the single Retrofit POST that uploads a driver avatar as a raw request body and returns
 * a BaseDataBean reply.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProfileService {

    @POST("driver/driver/avatar")
    Observable<BaseDataBean<Object>> uploadProfile(@Body RequestBody profile);
}
