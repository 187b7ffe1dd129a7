/*
 * Declares the account log-off request: a POST of a caller-built body to driver/account/logoff,
 * answered as a BaseDataBean wrapping any object.
 */
package com.tt.travel_and_driver.member.cus.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CancelService {

    /**
     * 注销
     */
    @POST("driver/account/logoff")
    Observable<BaseDataBean<Object>> loginOff(@Body RequestBody body);

}
