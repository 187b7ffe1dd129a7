/*
 * Runs a health report form: on start it requests the stored reports, fills status labels and
 * earlier values from each report by its item code, and then lets the user pick health status,
 * temperature, disinfection state and disinfection time. Each pick, each WearMaskBean posted over
 * EventBus and the report callback rerun refreshSubmitState, which disables the submit control and
 * enables it again only when every active check passes. healthEnabled and maskEnabled start true
 * and are cleared by the report callback when a report's infoDisplay is "-1", which drops the
 * matching checks. submitHealthInfo repeats the same checks, sends an unencrypted request body,
 * and a successful upload closes the screen.
 */
package com.tt.travel_and_driver.member.cus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityHealthBinding;
import com.tt.travel_and_driver.member.cus.bean.WearMaskBean;
import com.tt.travel_and_driver.member.prevention.HealthInfoUpLoadActivity;
import com.tt.travel_and_driver.member.prevention.bean.EscalationContentBean;
import com.tt.travel_and_driver.member.prevention.bean.HealthReportBean;
import com.tt.travel_and_driver.member.prevention.service.HealthReportService;
import com.tt.travel_and_driver.member.prevention.service.UploadCertificateService;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.own.util.StringUtils;
import com.tt.travel_and_driver.own.widget.pick.CommonOptionPick;
import com.tt.travel_and_driver.base.widget.pick.CommonTimePick;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 健康信息
 */
public class HealthActivity extends BaseNetPresenterActivity<ActivityHealthBinding> {

    @NetService("HealthReportService")
    public HealthReportService mHealthReportService;

    /**
     * Its name matches the value on the UploadCertificateService callbacks; submitHealthInfo is
     * the only caller.
     */
    @NetService("UploadCertificateService")
    public com.tt.travel_and_driver.member.prevention.service.UploadCertificateService mUploadCertificateService;
    /**
     * Report whose item is "1", stored by the report callback and passed as the "health" extra to
     * the upload screen; it stays null until that report arrives.
     */
    public HealthReportBean healthReport;//健康上报信息
    /**
     * Parsed from the content JSON of the item "0" report; when set, it pre-fills health status,
     * temperature and disinfectionTime after the report loop.
     */
    public EscalationContentBean healthContent;//健康上报信息
    /**
     * Parsed from the escalationContent of the item "1" report's health declaration; its
     * wearMaskTime seeds wearMask for statuses "1", "2" and "-1".
     */
    public EscalationContentBean escalationContent;//健康上报信息
    /**
     * While true, both the disinfect choice and the disinfect time are required; it is cleared
     * when the item "2" report has infoDisplay "-1".
     */
    public boolean healthEnabled = true;
    /**
     * While true, a non-empty wearMask is required; it is cleared when the item "1" report has
     * infoDisplay "-1".
     */
    public boolean maskEnabled = true;
    /**
     * Formatted by TimeUtils.date2String from the time picker or copied from healthContent; sent
     * as disinfectionTime next to the disinfectTime read from binding.j.
     */
    public String disinfectionTime;//消毒时间
    /**
     * Set from an EventBus post or rebuilt from escalationContent; a non-empty value passes the
     * mask check and supplies imageUrl and wearMaskTime on submit.
     */
    public WearMaskBean wearMask;//佩戴口罩信息

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //支持EventBus事件
        // Paired with the unregister in onDestroy, so EventBus stops holding this subscriber once
        // the screen is gone.
        EventBus.getDefault().register(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(context);
    }

