/*
 * Lets a driver view and update driving licence details. initData fetches the saved record into
 * certifyJszInfo, and fillForm copies it into the URL fields and into the model, end-date and
 * first-licence views. Picking a front photo previews it and uploads it under DRIVING_PERMIT_HP;
 * on success its URL goes to the OCR service, and recognised values are merged into certifyJszInfo
 * before fillForm runs again. Submit validates the front image and the three text fields, sends
 * them through CerdJszService and closes the screen on success. Failures of either service show
 * their message, with retries offered for the fetch and the save.
 */
package com.tt.travel_and_driver.member.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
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
import com.tt.travel_and_driver.databinding.ActivityCerdJszBinding;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrDrivingLicenceBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyJszBean;
import com.tt.travel_and_driver.member.certify.bean.OcrEnum;
import com.tt.travel_and_driver.member.certify.service.CertifyOcrService;
import com.tt.travel_and_driver.member.msg.service.CerdJszService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

//驾驶证信息
public class CerdJszActivity
        extends BaseFileUploadActivity<ActivityCerdJszBinding> {

    /**
     * Used only to recognise the front photo once its upload succeeds.
     */
    @NetService("CertifyOcrService")
    public CertifyOcrService certifyOcrService;

    @NetService("CerdJszService")
    public CerdJszService mCerdJszService;

    //驾驶证首页url
    public String driverLicenseFaceUrl;
    /**
     * Set from the fetched record or from a DRIVING_PERMIT_SP upload; submit sends only the front
     * URL.
     */
    public String driverLicenseBackUrl;

    /**
     * Model that fillForm renders. The OCR callback creates it empty when no saved record exists,
     * and only fetch or OCR results change it, never the pickers.
     */
    public CertifyJszBean certifyJszInfo;


    /**
     * Request codes matched in onActivityResult to decide which page a picked photo belongs to and
     * which upload tag it gets.
     */
    public final int faceRequestCode = 4625;
    public final int backRequestCode = 4626;

    @Override
    public void initData(Intent intent) {
        mCerdJszService.getJszMsg();
    }

    @Override
    public void initView(Bundle bundle) {
        setBarTitle("证件信息管理");
        initGoBack();
        setTopTitle("驾驶证");

        binding.llUploadFace.setOnClickListener(this::pickFaceImage);

        binding.btnSubmit.setOnClickListener(this::onSubmitClick);

        binding.llEndDate.setOnClickListener(this::showDriverLicenseEndDatePicker);
        binding.llFirstLicenseDate.setOnClickListener(this::showFirstLicenseDatePicker);
        binding.llDrivingModel.setOnClickListener(this::showModelPicker);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private void pickFaceImage(View v) {
        showPickSourceDialog(faceRequestCode);
    }

    private void onSubmitClick(View v) {
        submit();
    }

    //驾驶证 有效期
    private void showDriverLicenseEndDatePicker(View v) {

        new CommonDatePick().show(context, Calendar.getInstance(), null, (date, v1) -> {
            onDriverLicenseEndDateSelected(date, v1);
        });

    }

    private void onDriverLicenseEndDateSelected(Date date, View v) {
        // Only the TextView changes while certifyJszInfo keeps its old end date, so a later
        // fillForm after an OCR result replaces this choice.
        binding.tvEndDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }


    //初次领证
    private void showFirstLicenseDatePicker(View v) {

        new CommonDatePick().show(context, null, Calendar.getInstance(), (date, v1) -> {
            onFirstLicenseDateSelected(date, v1);
        });

    }

    private void onFirstLicenseDateSelected(Date date, View v) {
        binding.tvFirstLicenseDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }


    //准驾车型
    private void showModelPicker(View v) {
        // vehicleLevels supplies the options; the picked string is shown as it is and later sent
        // as quasiDrivingModel.
        selectSingleSomething(vehicleLevels, v1 -> {
            onModelSelected(v1);
        });
    }

    private void onModelSelected(String data) {
        binding.tvDrivingModel.setText(data);
    }


    public final void submit() {
        // compressDone is reset only in fileUploadSuc, so a true value means the front photo
        // upload has not reported success yet.
        if (compressDone) {
            ToastUtils.showLong("正在上传图片中,请稍后重试");
            return;
        }

        if (TextUtils.isEmpty(driverLicenseFaceUrl)) {
            ToastUtils.showLong("请上传驾驶证首页照片");
            return;
        }

        if (TextUtils.isEmpty(binding.tvDrivingModel.getText().toString())) {
            ToastUtils.showLong("请填选择准驾车型");
            return;
        }

        if (TextUtils.isEmpty(binding.tvEndDate.getText().toString())) {
            ToastUtils.showLong("请选择有效期止");
            return;
        }

        if (TextUtils.isEmpty(binding.tvFirstLicenseDate.getText().toString())) {
            ToastUtils.showLong("请选择初次领证时间");
            return;
        }


        // Checks run front image, model, end date, then first licence date, and stop at the first
        // gap; the body carries the texts exactly as displayed plus the front URL.
        TravelRequest request = new TravelRequest();
        request.put("driverLicenseEndDate", binding.tvEndDate.getText().toString());
        request.put("dateOfFirstLicense", binding.tvFirstLicenseDate.getText().toString());
        request.put("quasiDrivingModel", binding.tvDrivingModel.getText().toString());
        request.put("drivingLicenseFace", driverLicenseFaceUrl);
        mCerdJszService.upDriverInfo(request.getFinalRequetBodyNoEncrypt());
    }

    @Override
    public ActivityCerdJszBinding inflateBinding() {
        return ActivityCerdJszBinding.inflate(getLayoutInflater());
    }

    public final void fillForm() {
        // Needs certifyJszInfo to be non-null, and both callers ensure it first. The front preview
        // is made visible even when the record has no image URL, and the back URL is copied
        // without drawing a back image.
        driverLicenseFaceUrl = certifyJszInfo.getDrivingLicenseFace();
        driverLicenseBackUrl = certifyJszInfo.getDrivingLicenseBack();

        binding.tvDrivingModel.setText(certifyJszInfo.getQuasiDrivingModel());
        binding.tvEndDate.setText(certifyJszInfo.getDriverLicenseEndDate());
        binding.tvFirstLicenseDate.setText(certifyJszInfo.getDateOfFirstLicense());

        binding.ivFace.setVisibility(View.VISIBLE);
        binding.ivFaceMask.setVisibility(View.VISIBLE);
        GlideUtils.loadCardBg(context, certifyJszInfo.getDrivingLicenseFace(), binding.ivFace);

    }


    @NetCallBack(tag = "getJszMsg", value = "CerdJszService", type = CallBackType.SUC)
    public void getCerdJszService_getJszMsgSuc(String requestAlias, BaseDataBean<CertifyJszBean> response) {
        // A null conversion leaves the empty form untouched.
        certifyJszInfo = NetUtil.converObj(response);
        if (certifyJszInfo == null) {
            return;
        }
        fillForm();
    }


    @NetCallBack(value = "CerdJszService", type = CallBackType.FAIL)
    public void getCerdJszServiceFail(String alias, String... param) {

        // Failures are told apart by request alias, and param[1] is shown as the message; aliases
        // not listed here are ignored.
        switch (alias) {
            case "getJszMsg":
                showNetErrorPrompt(param[1], this::retryGetJszMsg);
                break;

            case "upDriverInfo":
                showNetErrorPrompt(param[1], this::retryUpDriverInfo);

                break;

        }
    }

    private boolean retryGetJszMsg(View v) {
        mCerdJszService.getJszMsg();
        return false;
    }

    private boolean retryUpDriverInfo(View v) {
        submit();

        return false;
    }

    @NetCallBack(tag = "upDriverInfo", value = "CerdJszService", type = CallBackType.SUC)
    public void getCerdJszService_upDriverInfoSuc(String requestAlias, BaseDataBean<Object> response) {
        ToastUtils.showLong("保存成功,等待审核");
        finish();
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


            //驾驶证首页
            if (requestCode == this.faceRequestCode) {
                // Emptied so submit rejects the form until the new front upload returns its URL.
                driverLicenseFaceUrl = "";
                binding.ivFace.setVisibility(View.VISIBLE);
                binding.ivFaceMask.setVisibility(View.VISIBLE);
                GlideUtils.loadCardBg(context, realPath, binding.ivFace);

                compressAndUpload(fileBean, "DRIVING_PERMIT_HP");
            }
            //驾驶证副页
            else if (requestCode == this.backRequestCode) {
                // The back page follows the same steps under its own tag.
                driverLicenseBackUrl = "";

                binding.ivBack.setVisibility(View.VISIBLE);
                binding.ivBackMask.setVisibility(View.VISIBLE);
                GlideUtils.loadCardBg(context, realPath, binding.ivBack);
                compressAndUpload(fileBean, "DRIVING_PERMIT_SP");
            }

        }

    }

    @Override
    public void fileUploadSuc(UploadBean uploadBean, String fileTag) {
        // The tag given to compressAndUpload comes back here to tell the pages apart, and only the
        // front page triggers OCR.
        compressDone = false;
        if ("DRIVING_PERMIT_HP".equals(fileTag)) {
            driverLicenseFaceUrl = uploadBean.getUrl();
            //ocr服务
            recognizeOcr(certifyOcrService, driverLicenseFaceUrl, OcrEnum.RecognizeDrivingLicense);
        }
        //驾驶证副页
        else if ("DRIVING_PERMIT_SP".equals(fileTag)) {
            driverLicenseBackUrl = uploadBean.getUrl();
        }
    }

    @Override
    public void fileUploadFai(String msg) {
        showUploadFailure(msg);
    }

    @NetCallBack(tag = "recognizeOcrDrivingLicense", value = "CertifyOcrService", type = CallBackType.SUC)
    public void getCertifyOcrService_recognizeOcrDrivingLicenseSuc(String requestAlias, BaseDataBean<CertificateOcrDrivingLicenceBean> response) {
        // Called first so the loading state ends even when the response converts to null.
        dismissLoading();
        CertificateOcrDrivingLicenceBean certificateOcrDrivingLicenseInfo = NetUtil.converObj(response);
        if (certificateOcrDrivingLicenseInfo == null) {
            return;
        }
        // Without a saved record, an empty bean is created so the recognised values have somewhere
        // to be stored.
        if (certifyJszInfo == null) {
            certifyJszInfo = new CertifyJszBean();
        }
        //填充识别数据

        //准驾车型
        String approvedType = certificateOcrDrivingLicenseInfo.getApprovedType();
        // Each recognised field overwrites the bean only when it is non-empty, so values the OCR
        // did not read keep their saved versions.
        if (SelfStringUtils.isNotEmpty(approvedType)) {
            certifyJszInfo.setQuasiDrivingModel(approvedType);
        }


        //初次领证日期
        String certificateOcrDrivingLicenseInfoInitialIssueDate = certificateOcrDrivingLicenseInfo.getInitialIssueDate();
        if (SelfStringUtils.isNotEmpty(certificateOcrDrivingLicenseInfoInitialIssueDate)) {
            certifyJszInfo.setDateOfFirstLicense(certificateOcrDrivingLicenseInfoInitialIssueDate);
        }

        //有效期
        String certificateOcrDrivingLicenseInfoValidPeriod = certificateOcrDrivingLicenseInfo.getValidPeriod();
        if (SelfStringUtils.isNotEmpty(certificateOcrDrivingLicenseInfoValidPeriod)) {
            LogUtils.d("有效期--" + certificateOcrDrivingLicenseInfoValidPeriod);
            // The validity text is split on 至 and the second part becomes the end date; for a
            // period written as A至B, the end date is B.
            String[] split = certificateOcrDrivingLicenseInfoValidPeriod.split("至");
            certifyJszInfo.setDriverLicenseEndDate(split[1]);
        }
        // Storing the new URL in the bean keeps it when fillForm reassigns driverLicenseFaceUrl,
        // instead of restoring the saved image.
        certifyJszInfo.setDrivingLicenseFace(driverLicenseFaceUrl);

        // Rewrites all three text views from the bean, which replaces any values picked by hand
        // since the last fill.
        fillForm();
    }

    @NetCallBack(value = "CertifyOcrService", type = CallBackType.FAIL)
    public void getCertifyOcrServiceFail(String alias, String... param) {
        // An OCR failure only ends loading and shows param[1]. The uploaded front URL stays set,
        // so the fields can still be filled in by hand.
        dismissLoading();
        ToastUtils.showShort(param[1]);
    }
}
