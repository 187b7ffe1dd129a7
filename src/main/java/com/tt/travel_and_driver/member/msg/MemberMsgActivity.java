/*
 * Shows the driver's profile summary and lets the driver replace the avatar. initView loads the
 * stored avatar image and requests member info. The success callback fills the text views, stores
 * memberMsg and only then makes the avatar clickable. A picked photo comes back through
 * onActivityResult, which previews it and passes it to compressAndUpload. fileUploadSuc then
 * writes the new URL into the locally stored member record, sets a result for the caller and sends
 * the URL to ProfileService. Tapping the profile row opens the credentials page with memberMsg as
 * its "msg" extra.
 */
package com.tt.travel_and_driver.member.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tt.travel_and_driver.base.activity.BaseFileUploadActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.base.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.base.utils.UriUtils;
import com.tt.travel_and_driver.base.utils.glide.GlideUtils;
import com.tt.travel_and_driver.databinding.ActivityMemberMsgBinding;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.msg.bean.MemberMsgBean;
import com.tt.travel_and_driver.member.msg.service.MemberMsgService;
import com.tt.travel_and_driver.member.msg.service.ProfileService;

import java.util.ArrayList;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 会员信息中心页面
 */
public class MemberMsgActivity extends BaseFileUploadActivity<ActivityMemberMsgBinding> {
    // 头像请求码
    public final int avatarRequestCode = 4642;

    @NetService("MemberMsgService")
    public MemberMsgService mMemberMsgService;

    @NetService("ProfileService")
    public ProfileService mProfileService;

    /**
     * Null until the member request succeeds; CerdentialsManagerActivity falls back to its own
     * request when the "msg" extra it reads is null.
     */
    public MemberMsgBean memberMsg;


    /**
     * Nothing is read from the Intent; the member request is sent from initView instead.
     */
    @Override
    public void initData(Intent intent) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("个人主页");
        initGoBack();

        binding.profileLayout.setOnClickListener(this::onProfileClick);

        // 显示头像
        GlideUtils.loadProfileAvatar(context, binding.avatarImage);

        // The text views and the avatar click listener are set up only when this request succeeds.
        mMemberMsgService.getMemberMsg();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @NetCallBack(value = "MemberMsgService", type = CallBackType.SUC)
    public void getMemberMsgServiceSuc(String interfaceName, BaseDataBean<MemberMsgBean> bean) {
        memberMsg = NetUtil.converObj(bean);
        // On a null result the avatar stays non-clickable, because its listener is set further
        // down.
        if (memberMsg == null) {
            return;
        }

        binding.nameText.setText(memberMsg.getName());
        // The greeting is built by concatenation, so a null name shows as "null" in the text.
        binding.greetingText.setText("Hi，" + memberMsg.getName() + "师傅");
        binding.receivingCityText.setText(memberMsg.getReceivingCity());
        binding.vehicleNumberText.setText(memberMsg.getVehicleNumber());
        binding.idCardText.setText(memberMsg.getIdCard());
        binding.firstLicenseDateText.setText(memberMsg.getDateOfFirstLicense());

        // 头像点击监听(更换头像)
        binding.avatarImage.setOnClickListener(this::openAvatarPicker);

    }

    /**
     * Used as the retry action of the failure prompt; it re-sends only the member request.
     */
    private boolean retryMemberMsg(View v) {
        mMemberMsgService.getMemberMsg();
        return false;
    }

    private void openAvatarPicker(View v) {
        // The request code lets onActivityResult recognise that the result is for the avatar.
        showPickSourceDialog(avatarRequestCode);
    }

    private void onProfileClick(View v) {
        // The flag comes from stored preferences and defaults to false; when it is true, a prompt
        // is shown and the credentials page is not opened.
        if (TravelSpUtils.getBoolean("isNotRegister", false)) {
            showMsgPrompt("请先点击主页下方上传资料按钮，完成资料上传。","确认");
            return;
        }
        goActivity(CerdentialsManagerActivity.class, "msg", memberMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a non-null result is handled, and only the first selected photo is used, both as a
        // file path and as a content Uri.
        if (data != null) {
            ArrayList<Photo> keyOfEasyPhotosResult = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String filepath = UriUtils.getFilePathFromURI(context, keyOfEasyPhotosResult.get(0).uri);
            Uri contentUri = keyOfEasyPhotosResult.get(0).uri;
            CommonFileBean fileBean = new CommonFileBean();
            fileBean.setPath(filepath);
            fileBean.setUri(contentUri);


            // The path is resolved before the request code is checked, but only the avatar code
            // leads to the preview and upload.
            if (requestCode == avatarRequestCode) {
                // 更新头像
                Glide.with(context).load(filepath).into(binding.avatarImage);

                compressAndUpload(fileBean, "DRIVER_AVATAR");
            }
        }
    }

    @NetCallBack(value = "MemberMsgService", type = CallBackType.FAIL)
    public void getMemberMsgServiceFail(String interfaceName, String... strings) {
        // The second string is shown as the message, and the retry re-sends the member request.
        showNetErrorPrompt(strings[1], this::retryMemberMsg);
    }

    @Override
    public ActivityMemberMsgBinding inflateBinding() {
        return ActivityMemberMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void fileUploadSuc(UploadBean ub, String fieldname) {

        // This local MemberBean comes from stored preferences and hides the memberMsg field; only
        // the stored copy gets the new avatar URL.
        MemberBean memberMsg = TravelSpUtils.getMemberMsg();
        if (memberMsg != null) {
            memberMsg.setAvatar(ub.getUrl());
            TravelSpUtils.putMemberMsg(memberMsg);
        }

        // 通知上传成功
        setResultData(4609, "success");

        // 上传司机头像
        TravelRequest request = new TravelRequest();
        // The upload URL is sent to ProfileService so the server profile points at the new avatar.
        // Its callbacks below ignore the outcome.
        request.put("url", ub.getUrl());
        mProfileService.uploadProfile(request.getFinalRequetBodyNoEncrypt());
    }

    @Override
    public void fileUploadFai(String message) {
        // An upload failure only shows a message; the image previewed earlier stays in place.
        showUploadFailure(message);
    }

    @NetCallBack(value = "ProfileService", type = CallBackType.SUC)
    public void getProfileServiceSuc(String interfaceName, BaseDataBean<Object> bean) {
        // 更新头像成功，不用处理
    }

    @NetCallBack(value = "ProfileService", type = CallBackType.FAIL)
    public void getProfileServiceFail(String interfaceName, String... strings) {
        // 更新头像失败，不用管，不影响正常体验
    }
}
