package com.tt.travel_and_driver.base.widget.floatwin;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.hjq.window.EasyWindow;
import com.tt.travel_and_driver.base.callback.SingleResultObjCallBack;

/**
 * System overlay bubble shown while the app is in the background (needs the draw-over-other-apps
 * permission). It shows the order-taking state; while not in an order, a tap reports that state to
 * the click callback (1: taking orders, so stop; 0: not taking orders, so start) and flips it.
 * Shown through an EasyWindow tagged "RemoteFloatingWindow", the tag MainActivity cancels it by.
 */
public class RemoteFloatingWindow {
    private final Context context;
    private final WindowManager windowManager;
    private SingleResultObjCallBack<Integer> clickCallBack;
    private TextView bubble;
    private EasyWindow window;
    private WindowManager.LayoutParams params;
    private int state;

    public RemoteFloatingWindow(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void addClickCallBack(SingleResultObjCallBack<Integer> clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            return;
        }
        state = FloatingWindow.orderTakeState();
        if (bubble == null) {
            bubble = FloatingWindow.createBubble(context);
            bubble.setOnClickListener(v -> onBubbleClick());
            window = new EasyWindow(context).setContentView(bubble).setTag("RemoteFloatingWindow");
            params = window.getWindowParams();
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = context.getResources().getDisplayMetrics().widthPixels - FloatingWindow.dp(context, 72);
            params.y = context.getResources().getDisplayMetrics().heightPixels / 2;
            FloatingWindow.enableDrag(bubble, (dx, dy) -> {
                params.x += (int) dx;
                params.y += (int) dy;
                windowManager.updateViewLayout(bubble, params);
            });
        }
        window.show();
        showState();
    }

    private void onBubbleClick() {
        int clicked = state;
        if (clicked != 0 && clicked != 1) return;
        state = clicked == 1 ? 0 : 1;
        showState();
        if (clickCallBack != null) {
            clickCallBack.singleResult(clicked);
        }
    }

    private void showState() {
        bubble.setText(FloatingWindow.stateText(state));
    }

    public void cancel() {
        if (bubble != null) {
            window.cancel();
            bubble = null;
        }
    }
}
