/*
 * Declares three Retrofit POST calls to the same recognizeOCR endpoint, each sending a
 * caller-built RequestBody and differing only in the response type parsed from the reply: driving
 * licence, vehicle licence or ID card data.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrDrivingLicenceBean;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrIdCardBean;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrVehicleLicenseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CertifyOcrService {

    /**
     * The path alone does not distinguish these three calls; only the body sent and the declared
     * return type differ.
     */
    @POST("driver/authentication/recognizeOCR")
    Observable<BaseDataBean<CertificateOcrDrivingLicenceBean>> recognizeOcrDrivingLicense(@Body RequestBody requestBean);

    @POST("driver/authentication/recognizeOCR")
    Observable<BaseDataBean<CertificateOcrVehicleLicenseBean>> recognizeOcrVehicleLicense(@Body RequestBody requestBean);

    @POST("driver/authentication/recognizeOCR")
    Observable<BaseDataBean<CertificateOcrIdCardBean>> recognizeOcrIdCard(@Body RequestBody requestBean);
}
