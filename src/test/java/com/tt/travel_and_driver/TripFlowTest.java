package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.blankj.utilcode.util.SPUtils;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The trip, from an order pushed to the driver on duty to its end (JOBS 18-30), each job from the
 * launcher in a fresh app.
 */
public class TripFlowTest extends RunApp {

    /** Launcher to home screen, logged in by SMS code and on duty. */
    private void onDuty() throws Exception {
        assertTrue(start());
        step("click 同意");
        step("click btn_login_code");
        step("type et_phone 13800138000");
        step("click tv_get_code");
        step("type et_code 123456");
        step("click btn_login");
        step("click 授权");
        step("click btn_main_start_car");
        assertEquals(MainActivity.class, top().activity().getClass());
    }

    /** Stops the app; the login and speech it kept do not outlive the test. */
    private void end() throws Exception {
        TTSUtils.getInstance().stop();
        SPUtils.getInstance().clear();
        GDLocationUtil.stopLocal();
        SPUtils.getInstance("PermissionFrequency").clear();
        stop();
    }

    private static TextToSpeech tts() {
        return ReflectionHelpers.getField(TTSUtils.getInstance(), "textToSpeech");
    }

    private static List<String> spoken() {
        return shadowOf(tts()).getSpokenTextList();
    }

    /** The latest toast's text: a platform toast, or the window toast shown without notifications. */
    private static String toast() {
        String text = ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            View message = root.findViewById(android.R.id.message);
            if (root.isAttachedToWindow() && message instanceof TextView) {
                text = ((TextView) message).getText().toString();
            }
        }
        return text;
    }

    /** Lets app time pass until the trip shows its card. */
    private void untilCard() {
        for (int i = 0; i < 20 && !(top().activity() instanceof TripActivity
                && ((ViewGroup) top().activity().findViewById(R.id.ll_trip_fragment_container)).getChildCount() > 0); i++) {
            step("wait 250");
        }
    }

    /** The text of a view in the trip's card. */
    private String shown(String idName) {
        int id = top().activity().getResources().getIdentifier(idName, "id", top().activity().getPackageName());
        return ((TextView) top().activity().findViewById(R.id.ll_trip_fragment_container).findViewById(id)).getText().toString();
    }

    /** Job 18: a realtime order pushed over MQTT opens the trip with its announcement; 1301 reopens it. */
    @Override
    @Test
    public void run() throws Exception {
        onDuty();
        try {
            step("push 1001 {\"orderId\":\"1001\"}");
            assertEquals(TripActivity.class, top().activity().getClass());
            assertEquals("orderId=1001", backend.last("driver/trip/detail").query);
            String said = spoken().get(spoken().size() - 1);
            assertTrue(said, said.contains("已为您接到快车实时单，请尽快前往‘北京西站北广场’去接乘客"));

            step("push 1301 {\"orderId\":\"1003\"}");
            assertEquals(TripActivity.class, top().activity().getClass());
            assertEquals("1003", top().activity().getIntent().getStringExtra("orderId"));
        } finally {
            end();
        }
    }

    private static final String OFFER = "{\"detail\":{\"id\":\"1003\",\"type\":\"1\",\"businessType\":\"2\",\"status\":\"1250\","
            + "\"areaStart\":\"北京南站\",\"areaEnd\":\"望京SOHO\",\"planTime\":\"2030-01-01 21:00:00\","
            + "\"latStart\":39.8652,\"lngStart\":116.3786,\"latEnd\":39.9962,\"lngEnd\":116.4806}}";

    /** Job 19: an appointment offer is announced and shown while spoken; 抢单 grabs it. */
    @Test
    public void appointmentOfferGrabbed() throws Exception {
        onDuty();
        try {
            shadowOf(tts()).getUtteranceProgressListener().onStart("announcing");
            step("push 1801 " + OFFER);
            assertEquals(TripActivity.class, top().activity().getClass());
            String said = spoken().get(spoken().size() - 1);
            assertTrue(said, said.contains("从北京南站到望京SOHO") && said.endsWith("请确定是否接单。"));
            untilCard();
            assertEquals("北京南站", shown("tv_prpare_start"));
            assertEquals("望京SOHO", shown("tv_prpare_end"));
            step("click stv_grab");
            String body = backend.last("driver/driver/competition").body;
            assertTrue(body, body.contains("\"orderId\":\"1003\""));
            assertEquals("抢单成功", toast());
            assertEquals(MainActivity.class, top().activity().getClass());
        } finally {
            end();
        }
    }

    /** Job 19: 取消 closes the offer without grabbing; an offer no longer spoken closes by itself. */
    @Test
    public void appointmentOfferClosed() throws Exception {
        onDuty();
        try {
            shadowOf(tts()).getUtteranceProgressListener().onStart("announcing");
            step("push 1801 " + OFFER);
            untilCard();
            step("click stv_cancel");
            assertEquals(MainActivity.class, top().activity().getClass());
            assertNull(backend.last("driver/driver/competition"));

            step("push 1801 " + OFFER);
            assertEquals(TripActivity.class, top().activity().getClass());
            step("wait 2500");
            assertEquals(MainActivity.class, top().activity().getClass());
        } finally {
            end();
        }
    }

    /** Job 20: an appointment order is set off by the slide and navigated to its pickup. */
    @Test
    public void appointmentSetOff() throws Exception {
        onDuty();
        try {
            step("push 1001 {\"orderId\":\"1001\"}");
            untilCard();
            step("swipe sv_trip_pick");
            assertEquals("orderId=1001", backend.last("driver/driver/going").query);
            assertEquals(TripNaviActivity.class, top().activity().getClass());
        } finally {
            end();
        }
    }

    private void realtimeOrder() {
        backend.answer("driver/trip/detail", backend.data("driver/trip/detail").replace("\"businessType\": \"2\"", "\"businessType\": \"1\""));
    }

    /** Job 20: a realtime order shows its card and sets off by itself after 3 s. */
    @Test
    public void realtimeSetOff() throws Exception {
        onDuty();
        try {
            realtimeOrder();
            step("push 1001 {\"orderId\":\"1001\"}");
            untilCard();
            assertEquals("首都国际机场T3航站楼", shown("j"));
            assertNull(backend.last("driver/driver/going"));
            step("wait 3100");
            assertEquals("orderId=1001", backend.last("driver/driver/going").query);
            assertEquals(TripNaviActivity.class, top().activity().getClass());
        } finally {
            end();
        }
    }

    /** Job 20: set-off refused with 280050 tells the driver and closes the trip. */
    @Test
    public void setOffRefused() throws Exception {
        onDuty();
        try {
            realtimeOrder();
            backend.answer("driver/driver/going", "{\"code\":280050,\"msg\":\"状态错误\"}");
            step("push 1001 {\"orderId\":\"1001\"}");
            untilCard();
            step("wait 3100");
            assertEquals("订单状态异常，请稍后重试。", toast());
            assertEquals(MainActivity.class, top().activity().getClass());
        } finally {
            end();
        }
    }
}
