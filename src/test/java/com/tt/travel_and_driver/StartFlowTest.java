/*
 * Walks one driver run from launch to a taken order: after login it checks the SMS login body and
 * the home screen's masked phone, order count and start address. It then taps 授权 and the start-car
 * button and expects the status request to send orderTake 1. A pushed order 1001 must open the
 * trip screen and be spoken with its pickup address.
 */
package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tt.travel_and_driver.trip.TripActivity;

import org.junit.Test;

/**
 * The start, as a driver goes through it from the launcher: privacy prompt, SMS-code login,
 * certification status, home screen, going on duty, and an order pushed over MQTT.
 */
public class StartFlowTest extends RunApp {

    /**
     * A wrong id gives a NullPointerException and a view that is not a TextView gives a
     * ClassCastException, so either fails the test.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Override
    @Test
    public void run() throws Exception {
        assertTrue(start());
        try {
            login();
            assertEquals("{\"mobile\":\"13800138000\",\"code\":\"123456\"}", backend.last("driver/account/smsLogin").body);
            MainActivity main = (MainActivity) top().activity();
            assertEquals("138****8000", text(main, R.id.tv_phone));
            assertEquals("12", text(main, R.id.tv_main_statistics_num));
            assertEquals("北京西站北广场", text(main, R.id.tv_order_start));

            step("click 授权");
            step("click btn_main_start_car");
            assertTrue(backend.last("driver/driver/status").body.contains("\"orderTake\":1"));

            step("push 1001 {\"orderId\":\"1001\"}");
            assertEquals(TripActivity.class, top().activity().getClass());
            String spoken = lastSpoken();
            // The spoken text is the failure message, so a miss shows what was actually said.
            assertTrue(spoken, spoken.contains("北京西站北广场"));
        } finally {
            stop();
        }
    }
}
