package com.tt.travel_and_driver.base.widget.pick;

import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Time-of-day picker (24-hour) on the platform dialog; the result is today at the picked hour and
 * minute, with zero seconds.
 */
public class CommonTimePick {

    public void show(Context context, OnTimeSelectListener listener) {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(context, (view, hour, minute) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
            picked.set(Calendar.SECOND, 0);
            picked.set(Calendar.MILLISECOND, 0);
            listener.onTimeSelect(picked.getTime(), view);
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }
}
