// Stand-in for the ViewAnimator library (not served): only the members this app calls.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Collects property animations of the given views; start() plays them together. */
public class AnimationBuilder {
    final View[] views;
    final List<Animator> animators = new ArrayList<>();
    long duration = 300;
    int repeatCount;

    AnimationBuilder(View... views) {
        this.views = views;
    }

    public AnimationBuilder translationY(float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, values));
        }
        return this;
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public ViewAnimator start() {
        ViewAnimator animator = new ViewAnimator(this);
        animator.start();
        return animator;
    }
}
