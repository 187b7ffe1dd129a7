/*
 * Retrofit interface with two POST withdrawal endpoints, each taking a caller-built request body
 * and returning a wrapped response with an untyped payload.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WalletWithDrawService {
    @POST("driver/personal/cashOut")
    Observable<BaseDataBean<Object>> withDraw(@Body RequestBody requestBody);

    @POST("driver/personal/withdrawal")
    Observable<BaseDataBean<Object>> withDrawNew(@Body RequestBody requestBody);

}
