/*
 * Declares a Retrofit endpoint that posts a prebuilt request body to the face-detect path and
 * emits the wrapped detection result as an Observable.
 */
package com.tt.travel_and_driver.distinguish.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.distinguish.bean.FaceDetectBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FaceDetectService {
    @POST("driver/driver/faceDetect")
    Observable<BaseDataBean<FaceDetectBean>> getFaceDetect(@Body RequestBody request);
}
