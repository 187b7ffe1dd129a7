/*
 * Declares two Retrofit endpoints: a GET that reads certificateInfo/4 as a WycPMsgBean, and a POST
 * that sends the caller's RequestBody and returns an untyped payload.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.msg.bean.WycPMsgBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CerdWycPService {

    @GET("driver/personal/certificateInfo/4")
    Observable<BaseDataBean<WycPMsgBean>> getWycPMsg();


    @POST("driver/authentication/v1/rideHailingDrivingLicenseSupp")
    Observable<BaseDataBean<Object>> upWycPInfo(@Body RequestBody param);


}
