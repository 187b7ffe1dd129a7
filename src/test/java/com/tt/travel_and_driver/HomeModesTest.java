package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.member.cus.PickModelActivity;
import com.tt.travel_and_driver.member.cus.PickTestActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Jobs 12, 16 and 17 from the home screen: calling a passenger through a private number, the
 * order-taking mode and the listening self-test.
 */
public class HomeModesTest extends RunApp {

    /**
     * Starts the app (the location client of an earlier test stopped), gives the stand-in these
     * answers (path, JSON, …) and logs in: the home screen.
     */
    private void home(String... answers) throws Exception {
        GDLocationUtil.stopLocal();
        assertTrue(start());
        for (int i = 0; i < answers.length; i += 2) {
            backend.answer(answers[i], answers[i + 1]);
        }
        login();
        step("click 授权");
        assertEquals(MainActivity.class, top().activity().getClass());
    }

    private static String trip(String id, String start) {
        return "{\"id\":\"" + id + "\",\"type\":\"1\",\"businessType\":\"2\",\"status\":\"1300\",\"carpoolFlag\":0,\"driverMobile\":\"13800138000\","
                + "\"areaStart\":\"" + start + "\",\"areaEnd\":\"首都国际机场T3航站楼\",\"planTime\":\"2030-01-01 18:30:00\"}";
    }

    /**
     * Job 12: 更多 lists two trips; the phone of the second asks to confirm the driver's own number,
     * a wrong number is refused, a right one replaces it; 确定 asks the server for the private
     * number of that trip, then (once allowed) dials it.
     */
    @Override
    @Test
    public void run() throws Exception {
        home("driver/driver/ordering", "{\"code\":200,\"msg\":\"success\",\"data\":["
                + trip("1001", "北京西站北广场") + "," + trip("1006", "国贸") + "]}");
        try {
            step("click tv_order_more_click");
            step("click item_iv_phone 1");
            assertTrue(shows("13800138000"));

            step("click btn_modify_phone");
            step("type et_modify_phone_number 1391111");
            step("click 确定");
            assertEquals("请输入正确的手机号码", toast());
            assertTrue(shows("输入本机号码"));
            step("type et_modify_phone_number 13911112222");
            step("click 确定");
            assertFalse(shows("输入本机号码"));
            assertTrue(shows("13911112222"));

            step("click btn_confirm");
            String body = backend.last("trip/common/obtainPrivacyNumber").body;
            assertTrue(body, body.contains("\"orderId\":\"1006\"") && body.contains("\"mobile\":\"13911112222\"")
                    && body.contains("\"incomingCall\":\"DRIVER\""));
            assertTrue(shows("需获取拨打电话权限，通过电话联系乘客、客服或报警；如未授权，请到拨号页面手动拨打电话。"));
            step("click 授权");
            Intent call = lastStarted();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:17000000001", call.getDataString());
        } finally {
            stop();
        }
    }

    /** Job 12's failures: the server's refusal is shown; an empty private number is not dialled. */
    @Test
    public void privateNumberFailures() throws Exception {
        home();
        try {
            backend.answer("trip/common/obtainPrivacyNumber", "{\"code\":500,\"msg\":\"隐私号绑定失败\",\"data\":null}");
            step("click tv_order_more_click");
            step("click item_iv_phone");
            step("click btn_confirm");
            assertEquals("隐私号绑定失败", toast());

            backend.answer("trip/common/obtainPrivacyNumber", "{\"code\":200,\"msg\":\"success\",\"data\":{\"privatePhone\":\"\"}}");
            step("click item_iv_phone");
            lastStarted();//forget the screens started so far
            step("click btn_confirm");
            assertEquals("电话号码为空", toast());
            assertNull(lastStarted());
        } finally {
            stop();
        }
    }

    /** Picks this time in the time dialog the app has just shown. */
    private void pickTime(int hour, int minute) {
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(hour, minute);
        step("click OK");
    }

