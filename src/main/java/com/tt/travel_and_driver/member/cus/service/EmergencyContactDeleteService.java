/*
 * Retrofit declaration that deletes an emergency contact by posting to a path ending in the id, so
 * id "7" posts to passenger/emergencyContact/delete/7.
 */
package com.tt.travel_and_driver.member.cus.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EmergencyContactDeleteService {

    @POST("passenger/emergencyContact/delete/{id}")
    Observable<BaseDataBean> getEmergencyContactDelete(@Path("id") String id);
}
