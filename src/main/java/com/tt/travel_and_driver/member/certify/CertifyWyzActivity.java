/*
 * Collects the ride-hailing driving licence and transport licence photos, uploads each picked
 * image, and submits the resulting URLs as the driver's certification data. initData requests the
 * saved data through CertifyMsgService, and its success callback posts the result to
 * certifyWycLiveData, whose observer shows stored images and expands the matching sections.
 * Picking a photo in onActivityResult starts compressAndUpload with a type string, and
 * fileUploadSuc uses that same string to store the returned URL. submit reads those URL fields and
 * the Yes/No checkboxes, then calls CertifyWycService, whose callbacks either open
 * CertifyingActivity or offer a retry.
 */
package com.tt.travel_and_driver.member.certify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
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
import com.tt.travel_and_driver.databinding.ActivityCertifyWyzBinding;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyWycNewBean;
import com.tt.travel_and_driver.member.certify.service.CertifyMsgService;
import com.tt.travel_and_driver.member.certify.service.CertifyWycService;

import java.util.ArrayList;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

//网约车
public class CertifyWyzActivity extends BaseFileUploadActivity<ActivityCertifyWyzBinding> {

    /**
     * Target of the exit button; initData sets it before any click can use it, pointing to
     * CertifyWelActivity, or to CertifyRefuseActivity when a "certify" extra was passed.
     */
    public Intent nextIntent;

    /**
     * Each URL field holds the server URL of one uploaded image and stays empty until
     * fileUploadSuc or fillCardImages sets it.
     */
    public String vehiclePhotoUrl;

    public String vinPhotoUrl;

    public String drivingLicenseFaceUrl ;

    public String transportLicenseFaceUrl ;

    public String insurancePolicyUrl;

    @NetService("CertifyMsgService")
    public CertifyMsgService certifyMsgService;

    @NetService("CertifyWycService")
    public CertifyWycService mCertifyWycService;

    // VEHICLE_PHOTO
    public final int vehiclePhotoRequestCode = 0x1215;

    // VEHICLE_VIN_PHOTO
    public final int vinPhotoRequestCode = 0x1216;

    // ONLINE_CAR_PERSONAL_CERTIFICATE
    public final int drivingLicenseRequestCode = 0x1217;

    // ONLINE_CAR_VEHICLE_CERTIFICATE
    public final int transportLicenseRequestCode = 0x1218;

    // VEHICLE_COMMERCIAL_INSURANCE_POLICY
    public final int insurancePolicyRequestCode = 0x1219;

    /**
     * Carries the loaded certification data from the network callback to fillCardImages, so the
     * view is only touched while this activity's lifecycle allows delivery.
     */
    public MutableLiveData<CertifyWycNewBean> certifyWycLiveData = new MutableLiveData<>();

    /**
     * Only non-empty URLs are applied, so a missing image leaves its section as it was. Checking
     * the Yes box fires its listener, which expands the section and hides the default placeholder.
     */
    private void fillCardImages(CertifyWycNewBean bean){
        if(!TextUtils.isEmpty(bean.getRideHailingDrivingLicenseFace())){
            drivingLicenseFaceUrl = bean.getRideHailingDrivingLicenseFace();
            binding.ivDrivingLicense.setVisibility(View.VISIBLE);
            binding.drivingLicenseOverlay.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(context,bean.getRideHailingDrivingLicenseFace(),binding.ivDrivingLicense);
            binding.cbDrivingLicenseYes.setChecked(true);
            binding.cbDrivingLicenseNo.setChecked(false);
        }
        if(!TextUtils.isEmpty(bean.getRideHailingTransportLicenseFace())){
            transportLicenseFaceUrl = bean.getRideHailingTransportLicenseFace();
            binding.ivTransportLicense.setVisibility(View.VISIBLE);
            binding.transportLicenseOverlay.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(context,bean.getRideHailingTransportLicenseFace(),binding.ivTransportLicense);
            binding.cbTransportLicenseYes.setChecked(true);
            binding.cbTransportLicenseNo.setChecked(false);
        }

    }

