/*
 * Collects the five agreement and rule entries of the agreement screen, all LinearLayouts, into
 * one object. Construction goes through inflate, which inflates activity_agreement and passes the
 * root to bind, or straight through bind for a root already inflated. bind resolves each entry by
 * id under that root and returns the binding only when all five exist; otherwise it throws, so a
 * caller never gets a partly filled binding.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_agreement: one entry per platform rule or agreement page.
 */
public final class ActivityAgreementBinding implements ViewBinding {
  /**
   * The layout root, which is also the view searched for the five entries.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewCancelRules;

  @NonNull
  public final LinearLayout viewPrivacyAgreement;

  @NonNull
  public final LinearLayout viewUserAgreement;

  @NonNull
  public final LinearLayout viewValuationRules;

  @NonNull
  public final LinearLayout viewWithdrawAgreement;

  /**
   * Parameter order matches the field order, alphabetical by name, and bind passes the entries in
   * that order; swapping two of these same-typed LinearLayout arguments would still compile and
   * bind the wrong rows.
   */
  public ActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewCancelRules, @NonNull LinearLayout viewPrivacyAgreement,
      @NonNull LinearLayout viewUserAgreement, @NonNull LinearLayout viewValuationRules,
      @NonNull LinearLayout viewWithdrawAgreement) {
    this.rootView = rootView;
    this.viewCancelRules = viewCancelRules;
    this.viewPrivacyAgreement = viewPrivacyAgreement;
    this.viewUserAgreement = viewUserAgreement;
    this.viewValuationRules = viewValuationRules;
    this.viewWithdrawAgreement = viewWithdrawAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root comes back unattached and its layout_ attributes give
    // it no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Checks run cancel_rules, privacy_agreement, user_agreement, valuation_rules,
    // withdraw_agreement; with several missing, the first of these is named.
    missingId: {
      id = R.id.view_cancel_rules;
      LinearLayout viewCancelRules = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelRules == null) {
        break missingId;
      }

      id = R.id.view_privacy_agreement;
      LinearLayout viewPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.view_user_agreement;
      LinearLayout viewUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAgreement == null) {
        break missingId;
      }

      id = R.id.view_valuation_rules;
      LinearLayout viewValuationRules = ViewBindings.findChildViewById(rootView, id);
      if (viewValuationRules == null) {
        break missingId;
      }

      id = R.id.view_withdraw_agreement;
      LinearLayout viewWithdrawAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewWithdrawAgreement == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((LinearLayout) rootView, viewCancelRules,
          viewPrivacyAgreement, viewUserAgreement, viewValuationRules, viewWithdrawAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource's full package:id/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
