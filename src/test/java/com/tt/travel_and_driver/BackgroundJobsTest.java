package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.tt.travel_and_driver.member.login.LoginActivity;
import com.tt.travel_and_driver.mqtt.MqttService;
import com.tt.travel_and_driver.mqtt.event.MqttStateEvent;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.stub.BackendStandIn;
import com.tt.travel_and_driver.stub.BrokerStandIn;
import com.tt.travel_and_driver.trip.TripConfirmOrderActivity;
import com.tt.travel_and_driver.trip.TripFinishActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.TripActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.moquette.broker.ClientDescriptor;
import io.moquette.broker.Server;

/**
 * The jobs that run behind the screens (JOBS 79-84): the MQTT pushes and their routing, the
 * recording upload, the trip's location loop, the app-status log with its background warnings,
 * the floating bubbles and the announcements; each from the launcher in a fresh app.
 */
public class BackgroundJobsTest extends RunApp {

    /**
     * The screens of earlier tests in this JVM are never destroyed, so they would still get the
     * pushes (and speak, ask the server): none is left listening, before and after each test.
     */
    private static void forgetListeners() {
        java.util.Map<Object, ?> subscribers = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        for (Object subscriber : new ArrayList<>(subscribers.keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    boolean start() throws Exception {
        forgetListeners();
        return super.start();
    }

    /** Launcher to the home screen: privacy prompt, SMS-code login, location prompt. */
    private MainActivity home() throws Exception {
        assertTrue(start());
        try {
            login();
            step("click 授权");
            return (MainActivity) top().activity();
        } catch (Throwable t) {
            end();
            throw t;
        }
    }

    /** Stops the app, its screens no longer subscribed. */
    private void end() throws Exception {
        forgetListeners();
        stop();
    }

    private BrokerStandIn broker() {
        return ReflectionHelpers.getField(this, "broker");
    }

    /** Lets the app run until it has subscribed to its topic this many times (at most 5 s); the count. */
    private int subscriptions(int expected) {
        int count = 0;
        for (int i = 0; i < 20; i++) {
            count = java.util.Collections.frequency(broker().subscriptions(), "driver/2001");
            if (count >= expected) {
                break;
            }
            step("wait 250");
        }
        return count;
    }

    /** Drops every client's connection at the broker, as a network loss would. */
    private void dropConnection() {
        Server server = ReflectionHelpers.getField(broker(), "server");
        for (ClientDescriptor client : server.listConnectedClients()) {
            server.disconnectClient(client.getClientID());
        }
    }

    /** The msg of every status log the server got. */
    private List<String> statusLogs() {
        List<String> logs = new ArrayList<>();
        for (BackendStandIn.Recorded request : backend.requests()) {
            if (request.path.equals("driver/driver/app/log")) {
                logs.add(request.param("msg"));
            }
        }
        return logs;
    }

    /** The overlay bubble's window, or null. */
    private static TextView overlay() {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isAttachedToWindow() && root instanceof TextView && root.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                return (TextView) root;
            }
        }
        return null;
    }

    /** Lets app time pass until the trip screen shows its card. */
    private void untilCard() {
        for (int i = 0; i < 20 && !(top().activity() instanceof TripActivity
                && ((ViewGroup) top().activity().findViewById(R.id.ll_trip_fragment_container)).getChildCount() > 0); i++) {
            step("wait 250");
        }
    }

    /** The texts the shown windows (screens, dialogs, pop-ups, bubbles) show. */
    private static List<String> shownTexts() {
        List<String> found = new ArrayList<>();
        List<View> todo = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isAttachedToWindow()) {
                todo.add(root);
            }
        }
        while (!todo.isEmpty()) {
            View view = todo.remove(0);
            if (view instanceof TextView && view.isShown()) {
                found.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    todo.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return found;
    }

    /** Job 79: the app subscribes to its topic; each kind of push reaches the screen that handles it. */
    @Override
    @Test
    public void run() throws Exception {
        home();
        try {
            assertEquals(1, subscriptions(1));

            step("push 6030 {}");//a common event: spoken on the home screen
            assertEquals("审核通过之后7天，车证人证补录提醒：请您尽快补齐合规证件，以免影响您的出车", lastSpoken());

            step("push 1001 {\"orderId\":\"1001\"}");//a trip event: the trip screen opens
            assertEquals(TripActivity.class, top().activity().getClass());
            step("push 2004 {\"orderId\":\"1001\"}");//its cancellation closes it and asks what next
            assertEquals(MainActivity.class, top().activity().getClass());
            assertTrue(shownTexts().contains("订单已取消"));
            step("click 收车");
            assertTrue(backend.last("driver/driver/status").body.contains("\"orderTake\":0"));

            backend.clearRequests();
            int said = spoken().size();
            step("push 3001 {\"orderId\":\"1001\"}");//another type: only logged
            broker().publish("driver/2001", "{\"content\":{\"orderId\":\"1001\"}}");//no type: dropped
            step("wait 500");
            assertEquals(MainActivity.class, top().activity().getClass());
            assertEquals(said, spoken().size());
            assertTrue(backend.requests().isEmpty());
        } finally {
            end();
        }
    }

    /**
     * Job 79: a lost connection comes back by itself and the topic is subscribed again, so pushes
     * arrive again; connected without a stored member, the app asks the driver to log in again.
     */
    @Test
    public void reconnect() throws Exception {
        home();
        try {
            assertEquals(1, subscriptions(1));
            dropConnection();
            assertEquals(2, subscriptions(2));
            step("push 1001 {\"orderId\":\"1001\"}");
            assertEquals(TripActivity.class, top().activity().getClass());

            SPUtils.getInstance().remove(TravelSpUtils.MEMBER);
            dropConnection();
            for (int i = 0; i < 20 && !(top().activity() instanceof LoginActivity); i++) {
                step("wait 250");
            }
            assertEquals(LoginActivity.class, top().activity().getClass());
            assertFalse(TravelSpUtils.isLogin());
        } finally {
            end();
        }
    }

    /** Job 79: a broker that cannot be reached is reported (state 2) and tried again 3 s later. */
    @Test
    public void connectFailed() throws Exception {
        forgetListeners();
        String host = System.getProperty("app.mqttHost");
        int port;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            port = socket.getLocalPort();//nobody listens there once closed
        }
        System.setProperty("app.mqttHost", "tcp://127.0.0.1:" + port);
        States listener = new States();
        List<Integer> states = listener.states;
        EventBus.getDefault().register(listener);
        ServiceController<MqttService> service = Robolectric.buildService(MqttService.class).create().startCommand(0, 1);
        try {
            untilStates(states, 1);
            assertEquals(Arrays.asList(2), states);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            untilStates(states, 2);
            assertEquals(Arrays.asList(2, 2), states);
        } finally {
            service.destroy();
            forgetListeners();
            if (host != null) {
                System.setProperty("app.mqttHost", host);
            }
        }
    }

