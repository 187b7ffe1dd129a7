/*
 * Holds the views of the city picker popup: a close text view, a SideBar, a CommonTabLayout and a
 * ViewPager2. Callers wire these views to each other themselves. The inflate overloads read the
 * layout and give the root to bind. bind checks that all four ids exist below the root before any
 * holder is built, so a binding never has a missing view.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.side.SideBar;

/**
 * Binding for R.layout.pop_choose_city_area: tabs, pager and letter bar of the city picker.
 */
public final class PopChooseCityAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public PopChooseCityAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton,
      @NonNull SideBar sideBar, @NonNull CommonTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.sideBar = sideBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseCityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the popup content detached and its root layout_ attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseCityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.pop_choose_city_area, parent, false);
    // When the flag is true the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseCityAreaBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      // The lookup order is fixed: close button, side bar, tabs, pager. The first missing one in
      // that order is the one reported.
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.side_bar;
      // findChildViewById is generic, so a view with this id but of another class fails on this
      // assignment with ClassCastException rather than returning null.
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root throws ClassCastException.
      return new PopChooseCityAreaBinding((LinearLayout) rootView, closeButton, sideBar, tabLayout,
          viewPager);
    }
    // Only a failed lookup gets here; the stored id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
