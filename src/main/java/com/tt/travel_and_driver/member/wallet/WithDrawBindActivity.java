/*
 * Binds an Alipay account for withdrawals. The account and name fields are checked, then a
 * confirmation notice is built from them. On confirm, a bind request goes through
 * WalletBindService. On success, the submitted account is returned to the caller and the screen
 * closes; a failure prompt re-shows the notice.
 */
package com.tt.travel_and_driver.member.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.databinding.ActivityWithDrawBindBinding;
import com.tt.travel_and_driver.member.wallet.service.WalletBindService;

import java.util.Objects;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class WithDrawBindActivity extends BaseNetPresenterActivity<ActivityWithDrawBindBinding> {
    @NetService("WalletBindService")
    public WalletBindService mWalletBindService;
    /**
     * Set when the request is sent and returned as the result on success.
     */
    public String account;


    @Override
    public ActivityWithDrawBindBinding inflateBinding() {
        return ActivityWithDrawBindBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Intent intent) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 设置标题
        setBarTitle("提现");
        initGoBack();
        binding.btnBind.setOnClickListener(this::onBindButtonClick);
    }


    private void onBindButtonClick(View v) {
        showBindNotice();
    }

    /**
     * The first %s takes the account and the second takes the name, in the order showBindNotice
     * passes them.
     */
    public static final String BIND_NOTICE = "1.请注意核对账号正确性，并确认账号已完成实名认证\n" +
            "\n" +
            "账号:%s，姓名:%s\n" +
            "\n" +
            "2.支付宝个人信息需与司机账号个人信息保持一致，否则无法到账\n" +
            "\n" +
            "3.请确认账号已开通单笔转账功能，您的所有提现金额将统一转入该账户";
    public final void showBindNotice() {
        // Both fields must be filled before the notice is shown; otherwise a toast names the
        // missing one.
        if (SelfStringUtils.isEmpty(binding.etAccount) ) {
            ToastUtils.showLong("请填写支付宝账号");
            return ;
        }
        if (SelfStringUtils.isEmpty(binding.etName) ) {
            ToastUtils.showLong("请填写支付宝账号姓名");
            return ;
        }
        String notice = String.format(BIND_NOTICE, binding.etAccount.getText(), binding.etName.getText());
        showNoticeConfirmStartGravityPrompt("支付宝绑定提示", notice, "确定", true, this::onNoticeConfirmClick);
    }
    private boolean onNoticeConfirmClick(View v) {
        TravelRequest requestBody = new TravelRequest();
        // The account is saved at send time, so the result holds what was submitted even if the
        // field is edited before the reply.
        requestBody.put("account", (account = Objects.requireNonNull(binding.etAccount.getText()).toString()));
        requestBody.put("name",Objects.requireNonNull(binding.etName.getText()).toString() );
        // The type is always sent as "1".
        requestBody.put("type", "1");
        mWalletBindService.bindAlipay(requestBody.getFinalRequetBodyNoEncrypt());
        return false;
    }

    /**
     * 绑定成功
     */
    @NetCallBack(value = "WalletBindService", type = CallBackType.SUC)
    public void getWalletBindServiceSuc(String netUrlString, BaseDataBean<Object> bean) {
        ToastUtils.showLong("绑定成功");
        // The submitted account goes back to the caller; WithDrawActivity shows it in
        // onAccountSelected.
        setResultData(4609, account);
        finish();
    }

    /**
     * 绑定失败
     */
    @NetCallBack(value = "WalletBindService", type = CallBackType.FAIL)
    public void getWalletBindServiceFail(String netUrlString, String... errorMsg) {
        showNetErrorPrompt(errorMsg[1], this::onRetryBind);
    }

    private boolean onRetryBind(View v) {
        // Retry goes through the notice again, so the fields are rechecked and the user confirms
        // before resending.
        showBindNotice();
        return false;
    }
}
