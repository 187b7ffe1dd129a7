/*
 * Decides the first screen. Until the privacy flag is saved, it shows a modal dialog. Once the
 * user agrees, a logged-out user goes to login, and a logged-in user's certification status is
 * fetched from the server and used to choose the next screen. The agree button saves the flag
 * before entering, so the dialog appears only until the first agreement. Disagreeing closes this
 * screen and leaves the flag unset. A failed status request shows a retry prompt that sends the
 * same request again.
 */
package com.tt.travel_and_driver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.databinding.ActivityWelcomeBinding;
import com.tt.travel_and_driver.databinding.DialogPrivacypolicyBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;
import com.tt.travel_and_driver.member.certify.CertifyRefuseActivity;
import com.tt.travel_and_driver.member.certify.CertifyStatusConfig;
import com.tt.travel_and_driver.member.certify.CertifyWelActivity;
import com.tt.travel_and_driver.member.certify.CertifyingActivity;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.service.CertifyMsgService;
import com.tt.travel_and_driver.member.login.LoginActivity;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 启动页：首次启动先同意隐私政策，再按登录与认证状态进入对应页面
 */
public class WelcomeActivity extends BaseNetPresenterActivity<ActivityWelcomeBinding> {
    /**
     * Preference key for the privacy flag. TravelSpUtils reads it with false as the default, so a
     * fresh install shows the dialog.
     */
    public static final String AGREE_PRIVACY = "agreePrivacyPolicy";

    @NetService("CertifyMsgService")
    public CertifyMsgService mCertifyMsgService;

    /**
     * Opens the screen for the certification status and closes every screen before it: approved →
     * home, under review → certifying, rejected → refuse reasons, anything else → sign-up.
     */
    public static void goByCertifyStatus(Activity activity, CertifyMsgBean certifyMsg) {
        // A null bean gives a null status, which matches none of the constants and so falls
        // through to sign-up.
        String status = certifyMsg == null ? null : certifyMsg.getStatus();
        Intent intent;
        // Calling equals on the constant lets a null status pass through without throwing.
        if (CertifyStatusConfig.STATUS_1.equals(status)) {
            intent = new Intent(activity, MainActivity.class);
        } else if (CertifyStatusConfig.STATUS_0.equals(status)) {
            intent = new Intent(activity, CertifyingActivity.class).putExtra("msg", certifyMsg);
        } else if (CertifyStatusConfig.STATUS_MINUS_1.equals(status)) {
            intent = new Intent(activity, CertifyRefuseActivity.class).putExtra("msg", certifyMsg);
        } else {
            intent = new Intent(activity, CertifyWelActivity.class);
        }
        // Clearing the task means back from the next screen returns neither here nor to any
        // earlier screen; finish ends this one too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public ActivityWelcomeBinding inflateBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (TravelSpUtils.getBoolean(AGREE_PRIVACY, false)) {
            enterApp();
        } else {
            showPrivacyDialog();
        }
    }

    public final void showPrivacyDialog() {
        DialogPrivacypolicyBinding dialogBinding = DialogPrivacypolicyBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        // Not cancelable, so back presses and outside taps do nothing; only agree or disagree
        // close it.
        dialog.setCancelable(false);
        // Transparent window background, so only the inflated layout's own shape shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding.mainUserAgreementTv.setOnClickListener(v -> openAgreement("用户协议", "https://agreement.rideapp.example/driverServiceAgreement.html"));
        dialogBinding.mainUserPrivacyPolicyTv.setOnClickListener(v -> openAgreement("隐私政策", "https://agreement.rideapp.example/driverPrivacyAgreement.html"));
        dialogBinding.mainDisagreeTv.setOnClickListener(v -> {
            dialog.dismiss();
            // The flag is not saved, so the next launch asks again.
            finish();
        });
        dialogBinding.mainAgreeTv.setOnClickListener(v -> {
            dialog.dismiss();
            // Saved before entering, so a later launch skips the dialog even if the rest of this
            // one fails.
            TravelSpUtils.put(AGREE_PRIVACY, true);
            enterApp();
        });
        dialog.show();
    }

    private void openAgreement(String title, String url) {
        Intent intent = new Intent(context, AgreementWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public final void enterApp() {
        // When logged in, the next screen is chosen in the success callback once the status
        // arrives.
        if (TravelSpUtils.isLogin()) {
            mCertifyMsgService.getCertifyMsg();
        } else {
            // Finishing here means back from login leaves the app instead of returning to this
            // screen.
            goActivity(LoginActivity.class);
            finish();
        }
    }

    @NetCallBack(value = "CertifyMsgService", type = CallBackType.SUC, tag = "getCertifyMsg")
    public void getCertifyMsgService_getCertifyMsgSuc(String tag, BaseDataBean<CertifyMsgBean> bean) {
        // Routes with the payload that NetUtil.converObj yields; a null result ends at sign-up.
        goByCertifyStatus(this, NetUtil.converObj(bean));
    }

    @NetCallBack(value = "CertifyMsgService", type = CallBackType.FAIL)
    public void getCertifyMsgServiceFail(String tag, String... msg) {
        // Shows the second message value with a retry button, which assumes the failure passes at
        // least two values.
        showNetErrorPrompt(msg[1], this::retryGetCertifyMsg);
    }

    /**
     * Retry button handler: sends the same request again, and its result comes back to the
     * callbacks above.
     */
    private boolean retryGetCertifyMsg(View view) {
        mCertifyMsgService.getCertifyMsg();
        return false;
    }
}
