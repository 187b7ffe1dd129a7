/*
 * Declares a Retrofit GET for a page of violations. Page 1 of size 20 requests
 * driver/violation/page?pageNo=1&pageSize=20 against the base URL.
 */
package com.tt.travel_and_driver.member.disposition.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.member.disposition.bean.DispositionAppealBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 违规列表（分页）
 */
public interface DispositionAppealListService {
    @GET("driver/violation/page")
    Observable<BaseDataBean<BasePageBean<DispositionAppealBean>>> getViolationPageList(@Query("pageNo") int pageNo,
                                                                                      @Query("pageSize") int pageSize);
}
