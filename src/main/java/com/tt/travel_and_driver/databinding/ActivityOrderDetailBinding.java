/*
 * Connects the order-detail layout to typed fields for a map view and a container for trip
 * content. Its root is a FrameLayout rather than a LinearLayout, which both getRoot and the cast
 * in bind depend on. inflate builds R.layout.activity_order_detail and passes its root to bind.
 * bind finds the two children and constructs the instance, or throws if one is missing.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_order_detail: route map and the detail fragment container.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so the layout's top view must be a FrameLayout for bind's cast to
   * succeed.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * A LinearLayout child found by id; the binding only references it and adds nothing to it.
   */
  @NonNull
  public final LinearLayout llTripFragmentContainer;

  /**
   * A MapView from com.amap.api.maps; the binding holds the reference only and forwards none of
   * the map's lifecycle calls.
   */
  @NonNull
  public final MapView mvGd;

  public ActivityOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTripFragmentContainer, @NonNull MapView mvGd) {
    this.rootView = rootView;
    this.llTripFragmentContainer = llTripFragmentContainer;
    this.mvGd = mvGd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the FrameLayout root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // The root is added here because the inflater was told not to attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      // The container is checked before the map, so when both are missing the message names
      // ll_trip_fragment_container.
      id = R.id.ll_trip_fragment_container;
      LinearLayout llTripFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTripFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mv_gd;
      MapView mvGd = ViewBindings.findChildViewById(rootView, id);
      if (mvGd == null) {
        break missingId;
      }

      // The cast here is to FrameLayout, unlike the LinearLayout roots elsewhere; another root
      // type throws ClassCastException.
      return new ActivityOrderDetailBinding((FrameLayout) rootView, llTripFragmentContainer, mvGd);
    }
    // Names the missing view, such as package:id/mv_gd, in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
