/*
 * Lets a driver view and resubmit the vehicle commercial insurance policy. initData fetches the
 * saved record, and its end date and image fill the form. A picked photo is previewed, then
 * compressed and uploaded under the VEHICLE_COMMERCIAL_INSURANCE_POLICY tag, and the returned URL
 * is kept in imageUrl. Submitting sends that URL with the chosen end date through the service, and
 * a successful save closes the screen. The compressDone flag, shared with the base upload class,
 * blocks submit until fileUploadSuc clears it. A failure of either request shows a prompt whose
 * retry repeats the same call.
 */
package com.tt.travel_and_driver.member.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tt.travel_and_driver.base.activity.BaseFileUploadActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.base.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.UriUtils;
import com.tt.travel_and_driver.base.utils.glide.GlideUtils;
import com.tt.travel_and_driver.base.widget.pick.CommonDatePick;
import com.tt.travel_and_driver.databinding.ActivityCerdBxBinding;
import com.tt.travel_and_driver.member.msg.bean.WycBxMsgBean;
import com.tt.travel_and_driver.member.msg.service.CerdWycBxService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

//车辆保险
public class CerdBxPActivity
        extends BaseFileUploadActivity<ActivityCerdBxBinding> {

    @NetService("CerdWycBxService")
    public CerdWycBxService mCerdWycBxService;


    /**
     * Last record fetched from the server; it stays null until getBxMsg succeeds, or if the
     * response converts to null.
     */
    public WycBxMsgBean bxMsg;
    /**
     * Holds either the saved server image or the URL of the latest upload; it is emptied when a
     * new photo is picked, so submit rejects the form until the new upload reports its URL.
     */
    public String imageUrl;//图片地址


    /**
     * Passed to the pick dialog and matched in onActivityResult to recognise this screen's photo
     * result.
     */
    public final int policyRequestCode = 4633;

    @Override
    public void initData(Intent intent) {
        mCerdWycBxService.getBxMsg();
    }

    @Override
    public void initView(Bundle bundle) {
        setBarTitle("证件信息管理");
        initGoBack();
        setTopTitle("车辆保险单");

        binding.llUploadPolicy.setOnClickListener(this::pickImage);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        binding.llEndDate.setOnClickListener(this::showEndDatePicker);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    private void pickImage(View v) {
        showPickSourceDialog(policyRequestCode);
    }

    private void onSubmitClick(View v) {
        submit();
    }

    private void showEndDatePicker(View v) {
        // The picker is seeded with the current calendar, and the chosen date comes back through
        // onEndDateSelected.
        new CommonDatePick().show(context, Calendar.getInstance(), null, (date, v1) -> {
            onEndDateSelected(date, v1);
        });
    }

    private void onEndDateSelected(Date date, View v) {
        // The date is kept only as yyyy-MM-dd text in this view, and submit reads it from here, so
        // the TextView is the single copy of the end date.
        binding.tvEndDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }

    public final void submit() {
        // compressDone is reset only in fileUploadSuc, so a true value means the picked photo has
        // not yet finished uploading.
        if (compressDone) {
            ToastUtils.showLong("正在上传图片中,请稍后重试");
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.showLong("请上传车辆商业保险单照片");
            return;
        }

        if (TextUtils.isEmpty(binding.tvEndDate.getText())) {
            ToastUtils.showLong("请选择有效期止");
            return;
        }

        // Checks run in order, image then end date, and the first missing item stops submission;
        // only after both pass is an unencrypted body with image and endDate sent.
        TravelRequest request = new TravelRequest();
        request.put("image", imageUrl);
        request.put("endDate", binding.tvEndDate.getText());
        mCerdWycBxService.upWycBxInfo(request.getFinalRequetBodyNoEncrypt());
    }

    @Override
    public ActivityCerdBxBinding inflateBinding() {
        return ActivityCerdBxBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Takes the first photo of the picker's result list and hands both its resolved file path
        // and its content Uri to the upload.
        if (data != null) {//回调
            ArrayList<Photo> resultList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            Photo photo = resultList.get(0);

            String realPath = UriUtils.getFilePathFromURI(context, photo.uri);

            Uri uri = photo.uri;

            CommonFileBean fileBean = new CommonFileBean();
            fileBean.setPath(realPath);
            fileBean.setUri(uri);


            //上传保险单照片
            if (requestCode == policyRequestCode) {
                imageUrl = "";
                binding.ivPolicy.setVisibility(View.VISIBLE);
                binding.ivPolicyMask.setVisibility(View.VISIBLE);
                GlideUtils.loadCardBg(context, realPath, binding.ivPolicy);
                compressAndUpload(fileBean, "VEHICLE_COMMERCIAL_INSURANCE_POLICY");
            }

        }

    }

    @Override
    public void fileUploadSuc(UploadBean uploadBean, String fileTag) {
        // Clears the pending flag and stores the server URL that submit will send as image.
        compressDone = false;
        imageUrl = uploadBean.getUrl();
    }

    @Override
    public void fileUploadFai(String msg) {
        showUploadFailure(msg);
    }

    @NetCallBack(tag = "getBxMsg", value = "CerdWycBxService", type = CallBackType.SUC)
    public void getCerdWycBxService_getBxMsgSuc(String requestAlias, BaseDataBean<WycBxMsgBean> response) {
        // Each field is applied only when non-empty, so a record without an end date or image
        // leaves that part of the form as it was.
        bxMsg = NetUtil.converObj(response);
        if (bxMsg == null) {
            return;
        }

        if (SelfStringUtils.isNotEmpty(bxMsg.getEndDate())) {
            binding.tvEndDate.setText(bxMsg.getEndDate());
        }

        if (SelfStringUtils.isNotEmpty(bxMsg.getImage())) {
            imageUrl = bxMsg.getImage();
            binding.ivPolicy.setVisibility(View.VISIBLE);
            binding.ivPolicyMask.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(context, bxMsg.getImage(), binding.ivPolicy);
        }

    }


    @NetCallBack(value = "CerdWycBxService", type = CallBackType.FAIL)
    public void getCerdWycBxServiceFail(String alias, String... param) {

        // Failures are told apart by request alias, and param[1] is shown as the message; aliases
        // other than the two handled here are ignored.
        switch (alias) {
            case "getBxMsg":
                showNetErrorPrompt(param[1], this::retryGetBxMsg);
                break;

            case "upWycBxInfo":
                showNetErrorPrompt(param[1], this::retryUpWycBxInfo);
                break;

        }
    }


    private boolean retryGetBxMsg(View v) {
        mCerdWycBxService.getBxMsg();
        return false;
    }

    private boolean retryUpWycBxInfo(View v) {
        // Retrying re-runs submit, so validation is repeated against the form as it is now.
        submit();
        return false;
    }

    @NetCallBack(tag = "upWycBxInfo", value = "CerdWycBxService", type = CallBackType.SUC)
    public void getCerdWycBxService_upWycBxInfoSuc(String requestAlias, BaseDataBean<Object> response) {
        ToastUtils.showLong("保存成功,等待审核");
        finish();
    }

}
