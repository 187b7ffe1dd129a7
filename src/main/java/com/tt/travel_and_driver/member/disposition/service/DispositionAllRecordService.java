/*
 * Declares a Retrofit GET for a page of disposal records. pageNo 2 and pageSize 10 request
 * driver/violation/disposalRecords?pageNo=2&pageSize=10, relative to the base URL.
 */
package com.tt.travel_and_driver.member.disposition.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 全部处置记录（分页）
 */
public interface DispositionAllRecordService {
    @GET("driver/violation/disposalRecords")
    Observable<BaseDataBean<BasePageBean<DispositionRecordBean>>> getDisposalRecordsList(@Query("pageNo") int pageNo,
                                                                                        @Query("pageSize") int pageSize);
}
