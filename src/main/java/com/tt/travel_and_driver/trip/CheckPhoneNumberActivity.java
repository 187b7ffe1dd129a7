/*
 * Verification screen where the driver enters digits given by the passenger, checked against the
 * number passed in the phone_number extra. Each typed digit is spoken aloud as Chinese numerals. A
 * full entry is compared with SelfStringUtils.phoneSub of that number. A match returns result code
 * 4609 with success and closes the screen, while a mismatch shows a prompt and clears the input.
 */
package com.tt.travel_and_driver.trip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.NumberToCnUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.databinding.ActivityCheckPhoneNumberBinding;

public class CheckPhoneNumberActivity extends BaseNetPresenterActivity<ActivityCheckPhoneNumberBinding> {

    public String phoneNumber;

    @Override
    public ActivityCheckPhoneNumberBinding inflateBinding() {
        return ActivityCheckPhoneNumberBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Intent intent) {
        phoneNumber = intent.getStringExtra("phone_number");
        LogUtils.d("乘客手机号码",phoneNumber);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The tip is built from three spans so that only the middle phrase is colored blue.
        initGoBack();
        // 后四位单独设置颜色
        SpanUtils.with(binding.tvTip)
                .append("核实行程后，输入乘客当前登录的手机号")
                .append("后四位").setForegroundColor(ColorUtils.getColor(R.color.blue_3D7BFB))
                .append("验证").create();

        focusInputWithDelay();

        binding.codeInputView.setOnInputListener(digits -> {
            boolean matches = digits.equals(SelfStringUtils.phoneSub(phoneNumber));
            if (!matches) {
                showNoticeConfirmStartGravityPrompt("不是乘客的手机尾号",
                        "请乘客提供正确的手机尾号，如是代叫车可让乘客联系叫车人提供手机号",
                        "确定",
                        false,
                        this::onConfirmRetry);
                // The input is cleared after the prompt appears, so the next attempt starts from
                // the first box. Confirming the prompt refocuses it through onConfirmRetry.
                binding.codeInputView.clearAllText();
            } else {
                setResultData(4609, "success");
                finish();
            }
        });
        binding.codeInputView.setOnInputSingleListener(CheckPhoneNumberActivity::speakNumber);


    }

    /**
     * Converts the entered digit string to Chinese numerals before speaking it through the shared
     * TTS instance.
     */
    public static void speakNumber(String number) {
        TTSUtils.getInstance().speak(NumberToCnUtil.toChineseNum(number));
    }

    private boolean onConfirmRetry(View view) {
        focusInputWithDelay();
        return false;
    }

    /**
     * Focus goes to the first input box after 100 ms and the soft keyboard opens after 300 ms, so
     * a box already has focus when the keyboard appears.
     */
    public final void focusInputWithDelay() {
        try {
            binding.codeInputView.postDelayed(this::focusFirstInput, 100);
            binding.codeInputView.postDelayed(this::showKeyboard, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void focusFirstInput() {
        // Requires the code input view to have at least one child.
        binding.codeInputView.getChildAt(0).requestFocus();
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(context);
    }
}
