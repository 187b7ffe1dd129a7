/*
 * Shows a form for vehicle licence details, fills it from the stored record, and on submit checks
 * the form and sends it through CerdXszService.upTravelInfo. A photo picked for the licence face
 * or back is previewed and handed to the inherited compressAndUpload. When fileUploadSuc returns
 * its URL, that URL is stored and sent to vehicle-licence OCR. The OCR result is merged into
 * xszMsg and the form is refilled, so xszMsg and the two licence URL fields are the state shared
 * between the network callbacks. Brand and series lists come from CommonCarInfoService and are
 * offered through the inherited single-choice picker, while failures of each service show a toast
 * or a retry prompt.
 */
package com.tt.travel_and_driver.member.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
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
import com.tt.travel_and_driver.databinding.ActivityCerdXszBinding;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrVehicleLicenseBean;
import com.tt.travel_and_driver.member.certify.bean.OcrEnum;
import com.tt.travel_and_driver.member.certify.service.CertifyOcrService;
import com.tt.travel_and_driver.member.certify.service.CommonCarInfoService;
import com.tt.travel_and_driver.member.msg.bean.XszMsgBean;
import com.tt.travel_and_driver.member.msg.service.CerdXszService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CerdXszActivity extends BaseFileUploadActivity<ActivityCerdXszBinding> implements FileUploadContract.View {

    @NetService("CerdXszService")
    public CerdXszService mCerdXszService;
    @NetService("CertifyOcrService")
    public CertifyOcrService certifyOcrService;
    @NetService("CommonCarInfoService")
    public CommonCarInfoService commonCarInfoService;

    /**
     * These request codes are passed to showPickSourceDialog and matched again in onActivityResult
     * to decide which preview and upload type a picked photo belongs to, so the four values must
     * stay distinct.
     */
    public final int licenseFaceRequestCode = 0x1213;
    public final int licenseBackRequestCode = 0x1214;
    public final int vehiclePhotoRequestCode = 0x1215;
    public final int vinPhotoRequestCode = 0x1216;
    /**
     * These hold the server URLs of uploaded photos. A URL is cleared as soon as a new photo is
     * picked and set again only in fileUploadSuc or fillFromXszMsg, so an empty value means that
     * slot has no finished upload.
     */
    public String vehicleLicenseFaceUrl;
    public String vehicleLicenseBackUrl;
    public String vehiclePhotoUrl;
    public String vinPhotoUrl;

    /**
     * Holds the last known licence record, which comes from getXszMsg or is created on the first
     * OCR result. It is null until one of those arrives, and fillFromXszMsg reads it without a
     * null check.
     */
    public XszMsgBean xszMsg;

    @Override
    public ActivityCerdXszBinding inflateBinding() {
        return ActivityCerdXszBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Intent data) {
        mCerdXszService.getXszMsg();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("证件信息管理");
        initGoBack();

        setTopTitle("行驶证");

        // Each listener opens a picker or photo source dialog, or starts a service request. The
        // chosen values are written back into the same views that submitTravelInfo later reads.
        binding.b.setOnClickListener(this::onSubmitClick);
        binding.E.setOnClickListener(this::showDatePicker);
        binding.x.setOnClickListener(this::pickColor);
        binding.z.setOnClickListener(this::pickLevel);
        binding.D.setOnClickListener(this::pickPlateProvince);
        binding.q.setOnClickListener(this::pickCapacity);
        binding.n.setOnClickListener(this::pickEnergyType);
        binding.s.setOnClickListener(this::takeLicenseFacePhoto);
        binding.u.setOnClickListener(this::takeLicenseBackPhoto);
        binding.w.setOnClickListener(this::requestCarBrand);
        binding.B.setOnClickListener(this::requestCarBrandSeries);
    }

    private void onSubmitClick(View view) {
        submitTravelInfo();
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a single toast, so the
     * user sees one missing item at a time, and nothing is sent until all of them pass.
     */
    public final void submitTravelInfo() {

        // fileUploadSuc resets compressDone to false, so while it is true the submission is
        // refused with a toast asking the user to retry later.
        if (compressDone) {
            ToastUtils.showLong("正在上传图片中,请稍后重试");
            return;
        }

        // Both URLs are empty right after a new photo is picked, so these checks also block
        // submission until that photo's upload has finished.
        if (TextUtils.isEmpty(vehicleLicenseFaceUrl)) {
            ToastUtils.showLong("请上传行驶证首页照片");
            return;
        }

        if (TextUtils.isEmpty(vehicleLicenseBackUrl)) {
            ToastUtils.showLong("请上传行驶证副页照片");
            return;
        }

        if (TextUtils.isEmpty(binding.g.getText().toString())) {
            ToastUtils.showLong("请填写车牌号");
            return;
        }

        if (TextUtils.isEmpty(binding.w.getText().toString())) {
            ToastUtils.showLong("请选择品牌");
            return;
        }
        if (TextUtils.isEmpty(binding.B.getText().toString())) {
            ToastUtils.showLong("请选择车系");
            return;
        }

        if (TextUtils.isEmpty(binding.A.getText().toString())) {
            ToastUtils.showLong("请选择核载人数");
            return;
        }

        if (TextUtils.isEmpty(binding.x.getText().toString())) {
            ToastUtils.showLong("请选择车身颜色");
            return;
        }

        if (TextUtils.isEmpty(binding.z.getText().toString())) {
            ToastUtils.showLong("请选择车辆级别");
            return;
        }

        if (TextUtils.isEmpty(binding.E.getText().toString())) {
            ToastUtils.showLong("请选择注册时间");
            return;
        }

        if (TextUtils.isEmpty(binding.y.getText().toString())) {
            ToastUtils.showLong("请选择能源类型");
            return;
        }

        TravelRequest mTravelRequest = new TravelRequest();

        // The plate number is sent as one string made of D's text followed by g's text, e.g. "X"
        // and "12345" give "X12345". fillFromXszMsg splits a number back apart in this same form.
        mTravelRequest.put("vehicleNumber", binding.D.getText().toString() + binding.g.getText().toString());
        mTravelRequest.put("brand", binding.w.getText().toString());
        mTravelRequest.put("series", binding.B.getText().toString());
        mTravelRequest.put("registrationDate", binding.E.getText().toString());
        mTravelRequest.put("vehicleLevel", binding.z.getText().toString());

        String capacity = binding.A.getText().toString();
        // When the capacity text is longer than one character, only its first character is sent,
        // e.g. "5 seats" becomes "5". A one-character or empty text is sent unchanged.
        mTravelRequest.put("approvedPassengersCapacity", capacity.length() > 1 ? capacity.substring(0, 1) : capacity);
        mTravelRequest.put("vehicleColor", binding.x.getText().toString());
        mTravelRequest.put("energyType", binding.y.getText().toString());

        mTravelRequest.put("vehicleLicenseFace", vehicleLicenseFaceUrl);
        mTravelRequest.put("vehicleLicenseBack", vehicleLicenseBackUrl);
        // The body is built without encryption. Success is handled in
        // getCerdXszService_upTravelInfoSuc, and failure in getCerdXszServiceFail under the method
        // name upTravelInfo.
        mCerdXszService.upTravelInfo(mTravelRequest.getFinalRequetBodyNoEncrypt());

    }

    private void showDatePicker(View view) {
        CommonDatePick commonDatePick = new CommonDatePick();
        // The picker starts at the current date and hands the chosen date to
        // setRegistrationDateText.
        commonDatePick.show(context, null, Calendar.getInstance(), this::setRegistrationDateText);
    }

    private void setRegistrationDateText(Date date, View view) {
        // The date is stored as yyyy-MM-dd, e.g. 2020-03-05, which is the exact text later sent as
        // registrationDate.
        binding.E.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }

    private void pickColor(View view) {
        // carColors, gradeLetters, plateProvinces, seatCapacities and energyTypes are inherited
        // option lists, and the chosen entry is written verbatim into the matching view.
        selectSingleSomething(carColors, this::setColorText);
    }

    private void setColorText(String s) {
        binding.x.setText(s);
    }

    private void pickLevel(View view) {
        selectSingleSomething(gradeLetters, this::setLevelText);
    }

    private void setLevelText(String s) {
        binding.z.setText(s);
    }

    private void pickPlateProvince(View view) {
        selectSingleSomething(plateProvinces, this::setPlateProvinceText);
    }

    private void setPlateProvinceText(String s) {
        binding.D.setText(s);
    }

    private void pickCapacity(View view) {
        selectSingleSomething(seatCapacities, this::setCapacityText);
    }

    private void setCapacityText(String s) {
        binding.A.setText(s);
    }

    private void pickEnergyType(View view) {
        selectSingleSomething(energyTypes, this::setEnergyTypeText);
    }

    private void setEnergyTypeText(String s) {
        binding.y.setText(s);
    }

    private void takeLicenseFacePhoto(View view) {
        showPickSourceDialog(licenseFaceRequestCode);
    }

    private void takeLicenseBackPhoto(View view) {
        showPickSourceDialog(licenseBackRequestCode);
    }

    private void requestCarBrand(View view) {
        // The brand list comes back in getCommonCarInfoService_getCarBrandSuc, which opens the
        // picker.
        commonCarInfoService.getCarBrand("");
    }

    private void requestCarBrandSeries(View pView) {
        // Series are looked up by the text in w, so a brand must be chosen first. The list arrives
        // in getCommonCarInfoService_getCarBrandSeriesSuc.
        if (SelfStringUtils.isEmpty(binding.w.getText().toString())) {
            ToastUtils.showShort("请先选则车辆品牌");
        } else {
            commonCarInfoService.getCarBrandSeries(binding.w.getText().toString(), "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a non-null result is handled, and only the first photo of the returned list is
        // used; any further photos are ignored.
        if (data != null) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");

            // Both the resolved file path and the original Uri go into the CommonFileBean, and the
            // path also feeds the Glide preview.
            String originPath = UriUtils.getFilePathFromURI(context, photos.get(0).uri);
            Uri uri = photos.get(0).uri;

            CommonFileBean file = new CommonFileBean();
            file.setPath(originPath);
            file.setUri(uri);


            // For each slot the old URL is cleared first, which blocks submission until the new
            // upload returns. Two views are then made visible, the picked image is shown, and the
            // upload starts with a type string that fileUploadSuc switches on.
            switch (requestCode) {
                case licenseFaceRequestCode:
                    vehicleLicenseFaceUrl = "";
                    binding.k.setVisibility(View.VISIBLE);
                    binding.t.setVisibility(View.VISIBLE);
                    Glide.with(context).load(originPath).into(binding.k);
                    compressAndUpload(file, "VEHICLE_LICENSE_HP");

                    break;
                case licenseBackRequestCode:
                    vehicleLicenseBackUrl = "";
                    binding.l.setVisibility(View.VISIBLE);
                    binding.v.setVisibility(View.VISIBLE);
                    Glide.with(context).load(originPath).into(binding.l);
                    compressAndUpload(file, "VEHICLE_LICENSE_SP");

                    break;
                case vehiclePhotoRequestCode:
                    vehiclePhotoUrl = "";
                    binding.i.setVisibility(View.VISIBLE);
                    binding.r.setVisibility(View.VISIBLE);
                    Glide.with(context).load(originPath).into(binding.i);
                    compressAndUpload(file, "VEHICLE_PHOTO");

                    break;
                case vinPhotoRequestCode:
                    vinPhotoUrl = "";
                    binding.j.setVisibility(View.VISIBLE);
                    binding.p.setVisibility(View.VISIBLE);
                    Glide.with(context).load(originPath).into(binding.j);
                    compressAndUpload(file, "VEHICLE_VIN_PHOTO");

                    break;

            }
        }
    }

    @Override
    public void fileUploadFai(String msg) {
        showUploadFailure(msg);
    }

    @Override
    public void fileUploadSuc(UploadBean uploadBean, String mFileType) {
        // Resetting the flag here lets submitTravelInfo accept submissions again.
        compressDone = false;

        // These type strings must match those passed to compressAndUpload in onActivityResult, and
        // an unknown type stores nothing.
        switch (mFileType) {
            case "VEHICLE_LICENSE_HP":
                vehicleLicenseFaceUrl = uploadBean.getUrl();
                // Both licence sides go through the same vehicle-licence OCR, and the result is
                // merged in getCertifyOcrService_recognizeOcrVehicleLicenseSuc.
                recognizeOcr(certifyOcrService, vehicleLicenseFaceUrl, OcrEnum.RecognizeVehicleLicense);
                break;
            case "VEHICLE_LICENSE_SP":
                vehicleLicenseBackUrl = uploadBean.getUrl();
                recognizeOcr(certifyOcrService, vehicleLicenseBackUrl, OcrEnum.RecognizeVehicleLicense);
                break;
            case "VEHICLE_PHOTO":
                vehiclePhotoUrl = uploadBean.getUrl();
                break;
            case "VEHICLE_VIN_PHOTO":
                vinPhotoUrl = uploadBean.getUrl();
                break;
        }
    }

    /******************************************************************************************************************************
     * ********************************************************网络结果回调方法
     ******************************************************************************************************************************/

    @NetCallBack(value = "CerdXszService", type = CallBackType.FAIL)
    public void getCerdXszServiceFail(String method, String... msg) {
        // msg[1] is used as the prompt text, so these failures are expected to carry at least two
        // strings. Method names not listed here show nothing.
        switch (method) {
            case "getXszMsg":
                // The retry action repeats the same request that failed.
                showNetErrorPrompt(msg[1], this::retryGetXszMsg);
                break;
            case "upTravelInfo":
                showNetErrorPrompt(msg[1], this::retrySubmit);
                break;
        }
    }

    private boolean retrySubmit(View view) {
        submitTravelInfo();
        return false;
    }

    private boolean retryGetXszMsg(View ignored) {
        mCerdXszService.getXszMsg();
        return false;
    }

    @NetCallBack(value = "CerdXszService", tag = "getXszMsg", type = CallBackType.SUC)
    public void getCerdXszService_getXszMsgSuc(String method, BaseDataBean<XszMsgBean> dataBean) {

        // A null conversion leaves the form as it is.
        xszMsg = NetUtil.converObj(dataBean);
        if (xszMsg == null) {
            return;
        }

        fillFromXszMsg();

    }

    @NetCallBack(value = "CerdXszService", tag = "upTravelInfo", type = CallBackType.SUC)
    public void getCerdXszService_upTravelInfoSuc(String method, BaseDataBean<Object> dataBean) {

        ToastUtils.showLong("保存成功,等待审核");

        // The screen closes after a successful save, with a toast saying the data awaits review.
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CertifyOcrService")
    public void getCertifyOcrServiceFail(String methodName, String... args) {
        // The loading indicator is cleared and args[1] is shown as the error text.
        dismissLoading();
        ToastUtils.showShort(args[1]);
    }

    @NetCallBack(tag = "recognizeOcrVehicleLicense", type = CallBackType.SUC, value = "CertifyOcrService")
    public void getCertifyOcrService_recognizeOcrVehicleLicenseSuc(String tag, BaseDataBean<CertificateOcrVehicleLicenseBean> data) {
        dismissLoading();

        CertificateOcrVehicleLicenseBean carBindBeans = NetUtil.converObj(data);
        if (carBindBeans == null) return;
        // An OCR result can arrive before any stored record, so an empty bean is created to hold
        // it.
        if (xszMsg == null) xszMsg = new XszMsgBean();

        // Only non-empty OCR fields overwrite the record, so a field the scan could not read keeps
        // its earlier value. Brand, series, colour and level are never set from OCR.
        if (SelfStringUtils.isNotEmpty(carBindBeans.getLicensePlateNumber()))
            xszMsg.setVehicleNumber(carBindBeans.getLicensePlateNumber());
        if (SelfStringUtils.isNotEmpty(carBindBeans.getPassengerCapacity()))
            xszMsg.setApprovedPassengersCapacity(carBindBeans.getPassengerCapacity());
        if (SelfStringUtils.isNotEmpty(carBindBeans.getEnergySign()))
            xszMsg.setEnergyType(carBindBeans.getEnergySign());
        if (SelfStringUtils.isNotEmpty(carBindBeans.getRegistrationDate()))
            xszMsg.setRegistrationDate(carBindBeans.getRegistrationDate());

        // The current URLs are copied in because fillFromXszMsg reads the URL fields back from
        // xszMsg, and without this it would restore stale ones.
        xszMsg.setVehicleLicenseFace(vehicleLicenseFaceUrl);
        xszMsg.setVehicleLicenseBack(vehicleLicenseBackUrl);

        // Refilling rewrites every form field from xszMsg, so values the user changed before the
        // scan are replaced by the record's values.
        fillFromXszMsg();

    }

    @NetCallBack(type = CallBackType.FAIL, value = "CommonCarInfoService")
    public void getCommonCarInfoServiceFail(String tag, String... args) {
        // Tags not listed here show nothing.
        switch (tag) {
            case "getCarBrand":
                ToastUtils.showLong("车辆品牌查询失败，请重试");
                break;
            case "getCarBrandSeries":
                ToastUtils.showLong("车系查询失败，请重试");
                break;
        }
    }

    @NetCallBack(tag = "getCarBrandSeries", type = CallBackType.SUC, value = "CommonCarInfoService")
    public void getCommonCarInfoService_getCarBrandSeriesSuc(String tag, BaseDataBean<List<String>> data) {
        // A null or empty list is treated as a failure with the same toast as a network error, and
        // no picker opens.
        if (ObjectUtils.isEmpty(data.getData())) {
            ToastUtils.showLong("车系查询失败，请重试");
            return;
        }
        // The chosen series is written into B by setSeriesText.
        selectSingleSomething(data.getData(), this::setSeriesText);
    }

    private void setSeriesText(String s) {
        binding.B.setText(s);
    }

    @NetCallBack(tag = "getCarBrand", type = CallBackType.SUC, value = "CommonCarInfoService")
    public void getCommonCarInfoService_getCarBrandSuc(String tag, BaseDataBean<List<String>> data) {
        if (ObjectUtils.isEmpty(data.getData())) {
            ToastUtils.showLong("车辆品牌查询失败，请重试");
            return;
        }
        selectSingleSomething(data.getData(), this::setBrandText);

    }

    private void setBrandText(String s) {
        binding.w.setText(s);
    }

    /******************************************************************************************************************************
     * ********************************************************网络结果回调方法
     ******************************************************************************************************************************/

    public final void fillFromXszMsg() {

        // The URL fields are overwritten from the record, so photos from a stored record count as
        // uploaded and pass the submit checks.
        vehicleLicenseFaceUrl = xszMsg.getVehicleLicenseFace();
        vehicleLicenseBackUrl = xszMsg.getVehicleLicenseBack();

        // An empty stored number leaves D and g unchanged.
        if (!xszMsg.getVehicleNumber().isEmpty()) {
            // If the first character is one of plateProvinces it goes to D and the rest to g,
            // e.g. "X12345" gives "X" and "12345"; otherwise the whole number goes to g and D
            // keeps its text.
            String tempPlateProvince = xszMsg.getVehicleNumber().substring(0, 1);
            String tempPlate = xszMsg.getVehicleNumber().substring(1);
            if (plateProvinces.contains(tempPlateProvince)) {
                binding.D.setText(tempPlateProvince);
                binding.g.setText(tempPlate);
            } else {
                binding.g.setText(xszMsg.getVehicleNumber());
            }
        }

        binding.w.setText(xszMsg.getBrand());
        binding.B.setText(xszMsg.getSeries());
        binding.A.setText(xszMsg.getApprovedPassengersCapacity());
        binding.y.setText(xszMsg.getEnergyType());
        binding.x.setText(xszMsg.getVehicleColor());
        binding.E.setText(xszMsg.getRegistrationDate());
        binding.z.setText(xszMsg.getVehicleLevel());

        // Both licence previews and their companion views are made visible even when the record's
        // URL is empty.
        binding.k.setVisibility(View.VISIBLE);
        binding.l.setVisibility(View.VISIBLE);

        binding.t.setVisibility(View.VISIBLE);
        binding.v.setVisibility(View.VISIBLE);

        // The previews load through GlideUtils.loadCardBg from the record's URLs rather than from
        // local file paths.
        GlideUtils.loadCardBg(context, xszMsg.getVehicleLicenseFace(), binding.k);
        GlideUtils.loadCardBg(context, xszMsg.getVehicleLicenseBack(), binding.l);
    }

}