    /**
     * Runs on the main thread for each posted WearMaskBean, replacing any mask info built from the
     * report, then re-checks whether submit can be enabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateEvent(WearMaskBean wearMaskBean) {
        wearMask = wearMaskBean;
        refreshSubmitState();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("健康信息");
        initGoBack();
        // The reports are requested before the pickers are wired, so the callback can fill labels
        // and prior values; the lists below are captured by the click lambdas.
        mHealthReportService.getHealthReport();
        //健康状态
        List<String> healthStatusList = new ArrayList<>();
        healthStatusList.add("健康");
        healthStatusList.add("有发烧,咳嗽等症状");
        //体温
        List<List<String>> upDeciDatas = new ArrayList<>();
        List<String> temperatureList = new ArrayList<>();
        temperatureList.add("36");
        temperatureList.add("37");
        temperatureList.add("38");
        temperatureList.add("39");
        temperatureList.add("40");
        temperatureList.add("41");
        temperatureList.add("42");
        temperatureList.add("43");
        List<String> decimalList = new ArrayList<>();
        decimalList.add("0");
        decimalList.add("1");
        decimalList.add("2");
        decimalList.add("3");
        decimalList.add("4");
        decimalList.add("5");
        decimalList.add("6");
        decimalList.add("7");
        decimalList.add("8");
        decimalList.add("9");
        // Gives each of the 8 whole-degree entries the same 0–9 list as its second column, so
        // every tenth is offered for every degree.
        for (String ignored : temperatureList) {
            upDeciDatas.add(decimalList);
        }
        List<String> disinfectStatusList = new ArrayList<>();
        disinfectStatusList.add("已消毒");
        disinfectStatusList.add("未消毒");
        binding.e.setOnClickListener(this::showDisinfectTimePick);//消毒时间
        binding.f.setOnClickListener(view -> showHealthStatusPick(healthStatusList, view));//健康状态
        binding.c.setOnClickListener(view -> showTemperaturePick(temperatureList, upDeciDatas, view));//体温
        binding.d.setOnClickListener(view -> showDisinfectOptionPick(disinfectStatusList, view));//消毒
        binding.g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //健康信息上传页
                Intent wearMaskIntent = new Intent(context, HealthInfoUpLoadActivity.class);
                // Compares against the exact label text the report callback writes for status
                // "-2"; beOverdue is added only then, and wearMask only once it is non-empty.
                if ("已过期".equals(binding.l.getText().toString())) {
                    wearMaskIntent.putExtra("beOverdue", true);
                }
                if (ObjectUtils.isNotEmpty(wearMask)) {
                    wearMaskIntent.putExtra("wearMask", wearMask);
                }
                wearMaskIntent.putExtra("health", healthReport);
                // The screen is opened with type "1", the same code used for item "1" reports and
                // the submitted item.
                wearMaskIntent.putExtra("type", "1");
                startActivity(wearMaskIntent);
            }
        });
        // Submit starts out however the layout sets it; refreshSubmitState decides its enabled
        // state after each pick and after the report arrives.
        binding.b.setOnClickListener(this::onSubmitClick);

    }

    private void onSubmitClick(View view) {
        submitHealthInfo();
    }

    /**
     * The picker reports the chosen row in options1; its text is written to binding.k, which both
     * check routines read.
     */
    private void showHealthStatusPick(List<String> list, View view) {
        CommonOptionPick commonOptionPick = new CommonOptionPick();
        commonOptionPick.show(context, list, (options1, option2, options3, v) -> {
            binding.k.setText(list.get(options1));
            refreshSubmitState();
        });
    }

    /**
     * Joins degree and tenth: options1=2 and option2=3 give "38" + "." + "3" + "℃" = "38.3℃";
     * submit strips the ℃ and sends "38.3".
     */
    private void showTemperaturePick(List<String> list, List<List<String>> upDeciDatas, View view) {
        CommonOptionPick commonOptionPick = new CommonOptionPick();
        commonOptionPick.show(context, list, upDeciDatas, (options1, option2, options3, v) -> {
            binding.h.setText(list.get(options1) + "." + upDeciDatas.get(options1).get(option2) + "℃");
            refreshSubmitState();
        });
    }

    /**
     * The chosen text goes to binding.i; submit sends "1" only for the exact first option text and
     * "0" for anything else.
     */
    private void showDisinfectOptionPick(List<String> list, View view) {
        CommonOptionPick commonOptionPick = new CommonOptionPick();
        commonOptionPick.show(context, list, (options1, option2, options3, v) -> {
            binding.i.setText(list.get(options1));
            refreshSubmitState();
        });
    }

    /**
     * The picked Date is formatted twice, into disinfectionTime and binding.j, so both hold the
     * same string after a pick.
     */
    private void showDisinfectTimePick(View view) {
        CommonTimePick commonTimePick = new CommonTimePick();
        commonTimePick.show(context, (date, v) -> {
            disinfectionTime = TimeUtils.date2String(date);
            binding.j.setText(TimeUtils.date2String(date));
            refreshSubmitState();
        });
    }

    private void disableSubmit() {
        binding.b.setEnabled(false);
    }

    private void enableSubmit() {
        binding.b.setEnabled(true);
    }

