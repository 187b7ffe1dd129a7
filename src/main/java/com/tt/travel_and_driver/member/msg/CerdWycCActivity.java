/*
 * Lets the user view and submit ride-hailing vehicle certificate details: the certificate number,
 * the expiry date and a photo of the certificate. On start it fetches the saved record and fills
 * in only the fields that are non-empty. Picking a photo previews it locally and uploads it,
 * keeping the returned URL in licenseFacePath. A date picker writes the expiry as yyyy-MM-dd text.
 * Submitting checks the upload state and each field, then sends the three values; a failed fetch
 * or submit shows a prompt whose action repeats that call.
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
import com.tt.travel_and_driver.base.fileservice.upload.contract.FileUploadContract;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.UriUtils;
import com.tt.travel_and_driver.base.utils.glide.GlideUtils;
import com.tt.travel_and_driver.base.widget.pick.CommonDatePick;
import com.tt.travel_and_driver.databinding.ActivityCerdWycBinding;
import com.tt.travel_and_driver.member.msg.bean.WycCMsgBean;
import com.tt.travel_and_driver.member.msg.service.CerdWycCService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 证件信息管理-网约车车证
 */
public class CerdWycCActivity extends BaseFileUploadActivity<ActivityCerdWycBinding> implements FileUploadContract.View {
    @NetService("CerdWycCService")
    public CerdWycCService mCerdWycCService;
    /**
     * Set only by the fetch reply; null when the server returns no record.
     */
    public WycCMsgBean wycCMsg;
    /**
     * Empty while a new photo uploads, then the uploaded URL; submitLicense refuses to send while
     * it is empty.
     */
    public String licenseFacePath;//网约车运车证照

    /**
     * Matched in onActivityResult so only this screen's pick triggers an upload.
     */
    public final int requestCode = 0x1218;


    @Override
    public ActivityCerdWycBinding inflateBinding() {
        return ActivityCerdWycBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData(Intent intent) {
        // The reply goes to getCerdWycCService_getWycCMsgSuc; a failure goes to the fail handler
        // with tag "getWycCMsg".
        mCerdWycCService.getWycCMsg();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("证件信息管理");
        initGoBack();
        setTopTitle("网约车车证");
        binding.btnSubmit.setOnClickListener(b -> submit(b));
        binding.tvExpireDate.setOnClickListener(b -> showDatePicker(b));
        binding.layoutPickLicenseFace.setOnClickListener(b -> pickLicenseImage(b));
    }

    //=============================================点击相关========================================
    private void submit(View view) {
        submitLicense();
    }

    private void pickLicenseImage(View view) {
        showPickSourceDialog(requestCode);
    }

    private void showDatePicker(View view) {
        CommonDatePick commonDatePick = new CommonDatePick();
        // The picker opens at the current date; the selected Date is passed to setExpireDate.
        commonDatePick.show(context, Calendar.getInstance(), null, (date, v) -> {
            setExpireDate(date, v);
        });
    }

    private void setExpireDate(Date date, View view) {
        // The text format matters because submitLicense sends this text unchanged as expireDate.
        binding.tvExpireDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }

    //==============================================自定义相关=====================================
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result with data is read as a photo pick, taking the first photo's URI for both the
        // preview path and the upload Uri.
        if (intent != null) {
            ArrayList<Photo> resultPhotos =
                    intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String imgPath = UriUtils.getFilePathFromURI(context, resultPhotos.get(0).uri);
            Uri imgUri = resultPhotos.get(0).uri;
            CommonFileBean commonFileBean = new CommonFileBean();
            commonFileBean.setPath(imgPath);
            commonFileBean.setUri(imgUri);
            if (requestCode == this.requestCode) {
                // Clearing the path stops submission until fileUploadSuc stores the new URL, so an
                // older image can't be sent with the new preview.
                this.licenseFacePath = "";
                binding.ivLicenseFace.setVisibility(View.VISIBLE);
                binding.layoutLicenseFacePreview.setVisibility(View.VISIBLE);
                GlideUtils.loadCardBg(context, imgPath, binding.ivLicenseFace);
                // "ONLINE_CAR_VEHICLE_CERTIFICATE" labels the upload; the outcome arrives in
                // fileUploadSuc or fileUploadFai.
                compressAndUpload(commonFileBean, "ONLINE_CAR_VEHICLE_CERTIFICATE");
            }
        }
    }

