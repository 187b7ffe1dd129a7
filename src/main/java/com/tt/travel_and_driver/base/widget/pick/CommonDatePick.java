package com.tt.travel_and_driver.base.widget.pick;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Date pickers on the platform dialogs. The picked value is handed over as a Date together with
 * the picker view, in the form of the pickerview library's OnTimeSelectListener.
 */
public class CommonDatePick {
    private Dialog pvTime;

    /**
     * Picks a day between start and end (either may be null for no limit); the dialog opens on
     * today, kept within the limits.
     */
    public void show(Context context, Calendar start, Calendar end, OnTimeSelectListener listener) {
        Calendar initial = clamp(Calendar.getInstance(), start, end);
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            listener.onTimeSelect(picked.getTime(), view);
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        limit(dialog, start, end);
        pvTime = dialog;
        dialog.show();
    }

    /**
     * Picks a day and then a time of day, up to now.
     */
    public void show(Context context, OnTimeSelectListener listener) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            TimePickerDialog timeDialog = new TimePickerDialog(context, (timeView, hour, minute) -> {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, day, hour, minute);
                listener.onTimeSelect(clamp(picked, null, Calendar.getInstance()).getTime(), timeView);
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
            pvTime = timeDialog;
            timeDialog.show();
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        limit(dialog, null, now);
        pvTime = dialog;
        dialog.show();
    }

    /**
     * Picks a month between start and end; the dialog opens on end (or now) and the result is the
     * first day of the picked month.
     */
    public void showYearMonth(Context context, Calendar start, Calendar end, OnTimeSelectListener listener) {
        Calendar initial = clamp(end != null ? (Calendar) end.clone() : Calendar.getInstance(), start, end);
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, 1);
            listener.onTimeSelect(picked.getTime(), view);
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        limit(dialog, start, end);
        pvTime = dialog;
        dialog.show();
    }

    /** The dialog shown last, e.g. to watch for its dismissal. */
    public Dialog getPvTime() {
        return pvTime;
    }

    private static Calendar clamp(Calendar value, Calendar start, Calendar end) {
        if (start != null && value.before(start)) return (Calendar) start.clone();
        if (end != null && value.after(end)) return (Calendar) end.clone();
        return value;
    }

    private static void limit(DatePickerDialog dialog, Calendar start, Calendar end) {
        if (start != null) dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        if (end != null) dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
    }
}
