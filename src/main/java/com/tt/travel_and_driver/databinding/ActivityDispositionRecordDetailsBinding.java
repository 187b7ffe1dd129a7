/*
 * Turns a root view of R.layout.activity_disposition_record_details into one object that holds the
 * root and typed references to twelve views found beneath it. Both inflate overloads inflate the
 * layout and end in bind. bind can also be handed an existing root directly. bind looks up all
 * twelve ids and calls the constructor only when every one is found; otherwise it throws. The
 * fields are final and set once, so a holder can keep the binding and read the views without
 * further lookups.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.MapContainer;

/**
 * Binding for R.layout.activity_disposition_record_details: map, violation details and appeals.
 */
public final class ActivityDispositionRecordDetailsBinding implements ViewBinding {
  /**
   * The root handed to bind, already cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final MapContainer d;

  @NonNull
  public final ScrollView f;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  /**
   * The map view found under R.id.mv_gd. The binding only keeps the reference and forwards no
   * lifecycle calls to it.
   */
  @NonNull
  public final MapView mvGd;

  /**
   * Takes views that have already been looked up and checks none of them, so calling this directly
   * skips the missing-view check that bind performs.
   */
  public ActivityDispositionRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView b, @NonNull LinearLayout c, @NonNull MapContainer d, @NonNull ScrollView f,
      @NonNull RecyclerView g, @NonNull TextView h, @NonNull TextView i, @NonNull TextView j,
      @NonNull TextView k, @NonNull TextView l, @NonNull TextView m, @NonNull MapView mvGd) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.mvGd = mvGd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispositionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the inflater builds no layout params
    // for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false still lets the inflater build layout params for
   * the root that suit the parent's type.
   */
  @NonNull
  public static ActivityDispositionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_disposition_record_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it; a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, or the cast in the final return throws
   * ClassCastException, and only after all twelve lookups have passed.
   */
  @NonNull
  public static ActivityDispositionRecordDetailsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // The labeled block either returns a complete binding or is left by break, so the code after
    // it runs only on failure. Example: if both R.id.c and R.id.m are absent, the checks stop at
    // c, the second one, and m is never looked up.
    missingId: {
      id = R.id.b;
      // The found view is cast to the declared local type on assignment. A view that carries this
      // id but is another class throws ClassCastException here instead of causing a break.
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      MapContainer d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.f;
      ScrollView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      RecyclerView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.mv_gd;
      MapView mvGd = ViewBindings.findChildViewById(rootView, id);
      if (mvGd == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivityDispositionRecordDetailsBinding((LinearLayout) rootView, b, c, d, f, g, h,
          i, j, k, l, m, mvGd);
    }
    // getResourceName turns the integer id into its full package:type/entry name, which the
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
