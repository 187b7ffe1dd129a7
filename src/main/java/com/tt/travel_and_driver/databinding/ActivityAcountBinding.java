/*
 * Gathers the views of the account and security screen into one object. A caller either inflates
 * activity_acount through inflate, which passes the new root to bind, or calls bind on a root it
 * already has; both routes end in the same id lookups, so a layout missing one of the four ids
 * fails the same way on each. Only tvPassword is a TextView; the three entries are LinearLayouts.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_acount: the account and security entries.
 */
public final class ActivityAcountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final LinearLayout viewCancelAccount;

  @NonNull
  public final LinearLayout viewChangePhone;

  @NonNull
  public final LinearLayout viewPassword;

  /**
   * Stores the views as passed without checking them; bind is the route that guarantees none is
   * null.
   */
  public ActivityAcountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPassword,
      @NonNull LinearLayout viewCancelAccount, @NonNull LinearLayout viewChangePhone,
      @NonNull LinearLayout viewPassword) {
    this.rootView = rootView;
    this.tvPassword = tvPassword;
    this.viewCancelAccount = viewCancelAccount;
    this.viewChangePhone = viewChangePhone;
    this.viewPassword = viewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAcountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root is returned unattached and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_acount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcountBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Any null lookup jumps past the return to the throw below, so bind never returns null.
    missingId: {
      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.view_cancel_account;
      LinearLayout viewCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelAccount == null) {
        break missingId;
      }

      id = R.id.view_change_phone;
      LinearLayout viewChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePhone == null) {
        break missingId;
      }

      id = R.id.view_password;
      LinearLayout viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      return new ActivityAcountBinding((LinearLayout) rootView, tvPassword, viewCancelAccount,
          viewChangePhone, viewPassword);
    }
    // getResourceName gives the full package:type/entry name of the id, which becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
