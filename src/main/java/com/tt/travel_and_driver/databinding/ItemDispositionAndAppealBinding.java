/*
 * Holds direct references to the four text views of the violation row layout, so callers fill a
 * row without searching for views themselves. Either inflate overload reads the layout and hands
 * its root to bind. bind can also be called on a root that was inflated elsewhere. It finds each
 * required child by id and builds the holder, or throws if one is absent. The fields are final, so
 * a holder keeps the views it was built with. getRoot returns the LinearLayout that callers add to
 * a list or container.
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
 * Binding for R.layout.item_disposition_and_appeal, one violation row.
 */
public final class ItemDispositionAndAppealBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAppealState;

  @NonNull
  public final TextView tvViolationId;

  @NonNull
  public final TextView tvViolationTime;

  @NonNull
  public final TextView tvViolationType;

  public ItemDispositionAndAppealBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppealState, @NonNull TextView tvViolationId,
      @NonNull TextView tvViolationTime, @NonNull TextView tvViolationType) {
    this.rootView = rootView;
    this.tvAppealState = tvAppealState;
    this.tvViolationId = tvViolationId;
    this.tvViolationTime = tvViolationTime;
    this.tvViolationType = tvViolationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispositionAndAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's own layout_ attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispositionAndAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_disposition_and_appeal, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispositionAndAppealBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      id = R.id.tv_appeal_state;
      TextView tvAppealState = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealState == null) {
        break missingId;
      }

      id = R.id.tv_violation_id;
      TextView tvViolationId = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationId == null) {
        break missingId;
      }

      id = R.id.tv_violation_time;
      TextView tvViolationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationTime == null) {
        break missingId;
      }

      id = R.id.tv_violation_type;
      TextView tvViolationType = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ItemDispositionAndAppealBinding((LinearLayout) rootView, tvAppealState,
          tvViolationId, tvViolationTime, tvViolationType);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
