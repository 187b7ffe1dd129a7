/*
 * Lets the user view and submit identity-card details: on start it fetches the saved record and
 * fills the name, ID number, sex and portrait image into the form for editing. Picking a photo
 * shows a local preview, uploads it through the base upload flow, keeps the returned URL, then
 * runs OCR on that URL. The OCR result is merged into the shared certifySfzInfo record and pushed
 * back into the form. Submitting checks the upload state and each field before sending the name,
 * ID number, sex code and image URL. Fetch or submit failures show a prompt whose action repeats
 * that same call.
 */
package com.tt.travel_and_driver.member.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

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
import com.tt.travel_and_driver.databinding.ActivityCerdSfzBinding;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrIdCardBean;
import com.tt.travel_and_driver.member.certify.bean.CertifySfzBean;
import com.tt.travel_and_driver.member.certify.bean.OcrEnum;
import com.tt.travel_and_driver.member.certify.service.CertifyOcrService;
import com.tt.travel_and_driver.member.msg.service.CerdSfzService;

import java.util.ArrayList;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 身份证
 */
public class CerdSfzActivity extends BaseFileUploadActivity<ActivityCerdSfzBinding> implements FileUploadContract.View {
    @NetService("CerdSfzService")
    public CerdSfzService mCerdSfzService;
    @NetService("CertifyOcrService")
    public CertifyOcrService certifyOcrService;//ocr
    /**
     * Null until the fetch returns a record or an OCR result arrives; fillForm reads every field
     * from it, so it must be non-null whenever fillForm runs.
     */
    public CertifySfzBean certifySfzInfo;
    /**
     * Holds the uploaded portrait URL; it is reset to an empty string while a new photo uploads,
     * and submitIdentity refuses to send while it is empty.
     */
    public String idCardFacePath;//身份证人像图

    /**
     * Passed to the pick dialog and compared in onActivityResult so only this screen's card-face
     * pick starts an upload.
     */
    public final int requestCode = 0x1209;//身份证

    @Override
    public ActivityCerdSfzBinding inflateBinding() {
        return ActivityCerdSfzBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Intent intent) {
        initGoBack();
        setBarTitle("证件信息管理");
        setTopTitle("身份证");
        // Loads the saved record; a reply goes to getCerdSfzService_getSfzMsgSuc, and a failure
        // goes to the fail handler with tag "getSfzMsg".
        mCerdSfzService.getSfzMsg();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.layoutPickIdCardFace.setOnClickListener(b -> pickIdCardImage(b));
        binding.btnSubmit.setOnClickListener(b -> submit(b));
        binding.layoutSex.setOnClickListener(b -> selectSex(b));
    }

    //==============================================点击===========================================
    private void pickIdCardImage(View view) {
        showPickSourceDialog(requestCode);
    }

    //提交身份证信息
    private void submit(View view) {
        submitIdentity();
    }

    //选择性别
    private void selectSex(View view) {
        // The chosen label is written straight into tvSex; submitIdentity later maps that text
        // back to the "1"/"2" code.
        selectSingleSomething(sexOptions, sex -> {
            binding.tvSex.setText(sex);
        });
    }

