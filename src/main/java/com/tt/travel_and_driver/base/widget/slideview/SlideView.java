package com.tt.travel_and_driver.base.widget.slideview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;

/**
 * The slide-to-confirm bar of the passenger and fare screens; its listener receives it as a
 * SlideView.
 */
public class SlideView extends DIDISlideView {

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
