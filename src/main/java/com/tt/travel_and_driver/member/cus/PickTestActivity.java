/*
 * Runs a self-check of five conditions one after another and shows a pass icon or an error reason
 * for each, while a spinner rotates. initView starts the chain with the network check, and each
 * start method shows the checking text and posts its result method 2000 ms later on mHandler. The
 * order is network, permission, auth, order-take, then location, so the last step runs about 10 s
 * after launch. initData requests loginMsg, whose success callback fills memberInfo. The auth and
 * order-take steps read memberInfo when they run, so a late or failed response changes their
 * outcome. Each error row gets a click listener that opens a prompt.
 */
package com.tt.travel_and_driver.member.cus;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.common.BaseVariable;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.base.utils.statusbar.StatusBarUtil;
import com.tt.travel_and_driver.databinding.ActivityPickTestBinding;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.login.service.LoginService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 *     desc   : 听单检测选单
 */
public class PickTestActivity extends BaseNetPresenterActivity<ActivityPickTestBinding> {

    /**
     * Loaded and given bounds in initData, then drawn to the right of each result text.
     */
    public Drawable errorIcon;
    public Drawable checkedIcon;
    @NetService("LoginService")
    public LoginService mLoginService;
    /**
     * Stays null until the loginMsg success callback runs.
     */
    public MemberBean memberInfo;
    /**
     * Created on the activity's thread, so the posted result methods run there and may touch the
     * views.
     */
    private final Handler mHandler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(context);
        StatusBarUtil.setStatusBarDarkTheme(context, false);
    }

    @Override
    public void onDestroy() {
        // Drops any pending result step so that the chain cannot reach the views after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initData(Intent intent) {
        errorIcon = getResources().getDrawable(R.mipmap.icon_error);
        // setCompoundDrawables uses the drawable's own bounds, so without this the icon would have
        // zero size and not show. The same applies to checkedIcon below.
        errorIcon.setBounds(0, 0, errorIcon.getMinimumWidth(), errorIcon.getMinimumHeight());
        checkedIcon = getResources().getDrawable(R.mipmap.icon_common_square_checked_blue);
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        //loginMsg
        mLoginService.loginMsg(TravelSpUtils.getToken());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("听单检测");
        initGoBack();
        // Only the first step is started here; every later step is started by the result method
        // before it.
        startNetworkCheck();
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
        //设置匀速旋转
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnim.setInterpolator(lin);
        // The spinner keeps turning until checkLocationResult, the last step, clears the
        // animation.
        binding.rotateView.startAnimation(rotateAnim);
    }

    @Override
    public ActivityPickTestBinding inflateBinding() {
        return ActivityPickTestBinding.inflate(getLayoutInflater());
    }

    //---------------------检测-----------------------------------//

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void startOrderTakeCheck() {
        // Every start method guards on binding, then replaces the placeholder with "检测中" and
        // schedules its own result method.
        if(binding != null){
            binding.tvOrderTakeChecking.setText("检测中");
            mHandler.postDelayed(PickTestActivity.this::checkOrderTakeResult, 2000);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void startLocationCheck() {
        if(binding != null){
            binding.tvLocationChecking.setText("检测中");
            mHandler.postDelayed(PickTestActivity.this::checkLocationResult, 2000);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void startNetworkCheck() {
        if(binding != null){
            binding.tvNetworkChecking.setText("检测中");
            mHandler.postDelayed(PickTestActivity.this::checkNetworkResult, 2000);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void startPermissionCheck() {
        if(binding != null){
            binding.tvPermissionChecking.setText("检测中");
            mHandler.postDelayed(PickTestActivity.this::checkPermissionResult, 2000);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void startAuthCheck() {
        if(binding != null){
            binding.tvAuthChecking.setText("检测中");
            mHandler.postDelayed(PickTestActivity.this::checkAuthResult, 2000);
        }
    }

    /**
     * orderTake 1 shows the check icon, and 0 or 2 shows the error row with the on-duty prompt.
     * Any other value, or a null memberInfo, sends loginMsg again and leaves this row unchanged
     * with the checking text showing. For example, orderTake 3 gives no icon here, and only
     * memberInfo is refreshed.
     */
    private void checkOrderTakeResult() {
        //orderTake 1 通过, 0 或 2 异常, 其他值重新获取司机信息
        try {
            if(null != memberInfo && 1 == memberInfo.getOrderTake()){
                binding.tvOrderTakeResult.setText("");
                binding.tvOrderTakeResult.setVisibility(View.VISIBLE);
                binding.tvOrderTakeChecking.setVisibility(View.GONE);
                binding.tvOrderTakeResult.setCompoundDrawables(null,null, checkedIcon, null);
            }else if(null != memberInfo && (memberInfo.getOrderTake() == 0 || 2 == memberInfo.getOrderTake())){
                binding.tvOrderTakeResult.setText("异常原因");
                binding.tvOrderTakeResult.setCompoundDrawables(null,null, errorIcon, null);
                binding.tvOrderTakeResult.setVisibility(View.VISIBLE);
                binding.tvOrderTakeChecking.setVisibility(View.GONE);
                binding.tvOrderTakeResult.setOnClickListener(this::showOnDutyPrompt);
            }else{
                mLoginService.loginMsg(TravelSpUtils.getToken());
            }
            // The chain moves on to location whatever the outcome. The catch below does the same,
            // so an exception cannot stall the sequence.
            startLocationCheck();
        }catch(Exception e){
            e.printStackTrace();
            startLocationCheck();
        }
    }

    private void checkLocationResult() {
        try {
            // An empty or null shared currentLocation counts as a failed location.
            if(!TextUtils.isEmpty(BaseVariable.currentLocation)){
                binding.tvLocationResult.setText("");
                binding.tvLocationResult.setVisibility(View.VISIBLE);
                binding.tvLocationChecking.setVisibility(View.GONE);
                binding.tvLocationResult.setCompoundDrawables(null,null, checkedIcon, null);
            }else{
                binding.tvLocationResult.setText("异常原因");
                binding.tvLocationResult.setCompoundDrawables(null,null, errorIcon, null);
                binding.tvLocationResult.setVisibility(View.VISIBLE);
                binding.tvLocationChecking.setVisibility(View.GONE);
                binding.tvLocationResult.setOnClickListener(this::showLocationFailPrompt);
            }
            // This is the final step, so it posts no further check and ends the run by stopping
            // the spinner.
            ToastUtils.showLong("检测完成");
            binding.rotateView.clearAnimation();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void checkNetworkResult() {
        try {
            // Uses the device's current connectivity at the moment the delayed step runs.
            if(NetworkUtils.isConnected()){
                binding.tvNetworkResult.setText("");
                binding.tvNetworkResult.setVisibility(View.VISIBLE);
                binding.tvNetworkChecking.setVisibility(View.GONE);
                binding.tvNetworkResult.setCompoundDrawables(null,null, checkedIcon, null);
            }else{
                binding.tvNetworkResult.setText("异常原因");
                binding.tvNetworkResult.setCompoundDrawables(null,null, errorIcon, null);
                binding.tvNetworkResult.setVisibility(View.VISIBLE);
                binding.tvNetworkChecking.setVisibility(View.GONE);
                binding.tvNetworkResult.setOnClickListener(this::showNetworkPrompt);
            }
            startPermissionCheck();
        }catch(Exception e){
            e.printStackTrace();
            startPermissionCheck();
        }
    }

    private void checkPermissionResult() {
        try {
            // All eight permissions must be granted for a pass. If any one is missing, the row
            // shows the error and its prompt.
            if(XXPermissions.isGranted(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.INTERNET
            )){
                binding.tvPermissionResult.setText("");
                binding.tvPermissionResult.setVisibility(View.VISIBLE);
                binding.tvPermissionChecking.setVisibility(View.GONE);
                binding.tvPermissionResult.setCompoundDrawables(null,null,checkedIcon,null);
            }else{
                binding.tvPermissionResult.setText("异常原因");
                binding.tvPermissionResult.setCompoundDrawables(null,null,errorIcon,null);
                binding.tvPermissionResult.setOnClickListener(this::showPermissionPrompt);
                binding.tvPermissionResult.setVisibility(View.VISIBLE);
                binding.tvPermissionChecking.setVisibility(View.GONE);
            }
            startAuthCheck();
        }catch (Exception e){
            e.printStackTrace();
            startAuthCheck();
        }
    }

    private void checkAuthResult() {
       try{
           // Passes only when the status string equals "1". A null memberInfo, because the
           // response has not arrived or failed, falls to the error branch. A null status string
           // throws and is caught below, and the chain still continues.
           if(null != memberInfo && memberInfo.getAuthenticationStatus().equals("1")){
               binding.tvAuthResult.setText("");
               binding.tvAuthResult.setVisibility(View.VISIBLE);
               binding.tvAuthChecking.setVisibility(View.GONE);
               binding.tvAuthResult.setCompoundDrawables(null,null,checkedIcon,null);
           }else{
               binding.tvAuthResult.setText("异常原因");
               binding.tvAuthResult.setCompoundDrawables(null,null,errorIcon,null);
               binding.tvAuthResult.setVisibility(View.VISIBLE);
               binding.tvAuthChecking.setVisibility(View.GONE);
               binding.tvAuthResult.setOnClickListener(this::showAuthPrompt);
           }
           startOrderTakeCheck();
       }catch(Exception e){
           e.printStackTrace();
           startOrderTakeCheck();
       }
    }

    //-----------------------弹窗-------------------------//

    private void showOnDutyPrompt(View view) {
        // Only informs the user. The confirm callback takes no action.
        showNoticeConfirmPrompt("提示", "请确认当前是否是出车状态", "确定", v -> {
            return false;
        });
    }

    private void showLocationFailPrompt(View view) {
        showNoticeConfirmPrompt("提示","定位失败,请检查定位相关功能是否正常","确定",v->{
            return false;
        });
    }

    private void showNetworkPrompt(View view) {
        // On confirm, opens the system wireless settings so the user can restore the connection.
        showNoticeConfirmPrompt("提示","请检查当前手机网络","确定",v->{
            NetworkUtils.openWirelessSettings();
            return false;
        });
    }

    private void showPermissionPrompt(View view) {
         // This prompt has a cancel button. Confirm opens the app's permission settings page
         // through XXPermissions.
         showNoticeConfirmPrompt("提示","当前应用缺少权限,是否去权限页设置","确定","取消",v->{
             XXPermissions.startPermissionActivity(context);
             return false;
         });
    }

    private void showAuthPrompt(View view) {
        showNoticeConfirmPrompt("提示","请确认司机信息是否审核通过","确定",v->{
            return false;
        });
    }


    //--------------------------netPresenter-----------------------//

    @NetCallBack(tag = "loginMsg", value = "LoginService", type = CallBackType.SUC)
    public void getLoginService_loginMsgSuc(String tag, BaseDataBean<MemberBean> bean) {
        // Stores the converted member data for the auth and order-take steps. Steps that have
        // already run keep their shown result.
        memberInfo = NetUtil.converObj(bean);
    }

    /**
     * Failures are ignored and memberInfo stays as it was. With a null memberInfo, auth shows an
     * error and order-take asks again.
     */
    @NetCallBack(value = "LoginService", type = CallBackType.FAIL)
    public void getLoginServiceFail(String tag, String... result) {

    }
}
