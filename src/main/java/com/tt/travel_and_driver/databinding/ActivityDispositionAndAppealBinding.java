/*
 * Holds the views of the activity_disposition_and_appeal layout: its LinearLayout root, a
 * RecyclerView b, a SmartRefreshLayout c and a TextView d. inflate creates the views and passes
 * the root to bind. bind looks up b, c and d in that order and builds the binding when all are
 * present. Otherwise it throws with the resource name of the first one absent.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_disposition_and_appeal: notice d, refresh layout c, list b.
 */
public final class ActivityDispositionAndAppealBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView b;

  @NonNull
  public final SmartRefreshLayout c;

  @NonNull
  public final TextView d;

  /**
   * Parameter order matches the lookup order in bind, and each argument is stored unchanged.
   */
  public ActivityDispositionAndAppealBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView b, @NonNull SmartRefreshLayout c, @NonNull TextView d) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispositionAndAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispositionAndAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_disposition_and_appeal, parent, false);
    // Passing true also requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispositionAndAppealBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Only a full pass of the three lookups reaches the return; any break jumps to the throw.
    missingId: {
      id = R.id.b;
      RecyclerView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      SmartRefreshLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new ActivityDispositionAndAppealBinding((LinearLayout) rootView, b, c, d);
    }
    // Worked case: if c is absent, b is found, the lookup for c breaks, and d is never checked, so
    // c alone is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
