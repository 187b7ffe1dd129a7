/*
 * Gives the account-cancellation screen typed access to its confirm button and two text inputs.
 * inflate inflates activity_cancel and forwards the root to bind; bind finds btn_confirm,
 * et_id_card and et_name under that root, in that order, and builds the binding, or throws naming
 * the first it did not find. The binding reads no text itself; reading the inputs is up to the
 * caller.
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
 * Binding for R.layout.activity_cancel: name and ID-card inputs that confirm the account cancellation.
 */
public final class ActivityCancelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  /**
   * Arguments follow field order: etIdCard comes before etName, both EditText, so swapping them
   * would compile unnoticed.
   */
  public ActivityCancelBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etIdCard, @NonNull EditText etName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etIdCard = etIdCard;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached, and its layout_ attributes stay unapplied until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root itself must be a LinearLayout or
      // the cast throws.
      return new ActivityCancelBinding((LinearLayout) rootView, btnConfirm, etIdCard, etName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
