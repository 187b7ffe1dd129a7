/*
 * Side menu showing the member's masked phone and avatar, with buttons that open the profile,
 * wallet, orders, customer service, settings, appeals, test and safety screens. Profile data comes
 * from local storage when present and otherwise from a LoginService request whose success callback
 * saves it locally and fills the views. Most buttons navigate and then call dismissDelayed, which
 * notifies the optional clickListener half a second later. Two download lines use clickable spans
 * that open an external app or its download page.
 */
package com.tt.travel_and_driver.main.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.callback.VoidClickListener;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.base.utils.glide.GlideUtils;
import com.tt.travel_and_driver.base.utils.packutils.PackageUtils;
import com.tt.travel_and_driver.databinding.FragmentMenuBinding;
import com.tt.travel_and_driver.member.cus.CusServiceActivity;
import com.tt.travel_and_driver.member.cus.PickTestActivity;
import com.tt.travel_and_driver.member.cus.SafeActivity;
import com.tt.travel_and_driver.member.cus.SettingActivity;
import com.tt.travel_and_driver.member.disposition.DispositionAndAppealActivity;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.login.service.LoginService;
import com.tt.travel_and_driver.member.msg.MemberMsgActivity;
import com.tt.travel_and_driver.member.order.MyOrderActivity;
import com.tt.travel_and_driver.member.wallet.MyWalletActivity;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 菜单
 */
public class MenuFragment extends BaseNetPresenterFragment<FragmentMenuBinding> {


    /**
     * Profile requests through this service are answered by the LoginService callbacks further
     * down.
     */
    @NetService("LoginService")
    public LoginService mLoginService;
    /**
     * Optional; when set it is called from dismissDelayed, and a null listener is simply skipped.
     */
    public VoidClickListener clickListener;
    public ActivityResultLauncher launcher;

    {
        // The instance initializer runs during construction, so the launcher exists before the
        // fragment is attached or started.
        launcher = registerActivityResult(MemberMsgActivity.class, this::onReturnResult);
    }


    public MenuFragment() {
        super();
    }



    private void dispatchClick() {
        if (clickListener == null) {
            return;
        }

        clickListener.click();
    }

    private void onEditClick(@NonNull View view) {
        // The profile screen takes no input; its result returns through onReturnResult.
        launcher.launch(null);
        dismissDelayed();
    }

    /**
     * Static and ignores the view; it hands a fixed page address and package name to
     * PackageUtils.openOtherApp.
     */
    public static void openQqDownload(@NonNull View view) {
        PackageUtils.openOtherApp("https://sj.qq.com/appdetail/com.dddzs.driver", "com.dddzs.driver");
    }

    public static void openXiaozhuApp(@NonNull View view) {
        // Launches the other app if its package is installed, otherwise opens a fixed web page.
        if (AppUtils.isAppInstalled("com.honghusaas.tianjin.driver")) {
            AppUtils.launchApp("com.honghusaas.tianjin.driver");
        } else {
            PackageUtils.openWebUrl("https://t.honghusaas.com/9OMrBPp");
        }
    }

    private void onWalletClick(@NonNull View view) {
        goActivity(MyWalletActivity.class);
        dismissDelayed();
    }

    private void onOrderClick(@NonNull View view) {
        goActivity(MyOrderActivity.class);
        dismissDelayed();
    }

    private void onCusServiceClick(@NonNull View view) {
        goActivity(CusServiceActivity.class);
        dismissDelayed();
    }

    private void onSettingClick(@NonNull View view) {
        goActivity(SettingActivity.class);
        dismissDelayed();
    }

    private void onAppealClick(@NonNull View view) {
        goActivity(DispositionAndAppealActivity.class);
        dismissDelayed();
    }

    private void onPickTestClick(@NonNull View view) {
        goActivity(PickTestActivity.class);
        dismissDelayed();
    }

    private void onPickTestAltClick(@NonNull View view) {
        goActivity(PickTestActivity.class);
        dismissDelayed();
    }

