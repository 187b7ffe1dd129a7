package com.tt.travel_and_driver.notice.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.notice.bean.NoticeListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 某一分类下的消息列表（分页）
 */
public interface NoticeListService {
    @GET("driver/message/page")
    Observable<BaseDataBean<BasePageBean<NoticeListBean>>> getNoticeList(@Query("pageNo") int pageNo,
                                                                        @Query("pageSize") int pageSize,
                                                                        @Query("messageCategory") String messageCategory);
}
