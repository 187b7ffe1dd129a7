package com.tt.travel_and_driver;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import com.tt.travel_and_driver.main.AppStatusCallbacks;

import java.io.File;

/**
 * The application: keeps its instance and follows the app's foreground state.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * The folder the trip recordings are written to.
     */
    public static String getRecordFile() {
        File dir = new File(instance.getExternalFilesDir(null), "record");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        registerActivityLifecycleCallbacks(new AppStatusCallbacks());
    }
}
