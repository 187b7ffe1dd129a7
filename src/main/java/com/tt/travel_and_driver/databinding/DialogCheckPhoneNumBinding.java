/*
 * Binds the phone-number check dialog: a GjySerialnumberLayout, TextViews with ids named for
 * agree, disagree and a tip, all under a LinearLayout root. The inflate overloads inflate the
 * layout without attaching it, optionally add it to parent, then hand the root to bind. bind looks
 * the four child views up in a fixed order and throws a NullPointerException naming the first one
 * absent. The container field is never looked up: bind fills it with the root itself, so container
 * and rootView end up as the same object.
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
import com.tt.travel_and_driver.base.widget.edittextcode.GjySerialnumberLayout;

public final class DialogCheckPhoneNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GjySerialnumberLayout gslCheckPhoneNum;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView mainAgreeTv;

  @NonNull
  public final TextView mainDisagreeTv;

  @NonNull
  public final TextView tvCheckPhoneNumTip;

  /**
   * Takes the views as given with no checks; bind passes the same root view for both rootView and
   * container.
   */
  public DialogCheckPhoneNumBinding(@NonNull LinearLayout rootView,
      @NonNull GjySerialnumberLayout gslCheckPhoneNum, @NonNull LinearLayout container,
      @NonNull TextView mainAgreeTv, @NonNull TextView mainDisagreeTv,
      @NonNull TextView tvCheckPhoneNumTip) {
    this.rootView = rootView;
    this.gslCheckPhoneNum = gslCheckPhoneNum;
    this.container = container;
    this.mainAgreeTv = mainAgreeTv;
    this.mainDisagreeTv = mainDisagreeTv;
    this.tvCheckPhoneNumTip = tvCheckPhoneNumTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind needs, while parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_check_phone_num, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPhoneNumBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing the message names
      // gsl_check_phone_num first, then main_agree_tv, and so on.
      id = R.id.gsl_check_phone_num;
      GjySerialnumberLayout gslCheckPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (gslCheckPhoneNum == null) {
        break missingId;
      }

      // container is just the root cast, not a child lookup, so it can never be missing; a root
      // that is not a LinearLayout throws ClassCastException here, before the TextView lookups
      // run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.main_agree_tv;
      TextView mainAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (mainAgreeTv == null) {
        break missingId;
      }

      id = R.id.main_disagree_tv;
      TextView mainDisagreeTv = ViewBindings.findChildViewById(rootView, id);
      if (mainDisagreeTv == null) {
        break missingId;
      }

      id = R.id.tv_check_phone_num_tip;
      TextView tvCheckPhoneNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPhoneNumTip == null) {
        break missingId;
      }

      return new DialogCheckPhoneNumBinding((LinearLayout) rootView, gslCheckPhoneNum, container,
          mainAgreeTv, mainDisagreeTv, tvCheckPhoneNumTip);
    }
    // Reached only by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
