/*
 * Shows why a driver's certification was rejected and lets the driver restart the process or call
 * support. initData takes the certification record from the "msg" extra. initView then builds one
 * reason entry for each document whose status is "-1", lists the entries in a vertical
 * RecyclerView and wires the two buttons. Resubmitting opens CertifySfzActivity with the same
 * record.
 */
package com.tt.travel_and_driver.member.certify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.RootActivity;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.databinding.ActivityCertifyRefuseBinding;
import com.tt.travel_and_driver.member.certify.adapter.CertifyRefuseReasonAdapter;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.bean.RefuseReasonBean;

import java.util.ArrayList;

/**
 * 审核未通过
 */
public class CertifyRefuseActivity extends RootActivity<ActivityCertifyRefuseBinding> {

    public CertifyMsgBean certifyMsg;
    public ArrayList<RefuseReasonBean> reasons;
    public CertifyRefuseReasonAdapter reasonAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without a record, neither the list nor the button handlers are set up.
        if (certifyMsg == null) {
            return;
        }

        buildReasons();

        reasonAdapter = new CertifyRefuseReasonAdapter(context, R.layout.item_certify_refuse_reason, reasons);
        binding.rvReasons.setLayoutManager(new LinearLayoutManager(context));
        binding.rvReasons.setAdapter(reasonAdapter);

        binding.btnResubmit.setOnClickListener(this::onNextClick);
        binding.tvCallService.setOnClickListener(this::onCallClick);
    }

    /**
     * Checks five documents in a fixed order: ID card, driving licence, vehicle licence,
     * ride-hailing driver licence and ride-hailing transport licence, so the list keeps that
     * order. A document with any other status, including null, adds nothing, so the list can be
     * empty.
     */
    public final void buildReasons() {
        reasons = new ArrayList<>();
        if ("-1".equals(certifyMsg.getIdCardLicenseStatus())) {
            String idCardReason = SelfStringUtils.formatRefuseCase(certifyMsg.getIdCardLicenseReason());
            reasons.add(new RefuseReasonBean("身份证信息不通过", idCardReason));
        }

        if ("-1".equals(certifyMsg.getDrivingLicenseStatus())) {
            String drivingLicenseReason = SelfStringUtils.formatRefuseCase(certifyMsg.getDrivingLicenseReason());
            reasons.add(new RefuseReasonBean("驾驶证信息不通过", drivingLicenseReason));
        }

        if ("-1".equals(certifyMsg.getVehicleLicenseStatus())) {
            String vehicleLicenseReason = SelfStringUtils.formatRefuseCase(certifyMsg.getVehicleLicenseReason());
            reasons.add(new RefuseReasonBean("行驶证信息不通过", vehicleLicenseReason));
        }

        if ("-1".equals(certifyMsg.getRideHailingDrivingLicenseStatus())) {
            String rideHailingDrivingLicenseReason = SelfStringUtils.formatRefuseCase(certifyMsg.getRideHailingDrivingLicenseReason());
            reasons.add(new RefuseReasonBean("网约车驾驶证信息不通过", rideHailingDrivingLicenseReason));
        }

        if ("-1".equals(certifyMsg.getRideHailingTransportLicenseStatus())) {
            String rideHailingTransportLicenseReason = SelfStringUtils.formatRefuseCase(certifyMsg.getRideHailingTransportLicenseReason());
            reasons.add(new RefuseReasonBean("网约车运输证信息不通过", rideHailingTransportLicenseReason));
        }
    }

    private void onNextClick(View view) {
        goActivity(CertifySfzActivity.class, "certify", certifyMsg);
    }

    private void onCallClick(View view) {
        // Calls the fixed customer-service number through callPhone.
        callPhone("400-123-4567");
    }

    @Override
    public void initData(Intent data) {
        certifyMsg = data.getParcelableExtra("msg");
    }

    @Override
    public ActivityCertifyRefuseBinding inflateBinding() {
        return ActivityCertifyRefuseBinding.inflate(getLayoutInflater());
    }
}
