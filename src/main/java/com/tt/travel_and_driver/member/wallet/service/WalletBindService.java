/*
 * Retrofit interface that POSTs a caller-built request body to the bind endpoint and returns an
 * RxJava observable of the wrapped response.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WalletBindService {
    @POST("driver/personal/bindAlipay")
    Observable<BaseDataBean<Object>> bindAlipay(@Body RequestBody requestBody);
}
