/*
 * Withdraws an entered amount to the bound Alipay account. The BalanceBean comes from the wallet
 * screen under the "msg" extra. A text watcher enables submit only for amounts that AMOUNT_PATTERN
 * accepts. submitWithdraw checks the amount against the withdrawable amount and a 5000 cap, then
 * posts it through WalletWithDrawService. Success shows a dialog that closes the screen, and
 * failure offers a retry. Rebinding launches WithDrawBindActivity for a result and shows the
 * returned account.
 */
package com.tt.travel_and_driver.member.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.databinding.ActivityWithDrawBinding;
import com.tt.travel_and_driver.member.wallet.bean.BalanceBean;
import com.tt.travel_and_driver.member.wallet.service.WalletWithDrawService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class WithDrawActivity extends BaseNetPresenterActivity<ActivityWithDrawBinding> {
    @NetService("WalletWithDrawService")
    public WalletWithDrawService mWalletWithDrawService;

    public BalanceBean balanceBean;

    @Override
    public ActivityWithDrawBinding inflateBinding() {
        return ActivityWithDrawBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Intent intent) {
        // Null when the extra is missing; initView then leaves submit and fill-all unwired.
        balanceBean = (BalanceBean) intent.getParcelableExtra("msg");
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // 设置标题
        setBarTitle("提现");
        initGoBack();
        if (balanceBean != null) {
            binding.tvAlipayAccount.setText(balanceBean.getAlipayAccount());
            //提现的点击事件
            ClickUtils.applySingleDebouncing(binding.btnWithdraw, 2000L, this::onSubmitClick);
            binding.tvWithdrawAll.setOnClickListener(this::onFillMaxAmount);
        }

        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 判断金额格式是否正确
                if (charSequence.toString().isEmpty() || "0.0".equals(charSequence.toString()) || "0.00".equals(charSequence.toString())){
                    binding.btnWithdraw.setEnabled(false);
                }else {
                    boolean isMatch = RegexUtils.isMatch(AMOUNT_PATTERN, charSequence.toString());
                    binding.btnWithdraw.setEnabled(isMatch);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 换绑支付宝账户
        binding.tvChangeBind.setOnClickListener(this::onChangeBindClick);

    }

    /**
     * Accepts a positive integer with no leading zero, optionally followed by one or two decimals,
     * or 0 with one or two decimals. For example, "12", "12.5" and "0.05" pass, while "012", "12."
     * and "1.234" fail.
     */
    public static final String AMOUNT_PATTERN = "(^[1-9]\\d*$|^[1-9]\\d*\\.\\d{1,2}$|^0\\.\\d{1,2}$)";

    /**
     * 提交按钮点击事件
     */
    private void onSubmitClick(View v) {
        submitWithdraw();
    }

    /**
     * 提现请求参数提交
     */
    public final void submitWithdraw() {
        // The button can also be reached through the retry prompt, so empty input is checked again
        // here.
        if (SelfStringUtils.isEmpty(binding.etAmount)) {
            ToastUtils.showLong("请输入提现金额");
            return ;
        }
        // 判断金额是否正确
        try {
            double amount = Double.parseDouble(binding.etAmount.getText().toString());
            // The cap is the withdrawable amount, the same value fill-all enters. If the
            // balance text cannot be parsed, the catch shows the bad-amount toast.
            if (amount > Double.parseDouble(balanceBean.getWithdrawableAmount()) ) {
                ToastUtils.showLong("提现金额不能大于账号余额");
                return ;
            }
            // This fixed per-withdrawal cap applies after the balance check, so 6000 with 10000
            // withdrawable is still rejected.
            if (amount > 5000) {
                ToastUtils.showLong("提现金额不能大于5000元");
                return ;
            }
        } catch (Exception e) {
            ToastUtils.showLong("请输入正确的金额");
            return ;
        }
        // Dismissed in both the success and failure callbacks.
        showLoading();
        TravelRequest requestBody = new TravelRequest();
        // The typed text is sent as entered, not the parsed double, so "12.50" goes as "12.50".
        requestBody.put("amount", binding.etAmount.getText().toString());
        mWalletWithDrawService.withDraw(requestBody.getFinalRequetBodyNoEncrypt());
    }

    /**
     * 提现成功后的网络回调
     */
    @NetCallBack(value = "WalletWithDrawService", type = CallBackType.SUC)
    public void getWalletWithDrawServiceSuc(String netUrlString, BaseDataBean<Object> bean) {
        dismissLoading();
        // Confirming finishes this screen; the wallet screen refetches its balance when it
        // resumes.
        showMsgConfirmPrompt("操作成功，1-3个工作日会提到您的账户", "确定", this::onSuccessConfirm);
    }

    /**
     * 提现的网络回调失败
     */
    @NetCallBack(value = "WalletWithDrawService", type = CallBackType.FAIL)
    public void getWalletWithDrawServiceFail(String netUrlString, String... errorMsg) {
        dismissLoading();
        // Retrying runs submitWithdraw again, so all input checks are repeated before the request
        // is resent.
        showNetErrorPrompt(errorMsg[1], this::onRetryWithdraw);
    }


    /**
     * 填充按钮点击事件
     */
    private void onFillMaxAmount(View v) {
        // Setting the text fires the watcher, which enables submit only if that amount passes the
        // format checks.
        binding.etAmount.setText(balanceBean.getWithdrawableAmount());
    }
    /**
     * 重试提现的点击事件
     */
    private boolean onRetryWithdraw(View v) {
        submitWithdraw();
        return false;
    }
    /**
     * 成功确认的点击事件
     */
    private boolean onSuccessConfirm(View v) {
        finish();
        return false;
    }

    /**
     * 变更账号点击事件
     */
    private void onChangeBindClick(View v) {
        showMsgConfirmCancelPrompt("是否换绑支付宝账户？", "确定", "取消", new OnButtonClickListener() {
            @Override
            public boolean onClick(View v) {
                // WithDrawBindActivity needs no input, so null is passed.
                bindLauncher.launch(null);
                return false;
            }
        });
    }

    /**
     * Created as a field so the launcher exists before any click can use it; the bound account
     * comes back through onAccountSelected.
     */
    public ActivityResultLauncher<String> bindLauncher = registerForResult(WithDrawBindActivity.class, this::onAccountSelected);

    private void onAccountSelected(String account) {
        // A null or empty result, such as when binding is cancelled, keeps the account already
        // shown.
        if (SelfStringUtils.isNotEmpty(account)) binding.tvAlipayAccount.setText(account);
    }
}