    /**
     * 提交健康信息
     */
    public final void submitHealthInfo() {
        if (StringUtils.isEmpty(binding.k)) {
            ToastUtils.showLong("请选择健康状态");
            return;
        }
        if (StringUtils.isEmpty(binding.h)) {
            ToastUtils.showLong("请选择体温");
            return;
        }
        if (healthEnabled) {
            if (StringUtils.isEmpty(binding.i)) {
                ToastUtils.showLong("请选择是否消毒");
                return;
            } else if (StringUtils.isEmpty(binding.j)) {
                ToastUtils.showLong("请选择消毒时间");
                return;
            }
        }
        if (maskEnabled) {
            if (ObjectUtils.isEmpty(wearMask)) {
                ToastUtils.showLong("请选择佩戴口罩信息");
                return;
            }

        }
        // Every field is sent even when its check was skipped, so with the disinfect entries
        // hidden, disinfect is "0" and disinfectTime is whatever text binding.j holds.
        TravelRequest requset = new TravelRequest();
        requset.put("temperature", binding.h.getText().toString().replace("℃", ""));
        // Only the exact text "健康" maps to "1"; the symptoms option, or any other text, maps to
        // "0".
        requset.put("health", binding.k.getText().toString().equals("健康") ? "1" : "0");
        requset.put("disinfect", binding.i.getText().toString().equals("已消毒") ? "1" : "0");
        requset.put("disinfectTime", binding.j.getText().toString());
        requset.put("disinfectionTime", disinfectionTime);
        requset.put("item", "1");
        // Image URL and mask time are added only when wearMask is non-empty, so with the mask
        // check off and no mask info they are left out.
        if (ObjectUtils.isNotEmpty(wearMask)) {
            requset.put("imageUrl", wearMask.getUrl());
            requset.put("wearMaskTime", wearMask.getTime());
        }
        mUploadCertificateService.getUploadCertificate(requset.getFinalRequetBodyNoEncrypt());
    }

    /**
     * 上传体温成功
     */
    @NetCallBack(type = CallBackType.SUC, value = "UploadCertificateService")
    public void getUploadCertificateServiceSuc(String bizTag, BaseDataBean in) {
        // Closes the screen once the upload succeeds.
        finish();
    }


    @NetCallBack(type = CallBackType.FAIL, value = "UploadCertificateService")
    public void getUploadCertificateServiceFail(String bizTag, String... args) {

    }

    @Override
    public ActivityHealthBinding inflateBinding() {
        return ActivityHealthBinding.inflate(getLayoutInflater());
    }