    /**
     * The Yes/No boxes of each licence work as a pair: each listener first flips its partner,
     * which runs the partner's listener, and then sets the visibility, so the box the user touched
     * decides the final state.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("示例约车");
        setRightButton("退出", (View.OnClickListener) v -> {
            // CLEAR_TOP with SINGLE_TOP brings an existing instance of the target to the front and
            // closes the activities above it.
            nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(nextIntent);
            finish();
        });
        setTopTitle("网约车驾驶证，运输证");
        setSmallTitle("请上传信息，仔细核实，如不正确请修改");
        binding.btnSubmit.setOnClickListener((View.OnClickListener) v -> submit());
        // 选中 更多
        binding.cbDrivingLicenseYes.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Example: checking Yes sets No to false, and No's listener hides the layout and calls
            // Yes.setChecked(true), which fires nothing because Yes is already checked; control
            // then returns here and makes the layout visible again.
            binding.cbDrivingLicenseNo.setChecked(!isChecked);
            binding.drivingLicenseLayout.setVisibility(View.VISIBLE);
            // The stored image is shown instead of the placeholder only when an upload or loaded
            // data already gave a URL.
            if(SelfStringUtils.isNotEmpty(drivingLicenseFaceUrl)){
                binding.drivingLicenseDefault.setVisibility(View.GONE);
                binding.ivDrivingLicense.setVisibility(View.VISIBLE);
                binding.drivingLicenseOverlay.setVisibility(View.VISIBLE);
            }
        });
        // 折叠
        binding.cbDrivingLicenseNo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // This listener runs for both true and false. When Yes triggered it, Yes's own
            // listener runs its visibility steps afterwards and undoes this hiding.
            binding.cbDrivingLicenseYes.setChecked(!isChecked);
            binding.drivingLicenseLayout.setVisibility(View.GONE);
            binding.drivingLicenseDefault.setVisibility(View.VISIBLE);
            binding.ivDrivingLicense.setVisibility(View.GONE);
            binding.drivingLicenseOverlay.setVisibility(View.GONE);
        });
        // 选中 更多
        binding.cbTransportLicenseYes.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.cbTransportLicenseNo.setChecked(!isChecked);
            binding.transportLicenseLayout.setVisibility(View.VISIBLE);
            if(SelfStringUtils.isNotEmpty(transportLicenseFaceUrl)){
                binding.transportLicenseDefault.setVisibility(View.GONE);
                binding.ivTransportLicense.setVisibility(View.VISIBLE);
                binding.transportLicenseOverlay.setVisibility(View.VISIBLE);
            }
        });
        // 折叠
        binding.cbTransportLicenseNo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.cbTransportLicenseYes.setChecked(!isChecked);
            binding.transportLicenseLayout.setVisibility(View.GONE);
            binding.transportLicenseDefault.setVisibility(View.VISIBLE);
            binding.ivTransportLicense.setVisibility(View.GONE);
            binding.transportLicenseOverlay.setVisibility(View.GONE);
        });
        // 选中 网约车运输证
        binding.transportLicenseUploadArea.setOnClickListener((View.OnClickListener) v -> {
            // Picking is allowed only while the section is expanded; the chosen request code comes
            // back to onActivityResult.
            if(binding.cbTransportLicenseYes.isChecked()){
                showPickSourceDialog(transportLicenseRequestCode);
            }
        });
        // 选中 网约车驾驶证
        binding.drivingLicenseUploadArea.setOnClickListener((View.OnClickListener) v -> {
            if(binding.cbDrivingLicenseYes.isChecked()){
                showPickSourceDialog(drivingLicenseRequestCode);
            }
        });
    }

    public final void submit(){
        // While compressDone is true, submitting is refused; fileUploadSuc clears it.
        if(compressDone){
            ToastUtils.showLong("正在上传图片中,请稍后重试");
            return;
        }
        // An expanded section needs an uploaded image. A collapsed section needs none, because its
        // field is sent empty below.
        if(SelfStringUtils.isEmpty(drivingLicenseFaceUrl) && binding.cbDrivingLicenseYes.isChecked()){
            ToastUtils.showLong("请上传网约车人证照片");
            return;
        }
        if(SelfStringUtils.isEmpty(transportLicenseFaceUrl) && binding.cbTransportLicenseYes.isChecked()){
            ToastUtils.showLong("请上传网约车车证照片");
            return;
        }
        TravelRequest request = new TravelRequest();
        // Example: driving licence on Yes with URL u and transport licence on No gives
        // rideHailingDrivingLicenseFace=u and rideHailingTransportLicenseFace="".
        if(binding.cbDrivingLicenseNo.isChecked()){
            request.put("rideHailingDrivingLicenseFace","");//网约车驾驶证
        }else{
            request.put("rideHailingDrivingLicenseFace",drivingLicenseFaceUrl);//网约车驾驶证
        }

        if(binding.cbTransportLicenseNo.isChecked()){
            request.put("rideHailingTransportLicenseFace","");//网约车运输证
        }else{
            request.put("rideHailingTransportLicenseFace",transportLicenseFaceUrl);//网约车运输证
        }

        // The result comes back through the CertifyWycService callbacks below.
        mCertifyWycService.upWycTravelInfo(request.getFinalRequetBodyNoEncrypt());
    }

    public final void observeCertifyWycData(){
        // Registering after the request has started is fine, because LiveData hands the latest
        // value to a new observer once it is active.
        certifyWycLiveData.observe(this,certifyWycNewBean -> {
            fillCardImages(certifyWycNewBean);
        });
    }

    @Override
    public void fileUploadFai(String type) {
        showUploadFailure(type);
    }

    @Override
    public void fileUploadSuc(UploadBean uploadBean, String type) {
        // The type string is the one passed to compressAndUpload in onActivityResult, so the URL
        // lands in the field for the image that was picked. Unknown types are ignored.
        compressDone = false;
        switch (type){
            case "ONLINE_CAR_VEHICLE_CERTIFICATE":
                transportLicenseFaceUrl = uploadBean.getUrl();
                break;
            case "ONLINE_CAR_PERSONAL_CERTIFICATE":
                drivingLicenseFaceUrl = uploadBean.getUrl();
                break;
            case "VEHICLE_VIN_PHOTO":
                vinPhotoUrl = uploadBean.getUrl();
                break;
            case "VEHICLE_PHOTO":
                vehiclePhotoUrl = uploadBean.getUrl();
                break;
            case "VEHICLE_COMMERCIAL_INSURANCE_POLICY":
                insurancePolicyUrl = uploadBean.getUrl();
                break;
            default:
                break;
        }
    }

    @NetCallBack(tag = "getWycMsg", type = CallBackType.SUC, value = "CertifyMsgService")
    public void getCertifyMsgService_getWycMsgSuc(String tag, BaseDataBean<CertifyWycNewBean> response) {
        // The loading shown in initData is dismissed here, or in the failure handler.
        dismissLoading();
        CertifyWycNewBean certifyWycBean = NetUtil.converObj(response);
        if(certifyWycBean != null){
            // postValue delivers on the main thread, so the observer can update views. A null
            // conversion result leaves the screen unchanged.
            certifyWycLiveData.postValue(certifyWycBean);
        }
    }
    @NetCallBack(type = CallBackType.FAIL, value = "CertifyWycService")
    public void getCertifyWycServiceFail(String tag, String... strArr) {
        // The second element holds the message shown to the user. Retrying calls submit again,
        // which repeats its checks with the current fields.
        showNetErrorPrompt(strArr[1], v -> {
            submit();
            return false;
        });
    }

    @NetCallBack(type = CallBackType.SUC, value = "CertifyWycService")
    public void getCertifyWycServiceSuc(String tag, BaseDataBean<Object> response) {
        // Finishing every other activity except CertifyingActivity removes this form and the
        // earlier screens from the back stack.
        goActivity(CertifyingActivity.class);
        ActivityUtils.finishOtherActivities(CertifyingActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns null data and is ignored. Otherwise only the first selected
        // photo is used.
        if (data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // The file path is used for the Glide preview, and the bean carries both the path and
            // the uri for the upload.
            String path = UriUtils.getFilePathFromURI(context, resultPhotos.get(0).uri);  //获取文件地址
            Uri uri = resultPhotos.get(0).uri;
            CommonFileBean commonFileBean = new CommonFileBean();
            commonFileBean.setPath(path);
            commonFileBean.setUri(uri);
            // Each request code shows its preview and uploads under the type string named in the
            // comment on its constant.
            switch (requestCode){
                case vehiclePhotoRequestCode:
                    binding.ivVehiclePhoto.setVisibility(View.VISIBLE);
                    binding.vehiclePhotoOverlay.setVisibility(View.VISIBLE);
                    Glide
                            .with(context)
                            .load(path)
                            .into(binding.ivVehiclePhoto);
                    compressAndUpload(commonFileBean, "VEHICLE_PHOTO");
                    break;
                case vinPhotoRequestCode:
                    binding.ivVinPhoto.setVisibility(View.VISIBLE);
                    binding.vinPhotoOverlay.setVisibility(View.VISIBLE);
                    Glide
                            .with(context)
                            .load(path)
                            .into(binding.ivVinPhoto);
                    compressAndUpload(commonFileBean, "VEHICLE_VIN_PHOTO");
                    break;
                case drivingLicenseRequestCode:
                    binding.ivDrivingLicense.setVisibility(View.VISIBLE);
                    binding.drivingLicenseOverlay.setVisibility(View.VISIBLE);
                    Glide
                            .with(context)
                            .load(path)
                            .into(binding.ivDrivingLicense);
                    compressAndUpload(commonFileBean, "ONLINE_CAR_PERSONAL_CERTIFICATE");//网约车驾驶证
                    break;
                case transportLicenseRequestCode:
                    binding.ivTransportLicense.setVisibility(View.VISIBLE);
                    binding.transportLicenseOverlay.setVisibility(View.VISIBLE);
                    Glide
                            .with(context)
                            .load(path)
                            .into(binding.ivTransportLicense);
                    compressAndUpload(commonFileBean, "ONLINE_CAR_VEHICLE_CERTIFICATE");//网约车运输证
                    break;
                case insurancePolicyRequestCode:
                    binding.ivInsurancePolicy.setVisibility(View.VISIBLE);
                    binding.insurancePolicyOverlay.setVisibility(View.VISIBLE);
                    Glide
                            .with(context)
                            .load(path)
                            .into(binding.ivInsurancePolicy);
                    compressAndUpload(commonFileBean, "VEHICLE_COMMERCIAL_INSURANCE_POLICY");
                    break;
                default:
                    break;
            }
        }
    }
    @NetCallBack(type = CallBackType.FAIL, value = "CertifyMsgService")
    public void getCertifyMsgServiceFail(String tag, String... strArr) {
        dismissLoading();
        // The second element holds the error message shown in the toast.
        ToastUtils.showShort(strArr[1]);
    }
    /**
     * 加载 Intent 数据
     */
    @Override
    public void initData(Intent intent) {
        nextIntent = new Intent(context,CertifyWelActivity.class);
        showLoading();
        certifyMsgService.getWycMsg();
        // A passed bean means an earlier submission exists, so exit goes to CertifyRefuseActivity
        // and each licence with status "-1" shows its refusal box and formatted reason.
        CertifyMsgBean certifyMsgBean = intent.getParcelableExtra("certify");
        if(certifyMsgBean != null){
            nextIntent = new Intent(context,CertifyRefuseActivity.class);
            if("-1".equals(certifyMsgBean.getRideHailingDrivingLicenseStatus())){//人证
                binding.drivingLicenseRefuseContainer.setVisibility(View.VISIBLE);
                //原因
                binding.drivingLicenseRefuse.tvRefuseTitle.setText("网约车驾驶证信息不通过");
                String drivingLicenseReason = SelfStringUtils.formatRefuseCase(certifyMsgBean.getRideHailingDrivingLicenseReason());
                binding.drivingLicenseRefuse.tvRefuseReason.setText(drivingLicenseReason);
            }
            if("-1".equals(certifyMsgBean.getRideHailingTransportLicenseStatus())){//车证
                binding.transportLicenseRefuseContainer.setVisibility(View.VISIBLE);
                //原因
                binding.transportLicenseRefuse.tvRefuseTitle.setText("网约车运输证信息不通过");
                String transportLicenseReason = SelfStringUtils.formatRefuseCase(certifyMsgBean.getRideHailingTransportLicenseReason());
                binding.transportLicenseRefuse.tvRefuseReason.setText(transportLicenseReason);

            }
        }
        // The observer is registered on each call, so this method is meant to run once per
        // activity instance.
        observeCertifyWycData();
    }

    @Override
    public ActivityCertifyWyzBinding inflateBinding() {
        // The base class uses this binding as the activity's content, and every binding.*
        // reference in this class points to it.
        return ActivityCertifyWyzBinding.inflate(getLayoutInflater());
    }
}
