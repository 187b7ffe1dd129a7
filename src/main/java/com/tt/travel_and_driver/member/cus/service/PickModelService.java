/*
 * Declares two driver-account calls: a GET that fetches the order-taking modes as a list of
 * strings, and a POST that submits a chosen mode and returns the updated MemberBean.
 */
package com.tt.travel_and_driver.member.cus.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.login.bean.MemberBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PickModelService {

    /**
     * 获取接单方式
     */
    @GET("driver/account/orderTakingMode")
    Observable<BaseDataBean<List<String>>> orderTakingMode();

    /**
     * 更换接单方式
     */
    @POST("driver/account/updateMode")
    Observable<BaseDataBean<MemberBean>> pickMode(@Body RequestBody body);

}
