package com.tt.travel_and_driver.base.utils.packutils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

/**
 * Opens other apps and web pages from anywhere in the app.
 */
public class PackageUtils {

    /**
     * Starts the app with the given package when it is installed, or else opens the web address
     * (e.g. its download page).
     */
    public static void openOtherApp(String url, String packageName) {
        Context context = Utils.getApp();
        Intent launch = packageName == null ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        } else {
            openWebUrl(url);
        }
    }

    public static void openWebUrl(String url) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(view);
    }
}
