/*
 * Holds the root of the activity_cerd_wyp layout and six views found under it, each stored in a
 * field named after its id. inflate creates the tree and calls bind. bind checks the ids in field
 * order and throws at the first one absent, so only a full set reaches the constructor.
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
 * Binding for R.layout.activity_cerd_wyp: ride-hailing driver licence photo, number and expiry date.
 */
public final class ActivityCerdWypBinding implements ViewBinding {
  /**
   * Returned by getRoot; the six other views lie beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button b;

  @NonNull
  public final EditText d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final FrameLayout f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView i;

  /**
   * Types tell most arguments apart, with one Button, EditText, ImageView and FrameLayout each. g
   * and i are both TextView, though, so swapping those two would still compile and would bind each
   * field to the other view.
   */
  public ActivityCerdWypBinding(@NonNull LinearLayout rootView, @NonNull Button b,
      @NonNull EditText d, @NonNull ImageView e, @NonNull FrameLayout f, @NonNull TextView g,
      @NonNull TextView i) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.i = i;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityCerdWypBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityCerdWypBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cerd_wyp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCerdWypBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // A break from any check skips the return and leaves id set to the view that was not found.
    missingId: {
      // Each field takes the view whose id has the same name: b from R.id.b, d from R.id.d, and so
      // on through i.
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
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      FrameLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      // Last lookup; if only this id is absent, every earlier check passed and the message names
      // R.id.i.
      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout, and only
      // after all six lookups succeed.
      return new ActivityCerdWypBinding((LinearLayout) rootView, b, d, e, f, g, i);
    }
    // Converts the int id to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
