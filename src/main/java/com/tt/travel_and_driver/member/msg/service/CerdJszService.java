/*
 * Declares two Retrofit calls whose Observables make the HTTP request only when subscribed,
 * parsing replies into BaseDataBean.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyJszBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The RequestBody passed to upDriverInfo is sent unchanged, so the caller chooses its content type
 * and encoding.
 */
public interface CerdJszService {
 /**
 * 功能：获取证件信息－驾驶证 <br>
 */
     @GET("driver/personal/certificateInfo/2")
     Observable<BaseDataBean<CertifyJszBean>> getJszMsg();

 /**
 * 功能：提交信息- 驾驶证/行驶证 <br>
 */
     @POST("driver/authentication/v1/drivingLicenseSupp")
     Observable<BaseDataBean<Object>> upDriverInfo(@Body RequestBody body);
}
