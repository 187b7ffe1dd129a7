/*
 * Wraps the certification refusal banner so callers can set its title and reason text directly.
 * inflate reads the layout and passes the root to bind. bind finds both text views by id, or
 * throws naming the first one it could not find.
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
 * Binding for R.layout.layout_certify_refuse, the refusal banner included by the certification screens.
 */
public final class LayoutCertifyRefuseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvRefuseTitle;

  public LayoutCertifyRefuseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRefuseReason, @NonNull TextView tvRefuseTitle) {
    this.rootView = rootView;
    this.tvRefuseReason = tvRefuseReason;
    this.tvRefuseTitle = tvRefuseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCertifyRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the banner detached and its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCertifyRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_certify_refuse, parent, false);
    // Attaching requires a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCertifyRefuseBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      // The reason view is looked up before the title, so with both missing the exception names
      // tv_refuse_reason.
      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_refuse_title;
      TextView tvRefuseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutCertifyRefuseBinding((LinearLayout) rootView, tvRefuseReason, tvRefuseTitle);
    }
    // Only reached when a lookup failed, and the message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
