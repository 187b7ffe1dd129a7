/*
 * Collects the eight views of the activity_contact_edit layout, ids b through i, together with its
 * LinearLayout root. inflate creates the layout and forwards the root to bind. bind resolves the
 * ids in order from b to i and stops at the first one absent, throwing with its resource name.
 * Otherwise it calls the constructor with all of them in that same order. The types differ per id:
 * two EditTexts, a SuperTextView, a CheckBox and four TextViews, and bind's assignments rely on
 * each id holding a view of its declared class.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_contact_edit: name (c), phone (b), auto-share switch (f), save (e).
 */
public final class ActivityContactEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText b;

  @NonNull
  public final EditText c;

  @NonNull
  public final TextView d;

  /**
   * SuperTextView comes from the com.coorchice.library dependency, so that library must be present
   * for this class and its layout.
   */
  @NonNull
  public final SuperTextView e;

  @NonNull
  public final CheckBox f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  /**
   * Parameter order follows the lookup order in bind, from b to i, and each argument is stored
   * unchanged.
   */
  public ActivityContactEditBinding(@NonNull LinearLayout rootView, @NonNull EditText b,
      @NonNull EditText c, @NonNull TextView d, @NonNull SuperTextView e, @NonNull CheckBox f,
      @NonNull TextView g, @NonNull TextView h, @NonNull TextView i) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_contact_edit, parent, false);
    // Passing true also requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactEditBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // The return is reached only after all eight lookups succeed; any break jumps to the throw
    // with id naming the failed lookup.
    missingId: {
      id = R.id.b;
      EditText b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      EditText c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      SuperTextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      // The result for R.id.f is assigned as a CheckBox; another widget class under that id throws
      // ClassCastException here instead of reaching the constructor.
      CheckBox f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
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

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityContactEditBinding((LinearLayout) rootView, b, c, d, e, f, g, h, i);
    }
    // Worked case: if h is absent, the six lookups b through g succeed, id stays R.id.h, and the
    // message ends with its entry name, such as ...:id/h.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
