/*
 * Retrofit interface with three endpoints, each returning an RxJava Observable of BaseDataBean.
 * One sends a raw request body, one adds a key query parameter, and one puts the id into the path
 * and sends a token header.
 */
package com.tt.travel_and_driver.simple;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EmptyService {

    @POST("xx/xx")
    Observable<BaseDataBean<Object>> post(@Body RequestBody bean);

    @GET("xx/xx")
    Observable<BaseDataBean<Object>> get(@Query("key") String key);

    @GET("xx/{Id}")
    Observable<BaseDataBean<Object>> getPath(@Header("token") String token, @Path("Id") long phoneNumber);

}
