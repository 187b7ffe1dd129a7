/*
 * Checks where the launcher sends a driver. Two tests start the app and act on the privacy prompt,
 * and one starts with stored consent and a token and expects the status request to carry that
 * token. routesByStatus instead calls WelcomeActivity.goByCertifyStatus directly with a parsed
 * status and reads which screen it would start. Each started run is closed in a finally block, so
 * a failed assertion still reaches stop.
 */
package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.main.AgreementWebActivity;
import com.tt.travel_and_driver.member.certify.CertifyRefuseActivity;
import com.tt.travel_and_driver.member.certify.CertifyWelActivity;
import com.tt.travel_and_driver.member.certify.CertifyingActivity;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Jobs 1 and 2: the launcher's privacy prompt, and where a start leads by login and certification.
 */
public class StartRoutingTest extends RunApp {

    /** Job 2: the agreement links open their pages; agreeing leads a driver without a token to login. */
    @Override
    @Test
    public void run() throws Exception {
        assertTrue(start());
        try {
            step("click main_userAgreement_tv");
            AgreementWebActivity page = (AgreementWebActivity) top().activity();
            assertEquals("用户协议", page.getIntent().getStringExtra("title"));
            assertEquals("https://agreement.rideapp.example/driverServiceAgreement.html", page.getIntent().getStringExtra("url"));
            // Each back returns from the agreement page to the prompt, so the next link is clicked
            // there.
            step("back");
            step("click main_userPrivacyPolicy_tv");
            assertEquals("https://agreement.rideapp.example/driverPrivacyAgreement.html", top().activity().getIntent().getStringExtra("url"));
            step("back");
            step("click 同意");
            assertEquals(LoginActivity.class, top().activity().getClass());
            // The consent flag is read with false as its default, so this passes only if agreeing
            // actually stored true.
            assertTrue(TravelSpUtils.getBoolean(WelcomeActivity.AGREE_PRIVACY, false));
        } finally {
            stop();
        }
    }

    /** Job 1: with a stored token the launcher asks for the certification status; approved opens home. */
    @Test
    public void loggedInApprovedGoesHome() throws Exception {
        // Both values are stored before start, so the launcher finds consent and a token on its
        // first run and goes straight to the status check.
        TravelSpUtils.put(WelcomeActivity.AGREE_PRIVACY, true);
        TravelSpUtils.put(TravelSpUtils.TOKEN, "token-1");
        assertTrue(start());
        try {
            assertEquals("token-1", backend.last("driver/authentication/msg").headers.get("token"));
            assertEquals(MainActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /**
     * Builds the launcher without driving its lifecycle and parses a record holding only a status,
     * so every other field keeps the Gson default. The finishing assertion means every route also
     * closes the launcher. The result is the next intent the shadow recorded, or null if nothing
     * was started.
     */
    private static Intent routed(String status) {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).get();
        CertifyMsgBean msg = new Gson().fromJson("{\"status\":\"" + status + "\"}", CertifyMsgBean.class);
        WelcomeActivity.goByCertifyStatus(welcome, msg);
        assertTrue(welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity();
    }

    /** The routes for approved, rejected and not-started drivers; the review record travels along. */
    @Test
    public void routesByStatus() {
        assertEquals(MainActivity.class.getName(), routed("1").getComponent().getClassName());
        assertEquals(CertifyingActivity.class.getName(), routed("0").getComponent().getClassName());
        // Status -1 is the only case here whose intent carries the parsed record, as the
        // Parcelable extra "msg".
        Intent refused = routed("-1");
        assertEquals(CertifyRefuseActivity.class.getName(), refused.getComponent().getClassName());
        assertEquals("-1", ((CertifyMsgBean) refused.getParcelableExtra("msg")).getStatus());
        assertEquals(CertifyWelActivity.class.getName(), routed("-2").getComponent().getClassName());
    }

    /** Disagreeing closes the app at the prompt. */
    @Test
    public void disagreeCloses() throws Exception {
        assertTrue(start());
        try {
            Activity welcome = top().activity();
            step("click 不同意");
            assertTrue(welcome.isFinishing());
            // After disagreeing, the test expects top to find no activity left.
            assertNull(top());
        } finally {
            stop();
        }
    }
}