    /**
     * Unlike the other buttons this does not call dismissDelayed, so clickListener is not
     * notified.
     */
    private void onSafeClick(@NonNull View view) {
        goActivity(SafeActivity.class);
    }

    private void onReturnResult(@Nullable final String result) {
        // A null or empty result means nothing was edited, so the profile is reloaded only when
        // text comes back.
        if (SelfStringUtils.isNotEmpty(result)) {
            LogUtils.d("返回。。。编辑数据");
            refreshMemberInfo();
        }
    }

    @Override
    public FragmentMenuBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentMenuBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        // Fills the phone and avatar before wiring buttons, from the local cache or a server
        // request.
        refreshMemberInfo();
        binding.btnMemberMsg.setOnClickListener(this::onEditClick);
        binding.btnWallet.setOnClickListener(this::onWalletClick);
        binding.btnOrder.setOnClickListener(this::onOrderClick);
        binding.btnCusService.setOnClickListener(this::onCusServiceClick);
        binding.btnSetting.setOnClickListener(this::onSettingClick);
        binding.btnAppeal.setOnClickListener(this::onAppealClick);
        binding.btnPickTest.setOnClickListener(this::onPickTestClick);
        // A view keeps one click listener, so this replaces the one set on the line above; both
        // open the same screen.
        binding.btnPickTest.setOnClickListener(this::onPickTestAltClick);
        binding.btnSafe.setOnClickListener(this::onSafeClick);
        // The label stays default and the trailing text is colored and clickable; the false
        // argument turns off the underline.
        SpanUtils.with(binding.tvGaodeDownload).append("高德：").append("点击下载").setForegroundColor(getResources().getColor(R.color.blue_3D7BFB)).setClickSpan(getResources().getColor(R.color.blue_3D7BFB), false, MenuFragment::openQqDownload).create();
        SpanUtils.with(binding.tvXiaozhuDownload).append("小猪：").append("点击下载").setForegroundColor(getResources().getColor(R.color.blue_3D7BFB)).setClickSpan(getResources().getColor(R.color.blue_3D7BFB), false, MenuFragment::openXiaozhuApp).create();

    }

    public final void dismissDelayed() {
        // The Handler is tied to the current thread's looper, and the listener fires after a 500
        // ms delay.
        new Handler().postDelayed(this::dispatchClick, 500);
    }

    @NetCallBack(value = "LoginService", tag = "loginMsg", type = CallBackType.SUC)
    public void getLoginService_loginMsgSuc(@NonNull String mark, @NonNull BaseDataBean<MemberBean> response) {
        MemberBean memberBean = NetUtil.converObj(response);
        // A null conversion leaves the views and stored data unchanged.
        if (memberBean == null) {
            return;
        }
        //保存个人信息
        TravelSpUtils.putMemberMsg(memberBean);

        // The phone is shown masked; the avatar loader is given only the context and view, not
        // this response.
        binding.tvPhone.setText(SelfStringUtils.phoneMark(memberBean.getMobile()));
        GlideUtils.loadProfileAvatar(activity, binding.ivAvatar);
    }


    @NetCallBack(type = CallBackType.FAIL, value = "LoginService")
    public void getLoginServiceFail(@NonNull String mark, @NonNull String... failMsg) {

    }

    public final void refreshMemberInfo() {
        try {
            // A cached profile avoids the request; without one the stored token is sent, and the
            // success callback then saves the profile so later calls use the cache.
            if (TravelSpUtils.getMemberMsg() != null) {
                binding.tvPhone.setText(SelfStringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()));
                GlideUtils.loadProfileAvatar(activity, binding.ivAvatar);
            } else {
                mLoginService.loginMsg(TravelSpUtils.getToken());
            }
        } catch (Exception e) {
            // Errors are only printed, so a failure here leaves the views in their previous state.
            e.printStackTrace();
        }
    }


    public void setClickListener(VoidClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
