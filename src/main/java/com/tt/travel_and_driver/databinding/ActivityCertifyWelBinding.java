/*
 * Wraps an inflated R.layout.activity_certify_wel tree in an object with a LinearLayout root and
 * ten final references named by single letters. Inflation goes through bind, which looks the ids
 * up in the order b, c, d, e, g, h, i, j, k, l and gives up at the first one it does not find. On
 * success the views go to the constructor in that same order. On failure bind throws with the name
 * of the id it stopped at.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_certify_wel: city choice, conditions, materials and the agreement.
 */
public final class ActivityCertifyWelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button b;

  @NonNull
  public final CheckBox c;

  @NonNull
  public final CheckBox d;

  @NonNull
  public final CheckBox e;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final RecyclerView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  /**
   * Assigns the views by position and without checks; only bind verifies that they exist.
   */
  public ActivityCertifyWelBinding(@NonNull LinearLayout rootView, @NonNull Button b,
      @NonNull CheckBox c, @NonNull CheckBox d, @NonNull CheckBox e, @NonNull LinearLayout g,
      @NonNull LinearLayout h, @NonNull RecyclerView i, @NonNull RecyclerView j,
      @NonNull TextView k, @NonNull TextView l) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertifyWelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifyWelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_certify_wel, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as the ten ids below can be found
   * from it.
   */
  @NonNull
  public static ActivityCertifyWelBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Breaking out of this label skips the return, so control reaches the name lookup and throw
    // only when some view was not found.
    missingId: {
      id = R.id.b;
      Button b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      CheckBox c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      CheckBox d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      CheckBox e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.g;
      LinearLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      LinearLayout h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      RecyclerView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      RecyclerView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException when bind
      // is handed a view that is not a LinearLayout.
      return new ActivityCertifyWelBinding((LinearLayout) rootView, b, c, d, e, g, h, i, j, k, l);
    }
    // getResourceName turns the id into its full package:type/entry form. For example, the name
    // ends in id/g when the fifth lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
