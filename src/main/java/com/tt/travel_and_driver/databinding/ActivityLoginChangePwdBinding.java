/*
 * Connects the change-password screen's layout to typed fields. The inflate overloads turn
 * R.layout.activity_login_change_pwd into a view tree and pass its root to bind. bind looks up six
 * required children by id and builds an instance that holds them. A caller can inflate here or
 * hand an existing root to bind; either way every field is set once in the constructor and stays
 * final. If any required view is absent, no instance is created and bind throws.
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
 * Binding for R.layout.activity_login_change_pwd: phone, SMS code, new password twice and confirm button.
 */
public final class ActivityLoginChangePwdBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the root it is given to LinearLayout,
   * so the layout must have a LinearLayout at its top.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Stores references only and checks nothing; bind is the path that guarantees each argument was
   * found in the layout.
   */
  public ActivityLoginChangePwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit, @NonNull EditText etCode, @NonNull EditText etConfirmPwd, @NonNull EditText etNewPwd, @NonNull EditText etPhone, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etCode = etCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etPhone = etPhone;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent-derived layout params and is left
    // detached; the attach branch below is never taken on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root's layout
    // attributes. Passing false keeps it from attaching, so the call returns this layout's root
    // and bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginChangePwdBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    // For example, if btn_commit is found but et_code is not, id still equals R.id.et_code when
    // control leaves the block.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActivityLoginChangePwdBinding((LinearLayout) rootView, btnCommit, etCode, etConfirmPwd, etNewPwd, etPhone, tvGetCode);
    }
    // getResourceName yields the full name, such as package:id/et_code, so the message names the
    // exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
