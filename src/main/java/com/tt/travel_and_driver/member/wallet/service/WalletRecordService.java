/*
 * Retrofit GET of revenue records, paged by `pageNo` and `pageSize` and filtered by `type` and
 * `time`. Retrofit leaves out a query parameter whose value is null, as with `time` before a month
 * is chosen.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.member.wallet.bean.WithDrawBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WalletRecordService {
    @GET("driver/personal/revenueRecords")
    Observable<BaseDataBean<BasePageBean<WithDrawBean>>> getRecord(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("type") String type,
            @Query("time") String time
    );
}
