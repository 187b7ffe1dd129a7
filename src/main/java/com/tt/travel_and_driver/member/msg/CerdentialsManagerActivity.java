/*
 * Shows the review state of six driver credentials and opens a detail page for each one. initData
 * takes the member record from the launching Intent's "msg" extra when it is present. Otherwise it
 * asks MemberMsgService to fetch the record, and the success callback stores it in memberMsg
 * before calling showStates. showStates reads the nested states object and hands each credential's
 * detail to setStateText, which writes a label into one TextView. The six row clicks start their
 * pages through goActivity whether or not the data has loaded.
 */
package com.tt.travel_and_driver.member.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityCerdentialsManagerBinding;
import com.tt.travel_and_driver.member.msg.bean.MemberMsgBean;
import com.tt.travel_and_driver.member.msg.bean.StatesInfoDetailsBean;
import com.tt.travel_and_driver.member.msg.service.MemberMsgService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 证件信息管理页面
 */
public class CerdentialsManagerActivity extends BaseNetPresenterActivity<ActivityCerdentialsManagerBinding> {
    @NetService("MemberMsgService")
    public MemberMsgService mMemberMsgService;

    /**
     * Set either from the Intent extra or from the network response, and null until one of them
     * arrives; showStates reads it without a null check, so it runs only after this is set.
     */
    public MemberMsgBean memberMsg;


    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("证件信息管理");
        initGoBack();

        // Each row's listener only opens its own page and passes no data along.
        binding.idCardLayout.setOnClickListener(this::goIdCardPage);

        binding.driverLicenseLayout.setOnClickListener(this::goDriverLicensePage);

        binding.vehicleLicenseLayout.setOnClickListener(this::goVehicleLicensePage);

        binding.rideHailingDriverLayout.setOnClickListener(this::goRideHailingDriverPage);

        binding.rideHailingTransportLayout.setOnClickListener(this::goRideHailingTransportPage);

        binding.insuranceLayout.setOnClickListener(this::goInsurancePage);

    }

    private void goInsurancePage(View v) {
        goActivity(CerdBxPActivity.class);
    }

    private void goRideHailingTransportPage(View v) {
        goActivity(CerdWycCActivity.class);
    }

    private void goRideHailingDriverPage(View v) {
        goActivity(CerdWycPActivity.class);
    }

    private void goVehicleLicensePage(View v) {
        goActivity(CerdXszActivity.class);
    }

    private void goDriverLicensePage(View v) {
        goActivity(CerdJszActivity.class);
    }

    private void goIdCardPage(View v) {
        goActivity(CerdSfzActivity.class);
    }




    @Override
    public void initData(Intent intent) {
        // 尝试从Intent读取会员信息
        memberMsg = (MemberMsgBean) intent.getSerializableExtra("msg");

        // When there is no extra, the labels keep their layout text until the success callback
        // fills them.
        if (memberMsg == null) {
            // 网络获取会员信息
            mMemberMsgService.getMemberMsg();
        } else {
            // 展示数据
            showStates();
        }

    }


    @NetCallBack(value = "MemberMsgService", type = CallBackType.SUC)
    public void getMemberMsgServiceSuc(String interfaceName, BaseDataBean<MemberMsgBean> bean) {
        // A null result from converObj leaves every label unchanged and triggers no retry.
        memberMsg = NetUtil.converObj(bean);

        if (memberMsg != null)
            showStates();

    }

    public final void showStates() {
        // With no states object, all six labels keep the text they already have.
        if (memberMsg.getStates() == null)
            return;

        // 身份证信息
        setStateText(memberMsg.getStates().getIdCardX(), binding.idCardStateText);
        // 驾驶证信息
        setStateText(memberMsg.getStates().getDriverLicense(), binding.driverLicenseStateText);
        // 行驶证信息
        setStateText(memberMsg.getStates().getDrivingLicenseAndVehicle(), binding.vehicleLicenseStateText);
        // 网约车司机信息
        setStateText(memberMsg.getStates().getRideHailingDrivingLicense(), binding.rideHailingDriverStateText);
        // 网约车运输信息
        setStateText(memberMsg.getStates().getRideHailingTransportLicense(), binding.rideHailingTransportStateText);
        // 保险信息
        setStateText(memberMsg.getStates().getCommercialInsurancePolicy(), binding.insuranceStateText);
    }

    /**
     * 显示证件状态
     *
     * @param info     信息状态
     * @param stateTxt 用来显示状态的TextView
     */
    public final void setStateText(StatesInfoDetailsBean info, TextView stateTxt) {
        // A null detail means that credential has no state, so its label is left untouched rather
        // than cleared.
        if (info == null) {
            return;
        }
        // The state is compared as a string: "0" and "2" get a label, and any other value, for
        // example "1", clears the label to empty text.
        switch (info.getState()) {
            case "0":
                // 审核中
                stateTxt.setText("审核中");
                break;
            case "2":
                // 审核失败
                stateTxt.setText("审核失败");
                break;
            default:
                // 其他状态不显示
                stateTxt.setText("");
        }


    }

    @Override
    public ActivityCerdentialsManagerBinding inflateBinding() {
        return ActivityCerdentialsManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Failure is ignored: the labels stay as they were and no retry prompt is shown, unlike the
     * member page.
     */
    @NetCallBack(value = "MemberMsgService", type = CallBackType.FAIL)
    public void getMemberMsgServiceFail(String interfaceName, String... strings) {

    }
}
