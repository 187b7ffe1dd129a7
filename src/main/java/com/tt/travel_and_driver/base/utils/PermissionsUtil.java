/*
 * Requests runtime permissions through XXPermissions and, when a permission was denied
 * permanently, names the denied ones and offers the app's permission settings. setPermissions
 * passes the library's granted and denied results on to a PermissionListener. locationPermission
 * and FileReadWritePermission go through requestOrExplain, which asks only when the permissions
 * are not yet held and shows showPermissionPopup only after a permanent denial.
 */
package com.tt.travel_and_driver.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runtime permission requests, and the prompt that leads to the app's settings page when a
 * permission was denied for good.
 */
public class PermissionsUtil {

    /**
     * Requests the permissions; onSuc gets the granted ones and whether all were granted, onFail
     * the denied ones and whether the denial is permanent.
     */
    public static void setPermissions(Context context, PermissionListener listener, String... permissions) {
        // The listener may be null; the request still runs and its result is dropped.
        XXPermissions.with(context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (listener != null) listener.onSuc(granted, all);
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                if (listener != null) listener.onFail(denied, never);
            }
        });
    }

    public static void locationPermission(Activity activity) {
        requestOrExplain(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void FileReadWritePermission(Activity activity) {
        requestOrExplain(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void requestOrExplain(Activity activity, String... permissions) {
        // Returns early when the permissions are already held, so no prompt appears.
        if (XXPermissions.isGranted(activity, permissions)) return;
        setPermissions(activity, new PermissionListener() {
            @Override
            public void onSuc(List<String> permissions, boolean all) {
            }

            @Override
            public void onFail(List<String> denied, boolean never) {
                // A denial that can still be asked again shows nothing; the settings prompt needs
                // an AppCompatActivity for its dialog, so other activities get no prompt.
                if (never && activity instanceof AppCompatActivity) {
                    showPermissionPopup((AppCompatActivity) activity, denied);
                }
            }
        }, permissions);
    }

    /**
     * Tells which permissions were denied for good and offers to open the app's permission
     * settings, the only place left to grant them.
     */
    public static void showPermissionPopup(AppCompatActivity activity, List<String> deniedPermissions) {
        // No dialog is shown for a missing, closed or closing activity.
        if (activity == null || activity.isFinishing()) return;
        // A LinkedHashSet keeps the denied order and shows a label only once when two permissions
        // share it.
        Set<String> names = new LinkedHashSet<>();
        PackageManager pm = activity.getPackageManager();
        for (String permission : deniedPermissions) {
            try {
                PermissionInfo info = pm.getPermissionInfo(permission, 0);
                CharSequence label = info.loadLabel(pm);
                // The system's readable label is shown where one exists, otherwise the raw
                // permission name; an unknown permission also falls back to its name.
                names.add(label != null ? label.toString() : permission);
            } catch (PackageManager.NameNotFoundException e) {
                names.add(permission);
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限提示")
                .setMessage("以下权限已被拒绝且不再询问，请在设置中手动开启：\n" + String.join("\n", names))
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> XXPermissions.startPermissionActivity(activity))
                .show();
    }

    public interface PermissionListener {
        void onSuc(List<String> permissions, boolean all);

        void onFail(List<String> permissions, boolean never);
    }
}
