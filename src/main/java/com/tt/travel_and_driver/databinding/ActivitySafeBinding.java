/*
 * Binds the activity_safe layout, a LinearLayout root with five LinearLayout entries: emergency
 * call, record protection, service hotline, trip insurance and trip share. The inflate overloads
 * create the tree and pass its root to bind. bind finds the five entries in that alphabetical
 * order and builds the binding only when all of them exist. A missing entry ends binding with a
 * NullPointerException naming its id.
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

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_safe: the safety centre entries.
 */
public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Every entry field is typed LinearLayout. If a view with an entry's id is another type, bind's
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout emergencyCallItem;

  @NonNull
  public final LinearLayout recordProtectionItem;

  @NonNull
  public final LinearLayout serviceHotlineItem;

  @NonNull
  public final LinearLayout tripInsuranceItem;

  @NonNull
  public final LinearLayout tripShareItem;

  /**
   * Assigns the root and the five entries in the order bind passes them.
   */
  public ActivitySafeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emergencyCallItem, @NonNull LinearLayout recordProtectionItem,
      @NonNull LinearLayout serviceHotlineItem, @NonNull LinearLayout tripInsuranceItem,
      @NonNull LinearLayout tripShareItem) {
    this.rootView = rootView;
    this.emergencyCallItem = emergencyCallItem;
    this.recordProtectionItem = recordProtectionItem;
    this.serviceHotlineItem = serviceHotlineItem;
    this.tripInsuranceItem = tripInsuranceItem;
    this.tripShareItem = tripShareItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    // attachToParent true requires a non-null parent, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all five entry ids to be present under rootView.
   */
  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      // When several entries are missing, only the first in this order is reported; for example,
      // record_protection_item is named before trip_share_item.
      id = R.id.emergency_call_item;
      LinearLayout emergencyCallItem = ViewBindings.findChildViewById(rootView, id);
      if (emergencyCallItem == null) {
        break missingId;
      }

      id = R.id.record_protection_item;
      LinearLayout recordProtectionItem = ViewBindings.findChildViewById(rootView, id);
      if (recordProtectionItem == null) {
        break missingId;
      }

      id = R.id.service_hotline_item;
      LinearLayout serviceHotlineItem = ViewBindings.findChildViewById(rootView, id);
      if (serviceHotlineItem == null) {
        break missingId;
      }

      id = R.id.trip_insurance_item;
      LinearLayout tripInsuranceItem = ViewBindings.findChildViewById(rootView, id);
      if (tripInsuranceItem == null) {
        break missingId;
      }

      id = R.id.trip_share_item;
      LinearLayout tripShareItem = ViewBindings.findChildViewById(rootView, id);
      if (tripShareItem == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivitySafeBinding((LinearLayout) rootView, emergencyCallItem,
          recordProtectionItem, serviceHotlineItem, tripInsuranceItem, tripShareItem);
    }
    // id still holds the entry whose lookup failed, so its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
