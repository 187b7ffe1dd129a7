/*
 * Gives typed access to the bind button and the account and name inputs of the withdraw account
 * binding screen. Either inflate method builds the layout and calls bind, which looks up btn_bind,
 * et_account and et_name in that order. bind throws a NullPointerException naming the first one
 * missing. Only when all three are found does it build the instance, whose final fields hold
 * exactly the views found.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_with_draw_bind: account and name inputs.
 */
public final class ActivityWithDrawBindBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  public ActivityWithDrawBindBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull EditText etAccount, @NonNull EditText etName) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.etAccount = etAccount;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so layout params from any container are not applied.
   */
  @NonNull
  public static ActivityWithDrawBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_with_draw_bind, parent, false);
    // Requires a non-null parent when true, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawBindBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      return new ActivityWithDrawBindBinding((LinearLayout) rootView, btnBind, etAccount, etName);
    }
    // Reached only by a break, so id is the first of the three ids not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
