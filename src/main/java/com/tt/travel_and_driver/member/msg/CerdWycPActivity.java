/*
 * Shows and edits the driver's ride-hailing permit record: on start it requests the saved record,
 * fills the form from the reply, and lets the driver replace the permit photo, enter a number and
 * pick an expiry date. A photo picked via onActivityResult is previewed at once and uploaded
 * through the base class; fileUploadSuc then stores the returned URL in photoUrl. photoUrl and
 * compressDone are the state shared by these callbacks and submitInfo, which refuses to send until
 * both show a finished upload. A successful save shows a toast and closes the screen, and failed
 * calls offer a retry of the same request.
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
import com.tt.travel_and_driver.databinding.ActivityCerdWypBinding;
import com.tt.travel_and_driver.member.msg.bean.WycPMsgBean;
import com.tt.travel_and_driver.member.msg.service.CerdWycPService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CerdWycPActivity extends BaseFileUploadActivity<ActivityCerdWypBinding> implements FileUploadContract.View {


    @NetService(value = "CerdWycPService")
    public CerdWycPService mCerdWycPService;

    @Override
    public ActivityCerdWypBinding inflateBinding() {
        return ActivityCerdWypBinding.inflate(getLayoutInflater());
    }

    /**
     * Holds the last record loaded from the server, or null if the reply held none.
     */
    public WycPMsgBean wycPMsg;
    /**
     * Being a final int with a constant initialiser, it is a compile-time constant and can serve
     * as the case label in onActivityResult.
     */
    public final int certificateRequestCode = 4631;

    /**
     * Server URL of the permit photo: either the one already on record or the one returned by the
     * latest upload. It is empty while a new pick is uploading.
     */
    public String photoUrl;


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData(final Intent intent) {
        mCerdWycPService.getWycPMsg();
    }

    @Override
    public void initView(final Bundle savedInstanceState) {

        setBarTitle("证件信息管理");

        initGoBack();

        setTopTitle("网约车人证");

        binding.f.setOnClickListener(this::onPickPhotoClick);
        binding.i.setOnClickListener(this::showDatePicker);
        binding.b.setOnClickListener(this::onConfirmClick);

    }

    private void onDatePicked(Date date, View v) {

        binding.i.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));

    }

    private void showDatePicker(View view) {

        // Opens the picker starting from today's date, and onDatePicked writes the choice as
        // yyyy-MM-dd text.
        new CommonDatePick().show(context, Calendar.getInstance(), null, (d, v) -> onDatePicked(d, v));

    }


    /**
     * Each failed request gets a retry prompt wired to the action that repeats it, and any other
     * method name is ignored. The message shown is the second entry of the error arguments.
     */
    @NetCallBack(value = "CerdWycPService", type = CallBackType.FAIL)
    public void getCerdWycPServiceFail(String mothodName, String... error) {
        switch (mothodName) {
            case "upWycPInfo":
                showNetErrorPrompt(error[1], this::onSubmitClick);
                break;
            case "getWycPMsg":
                showNetErrorPrompt(error[1], this::onRetryClick);
                break;
        }
    }

    private boolean onRetryClick(View view) {

        mCerdWycPService.getWycPMsg();

        return false;
    }

    @NetCallBack(value = "CerdWycPService", type = CallBackType.SUC, tag = "getWycPMsg")
    public void getCerdWycPService_getWycPMsgSuc(String tag, BaseDataBean<WycPMsgBean> bean) {

        // Unwraps the payload, and a null result leaves the form untouched.
        wycPMsg = NetUtil.converObj(bean);

        if (wycPMsg ==null){
            return;
        }

        // Only non-empty values overwrite the form, so a partly filled record keeps whatever the
        // fields already show for the missing parts.
        if (SelfStringUtils.isNotEmpty(wycPMsg.getQualificationNumber())) {
            binding.d.setText(wycPMsg.getQualificationNumber());
        }

        if (SelfStringUtils.isNotEmpty(wycPMsg.getExpireDate())) {
            binding.i.setText(wycPMsg.getExpireDate());
        }

        if (SelfStringUtils.isNotEmpty(wycPMsg.getRideHailingDrivingLicenseFace())) {

            // Taking the stored URL lets the driver resubmit without picking a new photo.
            photoUrl = wycPMsg.getRideHailingDrivingLicenseFace();
            binding.e.setVisibility(View.VISIBLE);
            binding.g.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(context, wycPMsg.getRideHailingDrivingLicenseFace(), binding.e);

        }

    }

    @NetCallBack(value = "CerdWycPService", type = CallBackType.SUC, tag = "upWycPInfo")
    public void getCerdWycPService_upWycPInfoSuc(String tag, BaseDataBean<Object> bean) {
        // Saved data now waits for review, and finishing returns to the previous screen.
        ToastUtils.showLong("保存成功,等待审核");
        finish();
    }

    private void onPickPhotoClick(View v) {

        showPickSourceDialog(certificateRequestCode);

    }


    private boolean onSubmitClick(View view) {

        submitInfo();

        return false;
    }

    private void onConfirmClick(View view) {

        submitInfo();

    }

    /**
     * Checks run in order and stop at the first failure with its own toast: pending upload, then
     * photo, then qualification number, then expiry date.
     */
    private void submitInfo() {

        // an image upload is still in progress
        if (compressDone) {
            ToastUtils.showLong("正在上传图片中,请稍后重试");
            return;
        }

        if (TextUtils.isEmpty(photoUrl)) {
            ToastUtils.showLong("请上传网约车人证照片");
            return;
        }

        if (TextUtils.isEmpty(binding.d.getText().toString())) {
            ToastUtils.showLong("请填写人证资格号");
            return;
        }

        if (TextUtils.isEmpty(binding.i.getText().toString())) {
            ToastUtils.showLong("请选择有效期止");
            return;
        }

        // The three form values are sent as one body under the keys the save call expects.
        TravelRequest request = new TravelRequest();

        request.put("qualificationNumber",binding.d.getText().toString());
        request.put("expireDate",binding.i.getText().toString());
        request.put("rideHailingDrivingLicenseFace",photoUrl);

        mCerdWycPService.upWycPInfo(request.getFinalRequetBodyNoEncrypt());
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, so nothing changes in that case.
        if (data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String picPath = UriUtils.getFilePathFromURI(context, resultPhotos.get(0).uri);
            Uri photoUri = resultPhotos.get(0).uri;
            CommonFileBean beanItem = new CommonFileBean();
            beanItem.setPath(picPath);
            beanItem.setUri(photoUri);
            switch (requestCode) {

                // Only the permit-photo request is handled, and results for any other request code
                // are ignored.
                case certificateRequestCode:
                    // Clearing the old URL before the upload means submitInfo rejects a save until
                    // fileUploadSuc supplies the new URL, so a stale server image cannot go out
                    // with a newly previewed one.
                    photoUrl = "";
                    binding.e.setVisibility(View.VISIBLE);
                    binding.g.setVisibility(View.VISIBLE);
                    GlideUtils.loadCardBg(context, picPath, binding.e);
                    // The local path feeds the preview above, and the tag string is passed on to
                    // the upload call.
                    compressAndUpload(beanItem, "ONLINE_CAR_PERSONAL_CERTIFICATE");
                    break;
            }
        }
    }

    @Override
    public void fileUploadSuc(final UploadBean uploadBean, final String tag) {

        // Clearing the flag lets submitInfo proceed past its first check.
        compressDone = false;

        photoUrl = uploadBean.getUrl();

    }

    @Override
    public void fileUploadFai(final String msg) {
        // photoUrl stays empty after a failed upload, so submitting is blocked until another photo
        // uploads.
        showUploadFailure(msg);
    }

}
