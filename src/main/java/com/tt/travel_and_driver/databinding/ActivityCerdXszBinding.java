/*
 * Collects the root of the activity_cerd_xsz layout and twenty-two views beneath it into final
 * fields named after their ids. inflate builds the tree and calls bind. bind looks up every id in
 * field order and throws on the first missing one, naming it. Otherwise it casts the root and
 * passes all twenty-two views to the constructor. Upper- and lower-case names are separate ids, so
 * B and b are two different views.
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
 * Binding for R.layout.activity_cerd_xsz: vehicle licence photos and vehicle details.
 */
public final class ActivityCerdXszBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields by type: twelve TextView (A, B, D, E, p, r, t, v, w, x, y, z), four ImageView (i to l),
   * two LinearLayout (n, q), two FrameLayout (s, u), one Button (b) and one EditText (g).
   */
  @NonNull
  public final TextView A;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView D;

  @NonNull
  public final TextView E;

  @NonNull
  public final Button b;

  @NonNull
  public final EditText g;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView j;

  @NonNull
  public final ImageView k;

  @NonNull
  public final ImageView l;

  @NonNull
  public final LinearLayout n;

  @NonNull
  public final TextView p;

  @NonNull
  public final LinearLayout q;

  @NonNull
  public final TextView r;

  @NonNull
  public final FrameLayout s;

  @NonNull
  public final TextView t;

  @NonNull
  public final FrameLayout u;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView z;

  /**
   * Same-type parameters, such as the twelve TextViews, can be transposed without a compile error,
   * so the argument order in bind's return is what ties each field to its id.
   */
  public ActivityCerdXszBinding(@NonNull LinearLayout rootView, @NonNull TextView A,
      @NonNull TextView B, @NonNull TextView D, @NonNull TextView E, @NonNull Button b,
      @NonNull EditText g, @NonNull ImageView i, @NonNull ImageView j, @NonNull ImageView k,
      @NonNull ImageView l, @NonNull LinearLayout n, @NonNull TextView p, @NonNull LinearLayout q,
      @NonNull TextView r, @NonNull FrameLayout s, @NonNull TextView t, @NonNull FrameLayout u,
      @NonNull TextView v, @NonNull TextView w, @NonNull TextView x, @NonNull TextView y,
      @NonNull TextView z) {
    this.rootView = rootView;
    this.A = A;
    this.B = B;
    this.D = D;
    this.E = E;
    this.b = b;
    this.g = g;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.n = n;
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
    this.z = z;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivityCerdXszBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is then passed to parent.addView.
   */
  @NonNull
  public static ActivityCerdXszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cerd_xsz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCerdXszBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // All twenty-two lookups share one exit: any null breaks here to the throw, with id naming
    // that lookup.
    missingId: {
      // Capitals are checked first, so if both A and z are absent the error reports A; once A is
      // present, the next run reports z.
      id = R.id.A;
      TextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.B;
      TextView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.D;
      TextView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.E;
      TextView E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      // R.id.b is a different id from R.id.B checked above, and each is looked up on its own.
      id = R.id.b;
      Button b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.g;
      EditText g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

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
      ImageView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      // n and q are LinearLayouts, and s and u are FrameLayouts. A view that has the right id but
      // another type fails at the assignment with ClassCastException rather than reaching the null
      // check.
      id = R.id.n;
      LinearLayout n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.q;
      LinearLayout q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.s;
      FrameLayout s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.u;
      FrameLayout u = ViewBindings.findChildViewById(rootView, id);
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

      // Twenty-second and last lookup; getting past it means none of the fields will be null.
      id = R.id.z;
      TextView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout is reported only once all
      // ids were found.
      return new ActivityCerdXszBinding((LinearLayout) rootView, A, B, D, E, b, g, i, j, k, l, n, p,
          q, r, s, t, u, v, w, x, y, z);
    }
    // getResourceName renders the id as package:type/entry, for example ending in id/A if A was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
