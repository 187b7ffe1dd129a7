package com.tt.travel_and_driver.member.login.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 设置登录密码
 */
public interface SetPwdService {
    /**
     * body: newPwd
     */
    @POST("driver/account/setPwd")
    Observable<BaseDataBean<Object>> setPwd(@Body RequestBody body);
}
