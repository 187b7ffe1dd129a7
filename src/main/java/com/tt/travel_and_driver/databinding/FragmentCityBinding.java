/*
 * Wraps the city layout, whose root is the ListView itself. bind does no search by id and returns
 * a binding in which rootView and lvCity are the same view.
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
 * Binding for R.layout.fragment_city: the city list.
 */
public final class FragmentCityBinding implements ViewBinding {
  @NonNull
  public final ListView rootView;

  /**
   * Holds the same reference as rootView, so changes through either field affect the same list.
   */
  @NonNull
  public final ListView lvCity;

  public FragmentCityBinding(@NonNull ListView rootView, @NonNull ListView lvCity) {
    this.rootView = rootView;
    this.lvCity = lvCity;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_city, parent, false);
    // addView is called on parent without a null check, so passing true for attachToParent needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only a ListView root passes this cast; any other type throws ClassCastException.
    ListView lvCity = (ListView) rootView;
    return new FragmentCityBinding((ListView) rootView, lvCity);
  }
}
