package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tt.travel_and_driver.base.utils.CanContionUtils;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.distinguish.FaceDistinguishActivity;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.main.ActivityRecommendListActivity;
import com.tt.travel_and_driver.main.InteroperableWebActivity;
import com.tt.travel_and_driver.member.wallet.MyWalletActivity;
import com.tt.travel_and_driver.member.cus.CusServiceActivity;
import com.tt.travel_and_driver.member.cus.PermissionActivity;
import com.tt.travel_and_driver.member.cus.PickTestActivity;
import com.tt.travel_and_driver.member.cus.SafeActivity;
import com.tt.travel_and_driver.member.cus.SettingActivity;
import com.tt.travel_and_driver.member.disposition.DispositionAndAppealActivity;
import com.tt.travel_and_driver.member.order.MyOrderActivity;
import com.tt.travel_and_driver.member.msg.DataCountActivity;
import com.tt.travel_and_driver.trip.TripConfirmOrderActivity;
import com.tt.travel_and_driver.distinguish.FaceDistinguishExplainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen jobs, from the launcher: the dashboard, going on and off duty, the car position
 * reported while on duty.
 */
public class MainJobsTest extends RunApp {

    /** Privacy prompt, SMS-code login and the location prompt: the home screen. */
    private MainActivity home() {
        if (top().activity() instanceof MainActivity) {
            return (MainActivity) top().activity();//logged in by an earlier test (the app's statics persist)
        }
        login();
        step("click 授权");
        return (MainActivity) top().activity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The app's statics outlive a test: the location client (its timer died with the last test's
     * looper) and the upload throttle (on the last test's clock).
     */
    private static void resetLocating() throws Exception {
        GDLocationUtil.stopLocal();
        java.lang.reflect.Field last = CanContionUtils.class.getDeclaredField("lastPassTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** The saved settings (login, privacy consent, prompts) outlive a test too: the next one starts afresh. */
    private void end() throws Exception {
        for (String name : new String[]{"", "faceDistinguish", "PermissionFrequency"}) {
            (name.isEmpty() ? SPUtils.getInstance() : SPUtils.getInstance(name)).clear(true);
        }
        resetLocating();
        stop();
    }

    /** Job 7: statistics, the current order, two notices, two reward cards, the tabs, the drawer, back twice. */
    @Override
    @Test
    public void run() throws Exception {
        resetLocating();
        assertTrue(start());
        try {
            MainActivity main = home();
            View root = main.binding.getRoot();
            assertEquals("12", text(root, R.id.tv_main_statistics_num));
            assertEquals("预约", text(root, R.id.tv_order_type));
            assertEquals("首都国际机场T3航站楼", text(root, R.id.tv_order_end));
            assertEquals("本周服务分已更新", text(root, R.id.tv_message_1_text_content));
            assertEquals("端午节出车奖励说明", text(root, R.id.tv_message_2_text_content));
            RecyclerView rewards = root.findViewById(R.id.rlv_activity_recommend_result_list);
            assertEquals(2, rewards.getAdapter().getItemCount());
            assertNotNull(backend.last("driver/message/smsUnread"));

            step("click ll_grab");
            step("click ll_home");
            assertNull(main.findViewById(R.id.rv_grab));//the grab list taken away from over the dashboard

            step("click iv_common_back_bar");
            assertTrue(main.binding.drawerLayout.isDrawerOpen(Gravity.LEFT));

            step("wait 4000");//earlier toasts gone, so the back key reaches the screen
            step("back");
            assertEquals("再按一次退出程序", toast());
            main.onBackPressed();//the key again at once (the runner's back would close the toast window first)
            assertTrue(main.isFinishing());
        } finally {
            end();
        }
    }

    /** Jobs 8 and 9: on duty (spoken, buttons swap), the position reported every 4 s or more, off duty. */
    @Test
    public void duty() throws Exception {
        resetLocating();
        assertTrue(start());
        try {
            MainActivity main = home();
            step("click btn_main_start_car");
            assertTrue(backend.last("driver/driver/status").body.contains("\"orderTake\":1"));
            assertEquals("开始接单", lastSpoken());
            assertEquals(View.VISIBLE, main.binding.btnMainEndCar.getVisibility());

            step("wait 2500");//the next fix (every 2 s)
            assertEquals(1, count("driver/car/geo/upload"));
            String first = backend.last("driver/car/geo/upload").body;
            assertTrue(first, first.contains("\"lat\":39.9087") && first.contains("\"lng\":116.3975"));
            step("wait 3000");//fixes within 4 s of the upload are not sent
            assertEquals(1, count("driver/car/geo/upload"));
            step("wait 3500");
            assertEquals(2, count("driver/car/geo/upload"));

            step("click btn_main_end_car");
            assertTrue(backend.last("driver/driver/status").body.contains("\"orderTake\":0"));
            assertEquals("停止接单", lastSpoken());
        } finally {
            end();
        }
    }

    private int count(String path) {
        int n = 0;
        for (com.tt.travel_and_driver.stub.BackendStandIn.Recorded r : backend.requests()) {
            if (r.path.equals(path)) n++;
        }
        return n;
    }

    /**
     * Job 8's branches: a missing permission asks to open the permission page; code 990001 opens the
     * face verification explanation, then (once agreed) the camera screen; another error is shown;
     * each failure puts the 上班 button back.
     */
    @Test
    public void dutyFailures() throws Exception {
        resetLocating();
        assertTrue(start());
        try {
            MainActivity main = home();
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
            step("click btn_main_start_car");
            step("click 确定");//当前应用缺少出车权限，是否去权限页设置
            assertEquals(PermissionActivity.class, top().activity().getClass());
            backTo(MainActivity.class);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

            backend.answer("driver/driver/status", "{\"code\":990001,\"msg\":\"请先进行人脸识别\",\"data\":null}");
            step("click btn_main_start_car");
            assertEquals(FaceDistinguishExplainActivity.class, top().activity().getClass());
            backTo(MainActivity.class);
            assertEquals(View.VISIBLE, main.binding.btnMainStartCar.getVisibility());

            SPUtils.getInstance("faceDistinguish").put("clause", true);
            step("click btn_main_start_car");
            assertEquals(FaceDistinguishActivity.class, top().activity().getClass());
            backTo(MainActivity.class);

            backend.answer("driver/driver/status", "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
            step("click btn_main_start_car");
            step("click 确定");
            assertEquals(View.VISIBLE, main.binding.btnMainStartCar.getVisibility());
        } finally {
            end();
        }
    }

    private static final String TWO_ORDERS = "{\"code\":200,\"msg\":\"success\",\"data\":["
            + "{\"id\":\"1003\",\"planTime\":\"2030-01-01 21:00:00\",\"areaStart\":\"北京南站\",\"areaEnd\":\"望京SOHO\",\"amountPlan\":\"68.00\",\"orderType\":\"预约单\",\"type\":\"1\",\"distance\":18500},"
            + "{\"id\":\"1004\",\"planTime\":\"2030-01-02 08:00:00\",\"areaStart\":\"国贸\",\"areaEnd\":\"大兴机场\",\"amountPlan\":\"120.00\",\"orderType\":\"预约单\",\"type\":\"1\",\"distance\":52000}]}";

    /**
     * Job 10: the grab tab lists the orders near the driver with the keywords typed; grabbing while
     * off duty first asks to go on duty, then grabs (toast and speech); a failed grab shows why.
     */
    @Test
    public void grab() throws Exception {
        resetLocating();
        assertTrue(start());
        try {
            home();
            backend.answer("driver/driver/business", TWO_ORDERS);
            step("click ll_grab");
            RecyclerView list = top().activity().findViewById(R.id.rv_grab);
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("39.9087", backend.last("driver/driver/business").param("lat"));

            step("type et_start 北京南站");
            step("click btn_search");
            assertEquals("北京南站", backend.last("driver/driver/business").param("startKeyword"));

            backend.answer("driver/driver/competition", "{\"code\":500,\"msg\":\"订单已被抢\",\"data\":null}");
            step("click item_stv_grab 1");
            assertEquals(null, backend.last("driver/driver/status"));//asked first, nothing sent yet
            step("click 确定");
            assertTrue(backend.last("driver/driver/status").body.contains("\"orderTake\":1"));
            assertTrue(backend.last("driver/driver/competition").body.contains("\"orderId\":\"1004\""));
            assertEquals("订单已被抢", toast());

            backend.forget("driver/driver/competition");
            backend.clearRequests();
            step("click item_stv_grab 0");
            assertEquals(null, backend.last("driver/driver/status"));//on duty now: grabbed at once
            assertTrue(backend.last("driver/driver/competition").body.contains("\"orderId\":\"1003\""));
            assertEquals("抢单成功", toast());
            assertTrue(lastSpoken(), lastSpoken().startsWith("您已抢到从北京南站到望京SOHO的预约订单"));
        } finally {
            end();
        }
    }

    /** Back until this screen is on top (a back first closes a toast or pop-up window on top). */
    private void backTo(Class<?> screen) {
        for (int i = 0; i < 3 && top().activity().getClass() != screen; i++) {
            step("back");
        }
        assertEquals(screen, top().activity().getClass());
    }

    private static String trip(String id, String status, String start) {
        return "{\"id\":\"" + id + "\",\"type\":\"1\",\"businessType\":\"2\",\"status\":\"" + status + "\",\"carpoolFlag\":0,"
                + "\"areaStart\":\"" + start + "\",\"areaEnd\":\"首都国际机场T3航站楼\",\"planTime\":\"2030-01-01 18:30:00\"}";
    }

    /**
     * Job 11: the current trip panel; an appointment asks first, then 现在出发 opens the trip's
     * screen by its status (1300 the trip, 1700 the fare confirmation); 更多 lists every trip and opens the one picked.
     */
    @Test
    public void currentTrips() throws Exception {
        resetLocating();
        assertTrue(start());
        try {
            MainActivity main = home();
            step("click ll_main_ordering");
            step("click 现在出发");
            assertEquals(TripActivity.class, top().activity().getClass());
            assertEquals("1001", top().activity().getIntent().getStringExtra("orderId"));
            assertEquals(1, top().activity().getIntent().getIntExtra("type", -1));

            backend.answer("driver/driver/ordering", "{\"code\":200,\"msg\":\"success\",\"data\":["
                    + trip("1005", "1700", "国贸") + "," + trip("1001", "1300", "北京西站北广场") + "]}");
            backTo(MainActivity.class);
            assertEquals("国贸", text(main.binding.getRoot(), R.id.tv_order_start));
            step("click ll_main_ordering");
            step("click 现在出发");
            assertEquals(TripConfirmOrderActivity.class, top().activity().getClass());
            assertEquals("1005", top().activity().getIntent().getStringExtra("orderId"));
            backTo(MainActivity.class);

            step("click tv_order_more_click");
            assertEquals(2, main.tripMorePop.binding.rvTrip.getAdapter().getItemCount());
            step("click rv_trip 1");
            step("click 现在出发");
            assertEquals("1001", top().activity().getIntent().getStringExtra("orderId"));
        } finally {
            end();
        }
    }

    private String loadedUrl() {
        return shadowOf((android.webkit.WebView) ((InteroperableWebActivity) top().activity()).binding.webView).getLastLoadedUrl();
    }

    /**
     * Job 13: a home reward card opens its activity page for this driver; the page's gotowallet
     * opens the wallet; 全部 lists every activity, each opening its page.
     */
    @Test
    public void rewards() throws Exception {
        resetLocating();
        assertTrue(start());
        try {
            home();
            step("click rlv_activity_recommend_result_list 0");
            assertEquals("https://agreement.company.example/wandan.html?driverId=2001&activityId=301", loadedUrl());
            Object bridge = shadowOf((android.webkit.WebView) ((InteroperableWebActivity) top().activity()).binding.webView).getJavascriptInterface("_bridgeNative");
            java.lang.reflect.Method send = bridge.getClass().getDeclaredMethod("send", String.class, String.class, String.class);
            send.setAccessible(true);
            send.invoke(bridge, "gotowallet", "{}", "js1");
            step("wait 500");
            assertEquals(MyWalletActivity.class, top().activity().getClass());

            backTo(MainActivity.class);
            step("click tv_activity_recommend_all_award");
            assertEquals(ActivityRecommendListActivity.class, top().activity().getClass());
            RecyclerView list = top().activity().findViewById(R.id.recycler_view);
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("今日总奖金190元", text(R.id.tv_total_reward));
            step("click recycler_view 1");
            assertEquals("https://agreement.example/mianyxinr.html?driverId=2001&activityId=302", loadedUrl());
        } finally {
            end();
        }
    }

    /** Job 14: the menu button opens the drawer; each entry opens its screen and the drawer closes. */
    @Test
    public void menu() throws Exception {
        resetLocating();
        assertTrue(start());
        try {
            MainActivity main = home();
            Object[][] entries = {{"btn_wallet", MyWalletActivity.class}, {"btn_order", MyOrderActivity.class},
                    {"btn_cus_service", CusServiceActivity.class}, {"btn_setting", SettingActivity.class},
                    {"btn_appeal", DispositionAndAppealActivity.class}, {"btn_pick_test", PickTestActivity.class},
                    {"btn_safe", SafeActivity.class}};
            for (Object[] entry : entries) {
                step("click iv_common_back_bar");
                assertTrue(main.binding.drawerLayout.isDrawerOpen(Gravity.LEFT));
                step("click " + entry[0]);
                assertEquals(entry[1], top().activity().getClass());
                backTo(MainActivity.class);
            }
            assertEquals("138****8000", text(main.binding.getRoot(), R.id.tv_phone));
        } finally {
            end();
        }
    }

    /** Job 15: the statistics panel opens the data screen, which asks for today's figures, fatigue and ratings. */
    @Test
    public void dataStatistics() throws Exception {
        resetLocating();
        assertTrue(start());
        try {
            home();
            backend.clearRequests();
            step("click ll_main_data");
            assertEquals(DataCountActivity.class, top().activity().getClass());
            assertNotNull(backend.last("driver/trip/today/statistics"));
            assertNotNull(backend.last("driver/trip/fatigueValue"));
            assertNotNull(backend.last("driver/trip/appraisalData"));
        } finally {
            end();
        }
    }
}
