/*
 * Declares one Retrofit GET whose Observable issues the HTTP call only when subscribed, with the
 * reply body parsed into BaseDataBean<AppraisalDataBean>.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.msg.bean.AppraisalDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface AppraisalDataService {
 /**
 * 功能：评价数据 <br>
 */
     @GET("driver/trip/appraisalData")
     Observable<BaseDataBean<AppraisalDataBean>> getAppraisalData();
}
