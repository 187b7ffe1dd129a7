/*
 * Binds layout_common_throw, whose root is a FrameLayout, to the ThrowLayout child with id
 * common_throw_layout. Both inflate overloads end in bind, which looks up that child and fails
 * with a NullPointerException naming the id if it is absent. A caller that passes attachToParent
 * true must also pass a non-null parent.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.error.ThrowLayout;

public final class LayoutCommonThrowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ThrowLayout throwLayout;

  public LayoutCommonThrowBinding(@NonNull FrameLayout root, @NonNull ThrowLayout throwLayout) {
    this.root = root;
    this.throwLayout = throwLayout;
  }

  @NonNull
  public static LayoutCommonThrowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the lookup jump to the error path below with id still set, so the
    // exception message names the exact view that was not found.
    missingId: {
      id = R.id.common_throw_layout;
      ThrowLayout throwLayout = ViewBindings.findChildViewById(rootView, id);
      if (throwLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCommonThrowBinding((FrameLayout) rootView, throwLayout);
    }
    // getResourceName gives the full resource name of the id, which makes the error message
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCommonThrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonThrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.layout_common_throw, parent, false);
    if (attachToParent) {
        parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
