/*
 * Binds the activity_certify_jsz layout: fourteen views under the root, one of which is wrapped in
 * its own LayoutCertifyRefuseBinding rather than stored directly. inflate builds the tree and
 * calls bind. bind looks up each id in order and binds the nested layout as soon as its view is
 * found. It throws naming the first missing id, or else casts the root and passes everything to
 * the constructor.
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
 * Binding for R.layout.activity_certify_jsz: the driving licence step of the registration.
 */
public final class ActivityCertifyJszBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field's view lies beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout flDrivingFace;

  /**
   * A TextView, like ivFaceMask, despite the iv prefix. bind assigns both lookups to TextView, so
   * a view of another type under either id fails there with ClassCastException.
   */
  @NonNull
  public final TextView ivBackMask;

  @NonNull
  public final ImageView ivDrivingBack;

  @NonNull
  public final ImageView ivDrivingFace;

  @NonNull
  public final TextView ivFaceMask;

  /**
   * Holds a binding object rather than a view; bind finds the view with id layout_refuse and
   * passes it to LayoutCertifyRefuseBinding.bind.
   */
  @NonNull
  public final LayoutCertifyRefuseBinding layoutRefuse;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llFirstDate;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFirstDate;

  @NonNull
  public final TextView tvModel;

  /**
   * Receives the nested binding already built and does no lookups of its own.
   */
  public ActivityCertifyJszBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull FrameLayout flDrivingFace, @NonNull TextView ivBackMask,
      @NonNull ImageView ivDrivingBack, @NonNull ImageView ivDrivingFace,
      @NonNull TextView ivFaceMask, @NonNull LayoutCertifyRefuseBinding layoutRefuse,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llFirstDate,
      @NonNull LinearLayout llModel, @NonNull LinearLayout llRefuse, @NonNull TextView tvEndDate,
      @NonNull TextView tvFirstDate, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flDrivingFace = flDrivingFace;
    this.ivBackMask = ivBackMask;
    this.ivDrivingBack = ivDrivingBack;
    this.ivDrivingFace = ivDrivingFace;
    this.ivFaceMask = ivFaceMask;
    this.layoutRefuse = layoutRefuse;
    this.llEndDate = llEndDate;
    this.llFirstDate = llFirstDate;
    this.llModel = llModel;
    this.llRefuse = llRefuse;
    this.tvEndDate = tvEndDate;
    this.tvFirstDate = tvFirstDate;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivityCertifyJszBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityCertifyJszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_certify_jsz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifyJszBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // A break from any lookup, including the layout_refuse one, reaches the throw with id naming
    // that lookup.
    missingId: {
      // Example: if btn_submit is present and fl_driving_face is absent, the second lookup breaks
      // and the message names fl_driving_face.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_driving_face;
      FrameLayout flDrivingFace = ViewBindings.findChildViewById(rootView, id);
      if (flDrivingFace == null) {
        break missingId;
      }

      id = R.id.iv_back_mask;
      TextView ivBackMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMask == null) {
        break missingId;
      }

      id = R.id.iv_driving_back;
      ImageView ivDrivingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingBack == null) {
        break missingId;
      }

      id = R.id.iv_driving_face;
      ImageView ivDrivingFace = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingFace == null) {
        break missingId;
      }

      id = R.id.iv_face_mask;
      TextView ivFaceMask = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceMask == null) {
        break missingId;
      }

      id = R.id.layout_refuse;
      // Kept as a plain View because only the nested binding, not the view itself, is stored.
      View layoutRefuse = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefuse == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind gets a non-null view, and it runs
      // before the remaining lookups below.
      LayoutCertifyRefuseBinding binding_layoutRefuse = LayoutCertifyRefuseBinding.bind(layoutRefuse);

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_first_date;
      LinearLayout llFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (llFirstDate == null) {
        break missingId;
      }

      id = R.id.ll_model;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      // ll_refuse is a separate id from layout_refuse, and both are required.
      id = R.id.ll_refuse;
      LinearLayout llRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llRefuse == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_first_date;
      TextView tvFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDate == null) {
        break missingId;
      }

      // Last of the fourteen lookups; passing it means every field will be set.
      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ActivityCertifyJszBinding((LinearLayout) rootView, btnSubmit, flDrivingFace,
          ivBackMask, ivDrivingBack, ivDrivingFace, ivFaceMask, binding_layoutRefuse, llEndDate,
          llFirstDate, llModel, llRefuse, tvEndDate, tvFirstDate, tvModel);
    }
    // Resolves id to its package:type/entry name, for example one ending in id/fl_driving_face in
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
