/*
 * Declares two Retrofit calls for an appeal: a GET for the problem categories, and a POST whose
 * body is sent exactly as the caller builds it, so the caller also sets its content type.
 */
package com.tt.travel_and_driver.member.disposition.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.member.disposition.bean.DispositionAppealMatterBean;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 申诉：问题分类，提交申诉
 */
public interface DispositionSubmitApplyService {
    @GET("driver/violation/appealMatter")
    Observable<BaseDataBean<List<DispositionAppealMatterBean>>> getAppealMatter();

    /**
     * body: violationId, problem, reasonCode, reason, description, images (list of urls, optional)
     */
    @POST("driver/violation/appeal")
    Observable<BaseDataBean<BasePageBean<Object>>> submitApplyInfo(@Body RequestBody body);
}
