/*
 * Binds R.layout.fragment_wait_pay_detail by finding five TextViews, b, d, e, g and h, below the
 * root and storing them with it. inflate creates the tree and may add it to a parent. bind does
 * every lookup, so a view a caller supplies goes through the same checks. The first absent id, in
 * the order b, d, e, g, h, stops binding with a NullPointerException that names it.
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
 * Binding for R.layout.fragment_wait_pay_detail: amounts, time, fare link and service call.
 */
public final class FragmentWaitPayDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  /**
   * Assigns each argument as given; only bind ensures they were all found.
   */
  public FragmentWaitPayDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView b,
      @NonNull TextView d, @NonNull TextView e, @NonNull TextView g, @NonNull TextView h) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
    this.e = e;
    this.g = g;
    this.h = h;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_wait_pay_detail, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitPayDetailBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      // Example: if only h is absent, the four earlier lookups succeed, id ends as R.id.h, and no
      // binding is created.
      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast, whatever its children are.
      return new FragmentWaitPayDetailBinding((LinearLayout) rootView, b, d, e, g, h);
    }
    // Each call reports only one name; once that view exists, another absent one shows up on the
    // next call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
