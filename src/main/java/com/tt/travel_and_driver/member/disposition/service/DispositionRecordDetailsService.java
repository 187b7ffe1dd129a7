/*
 * Declares a Retrofit GET for one violation's details. violationId is sent as a query value, and
 * Retrofit leaves the parameter out entirely when it is null.
 */
package com.tt.travel_and_driver.member.disposition.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordDetailsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 处置详情
 */
public interface DispositionRecordDetailsService {
    @GET("driver/violation/detail")
    Observable<BaseDataBean<DispositionRecordDetailsBean>> getDisposalRecordDetails(@Query("violationId") String violationId);
}