    //=============================================上传文件========================================
    @Override
    public void fileUploadSuc(UploadBean uploadBean, String fileName) {
        // Clearing compressDone lets submitLicense pass its first check; no OCR follows, so the
        // text fields stay as the user entered them.
        compressDone = false;
        this.licenseFacePath = uploadBean.getUrl();
    }

    @Override
    public void fileUploadFai(String msg) {
        showUploadFailure(msg);
    }

    //===============================================网络相关======================================
    @NetCallBack(tag = "getWycCMsg", type = CallBackType.SUC, value = "CerdWycCService")
    public void getCerdWycCService_getWycCMsgSuc(String tag, BaseDataBean<WycCMsgBean> data) {
        this.wycCMsg = NetUtil.converObj(data);
        if (this.wycCMsg == null) {
            return;
        }
        // Each field is written only when non-empty, so a partial record leaves the other inputs
        // blank rather than showing null.
        if (SelfStringUtils.isNotEmpty(this.wycCMsg.getTransportLicenseNo())) {
            binding.etTransportLicenseNo.setText(this.wycCMsg.getTransportLicenseNo());
        }
        if (SelfStringUtils.isNotEmpty(this.wycCMsg.getExpireDate())) {
            binding.tvExpireDate.setText(this.wycCMsg.getExpireDate());
        }
        if (SelfStringUtils.isNotEmpty(this.wycCMsg.getRideHailingTransportLicenseFace())) {
            // Storing the saved URL lets the user resubmit without picking a new photo.
            this.licenseFacePath = this.wycCMsg.getRideHailingTransportLicenseFace();
            binding.ivLicenseFace.setVisibility(View.VISIBLE);
            binding.layoutLicenseFacePreview.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(context, this.wycCMsg.getRideHailingTransportLicenseFace(), binding.ivLicenseFace);
        }
    }

    @NetCallBack(tag = "upWycCInfo", type = CallBackType.SUC, value = "CerdWycCService")
    public void getCerdWycCService_upWycCInfoSuc(String tag, BaseDataBean<Object> data) {
        ToastUtils.showLong("保存成功,等待审核");
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CerdWycCService")
    public void getCerdWycCServiceFail(String tag, String... msgs) {
        // The second message element is shown as the prompt text; the action repeats whichever
        // call failed.
        switch (tag) {
            case "getWycCMsg":
                showNetErrorPrompt(msgs[1], b -> retryGetWycCMsg(b));
                break;
            case "upWycCInfo":
                showNetErrorPrompt(msgs[1], b -> retrySubmit(b));
                break;
        }
    }


    //=============================================非回调==========================================
    //提交网约车车证信息
    private void submitLicense() {
        // While compressDone is true, submission is refused; fileUploadSuc sets it back to false.
        if (compressDone) {
            ToastUtils.showLong("正在上传图片中,请稍后重试");
            return;
        }

        // Checked before the text fields, so an upload still in progress blocks submission even
        // when the form is filled.
        if (TextUtils.isEmpty(this.licenseFacePath)) {
            ToastUtils.showLong("请上传网约车车证照片");
            return;
        }

        if (TextUtils.isEmpty(binding.etTransportLicenseNo.getText().toString())) {
            ToastUtils.showLong("请填写车证资格号");
            return;
        }

        // The expiry text comes either from the fetched record or from the picker; both fill this
        // same view.
        if (TextUtils.isEmpty(binding.tvExpireDate.getText().toString())) {
            ToastUtils.showLong("请选择有效期止");
            return;
        }

        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("transportLicenseNo", binding.etTransportLicenseNo.getText().toString());
        travelRequest.put("expireDate", binding.tvExpireDate.getText().toString());
        travelRequest.put("rideHailingTransportLicenseFace", this.licenseFacePath);
        // Success shows a toast and closes the screen; failure offers retrySubmit, which runs
        // these checks again on the current form.
        mCerdWycCService.upWycCInfo(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    private boolean retrySubmit(View view) {
        submitLicense();
        // The lambda's boolean result goes back to showNetErrorPrompt.
        return false;
    }

    private boolean retryGetWycCMsg(View view) {
        mCerdWycCService.getWycCMsg();
        return false;
    }
}
