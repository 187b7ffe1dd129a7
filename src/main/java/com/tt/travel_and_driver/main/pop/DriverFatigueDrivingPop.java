/*
 * Bottom pop-up for driver fatigue that shows a two-part styled notice and two buttons: the close
 * button dismisses it, and the rule button opens AgreementWebActivity with a title and a page
 * address as extras. The constructor first sets up the window, then builds the text and wires the
 * buttons, so all of it is ready before the caller shows the pop-up.
 */
package com.tt.travel_and_driver.main.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.pop.BaseBottomAlphaPop;
import com.tt.travel_and_driver.databinding.PopDriverFatigueDrivingBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;

/**
 * 司机界面司机疲劳驾驶提示pop
 */
public class DriverFatigueDrivingPop extends BaseBottomAlphaPop<PopDriverFatigueDrivingBinding> {

    public DriverFatigueDrivingPop(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        // Taps outside the window do not dismiss this pop-up, which leaves the close button as the
        // in-window way to close it.
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        // update() applies the size, focus, touch and animation settings made above to the window.
        update();
        initAgreementText();
    }

    @Override
    public PopDriverFatigueDrivingBinding createBinding() {
        return PopDriverFatigueDrivingBinding.inflate(LayoutInflater.from(context));
    }

    public final void initAgreementText() {
        // SpanUtils applies a style to the segment appended just before it, so only the second
        // segment turns blue; create() then writes the combined text into tvContent.
        SpanUtils.with(binding.tvContent)
                .append("\u8bf7\u6ce8\u610f\uff0c\u60a8\u5f53\u524d\u5df2\u8fde\u7eed\u51fa\u8f664\u4e2a\u5c0f\u65f6\uff0c\u6309\u7167\u89c4\u5b9a\uff0c\u7cfb\u7edf\u5c06\u4e3a\u60a8\u81ea\u52a8\u6536\u8f66\uff0c")
                .append("\u8bf7\u60a8\u6ce8\u610f\u4f11\u606f\uff0c\u8fde\u7eed\u4f11\u606f\u6ee120\u5206\u949f\u65b9\u53ef\u7ee7\u7eed\u63a5\u5355")
                .setForegroundColor(ContextCompat.getColor(context, R.color.blue_3D7BFB))
                .create();
        binding.btnClose.setOnClickListener(v -> onCloseClick(v));
        binding.btnRule.setOnClickListener(v -> onRuleClick(v));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The page opens from this pop-up's context without dismissing the pop-up first, so the pop-up
     * is still up when the user comes back.
     */
    private void onRuleClick(View view) {
        Intent intent = new Intent(context, AgreementWebActivity.class);
        intent.putExtra("title", "\u89c4\u5219\u8bf4\u660e");
        intent.putExtra("url", "https://agreement.rideapp.example/pilaogueize.html");
        context.startActivity(intent);
    }

}
