/*
 * Runs the ID-card step of driver certification. It loads any saved identity data, lets the driver
 * take a face photo and pick both sides of the ID card, uploads each image, and submits the form.
 * Server data and OCR results both go into sfzBeanLiveData, whose observer copies them into the
 * form fields and stored image URLs, so either source can prefill the form. Picks return through
 * onActivityResult and are compressed and uploaded by the base class, and fileUploadSuc stores
 * each returned URL by tag; only the front side triggers OCR. A successful submit opens
 * CertifyJszActivity with the same certify extra.
 */
package com.tt.travel_and_driver.member.certify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.activity.BaseFileUploadActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.base.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.base.utils.UriUtils;
import com.tt.travel_and_driver.base.utils.glide.GlideUtils;
import com.tt.travel_and_driver.base.widget.pick.CommonDatePick;
import com.tt.travel_and_driver.databinding.ActivityCertifySfzBinding;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrIdCardBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.bean.CertifySfzBean;
import com.tt.travel_and_driver.member.certify.bean.OcrEnum;
import com.tt.travel_and_driver.member.certify.service.CertifyMsgService;
import com.tt.travel_and_driver.member.certify.service.CertifyOcrService;
import com.tt.travel_and_driver.member.certify.service.CertifySfzService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 证件实名认证
 * <p>
 * 人脸|身份证
 */
public class CertifySfzActivity extends BaseFileUploadActivity<ActivityCertifySfzBinding> {



    @NetService("CertifyMsgService")
    public CertifyMsgService mCertifyMsgService;
    @NetService("CertifySfzService")
    public CertifySfzService mCertifySfzService;
    @NetService("CertifyOcrService")
    public CertifyOcrService certifyOcrService;

    /**
     * Shared holder for the form's identity data. The server load and OCR both post into it, and
     * the observer set in observeSfzBean renders each posted value.
     */
    public MutableLiveData<CertifySfzBean> sfzBeanLiveData = new MutableLiveData<>();

    /**
     * Server URLs of the three uploaded images, and submitIdentity requires all three to be
     * non-empty. They are set either from saved data in fillIdentityInfo or from a fresh upload in
     * fileUploadSuc.
     */
    public String idCardFaceUrl, idCardBackUrl, faceEntryUrl;

    /**
     * Request code for the camera; onActivityResult switches on it to choose the preview views and
     * the upload tag.
     */
    public final int REQUEST_DRIVER_FACE = 0x1208;

    /**
     * Codes for the two ID-card sides, passed to the pick-source dialog and matched in
     * onActivityResult the same way.
     */
    public final int REQUEST_ID_CARD_FRONT = 0x1209;
    public final int REQUEST_ID_CARD_BACK = 0x1210;
    public CertifyMsgBean certifyMsg;
    public Intent refuseIntent;

    @Override
    public ActivityCertifySfzBinding inflateBinding() {
        return ActivityCertifySfzBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setBarTitle("天津出行");

        // The skip action is added only when the device manufacturer string equals this literal
        // exactly. It stores a flag and goes to the main screen.
        if ("HUAWEI".equals(DeviceUtils.getManufacturer())) {
            setRightButton("跳过，进入主页", view -> skipToHome(view));
        }

        setTopTitle("人脸 本人身份证");
        setSmallTitle("请上传信息，仔细核实，如不正确请修改");
        binding.b.setOnClickListener(view -> onSubmitClick(view));
        binding.u.setOnClickListener(view -> onStartDateClick(view));
        binding.t.setOnClickListener(view -> onEndDateClick(view));

        binding.m.setOnClickListener(view -> pickDriverFace(view));
        binding.q.setOnClickListener(view -> pickIdCardFront(view));
        binding.o.setOnClickListener(view -> pickIdCardBack(view));
        binding.s.setOnClickListener(view -> onSelectSexClick(view));


        // Registers the observer with this activity as lifecycle owner, so posted beans reach
        // fillIdentityInfo while the activity is active.
        observeSfzBean();
    }


