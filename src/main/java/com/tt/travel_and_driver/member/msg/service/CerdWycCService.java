/*
 * Declares two Retrofit endpoints: a GET that reads certificateInfo/5 as a WycCMsgBean, and a POST
 * that sends the caller's RequestBody and returns an untyped payload.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.msg.bean.WycCMsgBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CerdWycCService {

    @GET("driver/personal/certificateInfo/5")
    Observable<BaseDataBean<WycCMsgBean>> getWycCMsg();


    @POST("driver/authentication/v1/rideHailingTransportLicenseSupp")
    Observable<BaseDataBean<Object>> upWycCInfo(@Body RequestBody param);


}
