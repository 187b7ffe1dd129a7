/*
 * Declares a Retrofit GET and a POST; each Observable runs its request only when subscribed, and
 * replies parse into BaseDataBean.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.msg.bean.WycBxMsgBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * upWycBxInfo posts its RequestBody without conversion.
 */
public interface CerdWycBxService {
 /**
 * 功能：获取证件信息--商业保险单 <br>
 */
     @GET("driver/personal/certificateInfo/6")
     Observable<BaseDataBean<WycBxMsgBean>> getBxMsg();
 /**
   * 功能：提交信息- 商业保险单 <br>
   */
   @POST("driver/authentication/v1/commercialInsurancePolicySupp")
   Observable<BaseDataBean<Object>> upWycBxInfo(@Body RequestBody body);
}
