package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.SPUtils;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.main.AgreementWebActivity;
import com.tt.travel_and_driver.member.cus.AppConfigActivity;
import com.tt.travel_and_driver.member.cus.CancelActivity;
import com.tt.travel_and_driver.member.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * Jobs 69-78: settings, platform rules, log out, delete the account, about, the hidden config
 * screen and the update check.
 */
public class SettingsJobsTest extends RunApp {

    /**
     * Logs in by SMS code, then home → side menu → 设置. The menu button starts the drawer's
     * slide, which only moves while the screen is drawn; here it is finished at once.
     */
    private void openSettings() {
        login();
        step("click 授权");
        step("click iv_common_back_bar");
        ((DrawerLayout) ((ViewGroup) top().activity().findViewById(android.R.id.content)).getChildAt(0)).openDrawer(GravityCompat.START, false);
        step("click btn_setting");
    }

    /** Jobs 69 and 72: 退出登录 tells the server (a failure offers a retry), forgets the login and opens the login screen. */
    @Override
    @Test
    public void run() throws Exception {
        assertTrue(start());
        try {
            openSettings();
            backend.answer("driver/account/logout", "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
            step("click logout_item");
            assertTrue(shows("服务繁忙"));
            assertEquals("stand-in-token-2001", TravelSpUtils.getToken());
            backend.answer("driver/account/logout", backend.data("driver/account/logout"));
            step("click 重试");
            assertEquals("POST", backend.last("driver/account/logout").method);
            assertNull(TravelSpUtils.getToken());
            assertEquals(LoginActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Jobs 70, 75, 76, 78: a rules page, the manual update check with no update, the hidden config screen. */
    @Test
    public void rulesAboutAndConfig() throws Exception {
        assertTrue(start());
        try {
            openSettings();
            step("click agreement_item");
            step("click view_valuation_rules");
            AgreementWebActivity page = (AgreementWebActivity) top().activity();
            assertEquals("计价规则", page.getIntent().getStringExtra("title"));
            assertEquals("https://agreement.rideapp.example/valuation.html", page.getIntent().getStringExtra("url"));
            step("back");
            step("back");
            step("click about_item");
            step("click view_check_update");
            assertTrue(backend.last("system/app/version/checkNew").query.contains("versionNum=202504200"));
            assertTrue(shows("已经是最新版本"));
            step("click 确定");
            for (String digit : "1323113".split("")) {
                step("click " + (digit.equals("1") ? "view_code_one" : digit.equals("2") ? "view_code_two" : "view_code_three"));
            }
            assertEquals(AppConfigActivity.class, top().activity().getClass());
            assertTrue(shows(backend.url()));
        } finally {
            stop();
        }
    }

    /** Job 73: delete the account after the prompt; an empty name is refused first. */
    @Test
    public void deleteAccount() throws Exception {
        assertTrue(start());
        try {
            openSettings();
            step("click account_item");
            step("click view_cancel_account");
            step("click btn_cancel_account");
            step("click 注销");
            assertEquals(CancelActivity.class, top().activity().getClass());
            step("click btn_confirm");
            assertEquals("请填写车主姓名", toast());
            step("type et_name 张伟");
            step("click btn_confirm");
            assertEquals("请填写车主身份证号", toast());
            step("type et_id_card 110101198801011234");
            step("click btn_confirm");
            assertEquals("{\"name\":\"张伟\",\"idCard\":\"110101198801011234\"}", backend.last("driver/account/logoff").body);
            assertEquals("注销成功", toast());
            assertNull(TravelSpUtils.getToken());
            assertEquals(LoginActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 78 on the home start: an offered update shows the download dialog, which cannot be dismissed when forced. */
    @Test
    public void forcedUpdateOnHome() throws Exception {
        assertTrue(start());
        try {
            backend.answer("system/app/version/checkNew", "{\"code\":200,\"msg\":\"success\",\"data\":{\"versionNum\":\"202505010\","
                    + "\"versionName\":\"20.25.05010\",\"updateContent\":\"修复问题\",\"downloadUrl\":\"http://127.0.0.1:1/travel_driver.apk\",\"mustUpgrade\":\"1\"}}");
            login();
            assertTrue(shows("发现新版本 20.25.05010"));
            assertTrue(shows("立即升级"));
            assertFalse(shows("以后再说"));
        } finally {
            stop();
        }
    }

    /** Job 74: granted groups read "已允许", a denied one offers "权限设置"; the explanation page opens. */
    @Test
    public void permissionsScreen() throws Exception {
        assertTrue(start());
        try {
            openSettings();
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.CAMERA");
            step("click permission_item");
            assertEquals("已允许", ((TextView) top().activity().findViewById(R.id.tv_location_permission)).getText().toString());
            assertEquals("权限设置", ((TextView) top().activity().findViewById(R.id.tv_camera_permission)).getText().toString());
            step("click tv_permission_description");
            assertEquals("应用权限说明", top().activity().getIntent().getStringExtra("title"));
        } finally {
            stop();
        }
    }

    /** Job 77: after the first run, home asks for the overlay permission when it is missing. */
    @Test
    public void overlayPromptOnHome() throws Exception {
        assertTrue(start());
        try {
            ShadowSettings.setCanDrawOverlays(false);
            SPUtils.getInstance().put("isFirstEnter", false);
            login();
            assertEquals(MainActivity.class, top().activity().getClass());
            assertTrue(shows("需申请悬浮窗权限，保证听单实时性。"));
        } finally {
            ShadowSettings.setCanDrawOverlays(true);
            stop();
        }
    }
}
