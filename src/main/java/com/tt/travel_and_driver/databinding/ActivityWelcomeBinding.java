/*
 * Wraps the welcome layout's root LinearLayout with no child lookups, so bind succeeds for any
 * non-null LinearLayout and fails only on null or a root of another type.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_welcome, the start page without bound child views.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityWelcomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // This explicit check is needed because @NonNull is not enforced at runtime. A null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWelcomeBinding((LinearLayout) rootView);
  }
}