    @Override
    public void initData(Intent intent) {
        //加载证件页面
        showLoading();
        mCertifyMsgService.getSfzMsg();
        //初始化跳转
        // The extra may be missing. In that case no refusal banner is shown, and a null certifyMsg
        // is passed on after a successful submit.
        certifyMsg = intent.getParcelableExtra("certify");
        if (certifyMsg != null) {
            //实例化跳转
            refuseIntent = new Intent(context, CertifyRefuseActivity.class);
            // Only a status of "-1" shows the refusal area, together with the reason formatted by
            // SelfStringUtils.
            if ("-1".equals(certifyMsg.getIdCardLicenseStatus())) {

                binding.l.setVisibility(View.VISIBLE);
                binding.h.c.setText("身份证信息不通过");
                String reason = SelfStringUtils.formatRefuseCase(certifyMsg.getIdCardLicenseReason());
                binding.h.b.setText(reason);

            }
        }
    }

    private void skipToHome(View view) {
        // The flag is stored before leaving, and finish removes this screen so that back does not
        // return to it.
        TravelSpUtils.put("isNotRegister", true);
        goActivity(MainActivity.class);
        finish();
    }


    private void onSubmitClick(View view) {
        submitIdentity();
    }





    private void onSelectSexClick(View view) {
        // The chosen option text is shown as it is. submitIdentity later maps exactly "男" to sex
        // code "1" and any other text to "2".
        selectSingleSomething(BaseFileUploadActivity.sexOptions, selectedSex -> applySelectedSex(selectedSex));
    }

    private void onStartDateClick(View view) {
        new CommonDatePick().show(context, null, Calendar.getInstance(), (date, v) -> onStartDatePicked(date, v));
    }

    private void onStartDatePicked(Date date, View v) {
        binding.y.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }

    private void onEndDateClick(View view) {
        new CommonDatePick().show(context, Calendar.getInstance(), null, (date, v) -> onEndDatePicked(date, v));

    }

