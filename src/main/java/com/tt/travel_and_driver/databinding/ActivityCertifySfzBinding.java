/*
 * Wraps an inflated R.layout.activity_certify_sfz tree in an object with a FrameLayout root and
 * twenty-one final references named by single letters. The inflate overloads hand the new root to
 * bind. bind looks up each required id in a fixed order from b to y and stops at the first one it
 * does not find. The view found under R.id.h is not kept as a raw view: it is passed to
 * LayoutRefuseReasonBinding.bind, and that result is stored instead. When every lookup succeeds,
 * the constructor receives the results in the same order as its parameters.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_certify_sfz: the face and ID-card step of the registration.
 */
public final class ActivityCertifySfzBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button b;

  @NonNull
  public final EditText d;

  @NonNull
  public final EditText e;

  @NonNull
  public final LayoutRefuseReasonBinding h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView j;

  @NonNull
  public final ImageView k;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final FrameLayout m;

  @NonNull
  public final TextView n;

  @NonNull
  public final FrameLayout o;

  @NonNull
  public final TextView p;

  @NonNull
  public final FrameLayout q;

  @NonNull
  public final TextView r;

  @NonNull
  public final LinearLayout s;

  @NonNull
  public final LinearLayout t;

  @NonNull
  public final LinearLayout u;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView y;

  public ActivityCertifySfzBinding(@NonNull FrameLayout rootView, @NonNull Button b,
      @NonNull EditText d, @NonNull EditText e, @NonNull LayoutRefuseReasonBinding h,
      @NonNull ImageView i, @NonNull ImageView j, @NonNull ImageView k, @NonNull LinearLayout l,
      @NonNull FrameLayout m, @NonNull TextView n, @NonNull FrameLayout o, @NonNull TextView p,
      @NonNull FrameLayout q, @NonNull TextView r, @NonNull LinearLayout s, @NonNull LinearLayout t,
      @NonNull LinearLayout u, @NonNull TextView v, @NonNull TextView w, @NonNull TextView x,
      @NonNull TextView y) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
    this.e = e;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
  }

  /**
   * Returns the same FrameLayout the binding was built from, narrowed from the View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityCertifySfzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given with attachToParent false, the inflater still builds LayoutParams from the
   * layout root's attributes. With attachToParent true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCertifySfzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_certify_sfz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifySfzBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // A break out of this block skips the constructor call at its end and lands on the lookup of
    // the failing id's name.
    missingId: {
      id = R.id.b;
      Button b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.d;
      EditText d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      EditText e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.h;
      // Typed as a plain View because this class keeps only the nested binding made from it, not
      // the view itself.
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged, since there is no try
      // here. That happens before the later ids, i through y, are checked.
      LayoutRefuseReasonBinding binding_h = LayoutRefuseReasonBinding.bind(h);

      id = R.id.i;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      ImageView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      ImageView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.m;
      FrameLayout m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.n;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.o;
      FrameLayout o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.q;
      FrameLayout q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.s;
      LinearLayout s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.t;
      LinearLayout t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.u;
      LinearLayout u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.w;
      TextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.x;
      TextView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.y;
      TextView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast throws
      // ClassCastException if the view passed to bind is not a FrameLayout.
      return new ActivityCertifySfzBinding((FrameLayout) rootView, b, d, e, binding_h, i, j, k, l,
          m, n, o, p, q, r, s, t, u, v, w, x, y);
    }
    // Example: if both d and p are absent, the sequence breaks at d first, so only R.id.d is named
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a resource exception, so callers
    // catching the failure must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
