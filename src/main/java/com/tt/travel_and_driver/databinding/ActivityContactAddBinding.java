/*
 * Gathers the five views of the activity_contact_add layout whose ids are b, c, d, e and g, plus
 * its LinearLayout root, into one object with final fields. inflate creates the layout and hands
 * its root to bind. bind resolves the ids in that order and passes the views to the constructor.
 * The first id that resolves to nothing ends the lookup with an exception naming it. Each field
 * keeps its id's name, so R.id.b fills b, R.id.c fills c, and so on.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_contact_add: phone input (c), picked name (d), format tip (e).
 */
public final class ActivityContactAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed Button because bind assigns the R.id.b lookup to a Button; a view of another class under
   * that id fails there with ClassCastException.
   */
  @NonNull
  public final Button b;

  @NonNull
  public final EditText c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView g;

  /**
   * Parameter order matches the lookup order in bind, and every argument is stored unchanged.
   */
  public ActivityContactAddBinding(@NonNull LinearLayout rootView, @NonNull Button b,
      @NonNull EditText c, @NonNull TextView d, @NonNull TextView e, @NonNull TextView g) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.g = g;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_contact_add, parent, false);
    // Passing true also requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactAddBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Any break leaves this block before the return, so the constructor runs only after all five
    // lookups succeed.
    missingId: {
      id = R.id.b;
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

      // The root handed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityContactAddBinding((LinearLayout) rootView, b, c, d, e, g);
    }
    // Worked case: if e is absent, b, c and d are found, id stays R.id.e, and the message ends
    // with its entry name, such as ...:id/e.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