    private void onEndDatePicked(Date date, View v) {
        binding.x.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));

    }















    ///////////////////////     View 回调     ///////////////////////

    private void pickDriverFace(View view) {
        // The face image goes straight to the camera after the permission check. The ID sides
        // below go through the pick-source dialog instead.
        openCameraWithPermission(REQUEST_DRIVER_FACE);
    }

    private void pickIdCardFront(View view) {
        showPickSourceDialog(REQUEST_ID_CARD_FRONT);
    }

    private void pickIdCardBack(View view) {
        showPickSourceDialog(REQUEST_ID_CARD_BACK);
    }

    private void applySelectedSex(String selectedSex) {
        binding.v.setText(selectedSex);
    }






    ///////////////////////     网络请求        ///////////////////////

    /**
     * 提交身份证信息
     */
    public final void submitIdentity() {
        // The checks run in order and stop at the first failure with a toast: pending upload,
        // face, ID front, ID back, name, ID number, then 18-digit ID format and sex. compressDone
        // is cleared in fileUploadSuc, and while it is true the URLs may not be set yet.
        if (compressDone){
            ToastUtils.showLong("正在上传图片中,请稍后重试");
            return;
        }
        if (TextUtils.isEmpty(faceEntryUrl)) {
            ToastUtils.showLong("请上传人脸照片");
            return;
        }
        if (TextUtils.isEmpty(idCardFaceUrl)) {
            ToastUtils.showLong("请上传身份证人像面照片");
            return;
        }
        if (TextUtils.isEmpty(idCardBackUrl)) {
            ToastUtils.showLong("请上传身份证国徽面照片");
            return;
        }
        if (TextUtils.isEmpty(binding.e.getText().toString())) {
            ToastUtils.showLong("请填写姓名");
            return;
        }
        // w is hidden before the ID-number checks and shown again only when the number is empty or
        // fails the 18-digit pattern.
        binding.w.setVisibility(View.GONE);
        if (TextUtils.isEmpty(binding.d.getText().toString())) {
            ToastUtils.showLong("请填写身份证号");
            binding.w.setVisibility(View.VISIBLE);
            return;
        }
        if (!RegexUtils.isIDCard18(binding.d.getText().toString())) {
            ToastUtils.showLong("请填写正确的身份证号");
            binding.w.setVisibility(View.VISIBLE);
            return;
        }
        if (TextUtils.isEmpty(binding.v.getText().toString())) {
            ToastUtils.showLong("请选择性别");
            return;
        }

        // Values are read from the views at submit time. For example, sex text "女" is sent as "2",
        // and so is any text other than "男".
        TravelRequest request = new TravelRequest();
        request.put("name", binding.e.getText().toString());
        request.put("idCard", binding.d.getText().toString());
        //性别
        request.put("sex", "男".equals(binding.v.getText().toString()) ? "1" : "2");
        //身份证人像面照片
        request.put("idCardFace", idCardFaceUrl);
        //身份证国徽面照片
        request.put("idCardBack", idCardBackUrl);
        //司机本人照片
        request.put("face", faceEntryUrl);
        // The request is sent unencrypted. The result arrives in getCzertifySfzServiceSuc or
        // getCertifySfzServiceFail, and a failure can retry this same method.
        mCertifySfzService.upIdentity(request.getFinalRequetBodyNoEncrypt());
    }


    /*********** 网络回调 **********/
    @Override
    public void fileUploadFai(String errMsg) {
        showUploadFailure(errMsg);
    }

    @Override
    public void fileUploadSuc(UploadBean uploadbean, String which) {
        // Clearing the flag lets submitIdentity proceed again. The tag is the one given to
        // compressAndUpload in onActivityResult, so each URL lands in its own field; an unknown
        // tag changes only the flag.
        compressDone = false;
        switch (which) {
            case "DRIVER_FACE":
                faceEntryUrl = uploadbean.getUrl();
                break;
            case "ID_CARD_FRONT":
                // Only the front side is sent to OCR, using the uploaded URL. The result is merged
                // in getCertifyOcrService_recognizeOcrIdCardSuc.
                idCardFaceUrl = uploadbean.getUrl();
                //身份证识别
                recognizeOcr(certifyOcrService, idCardFaceUrl, OcrEnum.RecognizeIdCard);
                break;
            case "ID_CARD_BACK":
                idCardBackUrl = uploadbean.getUrl();
                break;
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CertifyMsgService")
    public void getCertifyMsgServiceFail(String tag, String... str) {
        dismissLoading();
    }

    /**
     * 获取身份证实名认证信息
     */
    @NetCallBack(tag = "getSfzMsg", type = CallBackType.SUC, value = "CertifyMsgService")
    public void getCertifyMsgService_getSfzMsgSuc(String tag, BaseDataBean<CertifySfzBean> rspBean) {
        dismissLoading();
        // A null converted bean posts nothing, so the form keeps whatever it already shows.
        CertifySfzBean bean = NetUtil.converObj(rspBean);
        if (bean != null) {
            // postValue delivers the bean on the main thread, where the observer fills the form.
            sfzBeanLiveData.postValue(bean);
        }

    }

    /**
     * Copies only non-empty values, so a partial bean, such as an OCR result with no sex, leaves
     * the existing text alone. Each image URL also becomes the stored upload URL that
     * submitIdentity checks, and its preview views are made visible.
     */
    private void fillIdentityInfo(CertifySfzBean bean) {
        if (SelfStringUtils.isNotEmpty(bean.getName())) {
            binding.e.setText(bean.getName());
        }

        if (SelfStringUtils.isNotEmpty(bean.getSex())) {
            // Sex code "1" shows "男", and any other non-empty code, such as "2", shows "女".
            binding.v.setText("1".equals(bean.getSex())?"男":"女");
        }
        if (SelfStringUtils.isNotEmpty(bean.getIdCard())) {
            binding.d.setText(bean.getIdCard());
        }
        if (!TextUtils.isEmpty(bean.getIdCardFace())) {
            idCardFaceUrl = bean.getIdCardFace();
            binding.k.setVisibility(View.VISIBLE);
            binding.r.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(context, bean.getIdCardFace(), binding.k);
        }
        if (!TextUtils.isEmpty(bean.getIdCardBack())) {
            idCardBackUrl = bean.getIdCardBack();
            binding.j.setVisibility(View.VISIBLE);
            binding.p.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(context, bean.getIdCardBack(), binding.j);
        }
        if (!TextUtils.isEmpty(bean.getFaceEntry())) {
            faceEntryUrl = bean.getFaceEntry();
            binding.i.setVisibility(View.VISIBLE);
            binding.n.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(context, bean.getFaceEntry(), binding.i);
        }
    }

    /**
     * 身份证信息提交失败
     */
    @NetCallBack(type = CallBackType.FAIL, value = "CertifySfzService")
    public void getCertifySfzServiceFail(String tag, String... str) {
        // Shows the second message argument. The retry action resubmits through submitIdentity
        // with the current form contents.
        showNetErrorPrompt(str[1], view -> onNetErrorRetry(view));
    }

    private boolean onNetErrorRetry(View view) {
        submitIdentity();
        return false;
    }

    @NetCallBack(type = CallBackType.SUC, value = "CertifySfzService")
    public void getCzertifySfzServiceSuc(String tag, BaseDataBean<Object> rspBean) {
        // Forwards the same certify extra that initData received, including null.
        goActivity(CertifyJszActivity.class, "certify", certifyMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("图片地址回调" + requestCode + data);
        //例如，拿到选取后的照片结果
        if (data != null) {
            // The first photo of the picker result supplies the file path used for preview and
            // upload, and its Uri is kept alongside it. When data is null, no preview or upload
            // happens.
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            //图片文件路径
            String compressPath = UriUtils.getFilePathFromURI(context, photos.get(0).uri);
            Uri uri = photos.get(0).uri;

            CommonFileBean compressBean = new CommonFileBean();
            compressBean.setPath(compressPath);
            compressBean.setUri(uri);




            // Each request code shows its two preview views, loads the local path with Glide and
            // uploads under its tag; that tag later routes the URL in fileUploadSuc.
            switch (requestCode) {
                case REQUEST_DRIVER_FACE:
                    binding.i.setVisibility(View.VISIBLE);
                    binding.n.setVisibility(View.VISIBLE);
                    Glide.with(context).load(compressPath).into(binding.i);
                    compressAndUpload(compressBean, "DRIVER_FACE");
                    break;
                case REQUEST_ID_CARD_FRONT:
                    binding.k.setVisibility(View.VISIBLE);
                    binding.r.setVisibility(View.VISIBLE);
                    Glide.with(context).load(compressPath).into(binding.k);
                    compressAndUpload(compressBean, "ID_CARD_FRONT");
                    break;
                case REQUEST_ID_CARD_BACK:
                    binding.j.setVisibility(View.VISIBLE);
                    binding.p.setVisibility(View.VISIBLE);
                    Glide.with(context).load(compressPath).into(binding.j);
                    compressAndUpload(compressBean, "ID_CARD_BACK");
                    break;
                default:
                    LogUtils.e("图片地址出现错误");
                    break;
            }

        }
    }


    @NetCallBack(type = CallBackType.FAIL, value = "CertifyOcrService")
    public void getCertifyOcrServiceFail(String tag, String... str) {
        dismissLoading();
        // Shows the second message argument and leaves the form as it is.
        ToastUtils.showShort(str[1]);
    }

    /**
     * 成功:证件识别
     */
    @NetCallBack(tag = "recognizeOcrIdCard", type = CallBackType.SUC, value = "CertifyOcrService")
    public void getCertifyOcrService_recognizeOcrIdCardSuc(String tag, BaseDataBean<CertificateOcrIdCardBean> rspBean) {
        dismissLoading();
        CertificateOcrIdCardBean bean = NetUtil.converObj(rspBean);
        if (bean == null) {
            return;
        }

        // Starts from the current form bean so that OCR overwrites only the fields it recognised.
        // If no bean has been posted yet, a blank one is used.
        CertifySfzBean value = sfzBeanLiveData.getValue();
        if (value == null) {
            value = new CertifySfzBean();
        }


        if (SelfStringUtils.isNotEmpty(bean.getIdNumber())) {
            value.setIdCard(bean.getIdNumber());
        }

        if (SelfStringUtils.isNotEmpty(bean.getName())) {
            value.setName(bean.getName());
        }

        if (SelfStringUtils.isNotEmpty(bean.getSex())) {
            // OCR sex text becomes the server code, with "男" giving "1" and anything else "2".
            // This matches the reverse mapping in fillIdentityInfo.
            value.setSex("男".equals(bean.getSex()) ? "1" : "2");
        }

        //上传过程中图片地址已经成功,应该可以为value填入
        value.setIdCardFace(idCardFaceUrl);
        // All three URLs are copied from the fields, so images uploaded before OCR returned stay
        // in place when the observer renders again.
        value.setIdCardBack(idCardBackUrl);
        value.setFaceEntry(faceEntryUrl);

        // Posting triggers fillIdentityInfo, which writes the recognised text into the form.
        sfzBeanLiveData.postValue(value);
    }

    public final void observeSfzBean() {
        sfzBeanLiveData.observe(this, bean -> fillIdentityInfo(bean));
    }

}
