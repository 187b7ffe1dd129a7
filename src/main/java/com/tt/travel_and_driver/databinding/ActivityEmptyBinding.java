/*
 * Wraps a root view of R.layout.activity_empty and nothing else. With no child view to look up,
 * there is no missing-view case: bind only rejects a null root and casts it.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.travel_and_driver.R;

import java.util.Objects;

/**
 * Binding for R.layout.activity_empty, a page without bound child views.
 */
public final class ActivityEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would yield a binding whose
    // root is null. Instead, the call throws NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Any root other than a FrameLayout throws ClassCastException.
    return new ActivityEmptyBinding((FrameLayout) rootView);
  }
}
