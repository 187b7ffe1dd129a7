/*
 * Wraps a layout whose root is itself the ListView, so bind performs no child lookup and exposes
 * that one view under two fields.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.fragment_city_area: the district list.
 */
public final class FragmentCityAreaBinding implements ViewBinding {
  @NonNull
  public final ListView rootView;

  /**
   * This is the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final ListView lvCityArea;

  public FragmentCityAreaBinding(@NonNull ListView rootView, @NonNull ListView lvCityArea) {
    this.rootView = rootView;
    this.lvCityArea = lvCityArea;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_city_area, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityAreaBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because @NonNull is not enforced at runtime. A null root
    // fails here rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ListView.
    ListView lvCityArea = (ListView) rootView;
    return new FragmentCityAreaBinding((ListView) rootView, lvCityArea);
  }
}
