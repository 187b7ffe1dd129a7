/*
 * UI tests that run the app through RunApp. step() clicks or types into views by name, and each
 * test then checks the toast, the last body or header the test backend got for a path, the driver
 * data cached in TravelSpUtils, and the activity on top. Every test wraps its steps in start() and
 * a finally stop(), so the app is stopped even when an assertion fails. backend.answer swaps the
 * reply for a path before login, which is how the password flags are set.
 */
package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.member.cus.AcountActivity;
import com.tt.travel_and_driver.member.login.LoginChangePhoneActivity;
import com.tt.travel_and_driver.member.login.LoginChangePwdActivity;
import com.tt.travel_and_driver.member.login.LoginSetPwdActivity;

import org.junit.Test;

/**
 * Jobs 3-6: logging in by SMS code and by password, setting a password, changing phone and password.
 */
public class AccountJobsTest extends RunApp {
    /**
     * Reply template for the driver info request. The two %s fill hasPassword and then
     * warnPassword; e.g. format(MEMBER, "0", "1") gives a driver without a password who is warned
     * to set one.
     */
    private static final String MEMBER = "{\"code\":200,\"msg\":\"success\",\"data\":{\"id\":\"2001\",\"nick\":\"张师傅\","
            + "\"mobile\":\"13800138000\",\"authenticationStatus\":\"1\",\"hasPassword\":\"%s\",\"warnPassword\":\"%s\"}}";


    /**
     * Home → side menu → 设置 → 账号与安全. The menu button starts the drawer's slide, which only
     * moves while the screen is drawn; here it is finished at once.
     */
    void openAccount() {
        step("click 授权");
        step("click iv_common_back_bar");
        ((DrawerLayout) ((ViewGroup) top().activity().findViewById(android.R.id.content)).getChildAt(0)).openDrawer(GravityCompat.START, false);
        step("click btn_setting");
        step("click account_item");
    }

