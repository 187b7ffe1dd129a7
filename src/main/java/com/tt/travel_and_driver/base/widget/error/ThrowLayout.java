package com.tt.travel_and_driver.base.widget.error;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.base.callback.VoidClickListener;

/**
 * A full-size state view laid over a screen: a message (loading, empty, error) and an optional
 * retry button. It takes the touches meant for the screen below while it is shown.
 */
public class ThrowLayout extends FrameLayout {
    public final TextView tvMessage;
    public final Button btnRetry;

    public ThrowLayout(Context context) {
        this(context, null);
    }

    public ThrowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        setVisibility(GONE);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);

        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.parseColor("#8A8FA3"));
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvMessage.setGravity(Gravity.CENTER);
        box.addView(tvMessage);

        btnRetry = new Button(context);
        btnRetry.setVisibility(GONE);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = (int) (16 * getResources().getDisplayMetrics().density);
        box.addView(btnRetry, buttonParams);

        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show(String message) {
        show(message, null, null);
    }

    /**
     * Shows the message; the button is shown only when both its text and its callback are given,
     * and a click on it hides this view before calling back.
     */
    public void show(String message, String buttonText, VoidClickListener retry) {
        tvMessage.setText(message);
        if (buttonText != null && retry != null) {
            btnRetry.setText(buttonText);
            btnRetry.setOnClickListener(v -> {
                hide();
                retry.click();
            });
            btnRetry.setVisibility(VISIBLE);
        } else {
            btnRetry.setOnClickListener(null);
            btnRetry.setVisibility(GONE);
        }
        setVisibility(VISIBLE);
        bringToFront();
    }

    public void hide() {
        setVisibility(GONE);
    }
}
