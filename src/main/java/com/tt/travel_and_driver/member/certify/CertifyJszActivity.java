/*
 * Drives the driver-licence step of driver certification: it loads saved licence data, lets the
 * driver pick and upload a photo of the licence face for OCR, and submits the form. Saved data
 * from getJszMsg and OCR results both reach the form only through jszLiveData, whose observer
 * fillForm copies non-empty fields into the views. A picked photo goes from onActivityResult to
 * compressAndUpload; fileUploadSuc then stores the URL and, for the face image, starts OCR, whose
 * result merges into the current bean. submitForm validates the views and posts them. Success
 * moves on to CertifyXszActivity, while failure offers a retry.
 */
package com.tt.travel_and_driver.member.certify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tt.travel_and_driver.base.activity.BaseFileUploadActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.base.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.TimeUtil;
import com.tt.travel_and_driver.base.utils.UriUtils;
import com.tt.travel_and_driver.base.utils.glide.GlideUtils;
import com.tt.travel_and_driver.base.widget.pick.CommonDatePick;
import com.tt.travel_and_driver.databinding.ActivityCertifyJszBinding;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrDrivingLicenceBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyJszBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.bean.OcrEnum;
import com.tt.travel_and_driver.member.certify.service.CertifyJszService;
import com.tt.travel_and_driver.member.certify.service.CertifyMsgService;
import com.tt.travel_and_driver.member.certify.service.CertifyOcrService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 驾驶证信息
 */
public class CertifyJszActivity extends BaseFileUploadActivity<ActivityCertifyJszBinding> {

    @NetService("CertifyMsgService")
    public CertifyMsgService mCertifyMsgService;
    /**
     * Certification record passed in under the "certify" extra; after a successful submit it is
     * forwarded unchanged to the next step.
     */
    public CertifyMsgBean certifyMsg;
    /**
     * Where the top-right exit button leads: CertifyWelActivity by default, or
     * CertifyRefuseActivity when a certification record was passed in.
     */
    public Intent nextIntent;

    @NetService("CertifyJszService")
    public CertifyJszService mCertifyJszService;
    /**
     * Uploaded image URLs; submitForm refuses to send until drivingFaceUrl is set.
     */
    public String drivingFaceUrl;
    public String drivingBackUrl;
    /**
     * Request codes that onActivityResult uses to tell a face photo pick from a back photo pick.
     */
    public final int faceRequestCode=4625;
    public final int backRequestCode=4626;

