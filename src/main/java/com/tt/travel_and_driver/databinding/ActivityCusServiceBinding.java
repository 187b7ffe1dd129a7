/*
 * Binds the activity_cus_service layout, whose LinearLayout root and inner LinearLayout
 * view_call_phone become its two fields. inflate builds the views and passes the root to bind.
 * bind fetches view_call_phone and either builds the binding or throws, naming that id.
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
 * Binding for R.layout.activity_cus_service: the customer service hotline entry.
 */
public final class ActivityCusServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up as a LinearLayout; it is the only view bind requires, so it alone can trigger the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout viewCallPhone;

  public ActivityCusServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewCallPhone) {
    this.rootView = rootView;
    this.viewCallPhone = viewCallPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCusServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCusServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cus_service, parent, false);
    // Passing true also requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCusServiceBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      id = R.id.view_call_phone;
      LinearLayout viewCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewCallPhone == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new ActivityCusServiceBinding((LinearLayout) rootView, viewCallPhone);
    }
    // With a single lookup, the only id this message can name is view_call_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
