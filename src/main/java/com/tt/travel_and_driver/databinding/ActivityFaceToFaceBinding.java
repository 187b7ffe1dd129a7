/*
 * Wraps the activity_face_to_face layout in an object that holds its LinearLayout root and five
 * child views: the end and start address TextViews, the price TextView, the start-address row and
 * a submit Button. inflate creates the tree and passes it to bind. bind checks the five ids in
 * order and either calls the constructor or throws, naming the first absent id.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Holds the views of activity_face_to_face. The root is a LinearLayout, and the start address is
 * wrapped in a LinearLayout row that takes the click.
 */
public final class ActivityFaceToFaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView endAddressText;

  @NonNull
  public final TextView priceText;

  /**
   * Typed as LinearLayout, so the view with id start_address_layout must be a LinearLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout startAddressLayout;

  @NonNull
  public final TextView startAddressText;

  @NonNull
  public final Button submitButton;

  public ActivityFaceToFaceBinding(@NonNull LinearLayout rootView, @NonNull TextView endAddressText,
      @NonNull TextView priceText, @NonNull LinearLayout startAddressLayout,
      @NonNull TextView startAddressText, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.endAddressText = endAddressText;
    this.priceText = priceText;
    this.startAddressLayout = startAddressLayout;
    this.startAddressText = startAddressText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root stays detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done only by addView below. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_face_to_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceToFaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ids are checked in the order end_address_text, price_text, start_address_layout,
    // start_address_text, submit_button. If both price_text and submit_button are missing, only
    // price_text is reported.
    missingId: {
      id = R.id.end_address_text;
      TextView endAddressText = ViewBindings.findChildViewById(rootView, id);
      if (endAddressText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.start_address_layout;
      LinearLayout startAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (startAddressLayout == null) {
        break missingId;
      }

      id = R.id.start_address_text;
      TextView startAddressText = ViewBindings.findChildViewById(rootView, id);
      if (startAddressText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      // A view with this id that is not a Button causes a ClassCastException here rather than the
      // missing-id error.
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // All five views were found; the cast still requires the bound tree's root to be a
      // LinearLayout.
      return new ActivityFaceToFaceBinding((LinearLayout) rootView, endAddressText, priceText,
          startAddressLayout, startAddressText, submitButton);
    }
    // Reports the qualified name of the first missing id, for example
    // "com.tt.travel_and_driver:id/submit_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
