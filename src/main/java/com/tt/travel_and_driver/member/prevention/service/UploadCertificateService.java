/*
 * Retrofit declaration of a POST to driver/epidemicPrevention/uploadCertificate that sends the
 * given RequestBody as the request body and returns an Observable of BaseDataBean.
 */
package com.tt.travel_and_driver.member.prevention.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UploadCertificateService {
    @POST("driver/epidemicPrevention/uploadCertificate")
    Observable<BaseDataBean> getUploadCertificate(@Body RequestBody body);
}
