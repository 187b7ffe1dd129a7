/*
 * Retrofit declaration that posts a caller-built request body to passenger/emergencyContact/save,
 * answered with a BaseDataBean.
 */
package com.tt.travel_and_driver.member.cus.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EmergencyContactSaveService {

    @POST("passenger/emergencyContact/save")
    Observable<BaseDataBean> getEmergencyContactSave(@Body RequestBody body);
}
