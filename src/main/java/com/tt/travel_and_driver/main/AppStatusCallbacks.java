/*
 * Tracks whether the app is in the foreground or background from activity lifecycle callbacks, and
 * reports each change. A count of started activities marks the moments the app enters and leaves
 * the foreground. Entering the foreground hides the floating window. Leaving it may speak a voice
 * warning, then logs the change and shows the window. Every status goes through logAppStatus,
 * which sends a text log through appLogService and an analytics event, but only for a logged-in
 * user. Clicks on the floating window become sticky order-state events through handleOrderState.
 */
package com.tt.travel_and_driver.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.navi.AMapNavi;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.MyApplication;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.callback.SingleResultObjCallBack;
import com.tt.travel_and_driver.base.utils.PermissionsUtil;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.base.widget.floatwin.RemoteFloatingWindow;
import com.tt.travel_and_driver.main.event.OrderStateEvent;
import com.tt.travel_and_driver.main.service.AppLogService;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;
import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class AppStatusCallbacks implements Application.ActivityLifecycleCallbacks {

    @NetService("AppLogService")
    public AppLogService appLogService;
    /**
     * Set by NetPresenter.bind on every onActivityCreated, so each new activity overwrites it;
     * onActivityDestroyed unbinds the latest value.
     */
    public NetBinder netBinder;

    /**
     * Registered on the floating window by showFloatingWindow; the clicked value is passed on to
     * handleOrderState.
     */
    public SingleResultObjCallBack<Integer> floatClickCallback = integer -> handleOrderState(integer);

    /**
     * Number of activities between onStart and onStop; going from 0 to 1 means foreground and
     * going from 1 to 0 means background.
     */
    public int startedActivityCount;

    public RemoteFloatingWindow floatingWindow;

    public AppStatusCallbacks() {
        startedActivityCount = 0;
        // Created up front so onActivityStarted and onActivityStopped can call cancel and show on
        // it without a null check.
        floatingWindow = new RemoteFloatingWindow(MyApplication.getInstance());
    }

    /**
     * 拼接上报的app状态日志
     */
    @NonNull
    public static StringBuilder buildStatusLog(String status) {
        // With member id 42, order id 7 and status "app enter foreground" this builds "driver
        // id:42;progress order id:7;app status:app enter foreground;"; without member data the id
        // after "driver id:" is left empty.
        StringBuilder statusBuilder = new StringBuilder();
        statusBuilder.append("driver id:");

        if (TravelSpUtils.getMemberMsg() != null) {
            statusBuilder.append(TravelSpUtils.getMemberMsg().getId());
        }

        statusBuilder.append(";")
                .append("progress order id:")
                .append(MainActivity.currentOrderId)
                .append(";")
                .append("app status:")
                .append(status)
                .append(";");
        return statusBuilder;
    }

    /**
     * Inverts the value: 1 posts a sticky OrderStateEvent("0"), 0 posts OrderStateEvent("1"), and
     * any other value is only logged; sticky posting also reaches subscribers that register later.
     */
    public static void handleOrderState(Integer integer) {

        if (1 == integer) {
            EventBus.getDefault().postSticky(new OrderStateEvent("0"));
        } else if (integer == 0) {
            EventBus.getDefault().postSticky(new OrderStateEvent("1"));
        } else {
            LogUtils.d("未知状态");
        }
    }


    /**
     * Requests SYSTEM_ALERT_WINDOW through PermissionsUtil; on a grant it attaches the floating
     * window click handler, and on failure it does nothing. It returns false no matter what, so
     * the outcome is seen only in the listener.
     */
    private boolean requestOverlayPermission(Activity activity, View v) {
        //申请悬浮窗权限
        PermissionsUtil.setPermissions(activity, new PermissionsUtil.PermissionListener() {
            @Override
            public void onSuc(List<String> permissions, boolean suc) {
                if (!suc) {
                    return;
                }
                showFloatingWindowOf(AppStatusCallbacks.this);
            }

            @Override
            public void onFail(List<String> permissions, boolean suc) {
            }
        }, Manifest.permission.SYSTEM_ALERT_WINDOW);
        return false;
    }

    public static void showFloatingWindowOf(AppStatusCallbacks appStatusCallbacks) {
        appStatusCallbacks.showFloatingWindow();
    }

    /**
     * Gives the dialog message a fixed height of 300 and the app's dark text color.
     */
    public static void styleDialogText(Activity activity, TextParams textParams) {
        textParams.height = 300;
        textParams.textColor = activity.getResources().getColor(R.color.black_323854);
    }

    /**
     * Close-only action, used for the positive button when no listener is given.
     */
    public static boolean dismissDialog(CircleDialog.Builder builder, View v) {
        builder.dismiss();
        return false;
    }

    public static boolean dismissDialogAndClick(CircleDialog.Builder builder, OnButtonClickListener listener, View v) {
        builder.dismiss();
        listener.onClick(v);
        return false;
    }

    /**
     * The negative listener is optional, so a null one makes this button just close the dialog.
     */
    public static boolean dismissDialogAndClickIfSet(CircleDialog.Builder builder, OnButtonClickListener listener, View v) {
        builder.dismiss();
        if (listener != null) {
            listener.onClick(v);
        }
        return false;
    }

    /**
     * Returns at once when no user is logged in. Otherwise it reports the same status twice: as a
     * text log through appLogService and as an "app_status" analytics event. The event map holds
     * the status, the current order id and, when member data exists, the driver id.
     */
    public final void logAppStatus(String status) {
        if (!TravelSpUtils.isLogin()) {
            return;
        }
        LogUtils.d("app状态" + status);
        final StringBuilder statusBuilder = buildStatusLog(status);
        appLogService.updateAppLog(statusBuilder.toString());
        Map<String, Object> map = new HashMap<>();
        map.put("app-status", status);
        map.put("progress_order_id", MainActivity.currentOrderId);
        if (null != TravelSpUtils.getMemberMsg()) {
            map.put("driver_id", TravelSpUtils.getMemberMsg().getId());
        }

        MobclickAgent.onEventObject(MyApplication.getInstance(), "app_status", map);
    }

    @NetCallBack(value = "AppLogService", type = CallBackType.SUC)
    public void getAppLogServiceSuc(String netTag, BaseDataBean<String> dataBean) {

    }

    @NetCallBack(value = "AppLogService", type = CallBackType.FAIL)
    public void getAppLogServiceFail(String netTag, String... args) {

    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // Bound before the logAppStatus call below, which uses appLogService.
        netBinder = NetPresenter.bind(this);

        logAppStatus("app create page: " + activity.getLocalClassName());

        // With overlay permission the click handler is attached at once. Without it, a prompt
        // appears only on MainActivity, and only when the stored isFirstEnter flag is false; an
        // unset flag reads as true, so no prompt is shown then.
        if (XXPermissions.isGranted(activity, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            showFloatingWindow();
        } else {
            if (!SPUtils.getInstance().getBoolean("isFirstEnter", true)) {
                if (activity instanceof MainActivity) {
                    // The true flag adds the "拒绝" button with no listener, so it only closes the
                    // dialog; "去授权" starts the permission request.
                    showConfirmDialog(activity, "需申请悬浮窗权限，保证听单实时性。", "去授权", "拒绝", true, v1 -> requestOverlayPermission(activity, v1), null);
                }
            }
        }

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The new activity starts before the old one stops, so moving between screens keeps the
        // count above 0 and is not taken as going to the background.
        startedActivityCount++;
        if (startedActivityCount == 1) {
            logAppStatus("app enter foreground");
            floatingWindow.cancel();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivityCount--;
        if (startedActivityCount == 0) {
            //后台语音提示
            if (activity instanceof TripNaviActivity) {
                AMapNavi aMapNavi = ((TripNaviActivity) activity).getAMapNavi();
                if (aMapNavi != null) {
                    aMapNavi.playTTS("示例打车置于后台，可能导致丢失里程，影响价格", true);
                } else {
                    TTSUtils.getInstance().speak("示例打车置于后台，可能导致丢失里程，影响价格");
                }
            } else {
                // Outside navigation the warning is spoken only when getOrderTake() is 1. Without
                // stored member data the method returns early, which skips both the background log
                // and showing the window.
                MemberBean bean = TravelSpUtils.getMemberMsg();
                if (bean == null) {
                    return;
                }
                if (bean.getOrderTake() == 1) {
                    TTSUtils.getInstance().speak("示例打车置于后台，可能导致听单异常");
                }
            }
            logAppStatus("app enter background");
            floatingWindow.show();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        NetPresenter.unBind(netBinder);
        logAppStatus("app destroy page: " + activity.getLocalClassName());
    }

    /**
     * Rebuilds the window if the field was cleared, then only registers the click callback;
     * showing and hiding happen in onActivityStopped and onActivityStarted.
     */
    public final void showFloatingWindow() {
        if (floatingWindow == null) {
            floatingWindow = new RemoteFloatingWindow(MyApplication.getInstance());
        }
        floatingWindow.addClickCallBack(floatClickCallback);
    }

    /**
     * @param activity         activity
     * @param messageStr       提示文本
     * @param positiveStr      确定按钮文字
     * @param negativeStr      取消按钮文字
     * @param setPositive      true,设置取消按钮，否则不设置
     * @param listener         确定按钮事件
     * @param negativeListener 取消按钮事件
     */
    public final void showConfirmDialog(Activity activity, String messageStr, String positiveStr, String negativeStr, boolean setPositive, OnButtonClickListener listener, OnButtonClickListener negativeListener) {
        // Rounded dialog, 0.8 wide, that stays open when the user taps outside it; each button
        // closes it before calling its listener.
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setRadius(15)
                .configText(textParams -> styleDialogText(activity, textParams))
                .setText(messageStr)
                .setCanceledOnTouchOutside(false)
                .setWidth(0.8f);
        if (listener == null) {
            builder.setPositive(positiveStr, v -> dismissDialog(builder, v));
        } else {
            builder.setPositive(positiveStr, v -> dismissDialogAndClick(builder, listener, v));
        }
        // When setPositive is true a negative button is added; its listener may be null.
        if (setPositive) {
            builder.setNegative(negativeStr, v -> dismissDialogAndClickIfSet(builder, negativeListener, v));
        }
        // Any other kind of activity gets no dialog, because showing it needs a support
        // FragmentManager.
        if (activity instanceof FragmentActivity) {
            builder.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }


}
