/*
 * Declares one POST endpoint that sends a request body as the confirmation and answers with a
 * BaseDataBean whose payload is untyped.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CertifyWelService
{
    @POST("driver/authentication/confirmCity")
    Observable<BaseDataBean<Object>> confirmCity(@Body RequestBody city);
}
