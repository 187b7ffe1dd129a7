/*
 * Lets a driver choose which kinds of orders they take and, for appointment orders, a daily time
 * window, then saves the choice to the server. Available modes come from a cached list shown at
 * once and from a fresh server request whose result is shown and cached again. The switches and
 * times start from the stored member profile; the pickers write the time fields, and
 * submitPickMode turns switches and times into a request. Server replies arrive through the
 * NetCallBack methods, matched by service name and tag; a successful save stores the returned
 * member and closes the screen, and a failure offers a retry of the same call.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.base.widget.pick.CommonTimePick;
import com.tt.travel_and_driver.databinding.ActivityPickModelBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;
import com.tt.travel_and_driver.member.cus.service.PickModelService;
import com.tt.travel_and_driver.member.login.bean.MemberBean;

import java.util.Date;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class PickModelActivity extends BaseNetPresenterActivity<ActivityPickModelBinding> {

    /**
     * Injected by the netpresenter annotation under the name "PickModelService"; results of its
     * calls come back to the NetCallBack methods below that use the same name.
     */
    @NetService("PickModelService")
    public PickModelService pickModelService;

    /**
     * Hold the appointment window as sent to the server: in "HH:mm:ss" form once picked here, or
     * exactly as stored in the member profile before that.
     */
    public String appointmentStartTime;
    public String appointmentEndTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar();
    }

    @Override
    public ActivityPickModelBinding inflateBinding() {
        return ActivityPickModelBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {
        // Asks the server which order modes this driver may use; the answer lands in
        // getPickModelService_orderTakingModeSuc or the fail handler with tag "orderTakingMode".
        pickModelService.orderTakingMode();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("接单模式");
        initGoBack();

        MemberBean memberBean = TravelSpUtils.getMemberMsg();

        binding.tvAppointmentStart.setOnClickListener(this::showStartTimePicker);
        binding.tvAppointmentEnd.setOnClickListener(this::showEndTimePicker);

        // The cached list lets the rows appear before the server replies; it is null when nothing
        // has been cached yet.
        List<String> modes = TravelSpUtils.getTakeOrderModeMsg();
        if(modes != null){
            showOrderModes(modes);
        }
        fillFromMember(memberBean);

        binding.btnConfirm.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Only shows rows and never hides them, so a later call with the server's list can add rows to
     * those shown from the cache but not remove any. For example ["1","3"] shows the fixed-price
     * and express rows with their description links plus the shuttle row, while the intercity row
     * keeps its layout visibility.
     */
    public final void showOrderModes(List<String> modes){
        if(modes.contains("1")){
            binding.llFixedPrice.setVisibility(View.VISIBLE);
            binding.llFixedPriceDescription.setVisibility(View.VISIBLE);
            binding.llExpress.setVisibility(View.VISIBLE);
            binding.tvFixedPriceDescription.setOnClickListener(this::openFixedPriceAgreement);
            binding.llExpressDescription.setVisibility(View.VISIBLE);
            binding.tvExpressDescription.setOnClickListener(this::openExpressAgreement);
        }
        if(modes.contains("2")){
            binding.llIntercity.setVisibility(View.VISIBLE);
        }
        if(modes.contains("3")){
            binding.llShuttle.setVisibility(View.VISIBLE);
        }
    }

    public final void fillFromMember(MemberBean memberBean){
        // With no stored member, the switches and time labels keep their layout defaults.
        if (memberBean == null)
            return;

        // A switch is on only when its stored value is exactly "1"; null, empty, "0" or any other
        // value leaves it off.
        binding.switchActual.setChecked(!TextUtils.isEmpty(memberBean.getActual()) && "1".equals(memberBean.getActual()));
        binding.switchFixedPrice.setChecked(!TextUtils.isEmpty(memberBean.getFixedPrice()) && "1".equals(memberBean.getFixedPrice()));
        binding.switchExpress.setChecked(!TextUtils.isEmpty(memberBean.getExpress()) && "1".equals(memberBean.getExpress()));
        binding.switchAppointment.setChecked(!TextUtils.isEmpty(memberBean.getAppointment()) && "1".equals(memberBean.getAppointment()));
        binding.switchAppointmentRemote.setChecked(!TextUtils.isEmpty(memberBean.getAppointmentRemote()) && "1".equals(memberBean.getAppointmentRemote()));
        binding.switchShuttle.setChecked(!TextUtils.isEmpty(memberBean.getShuttle()) && "1".equals(memberBean.getShuttle()));
        binding.switchIntercity.setChecked(!TextUtils.isEmpty(memberBean.getIntercity()) && "1".equals(memberBean.getIntercity()));

        // Copied unformatted, so if the user picks no new time the same strings are sent back on
        // submit.
        appointmentStartTime = memberBean.getAppointmentStart();
        appointmentEndTime  = memberBean.getAppointmentEnd();

        binding.tvAppointmentStart.setText(TextUtils.isEmpty(appointmentStartTime) ? "" : appointmentStartTime);
        binding.tvAppointmentEnd.setText(TextUtils.isEmpty(appointmentEndTime) ? "" : appointmentEndTime);
    }

    private void showStartTimePicker(View view) {

        // Both time pickers refuse to open while the appointment switch is off, since the times
        // only matter for that mode.
        if(!binding.switchAppointment.isChecked()){
            ToastUtils.showShort("请先打开预约单接单模式");
            return;
        }

        new CommonTimePick().show(context, (data, view1) -> setStartTime(data, view1));
    }

    private void showEndTimePicker(View view) {

        if(!binding.switchAppointment.isChecked()){
            ToastUtils.showShort("请先打开预约单接单模式");
            return;
        }

        new CommonTimePick().show(context, (data, view1) -> setEndTime(data, view1));
    }

    private void setStartTime(Date date, View view) {
        // The stored value is what the server receives, while the label is for display; picking
        // 8:30 stores "08:30:00" and shows "08点30分".
        appointmentStartTime = TimeUtils.date2String(date, "HH:mm:ss");
        binding.tvAppointmentStart.setText(TimeUtils.date2String(date, "HH点mm分"));
    }

    private void setEndTime(Date date, View view) {
        appointmentEndTime = TimeUtils.date2String(date, "HH:mm:ss");
        binding.tvAppointmentEnd.setText(TimeUtils.date2String(date, "HH点mm分"));
    }

    private void onSubmitClick(View view){
        submitPickMode();
    }

    public final void submitPickMode(){
        TravelRequest request = new TravelRequest();

        // The time window is sent only when appointment orders are switched on; otherwise neither
        // key is added.
        if(binding.switchAppointment.isChecked()){

            // These two checks reject a window with exactly one end set; when both are empty the
            // check passes and both keys are sent empty.
            if (SelfStringUtils.isEmpty(appointmentEndTime) && SelfStringUtils.isNotEmpty(appointmentStartTime)) {
                ToastUtils.showShort("请设置完整的预约单接单时间");
                return;
            }

            if (SelfStringUtils.isNotEmpty(appointmentEndTime) && SelfStringUtils.isEmpty(appointmentStartTime)) {
                ToastUtils.showShort("请设置完整的预约单接单时间");
                return;
            }

            request.put("appointmentEnd",appointmentEndTime);
            request.put("appointmentStart",appointmentStartTime);
        }

        // Every switch is sent as "1" or "0" even when its row is hidden, so a hidden mode is
        // still switched off or kept from the profile.
        request.put("actual", binding.switchActual.isChecked() ? "1" : "0");
        request.put("fixedPrice", binding.switchFixedPrice.isChecked() ? "1" : "0");
        request.put("express", binding.switchExpress.isChecked() ? "1" : "0");
        request.put("appointment", binding.switchAppointment.isChecked() ? "1" : "0");
        request.put("appointmentRemote", binding.switchAppointmentRemote.isChecked() ? "1" : "0");
        request.put("intercity", binding.switchIntercity.isChecked() ? "1" : "0");
        request.put("shuttle", binding.switchShuttle.isChecked() ? "1" : "0");

        // The body is built without encryption; the reply goes to getPickModelService_pickModeSuc
        // or to the fail handler with tag "pickMode".
        pickModelService.pickMode(request.getFinalRequetBodyNoEncrypt());
    }

    private void openFixedPriceAgreement(View view) {
        Intent intent = new Intent(context, AgreementWebActivity.class);
        intent.putExtra("title", "一口价订单说明");
        intent.putExtra("url", "https://docs.example/fixedPrice.html");

        startActivity(intent);
    }

    private void openExpressAgreement(View view){
        Intent intent = new Intent(context, AgreementWebActivity.class);
        intent.putExtra("title", "特快车订单说明");
        intent.putExtra("url", "https://docs.example/express.html");

        startActivity(intent);
    }

    /**
     * Both retry handlers repeat the call that failed; they are handed to the network error prompt
     * in the fail callback.
     */
    private boolean retryPickMode(View view){
        submitPickMode();
        return false;
    }

    private boolean retryOrderTakingMode(View view){
        pickModelService.orderTakingMode();
        return false;
    }

    /**
     * An empty or missing list leaves the mode section as it is; otherwise the section is
     * revealed, the rows are shown, and the list is cached for the next visit to this screen.
     */
    @NetCallBack(value = "PickModelService", type = CallBackType.SUC, tag = "orderTakingMode")
    public void getPickModelService_orderTakingModeSuc(String tag, BaseDataBean<List<String>> baseDataBean){
        if(ObjectUtils.isEmpty(baseDataBean.getData()))
            return;

        binding.llOrderMode.setVisibility(View.VISIBLE);

        showOrderModes(baseDataBean.getData());

        TravelSpUtils.putTakeOrderModeMsg(baseDataBean.getData());
    }

    @NetCallBack(value = "PickModelService", type = CallBackType.SUC, tag = "pickMode")
    public void getPickModelService_pickModeSuc(String tag, BaseDataBean<MemberBean> baseDataBean){

        // The profile is stored only when the reply converts to a member, so fillFromMember shows
        // the new settings next time; the success toast and closing the screen happen either way.
        MemberBean memberBean = NetUtil.converObj(baseDataBean);
        if(memberBean != null){
            TravelSpUtils.putMemberMsg(memberBean);
        }

        ToastUtils.showLong("更改接单模式成功");

        finish();
    }

    /**
     * Uses msgs[1] as the message text, so it expects at least two entries. Every failure shows a
     * toast; only the "pickMode" and "orderTakingMode" tags also get a prompt with a retry, and
     * any other tag gets the toast alone.
     */
    @NetCallBack(value = "PickModelService", type = CallBackType.FAIL)
    public void getPickModelServiceFail(String tag, String ...msgs){

        ToastUtils.showLong(msgs[1]);

        switch (tag) {
            case "pickMode":
                showNetErrorPrompt(msgs[1], this::retryPickMode);
                break;
            case "orderTakingMode":
                showNetErrorPrompt(msgs[1], this::retryOrderTakingMode);
                break;
        }
    }
}