    /** Job 3: the code is asked for, its button locks, the login stores the token and caches the driver. */
    @Override
    @Test
    public void run() throws Exception {
        assertTrue(start());
        try {
            step("click 同意");
            step("click btn_login_code");
            step("type et_phone 13800138000");
            step("click btn_login");
            // A login without a code is refused with a toast.
            assertEquals("请输入验证码", toast());
            step("click tv_get_code");
            // The code request sends the phone with the type login_driver.
            assertEquals("{\"mobile\":\"13800138000\",\"type\":\"login_driver\"}", backend.last("driver/account/sendSms").body);
            assertEquals("验证码已发送", toast());
            // The get-code button stays disabled after sending, so it cannot be tapped again at
            // once.
            assertFalse(top().activity().findViewById(R.id.tv_get_code).isEnabled());
            step("type et_code 123456");
            step("click btn_login");
            // The info request after login already carries the new token in its header.
            assertEquals("stand-in-token-2001", backend.last("driver/account/info").headers.get("token"));
            assertEquals("stand-in-token-2001", TravelSpUtils.getToken());
            // The cached driver comes from the info reply.
            assertEquals("张师傅", TravelSpUtils.getMemberMsg().getNick());
            assertEquals(MainActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 4: a password login, once without the password. */
    @Test
    public void passwordLogin() throws Exception {
        assertTrue(start());
        try {
            step("click 同意");
            step("click btn_login_pwd");
            step("type et_phone 13800138000");
            step("click btn_login");
            // A password login without a password is refused with a toast.
            assertEquals("请输入密码", toast());
            step("type et_pwd abc123");
            step("click btn_login");
            // The login body holds only the phone and password.
            assertEquals("{\"mobile\":\"13800138000\",\"password\":\"abc123\"}", backend.last("driver/account/login").body);
            assertEquals(MainActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 5 from the home prompt: empty and mismatched entries are refused, then the password is set. */
    @Test
    public void setPasswordFromHomePrompt() throws Exception {
        assertTrue(start());
        try {
            // hasPassword 0 with warnPassword 1 makes the home screen offer 设置 after login.
            backend.answer("driver/account/info", String.format(MEMBER, "0", "1"));
            login();
            step("click 设置");
            assertEquals(LoginSetPwdActivity.class, top().activity().getClass());
            // The checks run in order: empty password, empty confirmation, then a mismatch. Each
            // one stops the submit with its own toast.
            step("click commit_btn");
            assertEquals("请填写密码", toast());
            step("type new_pwd_et abc123");
            step("click commit_btn");
            assertEquals("请填写确认密码", toast());
            step("type confirm_pwd_et abc124");
            step("click commit_btn");
            assertEquals("两次密码不一致,请重新填写", toast());
            step("type confirm_pwd_et abc123");
            step("click commit_btn");
            // Only the new password is sent, not the confirmation.
            assertEquals("{\"newPwd\":\"abc123\"}", backend.last("driver/account/setPwd").body);
            assertEquals("设置密码成功", toast());
            // After success the cached flags flip to hasPassword 1 and warnPassword 0.
            assertEquals("1", TravelSpUtils.getMemberMsg().getHasPassword());
            assertEquals("0", TravelSpUtils.getMemberMsg().getWarnPassword());
            assertEquals(MainActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 5 from the account screen: a driver without a password is offered "设置密码". */
    @Test
    public void setPasswordFromAccount() throws Exception {
        assertTrue(start());
        try {
            // Both flags are 0: with no password, the account row reads 设置密码.
            backend.answer("driver/account/info", String.format(MEMBER, "0", "0"));
            login();
            openAccount();
            assertEquals("设置密码", text(R.id.tv_password));
            step("click view_password");
            assertEquals(LoginSetPwdActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 6: change the phone number after the confirm prompt, then change the password by SMS code. */
    @Test
    public void changePhoneAndPassword() throws Exception {
        assertTrue(start());
        try {
            login();
            openAccount();
            assertEquals(AcountActivity.class, top().activity().getClass());
            step("click view_change_phone");
            // The phone change starts behind a confirm prompt.
            step("click 立即修改");
            assertEquals(LoginChangePhoneActivity.class, top().activity().getClass());
            step("type et_phone 13900139000");
            step("click tv_get_code");
            // The same SMS endpoint as login, with the type update_mobile_driver.
            assertEquals("{\"mobile\":\"13900139000\",\"type\":\"update_mobile_driver\"}", backend.last("driver/account/sendSms").body);
            step("type et_code 654321");
            step("click btn_commit");
            assertEquals("{\"mobile\":\"13900139000\",\"code\":\"654321\"}", backend.last("driver/account/updateMobile").body);
            assertEquals("手机号修改成功", toast());
            // The cached driver takes the new phone, and the screen returns to the account page.
            assertEquals("13900139000", TravelSpUtils.getMemberMsg().getMobile());
            assertEquals(AcountActivity.class, top().activity().getClass());

            step("click view_password");
            assertEquals(LoginChangePwdActivity.class, top().activity().getClass());
            // The password screen fills in the changed phone.
            assertEquals("13900139000", text(R.id.et_phone));
            step("type et_code 111111");
            step("type et_new_pwd abc123");
            // A confirmation one character short is refused as a mismatch.
            step("type et_confirm_pwd abc12");
            step("click btn_commit");
            assertEquals("两次密码不一致,请重新填写", toast());
            step("type et_confirm_pwd abc123");
            step("click btn_commit");
            // The change goes to forgetPwd with the phone, SMS code and new password, and the
            // screen then returns to the account page.
            assertEquals("{\"mobile\":\"13900139000\",\"code\":\"111111\",\"newPwd\":\"abc123\"}", backend.last("driver/account/forgetPwd").body);
            assertEquals("密码修改成功", toast());
            assertEquals(AcountActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }
}
