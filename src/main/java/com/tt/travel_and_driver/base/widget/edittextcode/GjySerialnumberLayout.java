/*
 * Builds a horizontal row of four single-digit numeric boxes in code and moves the focus between
 * them. Each box's text watcher calls onDigitTyped when the box holds one character. That reports
 * the digit to the single-digit listener, then moves the focus forward, or, from the last box,
 * joins all boxes and reports the full code if none is empty. Each box's key listener handles
 * delete on an empty box by clearing and focusing the previous box. Both listeners are optional
 * and can be set at any time.
 */
package com.tt.travel_and_driver.base.widget.edittextcode;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A row of one-digit boxes for a short numeric code (4 by default). Typing moves to the next box,
 * delete on an empty box moves back; each digit is reported, and the whole code once every box is
 * filled.
 */
public class GjySerialnumberLayout extends LinearLayout {
    /**
     * Number of boxes; the array is sized from it, so it also fixes the length of the reported
     * code.
     */
    private static final int DEFAULT_COUNT = 4;
    /**
     * Filled once in the constructor; array order is left-to-right order, which is the order the
     * digits are joined in.
     */
    private final EditText[] boxes;
    private OnInputListener onInputListener;
    private OnInputSingleListener onInputSingleListener;

    public GjySerialnumberLayout(Context context) {
        this(context, null);
    }

    public GjySerialnumberLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Pixels per dp; sizes below are dp times this, truncated to int, so 52dp at density 3
        // gives 156 px boxes.
        float density = getResources().getDisplayMetrics().density;
        boxes = new EditText[DEFAULT_COUNT];
        for (int i = 0; i < DEFAULT_COUNT; i++) {
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // One character per box, so each accepted digit makes the watcher below see a length
            // of exactly 1.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            box.setTextColor(Color.parseColor("#323854"));
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke((int) density, Color.parseColor("#AEB7C8"));
            frame.setCornerRadius(6 * density);
            box.setBackground(frame);
            LayoutParams params = new LayoutParams((int) (52 * density), (int) (52 * density));
            params.leftMargin = params.rightMargin = (int) (8 * density);
            // Copy of the loop index for the listeners, which cannot capture the changing loop
            // variable.
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A box cleared to length 0 reports nothing, so clearing boxes never triggers
                    // a digit or code report.
                    if (s.length() == 1) onDigitTyped(index, s.toString());
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Backspace on an empty box other than the first clears the previous box and moves
                // there, consuming the key; checking ACTION_DOWN keeps the key-up from doing it a
                // second time.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            boxes[i] = box;
            addView(box, params);
        }
    }

    /**
     * Reports the digit first, then either advances the focus or, only from the last box, builds
     * the code; for example, boxes 1, 2, empty, 4 with the 4 typed last give no code report.
     */
    private void onDigitTyped(int index, String digit) {
        if (onInputSingleListener != null) {
            onInputSingleListener.onInputSingle(digit);
        }
        if (index < boxes.length - 1) {
            boxes[index + 1].requestFocus();
            return;
        }
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            // Any empty box ends the check with no report.
            if (box.length() == 0) return;
            code.append(box.getText());
        }
        if (onInputListener != null) {
            // The code is the digits in box order, for example "1234".
            onInputListener.onSucess(code.toString());
        }
    }

    /** Empties every box and puts the focus back on the first. */
    public void clearAllText() {
        // Setting empty text gives length 0, so no digit reports fire while clearing.
        for (EditText box : boxes) box.setText("");
        boxes[0].requestFocus();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public void setOnInputSingleListener(OnInputSingleListener onInputSingleListener) {
        this.onInputSingleListener = onInputSingleListener;
    }

    public interface OnInputListener {
        void onSucess(String code);
    }

    public interface OnInputSingleListener {
        void onInputSingle(String digit);
    }
}