    //==============================================自定义相关=====================================
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result that carries data is read as a photo pick: the first photo's URI gives the
        // file path for the preview and the Uri for the upload.
        if (intent != null) {
            ArrayList<Photo> resultPhotos =
                    intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String imgPath = UriUtils.getFilePathFromURI(context, resultPhotos.get(0).uri);
            Uri imgUri = resultPhotos.get(0).uri;
            CommonFileBean commonFileBean = new CommonFileBean();
            commonFileBean.setPath(imgPath);
            commonFileBean.setUri(imgUri);
            if (requestCode == this.requestCode) {
                // Clearing the path blocks submission until fileUploadSuc stores the new URL, so
                // an older image can't be sent with the new preview.
                this.idCardFacePath = "";
                binding.ivIdCardFace.setVisibility(View.VISIBLE);
                binding.layoutIdCardFacePreview.setVisibility(View.VISIBLE);
                GlideUtils.loadCardBg(context, imgPath, binding.ivIdCardFace);
                // "ID_CARD_FRONT" labels the upload; the outcome arrives in fileUploadSuc or
                // fileUploadFai.
                compressAndUpload(commonFileBean, "ID_CARD_FRONT");
            }
        }
    }

    //=============================================上传文件========================================
    @Override
    public void fileUploadSuc(UploadBean uploadBean, String fileName) {
        // Clearing compressDone lets submitIdentity pass its first check again.
        compressDone = false;
        idCardFacePath = uploadBean.getUrl();
        // OCR runs on the uploaded URL, not the local file; its success handler below fills the
        // form with the recognised fields.
        recognizeOcr(certifyOcrService, this.idCardFacePath, OcrEnum.RecognizeIdCard);
    }

    @Override
    public void fileUploadFai(String msg) {
        showUploadFailure(msg);
    }

    //===============================================网络相关======================================
    @NetCallBack(tag = "getSfzMsg", type = CallBackType.SUC, value = "CerdSfzService")
    public void getCerdSfzService_getSfzMsgSuc(String tag, BaseDataBean<CertifySfzBean> data) {
        this.certifySfzInfo = NetUtil.converObj(data);
        if (this.certifySfzInfo == null) {
            return;
        }
        // Only a non-null record reaches fillForm, which would otherwise dereference null.
        fillForm();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CerdSfzService")
    public void getCerdSfzServiceFail(String tag, String... msgs) {
        // The second message element is shown as the prompt text; the action repeats whichever
        // call failed.
        switch (tag) {
            case "getSfzMsg":
                showNetErrorPrompt(msgs[1], b -> retryGetSfzMsg(b));
                break;
            case "upIdentity":
                showNetErrorPrompt(msgs[1], b -> retrySubmit(b));
                break;
        }
    }

    //身份证信息上传成功
    @NetCallBack(tag = "upIdentity", type = CallBackType.SUC, value = "CerdSfzService")
    public void getCerdSfzService_upIdentitySuc(String tag, BaseDataBean<Object> data) {
        ToastUtils.showLong("保存成功,等待审核");
        finish();
    }

//======================================身份证OCR================
    @NetCallBack(type = CallBackType.FAIL, value = "CertifyOcrService")
    public void getCertifyOcrServiceFail(String tag, String... msgs) {
        // Any OCR failure only hides the loading state and shows the message, leaving the form as
        // it was.
        dismissLoading();
        ToastUtils.showShort(msgs[1]);
    }

    @NetCallBack(tag = "recognizeOcrIdCard", type = CallBackType.SUC, value = "CertifyOcrService")
    public void getCertifyOcrService_recognizeOcrIdCardSuc(String tag, BaseDataBean<CertificateOcrIdCardBean> data) {
        dismissLoading();
        CertificateOcrIdCardBean certificateOcrIdCardBean = NetUtil.converObj(data);
        if (certificateOcrIdCardBean == null) {
            return;
        }
        // Creates an empty record when the fetch returned nothing, so OCR data still has somewhere
        // to go.
        if (this.certifySfzInfo == null) {
            this.certifySfzInfo = new CertifySfzBean();
        }
        // Only non-empty OCR fields overwrite the record, so a field OCR could not read keeps its
        // fetched value.
        if (SelfStringUtils.isNotEmpty(certificateOcrIdCardBean.getIdNumber())) {
            this.certifySfzInfo.setIdCard(certificateOcrIdCardBean.getIdNumber());
        }
        if (SelfStringUtils.isNotEmpty(certificateOcrIdCardBean.getName())) {
            this.certifySfzInfo.setName(certificateOcrIdCardBean.getName());
        }
        if (SelfStringUtils.isNotEmpty(certificateOcrIdCardBean.getSex())) {
            //1:男 2:女
            this.certifySfzInfo.setSex("男".equals(certificateOcrIdCardBean.getSex()) ? "1" : "2");
        }
        // Must come before fillForm, because fillForm copies idCardFace back into idCardFacePath
        // and would otherwise replace the fresh upload URL with the record's old value.
        this.certifySfzInfo.setIdCardFace(this.idCardFacePath);
        // fillForm rewrites every field from the record, so name, number or sex the user typed
        // before OCR finished are replaced.
        fillForm();
    }

    //=============================================非回调==========================================
    //重试获取身份证信息
    private boolean retryGetSfzMsg(View view) {
        mCerdSfzService.getSfzMsg();
        // The lambda's boolean result goes back to showNetErrorPrompt.
        return false;
    }

    //身份证提交信息
    private void submitIdentity() {
        // While compressDone is true, submission is refused; fileUploadSuc sets it back to false.
        if (compressDone) {
            ToastUtils.showLong("正在上传图片中,请稍后重试");
            return;
        }

        // The image check runs first, so a cleared path during upload stops submission even when
        // the text fields are filled.
        if (TextUtils.isEmpty(this.idCardFacePath)) {
            ToastUtils.showLong("请上传身份证人像面照片");
            return;
        }

        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            ToastUtils.showLong("请填写姓名");
            return;
        }

        if (TextUtils.isEmpty(binding.tvSex.getText().toString())) {
            ToastUtils.showLong("请选择性别");
            return;
        }

        if (TextUtils.isEmpty(binding.etIdCard.getText().toString())) {
            ToastUtils.showLong("请填写身份证号");
            return;
        }

        //身份上传
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.add("name", binding.etName.getText().toString());
        travelRequest.add("idCard", binding.etIdCard.getText().toString());
        // The shown label is mapped back to a code: "男" gives "1", and any other text gives "2".
        travelRequest.put("sex", "男".equals(binding.tvSex.getText().toString()) ? "1" : "2");
        travelRequest.add("idCardFace", this.idCardFacePath);
        // Success closes the screen in getCerdSfzService_upIdentitySuc; failure offers
        // retrySubmit, which runs these checks again on the current form.
        mCerdSfzService.upIdentity(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    private boolean retrySubmit(View view) {
        submitIdentity();
        return false;
    }

    private void fillForm() {
        // The path is taken from the record, so after a fetch a user can submit without picking a
        // new photo.
        this.idCardFacePath = this.certifySfzInfo.getIdCardFace();
        binding.etName.setText(this.certifySfzInfo.getName());
        binding.etIdCard.setText(this.certifySfzInfo.getIdCard());
        // Any sex code other than "1", including null, is shown as "女".
        binding.tvSex.setText("1".equals(this.certifySfzInfo.getSex()) ? "男" : "女");
        binding.ivIdCardFace.setVisibility(View.VISIBLE);
        binding.layoutIdCardFacePreview.setVisibility(View.VISIBLE);
        GlideUtils.loadCardBg(context, this.certifySfzInfo.getIdCardFace(), binding.ivIdCardFace);
    }

}
