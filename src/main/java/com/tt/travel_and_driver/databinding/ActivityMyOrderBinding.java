/*
 * Connects the order-list layout to typed fields for a tab strip and a page container. inflate
 * builds R.layout.activity_my_order and hands the root to bind. bind finds both children by id and
 * wraps them with the root, or throws if either is absent. The binding only holds the views and
 * does not link the tabs to the pager.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_my_order: order tabs over their pager.
 */
public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A CommonTabLayout from com.flyco.tablayout; this field gives typed access and nothing more.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * A ViewPager from androidx; no adapter is set here.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    // Adds the root by hand, since it was inflated without attaching; this branch runs only when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      // tab_layout is checked before view_pager, so when both are missing the error names
      // tab_layout.
      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both views were found; the cast requires a LinearLayout root.
      return new ActivityMyOrderBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // Reached only through a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
