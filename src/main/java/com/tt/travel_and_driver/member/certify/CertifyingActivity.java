/*
 * Shows a driver's submitted certification details while review is pending, with a tappable
 * support phone number and, for some records, links to other driver apps. The record comes either
 * as a Parcelable "msg" Intent extra or, when that extra is absent, from a CertifyMsgService
 * request. The request's success callback stores the record, and its failure callback offers a
 * retry. Both routes end in showCertifyMsg, which reads the shared certifyMsg field and fills the
 * bound views. The callbacks are tied to the service by the "CertifyMsgService" name in the
 * annotations, so that string must stay identical on the field and both callbacks.
 */
package com.tt.travel_and_driver.member.certify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.packutils.PackageUtils;
import com.tt.travel_and_driver.databinding.ActivityCertifyingBinding;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.service.CertifyMsgService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CertifyingActivity extends BaseNetPresenterActivity<ActivityCertifyingBinding> {
    /**
     * Carries the same name as both callbacks below; initData and the retry handler call
     * getCertifyMsg on it.
     */
    @NetService("CertifyMsgService")
    public CertifyMsgService mCertifyMsgService;
    /**
     * The current record. It is null until the Intent extra or a successful request fills it, and
     * showCertifyMsg does nothing while it is null.
     */
    public CertifyMsgBean certifyMsg;

    @NetCallBack(value = "CertifyMsgService", type = CallBackType.FAIL)
    public void getCertifyMsgServiceFail(String tag, String... result) {
        // Uses result[1] as the message, so a failure result must carry at least two strings. The
        // prompt's action sends the same request again, and its outcome comes back to these same
        // callbacks.
        showNetErrorPrompt(result[1], view -> retryGetCertifyMsg(view));
    }

    @NetCallBack(value = "CertifyMsgService", type = CallBackType.SUC, tag = "getCertifyMsg")
    public void getCertifyMsgService_getCertifyMsgSuc(String tag, BaseDataBean<CertifyMsgBean> baseDataBean) {
        // Unwraps the response envelope into the record before display; the tag limits this
        // handler to the getCertifyMsg call.
        certifyMsg = NetUtil.converObj(baseDataBean);
        showCertifyMsg();
    }

    @Override
    public ActivityCertifyingBinding inflateBinding() {
        return ActivityCertifyingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // SpanUtils applies the colour and click span to the segment appended just before them, so
        // only the phone number is blue and tappable, not the sentence ahead of it.
        SpanUtils.with(binding.tvCertificatingTel)
                .append("恭喜您报名成功，我们正在审核中，预计3-5个工作日审核完成，如有问题请咨询客服")
                .append("400-000-0000")
                .setForegroundColor(getResources().getColor(R.color.blue_3D7BFB))
                .setClickSpan(getResources().getColor(R.color.blue_3D7BFB), false, view -> {
                    callHotlineFromSpan(view);
                })
                .create();
    }

    /**
     * 解析intent
     *
     * @param intent 意图
     */
    @Override
    public void initData(Intent intent) {
        certifyMsg = intent.getParcelableExtra("msg");
        if (certifyMsg != null) {
            showCertifyMsg();
        } else {
            // Fetches only when no record was passed in, so a caller that already holds the record
            // causes no network call.
            mCertifyMsgService.getCertifyMsg();
        }
    }

    public final void showCertifyMsg() {
        if (certifyMsg != null) {
            binding.tvCertificationName.setText(certifyMsg.getName());
            binding.tvCatificationCompany.setText(certifyMsg.getCity());
            binding.tvCatificationIdNum.setText(certifyMsg.getIdCard());
            binding.tvCatificationMobile.setText(certifyMsg.getMobile());
            // The contact button is wired here rather than in initView, so it responds only once a
            // record exists; each call replaces the previous listener.
            binding.btnCertificationContact.setOnClickListener(view -> {
                callHotlineFromButton(view);
            });
            // The isEmpty check keeps equals from running on a null jump. Only the exact string
            // "1" reveals the extra section; any other value leaves its visibility as the layout
            // set it.
            if (!StringUtils.isEmpty(certifyMsg.getJump()) && certifyMsg.getJump().equals("1")) {
                binding.llCertifyingOtherOrder.setVisibility(View.VISIBLE);
                // As with the hotline text, only the middle segment gets the colour and click
                // span, and the trailing text appended after it stays plain.
                SpanUtils.with(binding.tvCertifyingGdzs)
                        .append("高德司机端：")
                        .append("应用市场")
                        .setForegroundColor(getResources().getColor(R.color.blue_3D7BFB))
                        .setClickSpan(getResources().getColor(R.color.blue_3D7BFB), false, view -> {
                            openDriverAppStore(view);
                        })
                        .append(" 搜索\"单多多助手\"")
                        .create();
                SpanUtils.with(binding.tvCertifyingZs)
                        .append("花小猪司机端：")
                        .append("https://t.honghusaas.com/9OMrBPp")
                        .setForegroundColor(getResources().getColor(R.color.blue_3D7BFB))
                        .setClickSpan(getResources().getColor(R.color.blue_3D7BFB), false, view -> {
                            openHonghuDriverApp(view);
                        })
                        .create();

            }
        }
    }

    /**
     * 拨打客服电话
     */
    private void callHotlineFromSpan(View view) {
        // Both hotline handlers dial the same number that the initView span displays, so changing
        // the number means editing all three places.
        callPhone("400-000-0000");
    }

    private void callHotlineFromButton(View view) {
        callPhone("400-000-0000");
    }

    /**
     * 重新试一下
     */
    private boolean retryGetCertifyMsg(View view) {
        mCertifyMsgService.getCertifyMsg();
        return false;
    }

    /**
     * Static, with a View parameter only to fit the click-span lambda; hands PackageUtils a store
     * page address together with a package name.
     */
    public static void openDriverAppStore(View view) {
        PackageUtils.openOtherApp("https://sj.qq.com/appdetail/com.dddzs.driver", "com.dddzs.driver");
    }
    /**
     * Launches the app when it is installed, otherwise opens the same web address the span
     * displays.
     */
    public static void openHonghuDriverApp(View view) {
        if (AppUtils.isAppInstalled("com.honghusaas.tianjin.driver")) {
            AppUtils.launchApp("com.honghusaas.tianjin.driver");
        } else {
            PackageUtils.openWebUrl("https://t.honghusaas.com/9OMrBPp");
        }
    }
}
