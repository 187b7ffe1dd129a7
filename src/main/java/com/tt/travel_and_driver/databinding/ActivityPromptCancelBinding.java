/*
 * Binds the activity_prompt_cancel layout: a LinearLayout root with the Button btnCancelAccount
 * and the TextView tvPhone. inflate inflates the tree detached and optionally adds it to a parent.
 * bind then finds both children and constructs the binding only if both exist.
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
 * Binding for R.layout.activity_prompt_cancel: bound phone and the cancellation button.
 */
public final class ActivityPromptCancelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancelAccount;

  @NonNull
  public final TextView tvPhone;

  /**
   * Assigns the three views without checking them, so only bind makes sure they are present.
   */
  public ActivityPromptCancelBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelAccount, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnCancelAccount = btnCancelAccount;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromptCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromptCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_prompt_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromptCancelBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      // btn_cancel_account is searched first. If it is missing, tv_phone is never looked up.
      id = R.id.btn_cancel_account;
      Button btnCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when both children were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityPromptCancelBinding((LinearLayout) rootView, btnCancelAccount, tvPhone);
    }
    // For a missing tv_phone, the resource name ends in :id/tv_phone and is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
