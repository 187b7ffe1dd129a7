/*
 * Retrofit declaration of a GET to driver/message/smsUnread, whose wrapped reply arrives as an
 * RxJava Observable.
 */
package com.tt.travel_and_driver.notice.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.notice.bean.SMSUnreadBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 是否有未读短信
 */
public interface SMSUnreadService {
    @GET("driver/message/smsUnread")
    Observable<BaseDataBean<SMSUnreadBean>> getSMSUnread();
}
