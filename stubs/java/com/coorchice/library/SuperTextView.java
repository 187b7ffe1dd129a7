// Stand-in for the SuperTextView library (not served): only the members this app calls.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView with a solid, optionally rounded background. If the app's resources declare the
 * attributes stv_corner (dimension) and stv_solid (color), a layout can set them.
 */
public class SuperTextView extends TextView {
    private final GradientDrawable background = new GradientDrawable();

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = attr(context, attrs, "stv_corner");
        if (a != null) {
            background.setCornerRadius(a.getDimension(0, 0));
            a.recycle();
        }
        a = attr(context, attrs, "stv_solid");
        if (a != null) {
            if (a.hasValue(0)) {
                setSolid(a.getColor(0, 0));
            }
            a.recycle();
        }
    }

    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attrs == null || id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    public SuperTextView setSolid(int color) {
        background.setColor(color);
        setBackground(background);
        return this;
    }
}
