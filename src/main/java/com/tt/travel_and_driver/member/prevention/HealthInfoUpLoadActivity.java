/*
 * Lets the user attach one certificate image, and optionally a time, for the health item chosen by
 * the "type" extra ("5", "4", "3" or "1"), then submit it. initData reads the extras. initView
 * sets the labels, fills in any earlier image and time unless the item is overdue, and wires the
 * image, time and submit clicks. A picked image comes back through onActivityResult, which
 * previews it and passes it to compressAndUpload under a per-type name; fileUploadSuc keeps the
 * returned URL in fileUrl. updateSubmitButton is rerun after each of these steps, so submit is
 * enabled only once an image URL and any required time are present.
 */
package com.tt.travel_and_driver.member.prevention;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseFileUploadActivity;
import com.tt.travel_and_driver.databinding.ActivityHealthInfoUpLoadBinding;
import com.tt.travel_and_driver.member.cus.bean.WearMaskBean;
import com.tt.travel_and_driver.member.prevention.bean.HealthReportBean;
import com.tt.travel_and_driver.member.prevention.service.UploadCertificateService;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.base.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.base.utils.UriUtils;
import com.tt.travel_and_driver.base.widget.pick.CommonDatePick;

import java.util.ArrayList;
import java.util.Date;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class HealthInfoUpLoadActivity extends BaseFileUploadActivity<ActivityHealthInfoUpLoadBinding> {

    /**
     * Item code from the launching screen; it picks the labels, the upload name and the "item"
     * value sent on submit.
     */
    private String type;
    private HealthReportBean healthReport;
    private HealthReportBean.HealthDeclarationBean healthDeclaration;
    @NetService("UploadCertificateService")
    public UploadCertificateService mUploadCertificateService;
    /**
     * Passed to the picker and checked in onActivityResult, so only a result for this pick is
     * previewed and uploaded.
     */
    private final int requestCode = 0x1213;
    /**
     * Holds the URL from the last successful upload, or the one filled in from earlier data; while
     * it is empty, submit stays disabled.
     */
    private String fileUrl;
    /**
     * Set by the list screen when the item's status is "-2"; when true, no earlier image or time
     * is filled in, so the user starts from blank.
     */
    private boolean beOverdue;
    /**
     * Starts empty, so a submit without a time picked or filled in sends an empty time.
     */
    private String selectedTime = "";
    /**
     * Used only for type "1"; initView replaces a missing one with a new bean, so later calls on
     * it do not hit null.
     */
    private WearMaskBean wearMask;

    @NonNull
    @Override
    public ActivityHealthInfoUpLoadBinding inflateBinding() {
        return ActivityHealthInfoUpLoadBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {
        type = intent.getStringExtra("type");
        healthReport = intent.getParcelableExtra("health");
        wearMask = intent.getParcelableExtra("wearMask");
        beOverdue = intent.getBooleanExtra("beOverdue", false);
        // healthDeclaration is read only when a report was passed; otherwise it stays null and the
        // prefill for types 5, 4 and 3 is skipped.
        if (ObjectUtils.isNotEmpty(healthReport)) {
            healthDeclaration = healthReport.getHealthDeclaration();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        // Only the four known codes get labels; any other type keeps the layout's own text.
        if ("5".equals(type)) {
            setBarTitle("新冠疫苗");
            binding.tvTitle.setText("新冠疫苗接种证明");
            binding.tvTips.setText("请选择清晰完整的新冠疫苗接种证明，需包含完整的:\n1.姓名 2.接种针次列表 3.发证单位盖章");
            binding.tvTimeHint.setText("请选择上传时间");
        } else if ("4".equals(type)) {
            setBarTitle("核酸检测");
            binding.tvTitle.setText("核酸检测报告");
            binding.tvTips.setText("请选择清晰完整的核酸检测证明，需包含完整的:\n1.姓名 2.检测结果 3.检测时间");
            binding.tvTimeHint.setText("请选择核酸检测时间");
        } else if ("3".equals(type)) {
            setBarTitle("健康码");
            binding.tvTitle.setText("健康码截图");
            binding.tvTips.setText("请选择清晰完整的健康码截图，需包含完整的:\n1.姓名 2.二维码 3.时间");
            binding.tvTimeHint.setText("请选择健康码上传时间");
        } else if ("1".equals(type)) {
            if (wearMask == null) {
                wearMask = new WearMaskBean();
            }
            setBarTitle("佩戴口罩");
            binding.tvTitle.setText("佩戴口罩图片");
            binding.tvTips.setText("请选择清晰完整的佩戴口罩图片");
            binding.tvTimeHint.setText("请选择佩戴口罩的时间");
        }
        // Prefill is skipped for overdue items, leaving fileUrl empty so a new image must be
        // uploaded.
        if (!beOverdue) {
            if ("1".equals(type)) {
                if (ObjectUtils.isNotEmpty(wearMask.getUrl())) {
                    fileUrl = wearMask.getUrl();
                    Glide.with(context).load(wearMask.getUrl()).into(binding.ivCertificate);
                }
                // The time is filled in only when a report exists and its time switch is not "-1".
                if (ObjectUtils.isNotEmpty(healthReport) && !"-1".equals(healthReport.getSelectTimeSwitch())) {
                    if (ObjectUtils.isNotEmpty(wearMask.getTime())) {
                        selectedTime = wearMask.getTime();
                        // Accuracy "1" cuts the stored time to yyyy-MM-dd and accuracy "2" shows
                        // it unchanged; any other value leaves the field blank while selectedTime
                        // still holds the stored time, and updateSubmitButton then treats the time
                        // as missing.
                        if ("1".equals(healthReport.getTimeAccuracy())) {
                            binding.tvTime.setText(TimeUtils.date2String(TimeUtils.string2Date(wearMask.getTime()), "yyyy-MM-dd"));
                        } else if ("2".equals(healthReport.getTimeAccuracy())) {
                            binding.tvTime.setText(wearMask.getTime());
                        }
                    }
                }
            } else {
                if (ObjectUtils.isNotEmpty(healthDeclaration)) {
                    if (ObjectUtils.isNotEmpty(healthDeclaration.getImageUrl())) {
                        fileUrl = healthDeclaration.getImageUrl();
                        Glide.with(context).load(healthDeclaration.getImageUrl()).into(binding.ivCertificate);
                    }
                    // healthReport is not null here, because healthDeclaration can only have been
                    // set from it.
                    if (!"-1".equals(healthReport.getSelectTimeSwitch())) {
                        if (ObjectUtils.isNotEmpty(healthDeclaration.getDetectionTime())) {
                            selectedTime = healthDeclaration.getDetectionTime();
                            if ("1".equals(healthReport.getTimeAccuracy())) {
                                binding.tvTime.setText(TimeUtils.date2String(TimeUtils.string2Date(healthDeclaration.getDetectionTime()), "yyyy-MM-dd"));
                            } else if ("2".equals(healthReport.getTimeAccuracy())) {
                                binding.tvTime.setText(healthDeclaration.getDetectionTime());
                            }
                        }
                    }
                }
            }
        }
        // Run after the prefill, so an image and time that were already stored enable submit
        // without a new upload.
        updateSubmitButton();

        binding.ivCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen photo comes back in onActivityResult with this request code.
                showPickSourceDialog(requestCode);
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TravelRequest request = new TravelRequest();
                // Types 5, 4 and 3 send the item code one lower (5→4, 4→3, 3→2) with the image URL
                // and time. The screen closes only in the success callback.
                if ("5".equals(type)) {
                    request.put("item", "4");
                    request.put("imageUrl", fileUrl);
                    request.put("detectionTime", selectedTime);
                    mUploadCertificateService.getUploadCertificate(request.getFinalRequetBodyNoEncrypt());
                } else if ("4".equals(type)) {
                    request.put("item", "3");
                    request.put("imageUrl", fileUrl);
                    request.put("detectionTime", selectedTime);
                    mUploadCertificateService.getUploadCertificate(request.getFinalRequetBodyNoEncrypt());
                } else if ("3".equals(type)) {
                    request.put("item", "2");
                    request.put("imageUrl", fileUrl);
                    request.put("detectionTime", selectedTime);
                    mUploadCertificateService.getUploadCertificate(request.getFinalRequetBodyNoEncrypt());
                } else if ("1".equals(type)) {
                    request.put("item", "1");
                    request.put("imageUrl", fileUrl);
                    request.put("wearMaskTime", selectedTime);
                    wearMask.setTime(selectedTime);
                    wearMask.setUrl(fileUrl);
                    EventBus.getDefault().post(wearMask);
                    finish();
                }
            }
        });
        binding.llSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked date is formatted with TimeUtils' default pattern and shown as is,
                // whatever the report's time accuracy is; rechecking the button then lets a
                // time-gated submit turn on.
                new CommonDatePick().show(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        selectedTime = TimeUtils.date2String(date);
                        binding.tvTime.setText(selectedTime);
                        updateSubmitButton();
                    }
                });
            }
        });
        // The time row stays visible only when the report's switch is "1"; with no report it
        // always stays visible.
        if (ObjectUtils.isNotEmpty(healthReport)) {
            if (!"1".equals(healthReport.getSelectTimeSwitch())) {
                binding.llSelectTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Submit needs fileUrl. When a report exists, a time is also needed only if its switch is "1";
     * with no report, a time is always needed. The check reads the shown text of tvTime, not
     * selectedTime.
     */
    private void updateSubmitButton() {
        if (ObjectUtils.isEmpty(fileUrl)) {
            binding.tvSubmit.setSolid(ContextCompat.getColor(context, R.color.gray_D6DAE7));
            binding.tvSubmit.setEnabled(false);
        } else {
            if (ObjectUtils.isNotEmpty(healthReport)) {
                if ("1".equals(healthReport.getSelectTimeSwitch())) {
                    if (ObjectUtils.isEmpty(binding.tvTime.getText().toString())) {
                        binding.tvSubmit.setSolid(ContextCompat.getColor(context, R.color.gray_D6DAE7));
                        binding.tvSubmit.setEnabled(false);
                    } else {
                        binding.tvSubmit.setSolid(ContextCompat.getColor(context, R.color.black_323854));
                        binding.tvSubmit.setEnabled(true);
                    }
                } else {
                    binding.tvSubmit.setSolid(ContextCompat.getColor(context, R.color.black_323854));
                    binding.tvSubmit.setEnabled(true);
                }
            } else {
                if (ObjectUtils.isEmpty(binding.tvTime.getText().toString())) {
                    binding.tvSubmit.setSolid(ContextCompat.getColor(context, R.color.gray_D6DAE7));
                    binding.tvSubmit.setEnabled(false);
                } else {
                    binding.tvSubmit.setSolid(ContextCompat.getColor(context, R.color.black_323854));
                    binding.tvSubmit.setEnabled(true);
                }
            }

        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, such as a cancelled pick, changes nothing. Otherwise the first photo in
        // the result list is used, both as a file path and as a uri.
        if (data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String imgPath = UriUtils.getFilePathFromURI(context, resultPhotos.get(0).uri);
            Uri uri = resultPhotos.get(0).uri;
            CommonFileBean bean = new CommonFileBean();
            bean.setPath(imgPath);
            bean.setUri(uri);
            // The loading indicator shown here is dismissed by fileUploadSuc or fileUploadFai. The
            // upload name is chosen by type and is checked again there.
            if (requestCode == this.requestCode) {
                Glide.with(context).load(imgPath).into(binding.ivCertificate);
                showLoading();
                if ("5".equals(type)) {
                    compressAndUpload(bean, "COVID_19_VACCINE");
                } else if ("4".equals(type)) {
                    compressAndUpload(bean, "NUCLEIC");
                } else if ("3".equals(type)) {
                    compressAndUpload(bean, "HEALTH_CODE");
                } else if ("1".equals(type)) {
                    compressAndUpload(bean, "WEAR_MASK");
                }
            }
        }
    }

    @Override
    public void fileUploadSuc(UploadBean data, String fileName) {
        dismissLoading();
        // Only the four upload names used above store the returned URL; any other name leaves
        // fileUrl unchanged.
        switch (fileName) {
            case "COVID_19_VACCINE":
            case "NUCLEIC":
            case "HEALTH_CODE":
            case "WEAR_MASK":
                fileUrl = data.getUrl();
                updateSubmitButton();
                break;
            default:
                break;
        }
        updateSubmitButton();
    }

    @Override
    public void fileUploadFai(String errorMsg) {
        dismissLoading();
        updateSubmitButton();
    }

    /**
     * The certificate upload succeeded, so the screen closes and the list screen reloads in its
     * onResume.
     */
    @NetCallBack(value = "UploadCertificateService", type = CallBackType.SUC) public void getUploadCertificateServiceSuc(String tag, BaseDataBean data) {
        finish();
    }

    @NetCallBack(value = "UploadCertificateService", type = CallBackType.FAIL) public void getUploadCertificateServiceFail(String tag, String... args) {

    }
}
