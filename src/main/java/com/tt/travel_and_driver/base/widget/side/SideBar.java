/*
 * Draws the 26 entries of LETTERS in equal-height rows and maps a touch's vertical position to one
 * of those rows. onTouchEvent writes the chosen index and calls the listener, and onDraw reads
 * chosen to colour and bold that row, so each change is followed by invalidate. Lifting or
 * cancelling the gesture clears the highlight without a callback.
 */
package com.tt.travel_and_driver.base.widget.side;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Vertical letter index A–Z: touching or sliding over a letter reports it, and that letter is
 * highlighted while the finger is down.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int chosen = -1;
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels converted to pixels, so the text follows the font-size setting; at a
        // scaledDensity of 3 it is 36 px.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.parseColor("#3D7BFB") : Color.parseColor("#8A8FA3"));
            paint.setFakeBoldText(i == chosen);
            // ascent is negative, so subtracting half of ascent plus descent centres the glyph in
            // its row: with cell 20, i 2, ascent -9 and descent 3 the baseline is 50 + 3 = 53.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With height 520, a touch at y 130 gives 130 / 520 * 26 = 6.5, truncated to 6, the letter
        // G; a y of -10 gives -0.5, which also truncates to 0 and selects A.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                chosen = -1;
                invalidate();
                return true;
            default:
                // The change test keeps a slide within one row from repeating the callback; down
                // and move events both land here.
                if (index != chosen && index >= 0 && index < LETTERS.length) {
                    chosen = index;
                    invalidate();
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                }
                return true;
        }
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
