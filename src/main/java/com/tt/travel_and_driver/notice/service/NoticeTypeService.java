package com.tt.travel_and_driver.notice.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.notice.bean.NoticeTypeBean;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 消息分类
 */
public interface NoticeTypeService {
    @GET("driver/message/category")
    Observable<BaseDataBean<List<NoticeTypeBean>>> getNoticeType();
}
