/*
 * Binds R.layout.fragment_paid_detail by finding four TextViews, c, d, f and g, beneath the
 * inflated or supplied root and storing them with that root. inflate only creates the tree and may
 * add it to a parent; bind does every lookup and builds the binding. Lookups stop at the first
 * missing id, which the thrown exception names.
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
 * Binding for R.layout.fragment_paid_detail: amounts, time and the fare link of a paid order.
 */
public final class FragmentPaidDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  /**
   * Fields are final and set only here, so a binding always refers to the views it was built with;
   * rebinding needs a new instance.
   */
  public FragmentPaidDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView c,
      @NonNull TextView d, @NonNull TextView f, @NonNull TextView g) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_paid_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidDetailBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      // Example: with c and d present but f absent, id is R.id.f at the break, g is never looked
      // up, and the message names f.
      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      // Casting to LinearLayout matches getRoot's return type; a root of any other type throws
      // ClassCastException.
      return new FragmentPaidDetailBinding((LinearLayout) rootView, c, d, f, g);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
