/*
 * Builds the wheels as NumberPickers of equal weight in a horizontal row and shows them in an
 * AlertDialog. With sub-options, turning the first wheel refills the second from the matching
 * sub-list and puts it back at index 0. Every fill goes through setValues, which keeps the
 * picker's range and labels consistent. Cancel closes the dialog without a callback.
 */
package com.tt.travel_and_driver.own.widget.pick;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * Option pickers in a dialog: one wheel of options, or two linked wheels where the second lists the
 * sub-options of the first's choice. "确定" reports the chosen indexes (the third is always 0).
 */
public class CommonOptionPick {

    public void show(Context context, List<String> options, OnOptionsSelectListener listener) {
        show(context, options, null, listener);
    }

    public void show(Context context, List<String> options, List<List<String>> subOptions, OnOptionsSelectListener listener) {
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker first = wheel(context, options);
        wheels.addView(first, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        NumberPicker second = null;
        // A null or empty sub-option list gives a single wheel, and the second reported index is
        // then 0.
        if (subOptions != null && !subOptions.isEmpty()) {
            NumberPicker sub = wheel(context, subOptions.get(0));
            // subOptions needs one list per option, because newVal indexes it directly.
            first.setOnValueChangedListener((picker, oldVal, newVal) -> setValues(sub, subOptions.get(newVal)));
            wheels.addView(sub, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            second = sub;
        }
        // Effectively final copy so the button lambda can read it.
        NumberPicker secondWheel = second;
        new AlertDialog.Builder(context)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.onOptionsSelect(
                        first.getValue(), secondWheel == null ? 0 : secondWheel.getValue(), 0, wheels))
                .show();
    }

    private static NumberPicker wheel(Context context, List<String> values) {
        NumberPicker picker = new NumberPicker(context);
        // No wrap-around, and blocked descendant focus, so the value cannot be typed in.
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setValues(picker, values);
        return picker;
    }

    private static void setValues(NumberPicker picker, List<String> values) {
        // The displayed values must never be shorter than the range, so the range shrinks first.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, values.size() - 1));
        // An empty list still shows one blank entry, since the range 0..0 needs one label.
        picker.setDisplayedValues(values.isEmpty() ? new String[]{""} : values.toArray(new String[0]));
        picker.setValue(0);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }
}
