/*
 * Declares the endpoint that fetches a private phone number; the response body carries a
 * PrivatePhoneBean.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 获取专属号码
 */
public interface PrivatePhoneService {
    /**
     * The caller builds the full JSON or form body and passes it whole.
     */
    @POST("trip/common/obtainPrivacyNumber")
    Observable<BaseDataBean<PrivatePhoneBean>> getObtainPrivatePhone(@Body RequestBody requestBody);
}
