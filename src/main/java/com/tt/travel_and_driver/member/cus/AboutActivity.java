/*
 * Shows the app name and version, checks the server for a newer build, and hides an entry to the
 * built-in config screen behind a tap sequence. Three hidden views each append one digit to a
 * shared buffer. Only the tap that appends "3" tests whether the buffer now ends with SECRET_CODE,
 * and a match clears the buffer and opens AppConfigActivity. The update row sends the installed
 * version code to UpdateService. The success callback then either starts a download through
 * DownloadManager or reports that the app is current, and both callbacks close the loading
 * indicator opened before the request.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityAboutBinding;
import com.tt.travel_and_driver.main.bean.UpdateBean;
import com.tt.travel_and_driver.main.service.UpdateService;

import java.util.Objects;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 关于
 */
public class AboutActivity extends BaseNetPresenterActivity<ActivityAboutBinding> {

      /**
       * Holds every digit tapped so far and is emptied only on a match. Wrong taps stay at the
       * front, but they never block a later match because the check uses endsWith.
       */
      public final StringBuffer tapCodeBuffer = new StringBuffer();
      /**
       * Compared against the end of the tap buffer. Its last digit is 3, so running the check only
       * after digit-3 taps is enough to catch a match.
       */
      public static final String SECRET_CODE = "1323113";

      /**
       * Bound through the NetService annotation. Its name equals the value of both NetCallBack
       * methods below, which is how responses to update() reach them.
       */
      @NetService("UpdateService")
      public UpdateService mUpdateService;

      private void onDigit2Click(View v) {
            appendCode("2");
      }

      private void onDigit1Click(View v) {
            appendCode("1");
      }

      /**
       * Appends before checking so the new 3 is part of the suffix being tested.
       */
      private void onDigit3Click(View v) {
            appendCode("3");
            checkSecretCode();
      }

      @Override
      public ActivityAboutBinding inflateBinding() {
            return ActivityAboutBinding.inflate(getLayoutInflater());
      }

      // Opens the built-in config screen once the tapped sequence ends with the secret code
      public void checkSecretCode() {
            if (tapCodeBuffer.toString().endsWith(SECRET_CODE)) {
                  tapCodeBuffer.setLength(0);
                  ActivityUtils.startActivity(AppConfigActivity.class);
            }
      }

      @Override
      public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
      }

      public void appendCode(String code) {
            tapCodeBuffer.append(code);
      }


      private void checkUpdate(View v) {
            // The indicator opened here is closed by whichever of the SUC or FAIL callbacks runs.
            showLoading();
            // The installed version code is sent as a string, built by concatenation.
            mUpdateService.update("1", "1", "" + AppUtils.getAppVersionCode());
      }

      @NetCallBack(type = CallBackType.SUC, value = "UpdateService")
      public void getUpdateServiceSuc(String tag, BaseDataBean<UpdateBean> data) {
            dismissLoading();
            UpdateBean updateBean = NetUtil.converObj(data);
            // An update is offered only when the bean and its URL exist and the URL ends in .apk.
            // A null bean, a missing URL or any other link falls through to the already-latest
            // message.
            if (updateBean != null && updateBean.getDownloadUrl() != null
                    && updateBean.getDownloadUrl().endsWith(".apk")) {
                  DownloadManager manager = DownloadManager.getInstance(this);
                  // Forced upgrade is on only when mustUpgrade equals "1"; any other value, null
                  // included, leaves the update optional.
                  UpdateConfiguration configuration = new UpdateConfiguration()
                          .setEnableLog(false)
                          .setShowBgdToast(true)
                          //设置强制更新
                          .setForcedUpgrade("1".equals(updateBean.getMustUpgrade()))
                          .setShowNotification(true)
                          .setDialogButtonColor(ColorUtils.getColor(R.color.blue_3D7BFB))
                          .setDialogButtonTextColor(ColorUtils.getColor(R.color.white_FFFFFF));
                  // versionNum goes through Integer.parseInt, so the server must send it as plain
                  // decimal digits for the download to start.
                  manager.setApkName("travel_driver.apk")
                          .setApkUrl(updateBean.getDownloadUrl())
                          .setSmallIcon(R.mipmap.app_logo)
                          .setConfiguration(configuration)
                          .setApkVersionCode(Integer.parseInt(updateBean.getVersionNum()))
                          .setApkVersionName(updateBean.getVersionName())
                          .setApkDescription(updateBean.getUpdateContent())
                          .download();

            } else {
                  showMsgPrompt("已经是最新版本", "确定");
            }
      }

      @NetCallBack(type = CallBackType.FAIL, value = "UpdateService")
      public void getUpdateServiceFail(String tag, String... errorMsg) {
            // Only hides the loading indicator; no message is shown when the request fails.
            dismissLoading();
      }


      @Override
      public void initData(Intent intent) {
            // requireNonNull throws if the app info can't be read, rather than showing an empty
            // version.
            String versionName = Objects.requireNonNull(AppUtils.getAppInfo()).getVersionName();
            String appName = Objects.requireNonNull(AppUtils.getAppInfo()).getName();
            binding.tvVersion.setText(appName + "版本号:" + versionName);
      }

      private void bindClickListeners() {
            binding.viewCodeTwo.setOnClickListener(this::onDigit2Click);
            binding.viewCodeOne.setOnClickListener(this::onDigit1Click);
            binding.viewCodeThree.setOnClickListener(this::onDigit3Click);
      }

      @Override
      public void initView(Bundle bundle) {
            initGoBack();
            setBarTitle("关于");
            // The digit views must be bound here for the hidden sequence to work at all.
            bindClickListeners();
            binding.viewCheckUpdate.setOnClickListener(this::checkUpdate);
      }
}
