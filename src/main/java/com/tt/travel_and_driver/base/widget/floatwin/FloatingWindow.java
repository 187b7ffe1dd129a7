/*
 * Adds a round TextView to the activity's content frame that shows the driver's order-taking state
 * and can be dragged by translation. The state comes first from the sticky UpdateOrderTakeEvent,
 * else from stored member data. While the bubble is attached to a window, this object is
 * registered on the default EventBus and updates the text on each posted event. show builds and
 * adds the bubble once, later only refreshing text and visibility; cancel removes it, and the
 * detach unregisters. RemoteFloatingWindow reuses the static helpers.
 */
package com.tt.travel_and_driver.base.widget.floatwin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.main.event.UpdateOrderTakeEvent;
import com.tt.travel_and_driver.member.login.bean.MemberBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * In-app bubble laid over the activity's content that shows the driver's order-taking state. It can
 * be dragged; show() adds it (or refreshes its text), cancel() removes it.
 */
public class FloatingWindow {
    /**
     * The Activity found by unwrapping the given context, or null, in which case show does
     * nothing.
     */
    private final Activity activity;
    private TextView bubble;

    public FloatingWindow(Context context) {
        Context c = context;
        // Unwraps ContextWrapper layers until an Activity turns up or a context that is not a
        // wrapper ends the walk.
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        this.activity = c instanceof Activity ? (Activity) c : null;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) return;
        // Only the first show after construction or cancel builds and adds the view.
        if (bubble == null) {
            bubble = createBubble(activity);
            FrameLayout content = activity.findViewById(android.R.id.content);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
            params.rightMargin = dp(activity, 8);
            // Follows the state the screens post while it is on a window.
            bubble.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Registration follows attachment, so register and unregister stay paired and
                    // a removed bubble stops receiving events.
                    EventBus.getDefault().register(FloatingWindow.this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    EventBus.getDefault().unregister(FloatingWindow.this);
                }
            });
            content.addView(bubble, params);
            // Dragging changes translation only, so the layout params stay as set and only the
            // drawn position shifts.
            enableDrag(bubble, (dx, dy) -> {
                bubble.setTranslationX(bubble.getTranslationX() + dx);
                bubble.setTranslationY(bubble.getTranslationY() + dy);
            });
        }
        bubble.setText(stateText(orderTakeState()));
        bubble.setVisibility(View.VISIBLE);
    }

    public void cancel() {
        if (bubble != null && bubble.getParent() instanceof ViewGroup) {
            ((ViewGroup) bubble.getParent()).removeView(bubble);
        }
        // Cleared so the next show builds a new bubble.
        bubble = null;
    }

    /**
     * Runs on the main thread because it touches the view; events with a null state are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateOrderTakeEvent(UpdateOrderTakeEvent event) {
        if (bubble != null && event.getState() != null) {
            bubble.setText(stateText(event.getState()));
        }
    }

    /** The driver's order-taking state as the screens last posted it, else as stored with the member
     * data: 0 off, 1 on, 2 in an order, 3 in an order and off after it. */
    static int orderTakeState() {
        // The sticky event is the copy the bus keeps of the last one posted sticky; its state wins
        // over stored data.
        UpdateOrderTakeEvent posted = EventBus.getDefault().getStickyEvent(UpdateOrderTakeEvent.class);
        if (posted != null && posted.getState() != null) {
            return posted.getState();
        }
        MemberBean member = TravelSpUtils.getMemberMsg();
        // No stored member counts as state 0.
        return member == null ? 0 : member.getOrderTake();
    }

    static String stateText(int state) {
        // States 2 and 3 share one label; 0 and any unlisted value fall through to the default.
        switch (state) {
            case 1:
                return "听单中";
            case 2:
            case 3:
                return "服务中";
            default:
                return "休息中";
        }
    }

    static TextView createBubble(Context context) {
        TextView bubble = new TextView(context);
        bubble.setTextColor(Color.WHITE);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        bubble.setGravity(Gravity.CENTER);
        // Both minimums are 64dp, so with short text the oval background is drawn as a circle.
        int size = dp(context, 64);
        bubble.setMinWidth(size);
        bubble.setMinHeight(size);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#3D7BFB"));
        bubble.setBackground(circle);
        return bubble;
    }

    /**
     * Drags the view by the finger's movement; a touch that hardly moves stays a click.
     */
    @SuppressLint("ClickableViewAccessibility")
    static void enableDrag(View view, Mover mover) {
        // Distance in pixels a touch may move before it counts as a drag.
        int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        // Single-element arrays carry state between listener calls, since the lambda can only
        // capture effectively final locals.
        float[] last = new float[2];
        boolean[] moved = new boolean[1];
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates keep the deltas independent of the view's own
                    // movement while it is dragged.
                    last[0] = event.getRawX();
                    last[1] = event.getRawY();
                    moved[0] = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - last[0];
                    float dy = event.getRawY() - last[1];
                    // Once either axis passes the slop, the gesture stays a drag and every later
                    // move is passed on; with a slop of 24, a first move of 10px is dropped
                    // without updating last, so a later move to 30px passes dx = 30.
                    if (moved[0] || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                        moved[0] = true;
                        mover.moveBy(dx, dy);
                        last[0] = event.getRawX();
                        last[1] = event.getRawY();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // A touch that never passed the slop becomes a click; a finished drag gives no
                    // click.
                    if (!moved[0]) v.performClick();
                    return true;
                default:
                    // Every event is consumed, so the view's own click handling never sees the
                    // touch, which is why ACTION_UP calls performClick.
                    return true;
            }
        });
    }

    static int dp(Context context, float dp) {
        // Truncates, so 8dp at density 2.75 gives 22px.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    interface Mover {
        void moveBy(float dx, float dy);
    }
}
