/*
 * Holds the views of the driving-licence screen: two photo pairs, each an ImageView with a
 * TextView of the same name plus Mask, the upload frame, rows for driving model, end date and
 * first licence date with their texts, and the submit button. inflate inflates activity_cerd_jsz
 * and gives the root to bind, which looks up all twelve ids under that root and builds the binding
 * only when every one exists. A caller therefore gets either all twelve references or a
 * NullPointerException naming the first missing id.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_cerd_jsz: driving licence photos, model and dates.
 */
public final class ActivityCerdJszBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivBackMask, like ivFaceMask, is a TextView despite its iv prefix; bind returns it with that
   * type.
   */
  @NonNull
  public final TextView ivBackMask;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final TextView ivFaceMask;

  @NonNull
  public final LinearLayout llDrivingModel;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llFirstLicenseDate;

  /**
   * This binding has no matching frame for the back photo; llUploadFace is a FrameLayout.
   */
  @NonNull
  public final FrameLayout llUploadFace;

  @NonNull
  public final TextView tvDrivingModel;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFirstLicenseDate;

  /**
   * Twelve views follow the root in field order; several neighbours share a type (ivBack and
   * ivFace, or the three LinearLayout rows), so swapping two would compile and bind the wrong
   * view.
   */
  public ActivityCerdJszBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivBack, @NonNull TextView ivBackMask, @NonNull ImageView ivFace,
      @NonNull TextView ivFaceMask, @NonNull LinearLayout llDrivingModel,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llFirstLicenseDate,
      @NonNull FrameLayout llUploadFace, @NonNull TextView tvDrivingModel,
      @NonNull TextView tvEndDate, @NonNull TextView tvFirstLicenseDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.ivBackMask = ivBackMask;
    this.ivFace = ivFace;
    this.ivFaceMask = ivFaceMask;
    this.llDrivingModel = llDrivingModel;
    this.llEndDate = llEndDate;
    this.llFirstLicenseDate = llFirstLicenseDate;
    this.llUploadFace = llUploadFace;
    this.tvDrivingModel = tvDrivingModel;
    this.tvEndDate = tvEndDate;
    this.tvFirstLicenseDate = tvFirstLicenseDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCerdJszBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back unattached and without layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCerdJszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cerd_jsz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCerdJszBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Twelve lookups in alphabetical id order; with tv_end_date and iv_back both missing, iv_back
    // is the one named.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_mask;
      TextView ivBackMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMask == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_face_mask;
      TextView ivFaceMask = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceMask == null) {
        break missingId;
      }

      id = R.id.ll_driving_model;
      LinearLayout llDrivingModel = ViewBindings.findChildViewById(rootView, id);
      if (llDrivingModel == null) {
        break missingId;
      }

      // ll_end_date, btn_submit and tv_end_date are also used by the insurance screen's binding;
      // the search is limited to this root, so only this layout's views are found.
      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_first_license_date;
      LinearLayout llFirstLicenseDate = ViewBindings.findChildViewById(rootView, id);
      if (llFirstLicenseDate == null) {
        break missingId;
      }

      id = R.id.ll_upload_face;
      FrameLayout llUploadFace = ViewBindings.findChildViewById(rootView, id);
      if (llUploadFace == null) {
        break missingId;
      }

      id = R.id.tv_driving_model;
      TextView tvDrivingModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingModel == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_first_license_date;
      TextView tvFirstLicenseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLicenseDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; reaching here means none of the twelve was null.
      return new ActivityCerdJszBinding((LinearLayout) rootView, btnSubmit, ivBack, ivBackMask,
          ivFace, ivFaceMask, llDrivingModel, llEndDate, llFirstLicenseDate, llUploadFace,
          tvDrivingModel, tvEndDate, tvFirstLicenseDate);
    }
    // getResourceName turns the int id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
