package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;
import com.tt.travel_and_driver.trip.ChatWindowActivity;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.TripConfirmOrderActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/**
 * The drive to the destination (JOBS 24) and the chat during it (JOBS 26), from the launcher: the
 * home screen finds the trip under way and opens its navigation.
 */
// Its own sandbox (graphics mode), so that no screen or static left by the other flows reaches it.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TripDriveTest extends RunApp {

    /** Launcher to the navigation of order 1001, a realtime order under way (1600). */
    private void driving() throws Exception {
        driving(detail -> detail);
    }

    /** The same with the trip's detail changed first. */
    private void driving(java.util.function.UnaryOperator<String> detail) throws Exception {
        assertTrue(start());
        try {
            String before = "\"businessType\": \"2\",\n      \"orderType\": \"1\",\n      \"status\": \"1300\"";
            String ordering = backend.data("driver/driver/ordering");
            assertTrue(ordering.contains(before));
            backend.answer("driver/driver/ordering", ordering.replaceFirst(java.util.regex.Pattern.quote(before),
                    "\"businessType\": \"1\", \"orderType\": \"1\", \"status\": \"1600\""));
            backend.answer("driver/trip/detail", detail.apply(backend.data("driver/trip/detail")
                    .replace("\"businessType\": \"2\"", "\"businessType\": \"1\"").replace("\"status\": \"1300\"", "\"status\": \"1600\"")));
            login();
            assertEquals(TripNaviActivity.class, top().activity().getClass());
            for (int i = 0; i < 20 && slide().getTextView().getText().length() == 0; i++) {
                step("wait 250");
            }
        } catch (Throwable t) {
            stop();
            throw t;
        }
    }

    private DIDISlideView slide() {
        return top().activity().findViewById(R.id.slide_view);
    }

    /** The recordings of order 1001. */
    private static File[] recordings() {
        return new File(MyApplication.getRecordFile()).listFiles((dir, name) -> name.startsWith("wav-1001-") && name.endsWith(".wav"));
    }

    /** A finished WAV: its RIFF header holds the file's size. */
    private static boolean closed(File wav) throws Exception {
        byte[] head = java.nio.file.Files.readAllBytes(wav.toPath());
        return head.length >= 44 && java.nio.ByteBuffer.wrap(head, 4, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt() == head.length - 8;
    }

    /** Job 24: under way, the navigation shows the destination and the fare so far, records the trip and ends it. */
    @Override
    @Test
    public void run() throws Exception {
        driving();
        try {
            assertEquals("到达目的地", slide().getTextView().getText().toString());
            assertEquals("首都国际机场T3航站楼", ((TextView) top().activity().findViewById(R.id.tv_address)).getText().toString());
            for (int i = 0; i < 20 && slide().getTextViewRight().getText().length() == 0; i++) {
                step("wait 250");
            }
            assertEquals("32.80元", slide().getTextViewRight().getText().toString());
            assertEquals(1, recordings().length);
            assertTrue(!closed(recordings()[0]));
            step("swipe slide_view");
            assertTrue(backend.last("driver/driver/target").query.contains("orderId=1001"));
            assertTrue(closed(recordings()[0]));
        } finally {
            stop();
        }
    }

    /** Job 24: the passenger changes the destination (push 6001): announced, shown, then navigated to; each recording ends. */
    @Test
    public void destinationChanged() throws Exception {
        driving();
        try {
            step("push 6001 {\"orderId\":\"1001\",\"endAfterTaken\":\"望京SOHO\",\"latAfterTaken\":\"39.9962\",\"lngAfterTaken\":\"116.4806\"}");
            assertTrue(lastSpoken(), lastSpoken().startsWith("乘客修改目的地为") && lastSpoken().endsWith("，请关注路线变更及价格"));
            // The notice closes 3 s after it shows, and the push step itself may run that long: the dialog the app last showed.
            assertEquals("望京SOHO", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_modify_finish_address_name)).getText().toString());
            step("wait 3200");
            assertTrue(!texts().contains("乘客已修改目的地"));
            assertEquals("望京SOHO", ((TextView) top().activity().findViewById(R.id.tv_address)).getText().toString());
            step("swipe slide_view");
            assertEquals(2, recordings().length);
            assertTrue(closed(recordings()[0]) && closed(recordings()[1]));
        } finally {
            stop();
        }
    }

    /** Job 24: near the destination (about 360 m north) the driver is reminded at 350 m and again at 200 m. */
    @Test
    public void arrivalReminders() throws Exception {
        driving(detail -> detail.replace("\"latEnd\": 40.0525", "\"latEnd\": 39.9119").replace("\"lngEnd\": 116.6103", "\"lngEnd\": 116.3975"));
        try {
            step("wait 6000");
            assertTrue(spoken().toString(), spoken().contains("即将到达目的地，请与乘客确认好下车地点，并提醒乘客带好手机皮包等随身物品。"));
            assertTrue(!spoken().contains("订单即将结束，请乘客车辆停稳后再下车，下车时注意侧后方来车。"));
            step("wait 14000");
            assertTrue(spoken().toString(), spoken().contains("订单即将结束，请乘客车辆停稳后再下车，下车时注意侧后方来车。"));
        } finally {
            stop();
        }
    }

    /** Job 24: ending refused: a refusal of the order's state tells the driver and closes the navigation; another error offers a retry. */
    @Test
    public void endRefused() throws Exception {
        driving();
        try {
            backend.answer("driver/driver/target", "{\"code\":280050,\"msg\":\"状态错误\"}");
            android.app.Activity navi = top().activity();
            step("swipe slide_view");
            assertEquals("订单状态异常，请稍后重试。", toast());
            assertTrue(navi.isFinishing() || navi.isDestroyed());

            for (int i = 0; i < 20 && !(top().activity() instanceof TripNaviActivity && slide().getTextView().getText().length() > 0); i++) {
                step("wait 250");
            }
            backend.answer("driver/driver/target", "{\"code\":990002,\"msg\":\"网络繁忙\"}");
            step("swipe slide_view");
            assertTrue(texts().contains("网络繁忙"));
            backend.forget("driver/driver/target");
            step("click 重试");
            assertEquals(3, backend.requests().stream().filter(r -> r.path.equals("driver/driver/target")).count());
            assertEquals(TripConfirmOrderActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 24: the destination changed (6001) while the passenger is boarding: the trip's screen announces it and routes to it. */
    @Test
    public void destinationChangedAtPickup() throws Exception {
        assertTrue(start());
        try {
            backend.answer("driver/trip/detail", backend.data("driver/trip/detail").replace("\"status\": \"1300\"", "\"status\": \"1500\""));
            login();
            step("click 授权");
            step("click btn_main_start_car");
            step("push 1301 {\"orderId\":\"1001\"}");
            step("wait 1500");
            assertEquals(TripActivity.class, top().activity().getClass());
            List<View> trip = java.util.Collections.singletonList(top().activity().getWindow().getDecorView());
            assertTrue(texts(trip).contains("首都国际机场T3航站楼"));
            step("push 6001 {\"orderId\":\"1001\",\"endAfterTaken\":\"望京SOHO\",\"latAfterTaken\":\"39.9962\",\"lngAfterTaken\":\"116.4806\"}");
            assertTrue(lastSpoken(), lastSpoken().startsWith("乘客修改目的地为") && lastSpoken().endsWith("，请关注路线变更及价格"));
            assertEquals("望京SOHO", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_modify_finish_address_name)).getText().toString());
            step("wait 3200");
            assertTrue(!texts().contains("乘客已修改目的地"));
            assertTrue(texts(trip).contains("望京SOHO"));
            assertTrue(!texts(trip).contains("首都国际机场T3航站楼"));
            assertEquals(1, ((TripActivity) top().activity()).aMap.getPolylines().size());//the new route alone
        } finally {
            stop();
        }
    }

    /** Job 24: a loop order (push 1002) is announced with a panel for 20 s; 取消订单 cancels that order. */
    @Test
    public void loopOrder() throws Exception {
        driving();
        try {
            View panel = top().activity().findViewById(R.id.layout_loop_order);
            step("push 1002 {\"orderId\":\"1005\",\"freeCommissionTag\":\"1\"}");
            assertEquals("您有一个新的顺路订单", lastSpoken());
            assertEquals(View.VISIBLE, panel.getVisibility());
            step("wait 20500");
            assertEquals(View.GONE, panel.getVisibility());

            step("push 1002 {\"orderId\":\"1006\",\"freeCommissionTag\":\"1\"}");
            assertEquals(View.VISIBLE, panel.getVisibility());
            step("click tv_cancel_loop_order");
            String body = backend.last("driver/driver/cancel").body;
            assertTrue(body, body.contains("\"orderId\":\"1006\""));
        } finally {
            stop();
        }
    }

    /** Job 26: a passenger's message (push 9010) shows in the navigation, then in the chat opened there, and in the open chat. */
    @Test
    public void chatMessageArrives() throws Exception {
        driving();
        try {
            step("push 9010 " + message("903", "师傅我在B口"));
            assertTrue(texts().contains("\n师傅我在B口"));
            step("click iv_chat_window");
            assertEquals(ChatWindowActivity.class, top().activity().getClass());
            step("wait 1200");
            assertTrue(texts().contains("师傅我在B口"));
            step("push 9010 " + message("904", "师傅我带了两个箱子"));
            assertTrue(texts().contains("师傅我带了两个箱子"));
            assertEquals(2, backend.requests().stream().filter(r -> r.path.endsWith("message/readAll")).count());
        } finally {
            stop();
        }
    }

    private String chat;

    /** A passenger's message; the server keeps it in the trip's list before it pushes it (the chat fetches the list after its read mark). */
    private String message(String id, String text) {
        String message = "{\"id\":\"" + id + "\",\"tripId\":\"1001\",\"type\":2,\"content\":\"" + text + "\",\"createTime\":\"2030-01-01 10:03:00\"}";
        chat = chat != null ? chat : backend.data("driver/trip/message/list");
        chat = chat.substring(0, chat.lastIndexOf(']')) + "," + message + "]}";
        backend.answer("driver/trip/message/list", chat);
        return message;
    }
}
