/*
 * Builds a rounded blue bar holding a centred main label, a right-aligned secondary label and a
 * 44dp white thumb. onTouchEvent claims a gesture only when it starts on the thumb, then moves the
 * thumb by translationX within 0 to maxOffset. On release the thumb is animated back, and an UP
 * near the far end calls the listener.
 */
package com.tt.travel_and_driver.base.widget.didislideview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Slide-to-confirm bar: the thumb is dragged from the left end to the right end. Only a slide that
 * reaches the end fires the listener; any release springs the thumb back to the start.
 */
public class DIDISlideView extends FrameLayout {
    private final TextView textView;
    private final TextView textViewRight;
    private final TextView thumb;
    /**
     * Stored with a wildcard so that one field can take a listener for any subclass;
     * notifySlideComplete restores the type.
     */
    private OnSlideCompleteListener<? extends DIDISlideView> listener;
    private boolean dragging;
    /**
     * Holds the touch x at ACTION_DOWN minus the thumb's translation at that moment. During a
     * move, the thumb therefore keeps the point where the finger gripped it instead of jumping.
     */
    private float downX;

    public DIDISlideView(Context context) {
        this(context, null);
    }

    public DIDISlideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // At this height the 44dp thumb has 4dp above and below it, matching its 4dp left margin.
        setMinimumHeight((int) (52 * density));
        setBackground(roundRect(Color.parseColor("#3D7BFB"), 8 * density));

        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        textViewRight = new TextView(context);
        textViewRight.setTextColor(Color.WHITE);
        textViewRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END);
        rightParams.rightMargin = (int) (12 * density);
        addView(textViewRight, rightParams);

        thumb = new TextView(context);
        thumb.setText("»");
        thumb.setTextColor(Color.parseColor("#3D7BFB"));
        thumb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        thumb.setGravity(Gravity.CENTER);
        thumb.setBackground(roundRect(Color.WHITE, 6 * density));
        int thumbSize = (int) (44 * density);
        LayoutParams thumbParams = new LayoutParams(thumbSize, thumbSize, Gravity.CENTER_VERTICAL | Gravity.START);
        thumbParams.leftMargin = (int) (4 * density);
        addView(thumb, thumbParams);
    }

    private static GradientDrawable roundRect(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public TextView getTextView() {
        return textView;
    }

    public TextView getTextViewRight() {
        return textViewRight;
    }

    /**
     * The listener's view type is the type of this view (e.g. SlideView for a SlideView).
     */
    public <T extends DIDISlideView> void setOnSlideCompleteListener(OnSlideCompleteListener<T> listener) {
        this.listener = listener;
    }

    /** How far the thumb can travel. */
    private float maxOffset() {
        LayoutParams params = (LayoutParams) thumb.getLayoutParams();
        // The left margin is subtracted twice so the thumb stops with the same gap at the right
        // end. At density 2 on a 300px bar this gives 300 - 88 - 16 = 196px. Before layout the
        // widths are 0 and the result is clamped to 0.
        return Math.max(0, getWidth() - thumb.getWidth() - 2 * params.leftMargin);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves a disabled bar's gestures unclaimed by this view.
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                // The thumb's layout bounds are shifted by its translation so the hit test matches
                // where it is drawn. A down outside them returns false, so the rest of that
                // gesture is not delivered here.
                dragging = x >= thumb.getLeft() + thumb.getTranslationX() && x <= thumb.getRight() + thumb.getTranslationX();
                downX = x - thumb.getTranslationX();
                // Keeps a scrolling parent from taking over the gesture once the thumb is held.
                if (dragging) getParent().requestDisallowInterceptTouchEvent(true);
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Clamped so the thumb stays on the track: below 0 it sits at the start, and
                    // past maxOffset it sits at the end.
                    thumb.setTranslationX(Math.max(0, Math.min(maxOffset(), event.getX() - downX)));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                // A CANCEL never completes the slide. At density 2 with maxOffset 196 the
                // tolerance is 4px, so an UP at translation 192 or more counts as reaching the
                // end.
                dragging = false;
                // A release within a few pixels of the end counts as reaching it.
                boolean reachedEnd = event.getActionMasked() == MotionEvent.ACTION_UP && maxOffset() > 0
                        && thumb.getTranslationX() >= maxOffset() - 2 * getResources().getDisplayMetrics().density;
                // The spring-back runs after reachedEnd has read the release position, on success
                // as well as on failure.
                thumb.animate().translationX(0).setDuration(200).start();
                if (reachedEnd && listener != null) {
                    notifySlideComplete(listener);
                }
                return true;
            default:
                return dragging;
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends DIDISlideView> void notifySlideComplete(OnSlideCompleteListener<T> listener) {
        // The cast is unchecked: the listener receives this view as the T it was registered with.
        listener.onSlideComplete((T) this);
    }

    public interface OnSlideCompleteListener<T extends DIDISlideView> {
        void onSlideComplete(T slideView);
    }
}