    /**
     * Job 16: the home card opens the modes the account may take, set as the driver left them;
     * a start time alone is refused; with both times and 接送站 on, the choice is saved.
     */
    @Test
    public void pickModel() throws Exception {
        home();
        try {
            step("click cv_order_model_root_box");
            PickModelActivity screen = (PickModelActivity) top().activity();
            assertEquals(View.VISIBLE, screen.binding.llIntercity.getVisibility());
            assertEquals(View.VISIBLE, screen.binding.llShuttle.getVisibility());
            assertTrue(screen.binding.switchFixedPrice.isChecked());
            assertFalse(screen.binding.switchExpress.isChecked());

            step("click tv_appointment_start");
            pickTime(8, 30);
            assertEquals("08点30分", text(R.id.tv_appointment_start));
            step("click btn_confirm");
            assertEquals("请设置完整的预约单接单时间", toast());
            assertNull(backend.last("driver/account/updateMode"));

            step("click tv_appointment_end");
            pickTime(20, 0);
            step("click switch_shuttle");
            step("click btn_confirm");
            String body = backend.last("driver/account/updateMode").body;
            assertTrue(body, body.contains("\"appointmentStart\":\"08:30:00\"") && body.contains("\"appointmentEnd\":\"20:00:00\"")
                    && body.contains("\"shuttle\":\"1\"") && body.contains("\"actual\":\"1\"") && body.contains("\"express\":\"0\""));
            assertEquals("更改接单模式成功", toast());
            assertEquals(MainActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /**
     * Job 16's other branches: with 预约单 off no time can be picked and none is sent; a failed save
     * shows why and offers a retry that sends it again.
     */
    @Test
    public void pickModelChecks() throws Exception {
        home();
        try {
            step("click cv_order_model_root_box");
            step("click switch_appointment");
            step("click tv_appointment_end");
            assertEquals("请先打开预约单接单模式", toast());

            backend.answer("driver/account/updateMode", "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
            step("click btn_confirm");
            String body = backend.last("driver/account/updateMode").body;
            assertTrue(body, body.contains("\"appointment\":\"0\"") && !body.contains("appointmentStart"));
            assertEquals(PickModelActivity.class, top().activity().getClass());
            backend.clearRequests();
            step("click 重试");
            assertTrue(backend.last("driver/account/updateMode") != null);
        } finally {
            stop();
        }
    }

    /** Side menu → 听单检测, then the five 2-second checks. */
    private PickTestActivity selfTest() {
        step("click iv_common_back_bar");
        ((DrawerLayout) ((ViewGroup) top().activity().findViewById(android.R.id.content)).getChildAt(0)).openDrawer(GravityCompat.START, false);
        step("click btn_pick_test");
        PickTestActivity screen = (PickTestActivity) top().activity();
        step("wait 9000");
        for (int i = 0; i < 20 && screen.binding.tvLocationResult.getVisibility() != View.VISIBLE; i++) {
            step("wait 500");//the last check, on the app's clock
        }
        assertEquals("检测完成", toast());
        return screen;
    }

    private static boolean passed(TextView result) {
        return result.getVisibility() == View.VISIBLE && result.getText().length() == 0;
    }

    /** Job 17: a driver on duty runs the self-test from the menu: network, permissions, review, duty and location pass. */
    @Test
    public void listeningSelfTest() throws Exception {
        home();
        try {
            step("click btn_main_start_car");
            PickTestActivity screen = selfTest();
            assertTrue(passed(screen.binding.tvNetworkResult));
            assertTrue(passed(screen.binding.tvPermissionResult));
            assertTrue(passed(screen.binding.tvAuthResult));
            assertTrue(passed(screen.binding.tvOrderTakeResult));
            assertTrue(passed(screen.binding.tvLocationResult));
        } finally {
            stop();
        }
    }

    /**
     * Job 17's failures: off duty, not yet approved and a permission missing each show 异常原因,
     * whose advice is shown on a tap; the permission advice opens the app's system settings.
     */
    @Test
    public void listeningSelfTestFailures() throws Exception {
        home();
        try {
            String info = new String(Files.readAllBytes(Paths.get("stubs/server/data/driver/account/info.json")), StandardCharsets.UTF_8);
            backend.answer("driver/account/info", info.replace("\"authenticationStatus\": \"1\"", "\"authenticationStatus\": \"0\""));
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
            PickTestActivity screen = selfTest();
            assertTrue(passed(screen.binding.tvNetworkResult));
            assertTrue(passed(screen.binding.tvLocationResult));

            assertEquals("异常原因", screen.binding.tvOrderTakeResult.getText().toString());
            step("click tv_order_take_result");
            assertTrue(shows("请确认当前是否是出车状态"));
            step("click 确定");

            assertEquals("异常原因", screen.binding.tvAuthResult.getText().toString());
            step("click tv_auth_result");
            assertTrue(shows("请确认司机信息是否审核通过"));
            step("click 确定");

            assertEquals("异常原因", screen.binding.tvPermissionResult.getText().toString());
            step("click tv_permission_result");
            assertTrue(shows("当前应用缺少权限,是否去权限页设置"));
            step("click 确定");
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, lastStarted().getAction());
        } finally {
            stop();
        }
    }
}
