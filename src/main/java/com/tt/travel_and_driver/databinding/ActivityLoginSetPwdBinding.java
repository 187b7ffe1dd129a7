/*
 * Connects the set-password layout to typed fields for the new-password input, the
 * confirm-password input and the commit button. Callers get an instance from inflate or bind;
 * inflate builds R.layout.activity_login_set_pwd and delegates to bind. bind looks up the three
 * children in a fixed order and either constructs the binding or throws with the name of the first
 * missing view.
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
 * Binding for R.layout.activity_login_set_pwd: new and confirmed password inputs.
 */
public final class ActivityLoginSetPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final EditText confirmPwdEt;

  @NonNull
  public final EditText newPwdEt;

  /**
   * Only assigns the references; bind is what ensures each one came from the layout.
   */
  public ActivityLoginSetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button commitBtn,
      @NonNull EditText confirmPwdEt, @NonNull EditText newPwdEt) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.confirmPwdEt = confirmPwdEt;
    this.newPwdEt = newPwdEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent-derived layout params; the caller is left to place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_set_pwd, parent, false);
    // Only reached when the caller asks to attach; the root was inflated without attaching, so it
    // is added here explicitly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSetPwdBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      // Lookups run in this order: commit_btn, confirm_pwd_et, new_pwd_et; a failure at one skips
      // the rest.
      id = R.id.commit_btn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.confirm_pwd_et;
      EditText confirmPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdEt == null) {
        break missingId;
      }

      id = R.id.new_pwd_et;
      EditText newPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEt == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires this layout's top view to be a LinearLayout.
      return new ActivityLoginSetPwdBinding((LinearLayout) rootView, commitBtn, confirmPwdEt,
          newPwdEt);
    }
    // Reached only by a break, with id naming the missing view, such as package:id/new_pwd_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
