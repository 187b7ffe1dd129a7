/*
 * Draws a light full-circle track with a blue arc over it, inside the largest centred square the
 * padding allows. setProgress turns progress into sweepAngle and either sets it at once or
 * animates it; onDraw only reads sweepAngle.
 */
package com.tt.travel_and_driver.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring that fills clockwise from the top in proportion to progress / max. The default max is 4
 * (hours of continuous driving before a rest is due).
 */
public class CircleBarView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxNum = 4f;
    private float progressNum;
    private float sweepAngle;

    public CircleBarView(Context context) {
        this(context, null);
    }

    public CircleBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 8dp wide for both the track and the bar.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E8EBF3"));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(stroke);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.parseColor("#3D7BFB"));
    }

    public void setMaxNum(float maxNum) {
        this.maxNum = maxNum;
        // Re-derives the angle from the last progress under the new max, without animation.
        setProgress(progressNum, 0);
    }

    /**
     * Moves the ring to the given progress over the given time in milliseconds (0: at once).
     */
    public void setProgress(float progress, int duration) {
        progressNum = progress;
        // With maxNum 4, a progress of 3 gives 360 * 3 / 4 = 270 degrees. A progress of 6 is
        // clamped to 4, giving 360, and a negative one gives 0. A max of 0 or below yields 0
        // instead of dividing by it.
        float target = maxNum <= 0 ? 0 : 360f * Math.max(0, Math.min(progress, maxNum)) / maxNum;
        if (duration <= 0) {
            sweepAngle = target;
            invalidate();
            return;
        }
        // The animation starts from the angle currently drawn, so a new target continues from
        // where the ring stands.
        ValueAnimator animator = ValueAnimator.ofFloat(sweepAngle, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            sweepAngle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the arc path, so the oval is inset by half the stroke to keep
        // it inside the square.
        float half = barPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square in the free area: a 200 by 120 view without padding gives size 120,
        // left 40 and top 0.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // An angle of -90 degrees is the top, and a positive sweep runs clockwise over the track.
        canvas.drawArc(oval, -90, sweepAngle, false, barPaint);
    }
}
