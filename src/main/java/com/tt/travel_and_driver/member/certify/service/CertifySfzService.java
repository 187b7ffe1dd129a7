/*
 * Declares one POST endpoint that uploads a raw request body and answers with a BaseDataBean whose
 * payload is left untyped as Object.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CertifySfzService
{
    @POST("driver/authentication/v1/idCardUpload")
    Observable<BaseDataBean<Object>> upIdentity(@Body RequestBody upNetBean);
}
