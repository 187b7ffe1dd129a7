package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.trip.ChatWindowActivity;
import com.tt.travel_and_driver.trip.CheckPhoneNumberActivity;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.TripConfirmOrderActivity;
import com.tt.travel_and_driver.trip.TripFinishActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;


/**
 * The trip, from an order pushed to the driver on duty to its end (JOBS 18-30), each job from the
 * launcher in a fresh app.
 */
// Its own sandbox (graphics mode), so that no screen or static left by the other flows reaches it.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TripFlowTest extends RunApp {

    /** Launcher to home screen, logged in by SMS code and on duty. */
    private void onDuty() throws Exception {
        loggedIn(() -> { });
        try {
            step("click 授权");
            step("click btn_main_start_car");
            assertEquals(MainActivity.class, top().activity().getClass());
        } catch (Throwable t) {
            stop();
            throw t;
        }
    }

    /** Launcher to the screen after the SMS-code login, with the server's answers set first. */
    private void loggedIn(Runnable answers) throws Exception {
        assertTrue(start());
        try {
            answers.run();
            login();
        } catch (Throwable t) {
            stop();
            throw t;
        }
    }

    /** Lets app time pass until the trip shows its card. */
    private void untilCard() {
        for (int i = 0; i < 20 && !(top().activity() instanceof TripActivity
                && ((ViewGroup) top().activity().findViewById(R.id.ll_trip_fragment_container)).getChildCount() > 0); i++) {
            step("wait 250");
        }
    }

    /** Turns the device: the trip's screen is made again and shows its card once a location fix has come. */
    private void rotated(String idName) {
        step("rotate");
        for (int i = 0; i < 20 && shown(idName).isEmpty(); i++) {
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

            android.app.Activity first = top().activity();
            step("push 1301 {\"orderId\":\"1001\"}");
            assertTrue(first.isFinishing() || first.isDestroyed());
            assertEquals(TripActivity.class, top().activity().getClass());
            assertEquals("1001", top().activity().getIntent().getStringExtra("orderId"));
        } finally {
            stop();
        }
    }

    private static final String OFFER = "{\"detail\":{\"id\":\"1003\",\"type\":\"1\",\"businessType\":\"2\",\"status\":\"1250\","
            + "\"areaStart\":\"北京南站\",\"areaEnd\":\"望京SOHO\",\"planTime\":\"2030-01-01 21:00:00\","
            + "\"latStart\":39.8652,\"lngStart\":116.3786,\"latEnd\":39.9962,\"lngEnd\":116.4806}}";

    /** Job 19: an appointment offer is announced and shown while spoken, again when turned; 抢单 grabs it. */
    @Test
    public void appointmentOfferGrabbed() throws Exception {
        onDuty();
        try {
            step("push 1801 " + OFFER);
            assertEquals(TripActivity.class, top().activity().getClass());
            String said = spoken().get(spoken().size() - 1);
            assertTrue(said, said.contains("从北京南站到望京SOHO") && said.endsWith("请确定是否接单。"));
            untilCard();
            assertEquals("北京南站", shown("tv_prpare_start"));
            assertEquals("望京SOHO", shown("tv_prpare_end"));
            assertTrue(TTSUtils.getInstance().isSpeaking());
            rotated("tv_prpare_start");
            step("click stv_grab");
            String body = backend.last("driver/driver/competition").body;
            assertTrue(body, body.contains("\"orderId\":\"1003\""));
            assertEquals("抢单成功", toast());
            assertEquals(MainActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 19: 取消 closes the offer without grabbing; an offer closes by itself once its announcement has ended. */
    @Test
    public void appointmentOfferClosed() throws Exception {
        onDuty();
        try {
            step("push 1801 " + OFFER);
            untilCard();
            step("click stv_cancel");
            assertEquals(MainActivity.class, top().activity().getClass());
            assertNull(backend.last("driver/driver/competition"));

            step("push 1801 " + OFFER);
            assertEquals(TripActivity.class, top().activity().getClass());
            step("wait " + (lastSpoken().length() * HostSpeech.MILLIS_PER_CHARACTER + 2500));
            assertEquals(MainActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 20: an appointment order (its card shown again when turned) is set off by the slide and navigated to its pickup. */
    @Test
    public void appointmentSetOff() throws Exception {
        onDuty();
        try {
            step("push 1001 {\"orderId\":\"1001\"}");
            untilCard();
            rotated("tv_trip_start");
            step("swipe sv_trip_pick");
            assertEquals("orderId=1001", backend.last("driver/driver/going").query);
            assertEquals(TripNaviActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    private void realtimeOrder() {
        backend.answer("driver/trip/detail", backend.data("driver/trip/detail").replace("\"businessType\": \"2\"", "\"businessType\": \"1\""));
    }

    /** Job 20: set-off refused with 280050 tells the driver and closes the trip; turned, the trip sets off once. */
    @Test
    public void setOffRefused() throws Exception {
        onDuty();
        try {
            realtimeOrder();
            backend.answer("driver/driver/going", "{\"code\":280050,\"msg\":\"状态错误\"}");
            step("push 1001 {\"orderId\":\"1001\"}");
            untilCard();
            rotated("k");//the screen made again sets off, the one it replaced no more
            step("wait 3100");
            assertEquals("订单状态异常，请稍后重试。", toast());
            assertEquals(MainActivity.class, top().activity().getClass());
            assertEquals(1, backend.requests().stream().filter(request -> request.path.equals("driver/driver/going")).count());
        } finally {
            stop();
        }
    }

    private void orderIn(String status) {
        backend.answer("driver/trip/detail", backend.data("driver/trip/detail").replace("\"status\": \"1300\"", "\"status\": \"" + status + "\""));
    }

    /** Job 21: navigated to the pickup, the driver slides to arrive and waits for the passenger. */
    @Test
    public void arriveAtPickup() throws Exception {
        onDuty();
        try {
            step("push 1001 {\"orderId\":\"1001\"}");
            untilCard();
            orderIn("1400");
            step("swipe sv_trip_pick");
            assertEquals(TripNaviActivity.class, top().activity().getClass());
            untilSlideText();
            orderIn("1500");
            step("swipe slide_view");
            assertEquals("到达乘客上车地点，请耐心等待乘客上车，本单为0抽佣订单", spoken().get(spoken().size() - 1));
            assertTrue(backend.last("driver/driver/start").query.contains("orderId=1001"));
            assertEquals(TripActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Swipes the trip card's slide (its id is also the map buttons' "d"), left to right. */
    private void swipeCardSlide() {
        View slide = top().activity().findViewById(R.id.ll_trip_fragment_container).findViewById(R.id.d);
        View root = slide.getRootView();
        int[] at = new int[2];
        slide.getLocationInWindow(at);
        float y = at[1] + slide.getHeight() / 2f, from = at[0] + slide.getHeight() / 4f, to = at[0] + slide.getWidth() - 1;
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action,
                    from + (to - from) * Math.min(i, 10) / 10, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        step("wait 100");
    }

    /** Lets app time pass until the navigation's slide has its text. */
    private void untilSlideText() {
        for (int i = 0; i < 20 && ((com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView)
                top().activity().findViewById(R.id.slide_view)).getTextView().getText().length() == 0; i++) {
            step("wait 250");
        }
    }

    private void typeTail(String digits) {
        ViewGroup boxes = top().activity().findViewById(R.id.code_input_view);
        for (int i = 0; i < digits.length(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(digits.substring(i, i + 1));
        }
        step("wait 100");
    }

    /** Job 22: the passenger boards after the phone tail is checked (the card shown again when turned); a wrong tail clears the boxes. */
    @Test
    public void passengerBoards() throws Exception {
        onDuty();
        try {
            orderIn("1500");
            step("push 1301 {\"orderId\":\"1001\"}");
            untilCard();
            rotated("g");
            swipeCardSlide();
            assertEquals(CheckPhoneNumberActivity.class, top().activity().getClass());
            typeTail("1234");
            assertNull(backend.last("driver/driver/got"));
            ViewGroup boxes = top().activity().findViewById(R.id.code_input_view);
            assertEquals("", ((TextView) boxes.getChildAt(0)).getText().toString());
            assertEquals("", ((TextView) boxes.getChildAt(3)).getText().toString());
            step("click 确定");
            typeTail("9000");
            step("wait 200");
            assertTrue(backend.last("driver/driver/got").body.contains("\"orderId\":\"1001\""));
            String said = spoken().get(spoken().size() - 1);
            assertTrue(said, said.startsWith("已接到尾号") && said.contains("的乘客，服务过程请保持安静"));
            assertEquals(TripNaviActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 23: cancelling from the pickup card asks first; 暂不取消 keeps the order. */
    @Test
    public void cancelFromPickup() throws Exception {
        onDuty();
        try {
            step("push 1001 {\"orderId\":\"1001\"}");
            untilCard();
            step("click tv_trip_cancel_order");
            step("click 暂不取消");
            assertNull(backend.last("driver/driver/cancel"));
            assertEquals(TripActivity.class, top().activity().getClass());
            step("click tv_trip_cancel_order");
            step("click 确定取消");
            String body = backend.last("driver/driver/cancel").body;
            assertTrue(body, body.contains("\"orderId\":\"1001\"") && body.contains("\"lng\":\"116.3975\""));
            assertEquals(MainActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 26: chat from the pickup card: history, a read receipt and a quick reply. */
    @Test
    public void chatWithPassenger() throws Exception {
        onDuty();
        try {
            step("push 1001 {\"orderId\":\"1001\"}");
            untilCard();
            step("click iv_trip_driver_chat");
            assertEquals(ChatWindowActivity.class, top().activity().getClass());
            assertEquals("{\"tripId\":\"1001\"}", backend.last("driver/trip/message/readAll").body);
            assertTrue(texts().contains("师傅您好，我在西站北广场出口"));
            assertTrue(texts().contains("未读"));
            step("wait 1000");//the list is fetched again a second after the read mark
            step("push 9011 [\"902\"]");
            assertTrue(texts().contains("已读"));
            assertTrue(!texts().contains("未读"));

            step("click 您好，我已到达您的上车位置");
            assertEquals("{\"tripId\":\"1001\",\"content\":\"您好，我已到达您的上车位置\"}", backend.last("driver/trip/message/send").body);

            step("click 打电话");
            assertTrue(shows("确认拨打170****0001?"));
            step("click 确认");
            step("click 授权");
            assertEquals("tel:17000000001", lastStarted().getDataString());
        } finally {
            stop();
        }
    }

    /** Job 25: a finished taxi trip found at home asks for the meter fare (not empty) and confirms it. */
    @Test
    public void confirmTaxiFare() throws Exception {
        loggedIn(() -> currentTrip("6", "1700"));
        try {
            assertEquals(TripConfirmOrderActivity.class, top().activity().getClass());
            step("swipe slide_confirm");
            assertEquals("请填写行程费用", toast());
            assertNull(backend.last("driver/driver/collection"));
            step("type et_meter_fare 35.5");
            step("swipe slide_confirm");
            assertTrue(texts().contains("请您核对本次的行程费用为35.5元"));
            step("click 确定");
            assertEquals("orderId=1001", backend.last("driver/driver/collection").query);
            String body = backend.last("driver/driver/collection").body;
            assertTrue(body, body.contains("\"amounts\":[{\"type\":\"10\"") && body.contains("\"amount\":\"35.5\""));
            assertEquals("确认费用，已发送给乘客", spoken().get(spoken().size() - 1));
            assertEquals(TripFinishActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** The home screen's current trip (and the trip's detail) in this state, as a realtime order. */
    private void currentTrip(String businessType, String status) {
        String before = "\"businessType\": \"2\",\n      \"orderType\": \"1\",\n      \"status\": \"1300\"";
        String ordering = backend.data("driver/driver/ordering");
        assertTrue(ordering.contains(before));
        backend.answer("driver/driver/ordering", ordering.replaceFirst(java.util.regex.Pattern.quote(before),
                "\"businessType\": \"" + businessType + "\", \"orderType\": \"1\", \"status\": \"" + status + "\""));
        backend.answer("driver/trip/detail", backend.data("driver/trip/detail")
                .replace("\"businessType\": \"2\"", "\"businessType\": \"" + businessType + "\"").replace("\"status\": \"1300\"", "\"status\": \"" + status + "\""));
    }

    /** Job 24: on the way to the destination the driver slides to end the trip and confirms the fare next. */
    @Test
    public void endTrip() throws Exception {
        loggedIn(() -> currentTrip("1", "1600"));
        try {
            assertEquals(TripNaviActivity.class, top().activity().getClass());
            untilSlideText();
            step("swipe slide_view");
            assertEquals("到达乘客目的地，请确认费用并提醒乘客付款", spoken().get(spoken().size() - 1));
            assertTrue(backend.last("driver/driver/target").query.contains("orderId=1001"));
            step("wait 200");
            assertEquals(TripConfirmOrderActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }
}
