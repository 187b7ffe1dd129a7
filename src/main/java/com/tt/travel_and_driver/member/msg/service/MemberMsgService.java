/*
 * Declares one Retrofit GET endpoint, driver/personal/basicData, whose response arrives as
 * BaseDataBean wrapping a MemberMsgBean.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.msg.bean.MemberMsgBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface MemberMsgService {



    @GET("driver/personal/basicData")
    Observable<BaseDataBean<MemberMsgBean>> getMemberMsg();
}
