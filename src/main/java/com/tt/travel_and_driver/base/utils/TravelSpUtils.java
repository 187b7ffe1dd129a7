package com.tt.travel_and_driver.base.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.tt.travel_and_driver.member.login.bean.MemberBean;

import java.util.List;

/**
 * The app's stored settings: the login token, the driver's member data and flags.
 */
public class TravelSpUtils {
    public static final String TOKEN = "token";
    public static final String MEMBER = "member";
    public static final String TAKE_ORDER_MODE = "takeOrderMode";

    public static String getToken() {
        return SPUtils.getInstance().getString(TOKEN, null);
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static MemberBean getMemberMsg() {
        String json = getString(MEMBER);
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, MemberBean.class);
    }

    public static void putMemberMsg(MemberBean memberBean) {
        put(MEMBER, GsonUtils.toJson(memberBean));
    }

    public static List<String> getTakeOrderModeMsg() {
        String json = getString(TAKE_ORDER_MODE);
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void putTakeOrderModeMsg(List<String> modes) {
        put(TAKE_ORDER_MODE, GsonUtils.toJson(modes));
    }

    public static void clearLoginMsg() {
        removeKey(TOKEN);
        removeKey(MEMBER);
    }

    public static String getString(String key) {
        return SPUtils.getInstance().getString(key);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return SPUtils.getInstance().getBoolean(key, defValue);
    }

    public static void put(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public static void put(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }

    public static void removeKey(String key) {
        SPUtils.getInstance().remove(key);
    }
}
