/*
 * Wraps a root view of R.layout.activity_disposition_submit_apply together with six typed views
 * found beneath it: a Button, an EditText, a RecyclerView and three TextViews. inflate creates the
 * layout and passes its root to bind. bind finds each view by id and builds the binding only if
 * all six are present; otherwise it throws NullPointerException naming the first id it could not
 * find. The object holds references only, and its fields never change after the constructor.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_disposition_submit_apply: appeal form with pictures.
 */
public final class ActivityDispositionSubmitApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button b;

  @NonNull
  public final EditText c;

  @NonNull
  public final RecyclerView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  /**
   * Stores the given views as they are; only bind guarantees that they are non-null.
   */
  public ActivityDispositionSubmitApplyBinding(@NonNull LinearLayout rootView, @NonNull Button b,
      @NonNull EditText c, @NonNull RecyclerView d, @NonNull TextView e, @NonNull TextView f,
      @NonNull TextView g) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispositionSubmitApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and with attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispositionSubmitApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_disposition_submit_apply, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispositionSubmitApplyBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Lookups run in field order b, c, d, e, f, g. If c and f are both absent, only c is named,
    // because the checks stop at the first miss.
    missingId: {
      id = R.id.b;
      // A view carrying R.id.b that is not a Button throws ClassCastException on this assignment.
      Button b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      EditText c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      RecyclerView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDispositionSubmitApplyBinding((LinearLayout) rootView, b, c, d, e, f, g);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
