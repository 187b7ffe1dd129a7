// Stand-in for the EasyWindow library (not served): only the members this app calls.
package com.hjq.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A view added to the WindowManager (an overlay when the context is not an activity), kept in a
 * list while it shows so that it can be cancelled by its tag.
 */
public class EasyWindow {
    private static final List<EasyWindow> SHOWING = new ArrayList<>();
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View contentView;
    private String tag;

    public EasyWindow(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        if (!(context instanceof Activity)) {
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        }
    }

    public EasyWindow setContentView(View view) {
        contentView = view;
        return this;
    }

    public EasyWindow setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    public EasyWindow show() {
        if (contentView != null && !SHOWING.contains(this)) {
            windowManager.addView(contentView, params);
            SHOWING.add(this);
        }
        return this;
    }

    public void cancel() {
        if (SHOWING.remove(this)) {
            windowManager.removeViewImmediate(contentView);
        }
    }

    public static void cancelByTag(String tag) {
        for (EasyWindow window : new ArrayList<>(SHOWING)) {
            if (tag != null && tag.equals(window.tag)) {
                window.cancel();
            }
        }
    }
}
