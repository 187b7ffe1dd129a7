/*
 * Collects a driver's vehicle licence details and two licence photos, prefills them from the
 * server and from OCR, and submits them. On start, initData asks CertifyMsgService for saved data;
 * its success callback posts a CertifyXszBean into vehicleLiveData, which fillForm observes to
 * write the views. Picking a photo leads onActivityResult to compressAndUpload under an id name;
 * fileUploadSuc stores the returned URL and starts OCR, whose callback merges recognised fields
 * into the same LiveData. Network results arrive in @NetCallBack methods whose value matches the
 * @NetService key of the field that made the call. Submit checks every field and sends them, and
 * success moves on to CertifyWyzActivity.
 */
package com.tt.travel_and_driver.member.certify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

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
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.UriUtils;
import com.tt.travel_and_driver.base.utils.glide.GlideUtils;
import com.tt.travel_and_driver.base.widget.pick.CommonDatePick;
import com.tt.travel_and_driver.databinding.ActivityCertifyXszBinding;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrVehicleLicenseBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyXszBean;
import com.tt.travel_and_driver.member.certify.bean.OcrEnum;
import com.tt.travel_and_driver.member.certify.service.CertifyMsgService;
import com.tt.travel_and_driver.member.certify.service.CertifyOcrService;
import com.tt.travel_and_driver.member.certify.service.CertifyXszService;
import com.tt.travel_and_driver.member.certify.service.CommonCarInfoService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 认证模块-行驶证
 */

public class CertifyXszActivity extends BaseFileUploadActivity<ActivityCertifyXszBinding> {

