/*
 * Wraps the activity_pick_test view tree: a rotateView held as a plain View and ten TextViews. The
 * TextViews form checking and result pairs for auth, location, network, order take and permission.
 * inflate builds the tree and passes the root to bind. bind finds every child by id in order and
 * constructs the binding only if none is missing. Otherwise it throws a NullPointerException that
 * names the first absent id. All fields are final and set once.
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

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_pick_test: checking and result texts of each order-taking check.
 */
public final class ActivityPickTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as View, so any widget with id rotate_view satisfies the lookup; no cast to a narrower
   * class happens.
   */
  @NonNull
  public final View rotateView;

  @NonNull
  public final TextView tvAuthChecking;

  @NonNull
  public final TextView tvAuthResult;

  @NonNull
  public final TextView tvLocationChecking;

  @NonNull
  public final TextView tvLocationResult;

  @NonNull
  public final TextView tvNetworkChecking;

  @NonNull
  public final TextView tvNetworkResult;

  @NonNull
  public final TextView tvOrderTakeChecking;

  @NonNull
  public final TextView tvOrderTakeResult;

  @NonNull
  public final TextView tvPermissionChecking;

  @NonNull
  public final TextView tvPermissionResult;

  /**
   * Only assigns values. The twelve arguments come in the order bind passes them, root first.
   */
  public ActivityPickTestBinding(@NonNull LinearLayout rootView, @NonNull View rotateView,
      @NonNull TextView tvAuthChecking, @NonNull TextView tvAuthResult,
      @NonNull TextView tvLocationChecking, @NonNull TextView tvLocationResult,
      @NonNull TextView tvNetworkChecking, @NonNull TextView tvNetworkResult,
      @NonNull TextView tvOrderTakeChecking, @NonNull TextView tvOrderTakeResult,
      @NonNull TextView tvPermissionChecking, @NonNull TextView tvPermissionResult) {
    this.rootView = rootView;
    this.rotateView = rotateView;
    this.tvAuthChecking = tvAuthChecking;
    this.tvAuthResult = tvAuthResult;
    this.tvLocationChecking = tvLocationChecking;
    this.tvLocationResult = tvLocationResult;
    this.tvNetworkChecking = tvNetworkChecking;
    this.tvNetworkResult = tvNetworkResult;
    this.tvOrderTakeChecking = tvOrderTakeChecking;
    this.tvOrderTakeResult = tvOrderTakeResult;
    this.tvPermissionChecking = tvPermissionChecking;
    this.tvPermissionResult = tvPermissionResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given LayoutParams
   * derived from a parent.
   */
  @NonNull
  public static ActivityPickTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at parent.addView.
   */
  @NonNull
  public static ActivityPickTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pick_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all eleven child ids to be present under rootView, and stops looking at the first
   * null.
   */
  @NonNull
  public static ActivityPickTestBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      // rotate_view is checked first, so it is the one reported when it and any of the TextViews
      // are both missing.
      id = R.id.rotate_view;
      View rotateView = ViewBindings.findChildViewById(rootView, id);
      if (rotateView == null) {
        break missingId;
      }

      id = R.id.tv_auth_checking;
      // Each topic is checked as its checking text and then its result text, in the order auth,
      // location, network, order take, permission.
      TextView tvAuthChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthChecking == null) {
        break missingId;
      }

      id = R.id.tv_auth_result;
      TextView tvAuthResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthResult == null) {
        break missingId;
      }

      id = R.id.tv_location_checking;
      TextView tvLocationChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationChecking == null) {
        break missingId;
      }

      id = R.id.tv_location_result;
      TextView tvLocationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationResult == null) {
        break missingId;
      }

      id = R.id.tv_network_checking;
      TextView tvNetworkChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkChecking == null) {
        break missingId;
      }

      id = R.id.tv_network_result;
      TextView tvNetworkResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkResult == null) {
        break missingId;
      }

      id = R.id.tv_order_take_checking;
      TextView tvOrderTakeChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTakeChecking == null) {
        break missingId;
      }

      id = R.id.tv_order_take_result;
      TextView tvOrderTakeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTakeResult == null) {
        break missingId;
      }

      id = R.id.tv_permission_checking;
      TextView tvPermissionChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionChecking == null) {
        break missingId;
      }

      id = R.id.tv_permission_result;
      TextView tvPermissionResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionResult == null) {
        break missingId;
      }

      // The cast makes a root that is not a LinearLayout fail here with ClassCastException, even
      // after all the children were found.
      return new ActivityPickTestBinding((LinearLayout) rootView, rotateView, tvAuthChecking,
          tvAuthResult, tvLocationChecking, tvLocationResult, tvNetworkChecking, tvNetworkResult,
          tvOrderTakeChecking, tvOrderTakeResult, tvPermissionChecking, tvPermissionResult);
    }
    // Resolves the id kept from the last attempted lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
