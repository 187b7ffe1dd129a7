/*
 * Holds direct references to the views of the activity_certifying layout, so callers need no
 * further lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each required view under that root in a fixed order and passes all nine, with the root, to
 * the constructor. If the root lacks any of those ids, bind throws rather than returning a partial
 * binding, so every field is set once at construction and never changes.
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
 * Binding for R.layout.activity_certifying: the pending-review page with the applicant's details.
 */
public final class ActivityCertifyingBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind fills it by casting its argument to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCertificationContact;

  @NonNull
  public final LinearLayout llCertifyingOtherOrder;

  @NonNull
  public final TextView tvCatificationCompany;

  @NonNull
  public final TextView tvCatificationIdNum;

  @NonNull
  public final TextView tvCatificationMobile;

  @NonNull
  public final TextView tvCertificatingTel;

  @NonNull
  public final TextView tvCertificationName;

  @NonNull
  public final TextView tvCertifyingGdzs;

  @NonNull
  public final TextView tvCertifyingZs;

  /**
   * Stores the views exactly as given and does no lookup or check itself, so the null checks for
   * every field live in bind.
   */
  public ActivityCertifyingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCertificationContact, @NonNull LinearLayout llCertifyingOtherOrder,
      @NonNull TextView tvCatificationCompany, @NonNull TextView tvCatificationIdNum,
      @NonNull TextView tvCatificationMobile, @NonNull TextView tvCertificatingTel,
      @NonNull TextView tvCertificationName, @NonNull TextView tvCertifyingGdzs,
      @NonNull TextView tvCertifyingZs) {
    this.rootView = rootView;
    this.btnCertificationContact = btnCertificationContact;
    this.llCertifyingOtherOrder = llCertifyingOtherOrder;
    this.tvCatificationCompany = tvCatificationCompany;
    this.tvCatificationIdNum = tvCatificationIdNum;
    this.tvCatificationMobile = tvCatificationMobile;
    this.tvCertificatingTel = tvCertificatingTel;
    this.tvCertificationName = tvCertificationName;
    this.tvCertifyingGdzs = tvCertifyingGdzs;
    this.tvCertifyingZs = tvCertifyingZs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertifyingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_certifying, parent, false);
    // Passing true also needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifyingBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Each found view is a local scoped to this block. Reaching the return means all nine were
    // found, while any break skips the return and falls through to the throw below.
    missingId: {
      id = R.id.btn_certification_contact;
      Button btnCertificationContact = ViewBindings.findChildViewById(rootView, id);
      if (btnCertificationContact == null) {
        break missingId;
      }

      id = R.id.ll_certifying_other_order;
      LinearLayout llCertifyingOtherOrder = ViewBindings.findChildViewById(rootView, id);
      if (llCertifyingOtherOrder == null) {
        break missingId;
      }

      id = R.id.tv_catification_company;
      TextView tvCatificationCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCatificationCompany == null) {
        break missingId;
      }

      id = R.id.tv_catification_id_num;
      TextView tvCatificationIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCatificationIdNum == null) {
        break missingId;
      }

      id = R.id.tv_catification_mobile;
      TextView tvCatificationMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCatificationMobile == null) {
        break missingId;
      }

      id = R.id.tv_certificating_tel;
      TextView tvCertificatingTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificatingTel == null) {
        break missingId;
      }

      id = R.id.tv_certification_name;
      TextView tvCertificationName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationName == null) {
        break missingId;
      }

      id = R.id.tv_certifying_gdzs;
      TextView tvCertifyingGdzs = ViewBindings.findChildViewById(rootView, id);
      if (tvCertifyingGdzs == null) {
        break missingId;
      }

      id = R.id.tv_certifying_zs;
      TextView tvCertifyingZs = ViewBindings.findChildViewById(rootView, id);
      if (tvCertifyingZs == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type fails here with
      // ClassCastException, even after all lookups pass.
      return new ActivityCertifyingBinding((LinearLayout) rootView, btnCertificationContact,
          llCertifyingOtherOrder, tvCatificationCompany, tvCatificationIdNum, tvCatificationMobile,
          tvCertificatingTel, tvCertificationName, tvCertifyingGdzs, tvCertifyingZs);
    }
    // Worked case: if tv_catification_mobile is absent, the first four lookups succeed and the
    // fifth breaks with id still holding that id. The message then ends with the resource name in
    // package:type/entry form, such as ...:id/tv_catification_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller must catch that type to handle
    // a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