    @Override
    public ActivityCertifyXszBinding inflateBinding() {
        return ActivityCertifyXszBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns when the picker was cancelled or sent no result, before any photo is read.
        if (null == data) {
            return;
        }
        // Only the first selected photo is used: its file path feeds the Glide preview and the
        // upload bean, and its Uri also goes into the bean.
        ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        String path = UriUtils.getFilePathFromURI(context, resultPhotos.get(0).uri);
        Uri uri = resultPhotos.get(0).uri;
        CommonFileBean commonFileBean = new CommonFileBean();
        commonFileBean.setPath(path);
        commonFileBean.setUri(uri);
        // The request code tells which side was picked; the id name passed to compressAndUpload is
        // what fileUploadSuc later switches on, so the two sets of strings must match.
        switch (requestCode) {
            case requestCodeFace:
                binding.ivFace.setVisibility(View.VISIBLE);
                binding.faceUploadedMark.setVisibility(View.VISIBLE);
                Glide.with(context).load(path).into(binding.ivFace);
                compressAndUpload(commonFileBean, "VEHICLE_LICENSE_HP");
                break;
            case requestCodeBack:
                binding.ivBack.setVisibility(View.VISIBLE);
                binding.backUploadedMark.setVisibility(View.VISIBLE);
                Glide.with(context).load(path).into(binding.ivBack);
                compressAndUpload(commonFileBean, "VEHICLE_LICENSE_SP");
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Intent getIntent) {
        // nextIntent is where exit leads: the welcome screen by default, replaced by the refusal
        // screen when a "certify" extra came in.
        nextIntent = new Intent(context, CertifyWelActivity.class);
        showLoading();
        // The fetch starts before the observer is registered. That works because postValue
        // delivers later on the main thread, and LiveData hands the latest value to an observer
        // once it is active.
        mCertifyMsgService.getXszMsg();
        certifyMsgBean = getIntent.getParcelableExtra("certify");
        if (null != certifyMsgBean) {
            nextIntent = new Intent(context, CertifyRefuseActivity.class);
            // A status of "-1" marks the licence as rejected, so the refusal panel is shown with
            // the server's reason as formatted by SelfStringUtils.
            if ("-1".equals(certifyMsgBean.getVehicleLicenseStatus())) {
                binding.layoutRefuse.setVisibility(View.VISIBLE);
                binding.includeRefuse.tvRefuseTitle.setText("行驶证信息不通过");
                String msg = SelfStringUtils.formatRefuseCase(certifyMsgBean.getVehicleLicenseReason());
                binding.includeRefuse.tvRefuseReason.setText(msg);
            }
        }
        initFormObserver();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("示例约车");
        // Exit uses nextIntent, so it goes to whichever screen initData chose.
        setRightButton("退出", this::onExitClick);
        setTopTitle("行驶证");
        setSmallTitle("请上传信息，仔细核实，如不正确请修改");
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        binding.tvRegistrationDate.setOnClickListener(this::onRegistrationDateClick);
        binding.tvVehicleColor.setOnClickListener(this::onVehicleColorClick);
        binding.tvVehicleLevel.setOnClickListener(this::onVehicleLevelClick);
        binding.tvPlateProvince.setOnClickListener(this::onPlateProvinceClick);
        binding.layoutPassengerCapacity.setOnClickListener(this::onPassengerCapacityClick);
        binding.layoutEnergyType.setOnClickListener(this::onEnergyTypeClick);
        binding.layoutFaceUpload.setOnClickListener(this::onFaceUploadClick);
        binding.layoutBackUpload.setOnClickListener(this::onBackUploadClick);
        binding.tvBrand.setOnClickListener(this::onBrandClick);
        binding.tvSeries.setOnClickListener(this::onSeriesClick);
    }

    /**
     * Distinct request codes let onActivityResult tell the front-page pick from the back-page
     * pick.
     */
    public final int requestCodeFace = 0x1213;
    public final int requestCodeBack = 0x1214;
    // 执行下一步
    public Intent nextIntent;
    // 认证信息
    public CertifyMsgBean certifyMsgBean;
    @NetService("CertifyMsgService")
    public CertifyMsgService mCertifyMsgService;

    /**
     * Stored under the key "CertifyWycService", so the submit callbacks below use that key rather
     * than the type's name.
     */
    @NetService("CertifyWycService")
    public CertifyXszService mCertifyWycService;

    @NetService("CertifyOcrService")
    public CertifyOcrService certifyOcrService;

    @NetService("CommonCarInfoService")
    public CommonCarInfoService commonCarInfoService;

    /**
     * 添加表单填充监听
     */
    public final void initFormObserver() {
        // Bound to this activity's lifecycle, so fillForm runs only while the screen is at least
        // started, and again with the latest value when it becomes active.
        vehicleLiveData.observe(this, this::fillForm);
    }

    /**
     * Holds the latest merged licence data; both the server fetch and the OCR results post here,
     * and the OCR callback reads it back to merge into.
     */
    public MutableLiveData<CertifyXszBean> vehicleLiveData = new MutableLiveData<>();

    /**
     * 页面表单填充
     */
    private void fillForm(CertifyXszBean certifyXszBean) {
        // Each field is written only when it is non-empty, so a partial bean, such as one built
        // from OCR, leaves the other views as they are.
        if (SelfStringUtils.isNotEmpty(certifyXszBean.getVehicleNumber())) {
            // The first character is split off as the province only when it is one of
            // plateProvinces. Submit later sends vehicleNumber as province text plus number
            // text, so a split plate goes back out whole.
            String prefix = certifyXszBean.getVehicleNumber().substring(0, 1);
            String suffix = certifyXszBean.getVehicleNumber().substring(1);
            if (plateProvinces.contains(prefix)) {
                binding.tvPlateProvince.setText(prefix);
                binding.etPlateNumber.setText(suffix);
            } else {
                binding.etPlateNumber.setText(certifyXszBean.getVehicleNumber());
            }
        }
        if (SelfStringUtils.isNotEmpty(certifyXszBean.getBrand())) {
            binding.tvBrand.setText(certifyXszBean.getBrand());
        }
        if (SelfStringUtils.isNotEmpty(certifyXszBean.getSeries())) {
            binding.tvSeries.setText(certifyXszBean.getSeries());
        }
        if (SelfStringUtils.isNotEmpty(certifyXszBean.getApprovedPassengersCapacity())) {
            binding.tvPassengerCapacity.setText(certifyXszBean.getApprovedPassengersCapacity());
        }
        if (SelfStringUtils.isNotEmpty(certifyXszBean.getEnergyType())) {
            binding.tvEnergyType.setText(certifyXszBean.getEnergyType());
        }
        if (SelfStringUtils.isNotEmpty(certifyXszBean.getVehicleLevel())) {
            binding.tvVehicleLevel.setText(certifyXszBean.getVehicleLevel());
        }
        if (SelfStringUtils.isNotEmpty(certifyXszBean.getRegistrationDate())) {
            binding.tvRegistrationDate.setText(certifyXszBean.getRegistrationDate());
        }
        if (SelfStringUtils.isNotEmpty(certifyXszBean.getVehicleColor())) {
            binding.tvVehicleColor.setText(certifyXszBean.getVehicleColor());
        }
        // Setting the URL fields here lets previously uploaded photos pass submitVehicleInfo's
        // checks without a new upload.
        if (!TextUtils.isEmpty(certifyXszBean.getVehicleLicenseFace())) {
            vehicleLicenseFaceUrl = certifyXszBean.getVehicleLicenseFace();
            binding.ivFace.setVisibility(View.VISIBLE);
            binding.faceUploadedMark.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(context, certifyXszBean.getVehicleLicenseFace(), binding.ivFace);
        }
        if (!TextUtils.isEmpty(certifyXszBean.getVehicleLicenseBack())) {
            vehicleLicenseBackUrl = certifyXszBean.getVehicleLicenseBack();
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.backUploadedMark.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(context, certifyXszBean.getVehicleLicenseBack(), binding.ivBack);
        }
    }

    @NetCallBack(type = CallBackType.SUC, value = "CertifyMsgService", tag = "getXszMsg")
    public void getCertifyMsgService_getXszMsgSuc(String fun, BaseDataBean<CertifyXszBean> dataBean) {
        // Loading is dismissed even when no data comes back; a null result posts nothing and
        // leaves the form blank.
        dismissLoading();
        CertifyXszBean certifyXszBean = NetUtil.converObj(dataBean);
        if (null != certifyXszBean) {
            vehicleLiveData.postValue(certifyXszBean);
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CertifyMsgService")
    public void getCertifyMsgServiceFail(String fun, String... strings) {
        // The failure message is taken from the second varargs element.
        dismissLoading();
        ToastUtils.showShort(strings[1]);
    }

    private void onExitClick(View view) {
        // CLEAR_TOP with SINGLE_TOP reuses the target activity if it is already in the back stack
        // and removes everything above it, rather than stacking a new copy.
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(nextIntent);
        finish();
    }

    private void onPlateProvinceClick(View view) {
        // selectSingleSomething shows the given options and hands the chosen string to the
        // callback.
        selectSingleSomething(plateProvinces, result -> {
            setPlateProvince(result);
        });
    }

    private void setPlateProvince(String data) {
        binding.tvPlateProvince.setText(data);
    }

    private void onPassengerCapacityClick(View view) {
        selectSingleSomething(seatCapacities, result -> {
            setPassengerCapacity(result);
        });
    }

    private void setPassengerCapacity(String data) {
        binding.tvPassengerCapacity.setText(data);
    }

    private void onEnergyTypeClick(View view) {
        selectSingleSomething(energyTypes, result -> {
            setEnergyType(result);
        });
    }

    private void setEnergyType(String data) {
        binding.tvEnergyType.setText(data);
    }

    private void onFaceUploadClick(View view) {
        showPickSourceDialog(requestCodeFace);
    }

    private void onBackUploadClick(View view) {
        showPickSourceDialog(requestCodeBack);
    }

    private void onBrandClick(View view) {
        // Brands are fetched from the server on each tap; the list is shown from the success
        // callback, not here.
        commonCarInfoService.getCarBrand("");
    }

    @NetCallBack(tag = "getCarBrand", type = CallBackType.SUC, value = "CommonCarInfoService")
    public void getCommonCarInfoService_getCarBrandSuc(String fun, BaseDataBean<List<String>> dataBean) {
        // A null or empty list is treated like a failure and shows the same message as the failure
        // callback.
        if (ObjectUtils.isEmpty(dataBean.getData())) {
            ToastUtils.showLong("车辆品牌查询失败，请重试");
            return;
        }
        selectSingleSomething(dataBean.getData(), result -> {
            setBrand(result);
        });
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CommonCarInfoService")
    public void getCommonCarInfoServiceFail(String fun, String... strings) {
        // fun names the service method that failed, so one handler serves both the brand and the
        // series lookups; failures of any other method show nothing.
        switch (fun) {
            case "getCarBrand":
                ToastUtils.showLong("车辆品牌查询失败，请重试");
                break;
            case "getCarBrandSeries":
                ToastUtils.showLong("车系查询失败，请重试");
                break;
            default:
                break;
        }
    }

    private void setBrand(String data) {
        binding.tvBrand.setText(data);
    }

    private void onSeriesClick(View view) {
        // Series depend on the brand, so the lookup is refused until a brand is shown; the shown
        // brand text is sent as the query.
        if (SelfStringUtils.isEmpty(binding.tvBrand.getText().toString())) {
            ToastUtils.showShort("请先选择车辆品牌");
            return;
        }
        commonCarInfoService.getCarBrandSeries(binding.tvBrand.getText().toString(), "");
    }

    @NetCallBack(tag = "getCarBrandSeries", type = CallBackType.SUC, value = "CommonCarInfoService")
    public void getCommonCarInfoService_getCarBrandSeriesSuc(String fun, BaseDataBean<List<String>> dataBean) {
        if (ObjectUtils.isEmpty(dataBean.getData())) {
            ToastUtils.showLong("车系查询失败，请重试");
            return;
        }
        selectSingleSomething(dataBean.getData(), result -> {
            setSeries(result);
        });
    }

    private void setSeries(String data) {
        binding.tvSeries.setText(data);
    }

    private void onSubmitClick(View view) {
        submitVehicleInfo();
    }

    private void onRegistrationDateClick(View view) {
        // The picker opens on the current time, and the picked date is written as a four-digit
        // year, two-digit month and two-digit day joined by hyphens.
        new CommonDatePick().show(context, null, Calendar.getInstance(), (date, v) -> {
            onRegistrationDatePicked(date, v);
        });
    }

    private void onRegistrationDatePicked(Date date, View v) {
        binding.tvRegistrationDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }


    private void onVehicleColorClick(View view) {
        selectSingleSomething(carColors, result -> {
            setVehicleColor(result);
        });
    }

    private void setVehicleColor(String data) {
        binding.tvVehicleColor.setText(data);
    }

    private void onVehicleLevelClick(View view) {
        selectSingleSomething(gradeLetters, result -> {
            setVehicleLevel(result);
        });
    }

    private void setVehicleLevel(String data) {
        binding.tvVehicleLevel.setText(data);
    }

    public final void submitVehicleInfo() {
        // 首先进行坑位判空，提示并返回
        if (compressDone) {
            ToastUtils.showLong("正在上传图片中,请稍后重试");
            return;
        }
        // The photo URLs are checked before any text field, and the fields follow form order, so
        // only the first missing item is reported.
        if (TextUtils.isEmpty(vehicleLicenseFaceUrl)) {
            ToastUtils.showLong("请上传行驶证首页照片");
            return;
        }
        if (TextUtils.isEmpty(vehicleLicenseBackUrl)) {
            ToastUtils.showLong("请上传行驶证副页照片");
            return;
        }

        if (TextUtils.isEmpty(binding.etPlateNumber.getText().toString())) {
            ToastUtils.showLong("请填写车牌号");
            return;
        }
        if (TextUtils.isEmpty(binding.tvBrand.getText().toString())) {
            ToastUtils.showLong("请选择品牌");
            return;
        }
        if (TextUtils.isEmpty(binding.tvSeries.getText().toString())) {
            ToastUtils.showLong("请选择车系");
            return;
        }
        if (TextUtils.isEmpty(binding.tvPassengerCapacity.getText().toString())) {
            ToastUtils.showLong("请选择核载人数");
            return;
        }
        if (TextUtils.isEmpty(binding.tvVehicleColor.getText().toString())) {
            ToastUtils.showLong("请选择车身颜色");
            return;
        }
        if (TextUtils.isEmpty(binding.tvEnergyType.getText().toString())) {
            ToastUtils.showLong("请选择能源类型");
            return;
        }
        if (TextUtils.isEmpty(binding.tvVehicleLevel.getText().toString())) {
            ToastUtils.showLong("请选择车辆级别");
            return;
        }
        if (TextUtils.isEmpty(binding.tvRegistrationDate.getText().toString())) {
            ToastUtils.showLong("请选择注册时间");
            return;
        }

        TravelRequest travelRequest = new TravelRequest();
        // The province label and the typed number are joined into one plate, e.g. province "A" and
        // number "B123" send "AB123"; fillForm splits it again on reload.
        travelRequest.put("vehicleNumber", binding.tvPlateProvince.getText().toString() + binding.etPlateNumber.getText().toString());
        travelRequest.put("brand", binding.tvBrand.getText().toString());
        travelRequest.put("series", binding.tvSeries.getText().toString());
        String approvedPassengersCapacity = binding.tvPassengerCapacity.getText().toString();
        // Only the first character of the capacity text is sent, so a label such as "5座" goes out
        // as "5".
        if (approvedPassengersCapacity.length() > 1) {
            approvedPassengersCapacity = approvedPassengersCapacity.substring(0, 1);
        }
        travelRequest.put("approvedPassengersCapacity", approvedPassengersCapacity);
        travelRequest.put("vehicleColor", binding.tvVehicleColor.getText().toString());
        travelRequest.put("energyType", binding.tvEnergyType.getText().toString());
        travelRequest.put("registrationDate", binding.tvRegistrationDate.getText().toString());
        travelRequest.put("vehicleLevel", binding.tvVehicleLevel.getText().toString());
        travelRequest.put("vehicleLicenseFace", vehicleLicenseFaceUrl);
        travelRequest.put("vehicleLicenseBack", vehicleLicenseBackUrl);
        // Sent as an unencrypted request body built from the map above.
        mCertifyWycService.upTravelInfo(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(type = CallBackType.SUC, value = "CertifyWycService")
    public void getCertifyWycServiceSuc(String fun, BaseDataBean<Object> s) {
        // Passes certifyMsgBean along, which is null when this screen opened without a "certify"
        // extra.
        goActivity(CertifyWyzActivity.class, "certify", certifyMsgBean);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CertifyWycService")
    public void getCertifyWycServiceFail(String fun, String... strings) {
        // The prompt's retry action runs the whole submit again, checks included.
        showNetErrorPrompt(strings[1], this::onRetrySubmit);

    }

    private boolean onRetrySubmit(View view) {
        onSubmitClick(view);
        return false;
    }


    /**
     * 行驶证OCR返回
     */
    @NetCallBack(type = CallBackType.SUC, value = "CertifyOcrService", tag = "recognizeOcrVehicleLicense")
    public void getCertifyOcrService_recognizeOcrVehicleLicenseSuc(String fun, BaseDataBean<CertificateOcrVehicleLicenseBean> bean) {
        dismissLoading();
        // A null conversion ends the callback here, after loading has already been dismissed.
        CertificateOcrVehicleLicenseBean vehicleLicenseBean = NetUtil.converObj(bean);
        if (null == vehicleLicenseBean) {
            return;
        }
        // Starting from the current value keeps brand, series, colour and level, which OCR does
        // not supply; only non-empty recognised fields overwrite.
        CertifyXszBean certifyXszBean = vehicleLiveData.getValue();
        if (null == certifyXszBean) {
            certifyXszBean = new CertifyXszBean();
        }
        if (SelfStringUtils.isNotEmpty(vehicleLicenseBean.getLicensePlateNumber())) {
            certifyXszBean.setVehicleNumber(vehicleLicenseBean.getLicensePlateNumber());
        }
        if (SelfStringUtils.isNotEmpty(vehicleLicenseBean.getPassengerCapacity())) {
            // As in submit, only the first character of the recognised capacity is kept.
            certifyXszBean.setApprovedPassengersCapacity(vehicleLicenseBean.getPassengerCapacity().substring(0, 1));
        }
        if (SelfStringUtils.isNotEmpty(vehicleLicenseBean.getEnergySign())) {
            certifyXszBean.setEnergyType(vehicleLicenseBean.getEnergySign());
        }
        if (SelfStringUtils.isNotEmpty(vehicleLicenseBean.getRegistrationDate())) {
            certifyXszBean.setRegistrationDate(vehicleLicenseBean.getRegistrationDate());
        }
        // Both URLs are copied in so that fillForm redraws both photos, whichever side set off the
        // OCR.
        certifyXszBean.setVehicleLicenseFace(vehicleLicenseFaceUrl);
        certifyXszBean.setVehicleLicenseBack(vehicleLicenseBackUrl);
        vehicleLiveData.postValue(certifyXszBean);
    }

    /**
     * OCR失败回调
     */
    @NetCallBack(type = CallBackType.FAIL, value = "CertifyOcrService")
    public void getCertifyOcrServiceFail(String fun, String... strings) {
        dismissLoading();
        ToastUtils.showShort(strings[1]);
    }

    /**
     * Server URLs of the two photos, set by an upload success or by fillForm and required by
     * submit.
     */
    public String vehicleLicenseFaceUrl;
    public String vehicleLicenseBackUrl;

    @Override
    public void fileUploadSuc(UploadBean uploadBean, String idName) {
        // Clearing the flag lets submitVehicleInfo go ahead again.
        compressDone = false;
        switch (idName) {
            case "VEHICLE_LICENSE_HP":
                vehicleLicenseFaceUrl = uploadBean.getUrl();
                // Both sides run the same vehicle licence recognition on the URL just uploaded.
                recognizeOcr(certifyOcrService, vehicleLicenseFaceUrl, OcrEnum.RecognizeVehicleLicense);
                break;
            case "VEHICLE_LICENSE_SP":
                vehicleLicenseBackUrl = uploadBean.getUrl();
                recognizeOcr(certifyOcrService, vehicleLicenseBackUrl, OcrEnum.RecognizeVehicleLicense);
                break;
        }
    }

    @Override
    public void fileUploadFai(String message) {
        // Only the message is shown; the stored URL for that side keeps its previous value.
        showUploadFailure(message);
    }
}
