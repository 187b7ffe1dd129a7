/*
 * Wraps an inflated R.layout.activity_certify_refuse tree in an object that holds typed references
 * to its LinearLayout root and three child views. Both inflate overloads pass the new root to
 * bind. bind looks up the three ids in a fixed order. It either hands the views it found to the
 * constructor or throws, naming the first id it could not find. The references are final fields,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_certify_refuse: refusal reasons with resubmit and call buttons.
 */
public final class ActivityCertifyRefuseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnResubmit;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView tvCallService;

  public ActivityCertifyRefuseBinding(@NonNull LinearLayout rootView, @NonNull Button btnResubmit,
      @NonNull RecyclerView rvReasons, @NonNull TextView tvCallService) {
    this.rootView = rootView;
    this.btnResubmit = btnResubmit;
    this.rvReasons = rvReasons;
    this.tvCallService = tvCallService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertifyRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifyRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_certify_refuse, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifyRefuseBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      id = R.id.btn_resubmit;
      Button btnResubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnResubmit == null) {
        break missingId;
      }

      id = R.id.rv_reasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.tv_call_service;
      TextView tvCallService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallService == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityCertifyRefuseBinding((LinearLayout) rootView, btnResubmit, rvReasons,
          tvCallService);
    }
    // Example: if btn_resubmit is found but rv_reasons is not, id still holds R.id.rv_reasons at
    // the break. The message names that view, even if tv_call_service is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that want to catch this
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
