package com.tt.travel_and_driver.member.login;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.member.login.service.LoginService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * What the login and account screens share: the LoginService, the phone check, sending an SMS
 * code with its 60-second lock, and the failure toast.
 */
public abstract class SmsCodeBaseActivity<V extends ViewBinding> extends BaseNetPresenterActivity<V> {
    @NetService("LoginService")
    public LoginService mLoginService;
    public CountDownTimer codeTimer;

    /**
     * Toasts and returns false when the phone number is empty or malformed.
     */
    public static boolean checkPhone(TextView phoneView) {
        if (SelfStringUtils.isEmpty(phoneView)) {
            ToastUtils.showLong("请输入手机号");
            return false;
        }
        if (!RegexUtils.isMobileSimple(phoneView.getText().toString())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    /**
     * Locks the send-code button for 60 seconds after a code was sent.
     */
    public static CountDownTimer startCodeCountDown(TextView codeView) {
        codeView.setEnabled(false);
        return new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeView.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                codeView.setEnabled(true);
                codeView.setText("获取验证码");
            }
        }.start();
    }

    /**
     * Asks for an SMS code for the checked phone number, for the purpose key {@code type}.
     */
    public void sendSms(TextView phoneView, String type) {
        if (!checkPhone(phoneView)) {
            return;
        }
        TravelRequest request = new TravelRequest();
        request.add("mobile", phoneView.getText().toString());
        request.add("type", type);
        mLoginService.sendSms(request.getFinalRequetBodyNoEncrypt());
    }

    /**
     * The answer to sendSms: tells the driver and locks the send-code button.
     */
    public void onSmsSent(TextView codeView) {
        ToastUtils.showLong("验证码已发送");
        codeTimer = startCodeCountDown(codeView);
    }

    /**
     * Checks the phone and that a code was typed; toasts and returns false otherwise.
     */
    public static boolean checkPhoneAndCode(TextView phoneView, TextView codeView) {
        if (!checkPhone(phoneView)) {
            return false;
        }
        if (SelfStringUtils.isEmpty(codeView)) {
            ToastUtils.showLong("请输入验证码");
            return false;
        }
        return true;
    }

    @NetCallBack(value = "LoginService", type = CallBackType.FAIL)
    public void getLoginServiceFail(String tag, String... s) {
        ToastUtils.showLong(s[1]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }
}
