/*
 * Binds the empty-item layout, whose only exposed view is its LinearLayout root. Both inflate
 * overloads inflate it without attaching, add it to parent when asked, and end in bind, which
 * rejects null and casts.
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

import java.util.Objects;

public final class ItemEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's root itself; parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    // The only check made, since no child views are looked up; null fails with the message
    // rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout's root is some other view type.
    return new ItemEmptyBinding((LinearLayout) rootView);
  }
}
