/*
 * Retrofit endpoint that POSTs a driving-license upload body and returns the server's wrapped
 * response as an RxJava Observable.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CertifyJszService {
    @POST("driver/authentication/v1/drivingLicenseUpload")
    Observable<BaseDataBean<Object>> upDriverInfo(@Body RequestBody body);
}
