/*
 * Retrofit GET endpoints, none taking parameters, that read certification records from
 * driver/authentication paths: an overall message, ride-hailing driver and transport info, driver
 * info, travel info and identity info. Each response comes wrapped in BaseDataBean, typed to its
 * own bean, and is delivered as an RxJava Observable.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyJszBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.bean.CertifySfzBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyWycNewBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyXszBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CertifyMsgService {

    @GET("driver/authentication/msg")
    Observable<BaseDataBean<CertifyMsgBean>> getCertifyMsg();

    @GET("driver/authentication/getRideHailingDriverAndTransportInfo")
    Observable<BaseDataBean<CertifyWycNewBean>> getWycMsg();

    @GET("driver/authentication/getDriverInfo")
    Observable<BaseDataBean<CertifyJszBean>> getJszMsg();

    @GET("driver/authentication/getTravelInfo")
    Observable<BaseDataBean<CertifyXszBean>> getXszMsg();

    @GET("driver/authentication/getIdentityInfo")
    Observable<BaseDataBean<CertifySfzBean>> getSfzMsg();

}
