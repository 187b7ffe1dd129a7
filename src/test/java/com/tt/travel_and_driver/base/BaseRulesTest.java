/*
 * Runs under Robolectric and checks base helpers by their outputs: the phone tail and mask,
 * closing a screen's loading dialog, the whole-year driving age from a date string, and when the
 * slide-to-confirm view fires. The date inputs are derived from today's calendar. The slide test
 * lays the view out at a fixed 600 by 100 pixels, so touch x-values land on known points of its
 * width.
 */
package com.tt.travel_and_driver.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.TimeUtil;
import com.tt.travel_and_driver.base.widget.slideview.SlideView;
import com.tt.travel_and_driver.member.cus.CusServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

/**
 * The rules of the base classes that the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    @Test
    public void phoneTailAndMask() {
        // From an eleven-digit number, the tail is the last four digits. The mask keeps the first
        // three and the last four digits, with four asterisks between them.
        assertEquals("5678", SelfStringUtils.phoneSub("13812345678"));
        assertEquals("138****5678", SelfStringUtils.phoneMark("13812345678"));
    }

    /** Two requests in a row (the trip screen asks for its order on each fix until it has it): one dismiss closes the loading. */
    @Test
    public void loadingShownTwiceClosesAtOnce() {
        CusServiceActivity screen = Robolectric.buildActivity(CusServiceActivity.class).setup().get();
        screen.showLoading();
        // The first dialog is kept so the assertion covers the dialog from the first call, even if
        // the second call replaced the field.
        Dialog first = screen.loadingDialog;
        screen.showLoading();
        screen.dismissLoading();
        assertFalse(first.isShowing());
    }

    /**
     * Formats today, moved back by the given years and forward by the given days, as yyyy-MM-dd.
     * For example, years 3 and days 1 give a date one day short of three full years ago.
     */
    private static String yearsAgo(int years, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -years);
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    @Test
    public void drivingAgeCountsWholeYearsOnly() {
        assertEquals(3, TimeUtil.calculatingDrivingAge(yearsAgo(3, 0)));
        // One day short of three years must still count as two, and text that cannot be parsed is
        // expected to give zero.
        assertEquals(2, TimeUtil.calculatingDrivingAge(yearsAgo(3, 1)));
        assertEquals(0, TimeUtil.calculatingDrivingAge("not a date"));
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and y is fixed at 50, halfway down the 100-pixel
        // layout.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 50, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void slide(View view, float to) {
        touch(view, MotionEvent.ACTION_DOWN, 30);
        touch(view, MotionEvent.ACTION_MOVE, to);
        touch(view, MotionEvent.ACTION_UP, to);
        // lets the thumb spring back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void slideConfirmsOnlyAtTheEnd() {
        SlideView slideView = new SlideView(RuntimeEnvironment.getApplication());
        int[] completed = {0};
        slideView.setOnSlideCompleteListener((SlideView v) -> completed[0]++);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(slideView);
        parent.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 600, 100);

        // 300 is half of the 600-pixel width, so releasing there must not confirm. Reaching 600
        // confirms exactly once.
        slide(slideView, 300);
        assertEquals(0, completed[0]);
        slide(slideView, 600);
        assertEquals(1, completed[0]);
    }
}
