/*
 * Gives typed access to the rows of the activity_setting layout: five LinearLayout entries and a
 * TextView logout item. inflate builds the layout and passes its root to bind. bind finds each row
 * by id below that root, in a fixed order, and stops at the first one that is absent. A binding
 * object therefore exists only when all six rows were found, and getRoot returns the same
 * LinearLayout that bind received.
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
 * Binding for R.layout.activity_setting: the settings entries.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutItem;

  @NonNull
  public final LinearLayout accountItem;

  @NonNull
  public final LinearLayout agreementItem;

  @NonNull
  public final TextView logoutItem;

  @NonNull
  public final LinearLayout permissionItem;

  @NonNull
  public final LinearLayout pickModelItem;

  /**
   * Public and unchecked, so callers that build a binding directly take on the non-null promise
   * the annotations make; bind is the checked path.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutItem,
      @NonNull LinearLayout accountItem, @NonNull LinearLayout agreementItem,
      @NonNull TextView logoutItem, @NonNull LinearLayout permissionItem,
      @NonNull LinearLayout pickModelItem) {
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.accountItem = accountItem;
    this.agreementItem = agreementItem;
    this.logoutItem = logoutItem;
    this.permissionItem = permissionItem;
    this.pickModelItem = pickModelItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and must be
    // attached by the caller, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // For example, if about_item and account_item are found but agreement_item is not, the block
    // exits at that check. The exception then names agreement_item, and logout_item,
    // permission_item and pick_model_item are never looked up.
    missingId: {
      id = R.id.about_item;
      LinearLayout aboutItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.account_item;
      LinearLayout accountItem = ViewBindings.findChildViewById(rootView, id);
      if (accountItem == null) {
        break missingId;
      }

      id = R.id.agreement_item;
      LinearLayout agreementItem = ViewBindings.findChildViewById(rootView, id);
      if (agreementItem == null) {
        break missingId;
      }

      id = R.id.logout_item;
      // Unlike the other rows, the logout entry is bound as a TextView, so the layout must declare
      // a TextView or a subclass under that id, or the assignment throws ClassCastException.
      TextView logoutItem = ViewBindings.findChildViewById(rootView, id);
      if (logoutItem == null) {
        break missingId;
      }

      id = R.id.permission_item;
      LinearLayout permissionItem = ViewBindings.findChildViewById(rootView, id);
      if (permissionItem == null) {
        break missingId;
      }

      id = R.id.pick_model_item;
      LinearLayout pickModelItem = ViewBindings.findChildViewById(rootView, id);
      if (pickModelItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind also fails when handed a root of another type.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutItem, accountItem,
          agreementItem, logoutItem, permissionItem, pickModelItem);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