    @NetService("CertifyOcrService")
    public CertifyOcrService certifyOcrService;


    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("快捷约车");
        setRightButton("退出",this::startNextActivity);
        setTopTitle("驾驶信息录入");
        setSmallTitle("请上传信息，仔细核实，如不正确请修改");

        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        binding.llEndDate.setOnClickListener(this::showExpirePicker);
        binding.llFirstDate.setOnClickListener(this::showFirstDatePicker);
        binding.flDrivingFace.setOnClickListener(this::pickFaceImage);
        binding.llModel.setOnClickListener(this::showModelPicker);
    }

    @Override
    public void initData(Intent data) {
        nextIntent = new Intent(context, CertifyWelActivity.class);
        // Either CertifyMsgService callback, success or failure, dismisses this loading indicator.
        showLoading();
        mCertifyMsgService.getJszMsg();

        // A licence status of "-1" marks it as rejected, which shows the refusal banner with the
        // formatted reason.
        certifyMsg = data.getParcelableExtra("certify");
        if (certifyMsg != null) {
            nextIntent = new Intent(context, CertifyRefuseActivity.class);

            if ("-1".equals(certifyMsg.getDrivingLicenseStatus())) {
                binding.llRefuse.setVisibility(View.VISIBLE);
                binding.layoutRefuse.tvRefuseTitle.setText("驾驶证信息不通过");
                String drivingLicenseReason = SelfStringUtils.formatRefuseCase(certifyMsg.getDrivingLicenseReason());
                binding.layoutRefuse.tvRefuseReason.setText(drivingLicenseReason);

            }
        }

        // With this activity as lifecycle owner, values posted from the network callbacks reach
        // fillForm only while the screen is active.
        jszLiveData.observe(this,this::fillForm);
    }

    public MutableLiveData<CertifyJszBean> jszLiveData=new MutableLiveData<>();
    /**
     * Fills only the fields whose new value is non-empty, so a blank field in the bean leaves
     * whatever the view already shows. A non-empty face URL also becomes drivingFaceUrl, which
     * lets a saved photo satisfy submitForm without a new upload.
     */
    private void fillForm(CertifyJszBean jszBean) {

        if (SelfStringUtils.isNotEmpty(jszBean.getQuasiDrivingModel())) {
            binding.tvModel.setText(jszBean.getQuasiDrivingModel());
        }

        if (SelfStringUtils.isNotEmpty(jszBean.getDriverLicenseEndDate())) {
            binding.tvEndDate.setText(jszBean.getDriverLicenseEndDate());
        }

        if (SelfStringUtils.isNotEmpty(jszBean.getDateOfFirstLicense())) {
            binding.tvFirstDate.setText(jszBean.getDateOfFirstLicense());
        }

        if (!TextUtils.isEmpty(jszBean.getDrivingLicenseFace())) {
            drivingFaceUrl=jszBean.getDrivingLicenseFace();
            binding.ivDrivingFace.setVisibility(View.VISIBLE);
            binding.ivFaceMask.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(context, jszBean.getDrivingLicenseFace(), binding.ivDrivingFace);
        }
    }

    /**
     * Retry handler for the submit-failure prompt; it sends the whole form again.
     */
    private boolean onRetryClick(View view) {
        submitForm();
        return false;
    }

    /**
     * 选择有效期限
     */
    private void showExpirePicker(View view) {
        // Passes the current time as the second argument and null as the third;
        // showFirstDatePicker passes them the other way round.
        new CommonDatePick().show(context, Calendar.getInstance(), null, this::onExpireDatePicked);
    }

    private void onExpireDatePicked(Date date, View view) {
        binding.tvEndDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }

    /**
     * 选择初次领证日期
     */
    private void showFirstDatePicker(View view) {
        new CommonDatePick().show(context, null, Calendar.getInstance(), this::onFirstDatePicked);
    }

    private void onFirstDatePicked(Date date, View view) {
        binding.tvFirstDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }

    private void pickFaceImage(View view) {
        showPickSourceDialog(faceRequestCode);
    }

    /**
     * 选择准驾车型
     */
    private void showModelPicker(View view) {
        selectSingleSomething(vehicleLevels, this::onModelSelected);
    }

    private void onModelSelected(String s) {
        binding.tvModel.setText(s);
    }

    private void onSubmitClick(View view) {
        submitForm();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: upload in progress, face
     * photo, model, end date, first licence date, then a driving age of at least 3 years, which
     * TimeUtil computes from the first licence date. Only when every check passes are the three
     * text fields and both image URLs sent, unencrypted. drivingBackUrl is sent as it stands, null
     * if no back photo was uploaded.
     */
    public final void submitForm() {
        // compressDone blocks submission while it is set; fileUploadSuc clears it.
        if (compressDone) {
            ToastUtils.showLong("正在上传图片中,请稍后重试");
            return;
        }

        if (TextUtils.isEmpty(drivingFaceUrl)) {
            ToastUtils.showLong("请上传驾驶证首页照片");
            return;
        }

        if (TextUtils.isEmpty(binding.tvModel.getText().toString())) {
            ToastUtils.showLong("请填写准驾车型");
            return;
        }

        if (TextUtils.isEmpty(binding.tvEndDate.getText().toString())) {
            ToastUtils.showLong("请选择有效期止");
            return;
        }

        if (TextUtils.isEmpty(binding.tvFirstDate.getText().toString())) {
            ToastUtils.showLong("请选择初次领证时间");
            return;
        }

        if (TimeUtil.calculatingDrivingAge(binding.tvFirstDate.getText().toString()) < 3) {
            ToastUtils.showLong("驾龄不得小于3年");
            return;
        }

        TravelRequest request = new TravelRequest();

        request.put("driverLicenseEndDate",binding.tvEndDate.getText().toString());
        request.put("dateOfFirstLicense",binding.tvFirstDate.getText().toString());
        request.put("quasiDrivingModel",binding.tvModel.getText().toString());

        request.put("drivingLicenseFace",drivingFaceUrl);
        request.put("drivingLicenseBack",drivingBackUrl);

        mCertifyJszService.upDriverInfo(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "CertifyMsgService", type = CallBackType.SUC, tag = "getJszMsg")

    public void getCertifyMsgService_getJszMsgSuc(String tag, BaseDataBean<CertifyJszBean> object) {
        dismissLoading();

        // Only a non-null converted bean is posted; otherwise the form keeps whatever the user has
        // entered.
        CertifyJszBean bean = NetUtil.converObj(object);
        if (bean != null) {
            jszLiveData.postValue(bean);
        }
    }

    @NetCallBack(value = "CertifyMsgService", type = CallBackType.FAIL)
    public void getCertifyMsgServiceFail(String tag, String... args) {
        dismissLoading();
    }

    @NetCallBack(value = "CertifyJszService", type = CallBackType.SUC)
    public void getCertifyJszServiceSuc(String tag, BaseDataBean<Object> object) {
        goActivity(CertifyXszActivity.class, "certify", certifyMsg);
    }

    @NetCallBack(value = "CertifyJszService", type = CallBackType.FAIL)
    public void getCertifyJszServiceFail(String tag, String... args) {
        // Shows the message in args[1] with a retry action that calls submitForm again.
        showNetErrorPrompt(args[1], this::onRetryClick);
    }

    private void startNextActivity(View view) {
        // CLEAR_TOP combined with SINGLE_TOP reuses an existing instance of the target in the back
        // stack and finishes the activities above it; this screen then finishes as well.
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(nextIntent);
        finish();
    }

    @Override
    public ActivityCertifyJszBinding inflateBinding() {
        return ActivityCertifyJszBinding.inflate(getLayoutInflater());
    }


    /**
     * 压缩并上传完毕
     */
    @Override
    public void fileUploadSuc(UploadBean fileBean, String tag) {
        // The tag given to compressAndUpload decides which URL is stored. Only the face image
        // triggers OCR, and an unknown tag stores nothing.
        compressDone = false;
        switch (tag) {
            case "DRIVING_PERMIT_HP":
                drivingFaceUrl=fileBean.getUrl();

                recognizeOcr(certifyOcrService,drivingFaceUrl, OcrEnum.RecognizeDrivingLicense);
                break;
            case "DRIVING_PERMIT_SP":
                drivingBackUrl=fileBean.getUrl();
                break;
        }
    }

    /**
     * 上传图片失败
     */
    @Override
    public void fileUploadFai(String message) {
        showUploadFailure(message);
    }

    @NetCallBack(value = "CertifyOcrService", type = CallBackType.FAIL)
    public void getCertifyOcrServiceFail(String tag, String... args) {
        dismissLoading();
        ToastUtils.showShort(args[1]);
    }

    @NetCallBack(value = "CertifyOcrService", type = CallBackType.SUC, tag = "recognizeOcrDrivingLicense")
    public void getCertifyOcrService_recognizeOcrDrivingLicenseSuc(
            String tag, BaseDataBean<CertificateOcrDrivingLicenceBean> object) {
        dismissLoading();

        CertificateOcrDrivingLicenceBean bean = NetUtil.converObj(object);
        // OCR values merge into the bean jszLiveData already holds, or into a fresh one, so fields
        // the OCR leaves empty keep their earlier values.
        if (bean == null) {
            return;
        }
        CertifyJszBean jszBean=jszLiveData.getValue();
        if (jszBean==null) {
            jszBean=new CertifyJszBean();
        }

        if (SelfStringUtils.isNotEmpty(bean.getApprovedType())) {
            jszBean.setQuasiDrivingModel(bean.getApprovedType());
        }

        if (SelfStringUtils.isNotEmpty(bean.getInitialIssueDate())) {
            jszBean.setDateOfFirstLicense(bean.getInitialIssueDate());
        }

        String validPeriod = bean.getValidPeriod();
        if (SelfStringUtils.isNotEmpty(validPeriod)) {
            LogUtils.d("有效期--" + validPeriod);
            // Keeps the second piece after splitting on "至": "2016-05-01至2026-05-01" becomes
            // "2026-05-01".
            validPeriod = validPeriod.split("至")[1];
            jszBean.setDriverLicenseEndDate(validPeriod);
        }

        // The uploaded face URL is written into the bean, so fillForm keeps drivingFaceUrl and the
        // displayed image in step with the upload.
        jszBean.setDrivingLicenseFace(drivingFaceUrl);

        jszLiveData.postValue(jszBean);
    }


    /**
     * 调起图片选择组件结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected photo is used. Its file path feeds the preview and the upload,
        // and its URI is stored with it in the CommonFileBean.
        if (data != null) {
            ArrayList<Photo> selectedPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String selectedPic = UriUtils.getFilePathFromURI(context, selectedPhotos.get(0).uri);

            Uri selectPicUri = selectedPhotos.get(0).uri;

            CommonFileBean commonFileBean = new CommonFileBean();
            commonFileBean.setPath(selectedPic);
            commonFileBean.setUri(selectPicUri);

            // The request code chooses which preview to show and which upload tag to use; that tag
            // then routes the result in fileUploadSuc.
            if (requestCode == faceRequestCode) {
                binding.ivDrivingFace.setVisibility(View.VISIBLE);
                binding.ivFaceMask.setVisibility(View.VISIBLE);
                Glide.with(context).load(selectedPic).into(binding.ivDrivingFace);
                compressAndUpload(commonFileBean, "DRIVING_PERMIT_HP");
            } else if (requestCode == backRequestCode) {
                binding.ivDrivingBack.setVisibility(View.VISIBLE);
                binding.ivBackMask.setVisibility(View.VISIBLE);
                Glide.with(context).load(selectedPic).into(binding.ivDrivingBack);
                compressAndUpload(commonFileBean, "DRIVING_PERMIT_SP");
            }
        }

    }
}
