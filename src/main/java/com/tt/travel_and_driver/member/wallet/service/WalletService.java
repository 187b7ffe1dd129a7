/*
 * Retrofit interface for two GET calls, one returning the driver's balance and one returning the
 * withdrawal time as a raw JSON object.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.google.gson.JsonObject;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.wallet.bean.BalanceBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface WalletService {
    @GET("driver/personal/myBalance")
    Observable<BaseDataBean<BalanceBean>> getBalance();

    @GET("driver/personal/withdrawalTimeStr")
    Observable<BaseDataBean<JsonObject>> withdrawalTime();
}
