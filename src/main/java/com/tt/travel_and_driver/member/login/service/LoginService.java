package com.tt.travel_and_driver.member.login.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.member.login.bean.LoginBean;
import com.tt.travel_and_driver.member.login.bean.MemberBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 登录注册相关的接口
 */
public interface LoginService {
    /**
     * 账号密码登录
     */
    @POST("driver/account/login")
    Observable<BaseDataBean<LoginBean>> loginForPwd(@Body RequestBody body);

    /**
     * 验证码登录
     */
    @POST("driver/account/smsLogin")
    Observable<BaseDataBean<LoginBean>> loginForCode(@Body RequestBody body);

    /**
     * 发送短信验证码，body: mobile, type（VertifyConfig 中的用途）
     */
    @POST("driver/account/sendSms")
    Observable<BaseDataBean<Object>> sendSms(@Body RequestBody body);


    /**
     * 密码注册
     */
    @POST("driver/account/reg")
    Observable<BaseDataBean<LoginBean>> registerForPwd(@Body RequestBody body);

    /**
     * 登出
     */
    @POST("driver/account/logout")
    Observable<BaseDataBean<Object>> logout();

    /**
     * 获取登录成功后的用户信息
     */
    @GET("driver/account/info")
    Observable<BaseDataBean<MemberBean>> loginMsg(@Header("token") String access_token);

    /**
     * 修改手机号，body: mobile（新手机号）, code（VertifyConfig.updateMobileDriver 的短信验证码）
     */
    @POST("driver/account/updateMobile")
    Observable<BaseDataBean<Object>> updateMobile(@Body RequestBody body);

    /**
     * 短信验证后重设密码，body: mobile, code（VertifyConfig.forgetPwdDriver 的短信验证码）, newPwd
     */
    @POST("driver/account/forgetPwd")
    Observable<BaseDataBean<Object>> forgetPwd(@Body RequestBody body);

}
