/*
 * Retrofit declaration that posts a caller-built request body to passenger/emergencyContact/edit
 * and returns the reply as an Observable of BaseDataBean.
 */
package com.tt.travel_and_driver.member.cus.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EmergencyContactEditService {

    @POST("passenger/emergencyContact/edit")
    Observable<BaseDataBean> getEmergencyContactEdit(@Body RequestBody body);
}
