/*
 * Declares two Retrofit calls whose Observables make the HTTP request only when subscribed,
 * parsing replies into BaseDataBean.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.certify.bean.CertifySfzBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * upIdentity sends its RequestBody as given, so the caller sets the media type and content.
 */
public interface CerdSfzService {
 /**
 * 功能：获取证件信息-身份证 <br>
 */
     @GET("driver/personal/certificateInfo/1")
     Observable<BaseDataBean<CertifySfzBean>> getSfzMsg();

 /**
 * 功能：提交信息- 身份证信息
 */
     @POST("driver/authentication/v1/idCardSupp")
     Observable<BaseDataBean<Object>> upIdentity(@Body RequestBody body);
}
