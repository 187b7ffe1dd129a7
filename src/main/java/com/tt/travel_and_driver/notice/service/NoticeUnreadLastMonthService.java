package com.tt.travel_and_driver.notice.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.notice.bean.NoticeListBean;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 近一月未读消息，及标记已读
 */
public interface NoticeUnreadLastMonthService {
    @GET("driver/message/unreadLastMonth")
    Observable<BaseDataBean<List<NoticeListBean>>> getUnreadMessagesLastMonth();

    /**
     * The message id goes into the URL path; there is no body.
     */
    @POST("driver/message/read/{id}")
    Observable<BaseDataBean<Object>> updateMessageRead(@Path("id") String id);
}
