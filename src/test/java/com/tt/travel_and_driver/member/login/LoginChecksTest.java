/*
 * Fills the SMS-code login screen with a phone number and a code, clicks login, and reads back the
 * latest toast. The tests expect the phone checks to refuse an empty number and a badly formed
 * one.
 */
package com.tt.travel_and_driver.member.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.tt.travel_and_driver.databinding.ActivityLoginCodeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The phone checks of the SMS-code login, before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginChecksTest {

    /**
     * Switches notifications on in the shadow manager before building the screen. After the click
     * it idles the main looper for a second so posted work runs, then returns the toast text, or
     * null if no toast was shown.
     */
    private static String loginWith(String phone) {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        shadowOf(notifications).setNotificationsEnabled(true);
        LoginCodeActivity activity = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        ActivityLoginCodeBinding binding = activity.binding;
        binding.etPhone.setText(phone);
        binding.etCode.setText("123456");
        binding.btnLogin.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the toast shows its text in its own view
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void emptyPhoneIsAskedFor() {
        assertEquals("请输入手机号", loginWith(""));
    }

    @Test
    public void wrongFormatPhoneIsRefused() {
        // A seven-digit number is expected to be refused for its format.
        assertEquals("请输入正确的手机号码", loginWith("1380013"));
    }
}
