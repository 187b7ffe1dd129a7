/*
 * Binds the health report list item: a RelativeLayout rl_health and the TextViews tv_health and
 * tv_health_title inside a LinearLayout root. inflate inflates the layout unattached, adds it to
 * parent only when asked, and passes the root to bind. bind searches for the three views in that
 * order, stops at the first one absent and throws with its resource name; otherwise it builds the
 * binding with the root cast to LinearLayout.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ItemHealthReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlHealth;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHealthTitle;

  /**
   * Stores the views unchecked; callers that skip bind must supply matching views themselves.
   */
  public ItemHealthReportBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlHealth, @NonNull TextView tvHealth,
      @NonNull TextView tvHealthTitle) {
    this.rootView = rootView;
    this.rlHealth = rlHealth;
    this.tvHealth = tvHealth;
    this.tvHealthTitle = tvHealthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item's own root, which bind casts, while parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_health_report, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Searched first, so if both rl_health and a TextView are missing, the message names
      // rl_health.
      id = R.id.rl_health;
      RelativeLayout rlHealth = ViewBindings.findChildViewById(rootView, id);
      if (rlHealth == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_health_title;
      TextView tvHealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported by id before any
      // ClassCastException from a wrong root type.
      return new ItemHealthReportBinding((LinearLayout) rootView, rlHealth, tvHealth, tvHealthTitle);
    }
    // Only reached by a break; id is the view that was not found, turned into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
