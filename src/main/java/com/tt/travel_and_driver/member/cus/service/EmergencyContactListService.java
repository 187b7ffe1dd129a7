/*
 * Retrofit declaration that fetches emergency contacts with a GET to
 * passenger/emergencyContact/list, the list wrapped in BaseDataBean.
 */
package com.tt.travel_and_driver.member.cus.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.cus.bean.EmergencyContactBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface EmergencyContactListService {

    @GET("passenger/emergencyContact/list")
    Observable<BaseDataBean<List<EmergencyContactBean>>> getEmergencyContactList();
}
