/*
 * Shows the login entry screen, whose two buttons open the SMS-code login and the password login.
 * The screen sends no request of its own and only hands control to those two screens.
 */
package com.tt.travel_and_driver.member.login;

import android.os.Bundle;

import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityLoginBinding;

/**
 * 登录入口：验证码登录或密码登录
 */
public class LoginActivity extends BaseNetPresenterActivity<ActivityLoginBinding> {

    @Override
    public ActivityLoginBinding inflateBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.btnLoginCode.setOnClickListener(v -> goActivity(LoginCodeActivity.class));
        binding.btnLoginPwd.setOnClickListener(v -> goActivity(LoginPwdActivity.class));
    }
}
