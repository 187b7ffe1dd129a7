/*
 * Holds the access token, refresh token and expiry returned by the password, SMS and register
 * login calls, with plain getters and setters and no logic. @Keep keeps the class and its members
 * through code shrinking, so reflective JSON mapping can still find the fields by name.
 */
package com.tt.travel_and_driver.member.login.bean;

import androidx.annotation.Keep;

@Keep
public class LoginBean {

    private String access_token;
    private String expire;
    private String refresh_token;

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getExpire() {
        return expire;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    @Override
    public String toString() {
        return "LoginBean{" +
                "access_token='" + access_token + '\'' +
                ", expire='" + expire + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                '}';
    }
}
