/*
 * Declares two Retrofit endpoints: a GET that reads certificateInfo/3 as an XszMsgBean, and a POST
 * to vehicleLicenseSupp that sends the caller's RequestBody.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.msg.bean.XszMsgBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CerdXszService {



    @GET("driver/personal/certificateInfo/3")
    Observable<BaseDataBean<XszMsgBean>> getXszMsg();


    @POST("driver/authentication/v1/vehicleLicenseSupp")
    Observable<BaseDataBean<Object>> upTravelInfo(@Body RequestBody param);

}