    /** Keeps the MQTT states the service reports. */
    public static class States {
        final List<Integer> states = new ArrayList<>();

        @Subscribe
        public void onMqttStateEvent(MqttStateEvent event) {
            states.add(event.getState());
        }
    }

    /** Lets the client's thread and the main looper run until this many states came (at most 5 s). */
    private static void untilStates(List<Integer> states, int count) throws InterruptedException {
        for (int i = 0; i < 100 && states.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A WAV file as the recorder leaves it: the data length in its header once it has stopped, 0 while recording. */
    private static File wav(File dir, String name, boolean finished) throws IOException {
        byte[] bytes = new byte[44 + 1600];
        System.arraycopy("RIFF".getBytes(), 0, bytes, 0, 4);
        System.arraycopy("data".getBytes(), 0, bytes, 36, 4);
        if (finished) {
            bytes[40] = (byte) 1600;
            bytes[41] = (byte) (1600 >> 8);
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /**
     * Job 80: when the trip ends (the order state changes), the recording service sends the
     * finished trip recordings to the object storage and removes them; one still being recorded stays.
     */
    @Test
    public void recordingsUploaded() throws Exception {
        File dir = new File(MyApplication.getRecordFile());
        File done = wav(dir, "1001-1.wav", true);
        File recording = wav(dir, "1001-2.wav", false);
        File begun = new File(dir, "1001-3.wav");//a recording just begun: its header alone
        Files.write(begun.toPath(), Arrays.copyOf(Files.readAllBytes(recording.toPath()), 44));
        assertTrue(start());
        try {
            String ordering = backend.data("driver/driver/ordering");
            String before = "\"businessType\": \"2\",\n      \"orderType\": \"1\",\n      \"status\": \"1300\"";
            backend.answer("driver/driver/ordering", ordering.replace(before, "\"businessType\": \"6\", \"orderType\": \"1\", \"status\": \"1700\""));
            backend.answer("driver/trip/detail", backend.data("driver/trip/detail")
                    .replace("\"businessType\": \"2\"", "\"businessType\": \"6\"").replace("\"status\": \"1300\"", "\"status\": \"1700\""));
            login();
            assertEquals(TripConfirmOrderActivity.class, top().activity().getClass());
            step("type et_meter_fare 35.5");
            step("swipe slide_confirm");
            step("click 确定");
            assertEquals(TripFinishActivity.class, top().activity().getClass());
            assertNull(backend.last("driver/oss/token"));

            step("click btn_back_home");
            step("wait 1000");
            assertEquals("uploadType=DRIVER_RECORD", backend.last("driver/oss/token").query);
            assertEquals(1, backend.requests().stream().filter(r -> r.method.equals("PUT")).count());
            assertFalse(done.exists());
            assertTrue(recording.exists() && begun.exists());
        } finally {
            recording.delete();
            begun.delete();
            end();
        }
    }

    /**
     * Jobs 81 and 9: during a trip each fix is sent with the order, on the trip screen and while
     * navigating (also when home's driver info comes in after the navigation opened, as after a login);
     * once the trip screens are closed, the home screen gets the fixes again.
     */
    @Test
    public void tripLocation() throws Exception {
        MainActivity main = home();
        try {
            step("click btn_main_start_car");
            subscriptions(1);
            step("click ll_main_ordering");
            step("click 现在出发");
            untilCard();
            step("wait 2100");
            BackendStandIn.Recorded sent = backend.last("driver/driver/geo/upload");
            assertEquals("orderId=1001", sent.query);
            assertTrue(sent.body, sent.body.contains("\"lat\":39.9087") && sent.body.contains("\"lng\":116.3975"));

            step("swipe sv_trip_pick");
            assertEquals(TripNaviActivity.class, top().activity().getClass());
            GDLocationUtil.stopLocal();//the navigation listens first, home after it, as when the driver's info comes in late
            GDLocationUtil.getLocation(top().activity(), (TripNaviActivity) top().activity());
            main.mLoginService.loginMsg(TravelSpUtils.getToken());
            step("wait 500");
            backend.clearRequests();
            step("wait 2100");
            assertEquals("orderId=1001", backend.last("driver/driver/geo/upload").query);

            step("push 1002 {\"orderId\":\"1005\"}");
            step("click tv_cancel_loop_order");//a cancelled order closes the navigation
            assertEquals(MainActivity.class, top().activity().getClass());
            backend.clearRequests();
            step("wait 6100");//a fix each 2 s, a car position at most each 4 s
            assertNull(backend.last("driver/driver/geo/upload"));
            assertNull(backend.last("driver/personal/amountDetail/1001"));
            assertTrue(backend.last("driver/car/geo/upload").body.contains("\"lat\":39.9087"));
        } finally {
            end();
        }
    }

    /**
     * Job 82: page and foreground changes are logged for the logged-in driver only; going to the
     * background on duty is warned of and shows the overlay bubble, coming back hides it.
     */
    @Test
    public void appStatus() throws Exception {
        home();
        try {
            List<String> paths = new ArrayList<>();
            backend.requests().forEach(r -> paths.add(r.path));
            assertTrue(paths.indexOf("driver/driver/app/log") > paths.indexOf("driver/account/smsLogin"));//none before the login
            assertTrue(statusLogs().stream().anyMatch(log -> log.matches("driver id:2001;progress order id:[^;]*;app status:app create page: MainActivity;")));
            step("click btn_main_start_car");

            step("home");
            assertEquals("示例打车置于后台，可能导致听单异常", lastSpoken());
            List<String> logs = statusLogs();
            assertEquals("driver id:2001;progress order id:1001;app status:app enter background;", logs.get(logs.size() - 1));
            assertEquals("听单中", overlay().getText().toString());

            step("icon");
            logs = statusLogs();
            assertEquals("driver id:2001;progress order id:1001;app status:app enter foreground;", logs.get(logs.size() - 1));
            assertNull(overlay());
        } finally {
            end();
        }
    }

    /** Job 82: in the background while navigating, the warning is about the lost distance. */
    @Test
    public void backgroundWhileNavigating() throws Exception {
        home();
        try {
            subscriptions(1);
            step("push 1001 {\"orderId\":\"1001\"}");
            untilCard();
            step("swipe sv_trip_pick");
            assertEquals(TripNaviActivity.class, top().activity().getClass());
            step("home");
            assertEquals("示例打车置于后台，可能导致丢失里程，影响价格", lastSpoken());
        } finally {
            end();
        }
    }

    /**
     * Job 83: the in-app bubble shows the duty state on the home tab (not on the grab tab), in an
     * order too; the overlay bubble in the background takes the driver off duty when tapped, and does
     * not stay once the home screen is closed.
     */
    @Test
    public void bubbles() throws Exception {
        home();
        try {
            assertTrue(shownTexts().contains("休息中"));
            step("click ll_grab");
            assertFalse(shownTexts().contains("休息中"));
            step("click ll_home");
            assertTrue(shownTexts().contains("休息中"));
            step("click btn_main_start_car");
            assertTrue(shownTexts().contains("听单中"));

            step("home");
            backend.clearRequests();
            step("click 听单中");
            assertTrue(backend.last("driver/driver/status").body.contains("\"orderTake\":0"));
            assertEquals("休息中", overlay().getText().toString());

            step("icon");
            subscriptions(1);
            step("push 1001 {\"orderId\":\"1001\"}");
            untilCard();
            step("back");//from the trip screen
            step("click ll_grab");
            step("click ll_home");
            assertTrue(shownTexts().contains("服务中"));
            step("back");
            step("back");
            assertNull(top());//the home screen closed (back twice)
            assertNull(overlay());
        } finally {
            end();
        }
    }

    /**
     * Job 84: what the backend's notices make the app say: approval, ban, document reminder, the
     * four-hour fatigue warning (twice, with its pop-up) and an order cancelled by the passenger.
     */
    @Test
    public void announcements() throws Exception {
        home();
        try {
            subscriptions(1);
            step("push 6010 {}");
            assertEquals("司机师傅您好，您提交的信息已经审核通过，可以开始接单了！", lastSpoken());
            step("push 6020 {}");
            assertEquals("司机师傅，因您违规已被封禁，如有疑问请致电客服电话四零零-零零零-零零零零", lastSpoken());

            int said = spoken().size();
            step("push 8001 {}");
            for (int i = 0; i < 120 && spoken().size() < said + 2; i++) {
                step("wait 250");//said again once the speech under way has ended
            }
            String fatigue = "司机师傅，您已经连续出车四小时，平台建议您注意休息，安全驾驶";
            assertEquals(Arrays.asList(fatigue, fatigue), spoken().subList(said, spoken().size()));//again once said
            assertTrue(shownTexts().contains("请注意，您当前已连续出车4个小时，按照规定，系统将为您自动收车，请您注意休息，连续休息满20分钟方可继续接单"));

            step("push 2002 {\"orderId\":\"1001\"}");
            assertEquals("乘客从北京西站北广场到首都国际机场T三航站楼的订单已取消，请查看", lastSpoken());
            assertTrue(shownTexts().contains("订单已取消"));
        } finally {
            end();
        }
    }
}
