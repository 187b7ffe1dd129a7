/*
 * Binds the activity_switch_cities layout: a ListView of cities and the project's SideBar widget,
 * both children of a LinearLayout root. inflate builds the layout and passes its root to bind.
 * bind finds the list first and the side bar second, and throws on the first one that is absent,
 * so a binding always carries both views.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.side.SideBar;

/**
 * Binding for R.layout.activity_switch_cities: the city list and its letter index.
 */
public final class ActivitySwitchCitiesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvCity;

  @NonNull
  public final SideBar sideBar;

  public ActivitySwitchCitiesBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCity, @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.lvCity = lvCity;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_switch_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchCitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_city;
      ListView lvCity = ViewBindings.findChildViewById(rootView, id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.side_bar;
      // The side bar is typed as the project's SideBar class, so the view with this id must be
      // that class or a subclass of it.
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // Casting the root means a non-LinearLayout root throws ClassCastException.
      return new ActivitySwitchCitiesBinding((LinearLayout) rootView, lvCity, sideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
