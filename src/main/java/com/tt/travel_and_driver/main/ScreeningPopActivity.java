/*
 * Edits an order filter and returns it to the caller. initData reads the current filter from a
 * JSON extra and falls back to an empty ScreeningBean. initView copies that bean into the
 * distance, price, date, buyout and order-type controls and wires the buttons. Reset clears only
 * the controls. Confirm reads every control back into the same bean and finishes with the bean
 * attached. The controls are therefore the sole source of what is returned, and the bean is only
 * read until confirm.
 */
package com.tt.travel_and_driver.main;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityScreeningPopBinding;
import com.tt.travel_and_driver.main.bean.ScreeningBean;

import java.util.Calendar;
import java.util.Locale;

/**
 * 抢单筛选：距离、价格、出发日期、订单类型、一口价。确定后以结果码 10001 把 "screening" 交回
 */
public class ScreeningPopActivity extends BaseNetPresenterActivity<ActivityScreeningPopBinding> {
    /**
     * Used as the result code on confirm instead of RESULT_OK, so a caller checking for RESULT_OK
     * would not match.
     */
    public static final int RESULT_SCREENING = 10001;

    /**
     * initData fills this field before initView reads it, so it is non-null when the controls are
     * set. Confirm changes this same instance.
     */
    public ScreeningBean screening;

    @Override
    public ActivityScreeningPopBinding inflateBinding() {
        return ActivityScreeningPopBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {
        // The current filter arrives as JSON.
        String json = intent.getStringExtra("screening");
        // An empty or missing extra skips parsing. A JSON literal null also gives null and falls
        // through to the default below.
        screening = TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, ScreeningBean.class);
        if (screening == null) {
            screening = new ScreeningBean();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("订单筛选");
        // Fields saved empty come back as null from a previous confirm, and setText shows null as
        // blank.
        binding.etMinDistance.setText(screening.getMinimumDistance());
        binding.etMaxDistance.setText(screening.getMaximumDistance());
        binding.etMinPrice.setText(screening.getMinimumPrice());
        binding.etMaxPrice.setText(screening.getMaximumPrice());
        binding.tvStartDate.setText(screening.getStartDate());
        binding.tvEndDate.setText(screening.getEndDate());
        binding.cbBuyoutPrice.setChecked(screening.isBuyoutPrice());
        // The order type is matched through button tags, so the bean stores type codes, never view
        // ids.
        checkOrderType(screening.getOrderType());
        binding.tvStartDate.setOnClickListener(v -> pickDate(binding.tvStartDate));
        binding.tvEndDate.setOnClickListener(v -> pickDate(binding.tvEndDate));
        binding.btnReset.setOnClickListener(this::onResetClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Each order-type button carries its type code as its tag; "不限" has an empty one.
     */
    private void checkOrderType(String orderType) {
        // Null maps to the empty tag, so no type selects the unrestricted button. An unknown code
        // finds no view and falls back to rb_type_all as well.
        View button = binding.rgOrderType.findViewWithTag(orderType == null ? "" : orderType);
        binding.rgOrderType.check(button != null ? button.getId() : R.id.rb_type_all);
    }

    private void pickDate(TextView dateView) {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on today's date, not the field's current text. The month arrives
        // zero-based, so January, delivered as 0, is written as 01. Locale.CHINA keeps the digits
        // ASCII.
        new DatePickerDialog(context, (picker, year, month, day) ->
                dateView.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void onResetClick(View view) {
        binding.etMinDistance.setText("");
        binding.etMaxDistance.setText("");
        binding.etMinPrice.setText("");
        binding.etMaxPrice.setText("");
        binding.tvStartDate.setText("");
        binding.tvEndDate.setText("");
        binding.cbBuyoutPrice.setChecked(false);
        // Only the controls are cleared; the bean keeps its old values until confirm, and leaving
        // without confirm sets no result.
        checkOrderType(null);
    }

    private void onConfirmClick(View view) {
        // Empty fields become null, so the order request leaves them out.
        screening.setMinimumDistance(valueOf(binding.etMinDistance));
        screening.setMaximumDistance(valueOf(binding.etMaxDistance));
        screening.setMinimumPrice(valueOf(binding.etMinPrice));
        screening.setMaximumPrice(valueOf(binding.etMaxPrice));
        screening.setStartDate(valueOf(binding.tvStartDate));
        screening.setEndDate(valueOf(binding.tvEndDate));
        screening.setBuyoutPrice(binding.cbBuyoutPrice.isChecked());
        // The checked button's tag is its type code; the unrestricted button's empty tag becomes
        // null, like the empty text fields.
        Object type = findViewById(binding.rgOrderType.getCheckedRadioButtonId()).getTag();
        screening.setOrderType(TextUtils.isEmpty((String) type) ? null : (String) type);
        Intent data = new Intent();
        // The bean goes back as an object extra, not as the JSON string initData reads, so
        // ScreeningBean must be Serializable or Parcelable for this call to compile.
        data.putExtra("screening", screening);
        setResult(RESULT_SCREENING, data);
        finish();
    }

    private static String valueOf(TextView view) {
        // Trimming makes whitespace-only input count as empty: "  5 " becomes "5" and "   "
        // becomes null.
        String text = view.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }
}
