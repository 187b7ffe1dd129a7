// Stand-in for the ViewAnimator library (not served): only the members this app calls.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

public class ViewAnimator {
    private final AnimatorSet set = new AnimatorSet();

    ViewAnimator(AnimationBuilder builder) {
        for (Animator animator : builder.animators) {
            // An AnimatorSet does not repeat, so each animation repeats on its own.
            ((ValueAnimator) animator).setRepeatCount(builder.repeatCount);
        }
        set.playTogether(builder.animators);
        set.setDuration(builder.duration);
    }

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }

    public ViewAnimator start() {
        set.start();
        return this;
    }

    public void cancel() {
        set.cancel();
    }
}