    /**
     * 获取健康上报信息
     */
    @NetCallBack(type = CallBackType.SUC, value = "HealthReportService")
    public void getHealthReportServiceSuc(String bizTag, BaseDataBean<List<HealthReportBean>> in) {
        // Missing or empty data leaves the form and the submit state untouched, because
        // refreshSubmitState runs only inside this branch.
        if (ObjectUtils.isNotEmpty(in.getData())) {
            // Reports are routed by item: "0" gives prior health content, "1" the upload status
            // label and mask info, "2" the disinfection hints; other items are ignored, and when
            // an item repeats, the last one wins.
            for (HealthReportBean interdictionReportBean : in.getData()) {
                if ("0".equals(interdictionReportBean.getItem())) {
                    healthContent = GsonUtils.fromJson(interdictionReportBean.getContent(), EscalationContentBean.class);
                }
                //体温
                else if ("1".equals(interdictionReportBean.getItem())) {
                    healthReport = interdictionReportBean;
                    if (ObjectUtils.isNotEmpty(interdictionReportBean.getHealthDeclaration())
                            && ObjectUtils.isNotEmpty(interdictionReportBean.getHealthDeclaration().getEscalationContent())) {
                        escalationContent = GsonUtils.fromJson(interdictionReportBean.getHealthDeclaration().getEscalationContent(), EscalationContentBean.class);
                    }
                    // A status outside the five cases leaves the label's text and color as they
                    // were.
                    switch (interdictionReportBean.getStatus()) {
                        case "0"://未上传
                            binding.l.setText("未上传");
                            binding.l.setTextColor(ContextCompat.getColor(context, R.color.black_1D2231));
                            break;
                        case "1"://待审核
                            // For statuses "1", "2" and "-1" a new wearMask is built from the
                            // earlier declaration, so the mask check can pass without a fresh
                            // upload; "0" and "-2" leave wearMask unchanged.
                            if (ObjectUtils.isNotEmpty(escalationContent)) {
                                wearMask = new WearMaskBean();
                                if (ObjectUtils.isNotEmpty(escalationContent.getWearMaskTime())) {
                                    wearMask.setTime(escalationContent.getWearMaskTime());
                                }
                                wearMask.setUrl(interdictionReportBean.getHealthDeclaration().getImageUrl());
                            }
                            binding.l.setText("待审核");
                            binding.l.setTextColor(ContextCompat.getColor(context, R.color.black_1D2231));
                            break;
                        case "2"://已上传
                            if (ObjectUtils.isNotEmpty(escalationContent)) {
                                wearMask = new WearMaskBean();
                                if (ObjectUtils.isNotEmpty(escalationContent.getWearMaskTime())) {
                                    wearMask.setTime(escalationContent.getWearMaskTime());
                                }
                                wearMask.setUrl(interdictionReportBean.getHealthDeclaration().getImageUrl());
                            }
                            binding.l.setText("已上传");
                            binding.l.setTextColor(ContextCompat.getColor(context, R.color.blue_3D7BFB));
                            break;
                        case "-1"://审核驳回
                            if (ObjectUtils.isNotEmpty(escalationContent)) {
                                wearMask = new WearMaskBean();
                                if (ObjectUtils.isNotEmpty(escalationContent.getWearMaskTime())) {
                                    wearMask.setTime(escalationContent.getWearMaskTime());
                                }
                                wearMask.setUrl(interdictionReportBean.getHealthDeclaration().getImageUrl());
                            }
                            binding.l.setText("审核驳回");
                            binding.l.setTextColor(ContextCompat.getColor(context, R.color.black_1D2231));
                            break;
                        case "-2"://过期
                            binding.l.setText("已过期");
                            binding.l.setTextColor(ContextCompat.getColor(context, R.color.black_1D2231));
                            break;
                    }
                    if ("-1".equals(interdictionReportBean.getInfoDisplay())) {
                        binding.g.setVisibility(View.GONE);
                        // the mask entry is hidden, so no mask info can be required
                        maskEnabled = false;
                    }
                }
                //消毒
                else if ("2".equals(interdictionReportBean.getItem())) {
                    // Hint colors are first reset to the dark color, so only status "2" ends up
                    // blue.
                    binding.i.setHintTextColor(ContextCompat.getColor(context, R.color.black_1D2231));
                    binding.j.setHintTextColor(ContextCompat.getColor(context, R.color.black_1D2231));
                    // Only the hints change here, never the text, so the disinfect checks still
                    // ask for a pick whatever the status.
                    switch (interdictionReportBean.getStatus()) {
                        case "0"://未上传
                            binding.i.setHint("未上传");
                            binding.j.setHint("未上传");
                            break;
                        case "1"://待审核
                            binding.i.setHint("待审核");
                            binding.j.setHint("待审核");
                            break;
                        case "2"://已上传
                            binding.i.setHint("已上传");
                            binding.j.setHint("已上传");
                            binding.i.setHintTextColor(ContextCompat.getColor(context, R.color.blue_3D7BFB));
                            binding.j.setHintTextColor(ContextCompat.getColor(context, R.color.blue_3D7BFB));
                            break;
                        case "-1"://审核驳回
                            binding.i.setHint("审核驳回");
                            binding.j.setHint("审核驳回");
                            break;
                        case "-2"://过期
                            binding.i.setHint("已过期");
                            binding.j.setHint("已过期");
                            break;
                    }
                    // Hiding both disinfect entries and clearing the flag go together; otherwise
                    // the checks would demand values the user can no longer pick.
                    if ("-1".equals(interdictionReportBean.getInfoDisplay())) {
                        binding.d.setVisibility(View.GONE);
                        binding.e.setVisibility(View.GONE);
                        // the disinfect entries are hidden, so no disinfect info can be required
                        healthEnabled = false;
                    }
                }
            }
            // Applied after the loop, so an item "0" report anywhere in the list is used; health
            // "1" maps back to "健康", and any other value to the symptoms text.
            if (ObjectUtils.isNotEmpty(healthContent)) {
                //健康状态
                binding.k.setText("1".equals(healthContent.getHealth()) ? "健康" : "有发烧,咳嗽等症状");
                //体温
                binding.h.setText(healthContent.getTemperature() + "℃");
                disinfectionTime = healthContent.getDisinfectionTime();
            }
            // Re-checked after the prefill, so restored values and rebuilt mask info can enable
            // submit without any pick.
            refreshSubmitState();
        }
    }

    /**
     * 获取健康上报信息失败
     */
    @NetCallBack(type = CallBackType.FAIL, value = "HealthReportService")
    public void getHealthReportServiceFail(String bizTag, String... args) {
    }

    @Override
    public void initData(Intent intent) {

    }

    /**
     * Disables submit first and then returns at the first missing value, so submit stays disabled
     * unless every active check passes; each call that returns early shows a toast naming the
     * missing value, including calls made right after a pick or a prefill.
     */
    public final void refreshSubmitState() {
        // ThreadUtils.runOnUiThread runs the action at once on the main thread and posts it
        // otherwise, so callers on any thread can toggle the control.
        ThreadUtils.runOnUiThread(this::disableSubmit);
        if (StringUtils.isEmpty(binding.k)) {
            ToastUtils.showLong("请选择健康状态");
            return;
        }
        if (StringUtils.isEmpty(binding.h)) {
            ToastUtils.showLong("请选择体温");
            return;
        }
        if (healthEnabled) {
            if (StringUtils.isEmpty(binding.i)) {
                ToastUtils.showLong("请选择是否消毒");
                return;
            } else if (StringUtils.isEmpty(binding.j)) {
                ToastUtils.showLong("请选择消毒时间");
                return;
            }
        }
        if (maskEnabled) {
            if (ObjectUtils.isEmpty(wearMask)) {
                ToastUtils.showLong("请选择佩戴口罩信息");
                return;
            }

        }
        // Reached only when every active check passed in this call.
        ThreadUtils.runOnUiThread(this::enableSubmit);
    }
}
