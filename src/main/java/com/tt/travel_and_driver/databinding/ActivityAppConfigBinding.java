/*
 * Binds the one view of the app configuration screen, the text showing the server address, to its
 * root. inflate creates activity_app_config and gives the root to bind, which finds tv_base_url
 * under it or throws naming the missing id.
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
 * Binding for R.layout.activity_app_config: shows the built-in server address.
 */
public final class ActivityAppConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBaseUrl;

  /**
   * Keeps both references unchecked; going through bind is what ensures tvBaseUrl was found.
   */
  public ActivityAppConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaseUrl) {
    this.rootView = rootView;
    this.tvBaseUrl = tvBaseUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_app_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppConfigBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      id = R.id.tv_base_url;
      TextView tvBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseUrl == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, else ClassCastException.
      return new ActivityAppConfigBinding((LinearLayout) rootView, tvBaseUrl);
    }
    // Reached only after the lookup found nothing; getResourceName turns the int id into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
