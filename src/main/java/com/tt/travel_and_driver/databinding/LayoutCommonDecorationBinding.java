/*
 * Holds the root view inflated from layout_common_decoration; the binding keeps no child views, so
 * bind only rejects a null root and wraps it.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.travel_and_driver.R;

public final class LayoutCommonDecorationBinding implements ViewBinding {
  @NonNull
  public final View root;

  public LayoutCommonDecorationBinding(@NonNull View root) {
    this.root = root;
  }

  @NonNull
  public static LayoutCommonDecorationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }
    return new LayoutCommonDecorationBinding(rootView);
  }

  @NonNull
  public static LayoutCommonDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so inflate
    // returns the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View view = inflater.inflate(R.layout.layout_common_decoration, parent, false);
    if (attachToParent) {
        parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
