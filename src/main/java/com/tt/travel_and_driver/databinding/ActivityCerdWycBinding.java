/*
 * Binds the activity_cerd_wyc layout: inflate builds the tree, and bind finds the six required
 * views under the root and builds an instance holding them and the root. A missing id ends bind
 * with a NullPointerException naming that id, so no instance is built with a null field.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Binding for R.layout.activity_cerd_wyc: transport licence photo, number and expiry date.
 */
public final class ActivityCerdWycBinding implements ViewBinding {
  /**
   * Returned by getRoot; the six other views were all found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etTransportLicenseNo;

  @NonNull
  public final ImageView ivLicenseFace;

  @NonNull
  public final TextView layoutLicenseFacePreview;

  @NonNull
  public final FrameLayout layoutPickLicenseFace;

  @NonNull
  public final TextView tvExpireDate;

  /**
   * Plain assignment in field order; bind is the caller here that ensures every argument is
   * non-null.
   */
  public ActivityCerdWycBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etTransportLicenseNo, @NonNull ImageView ivLicenseFace,
      @NonNull TextView layoutLicenseFacePreview, @NonNull FrameLayout layoutPickLicenseFace,
      @NonNull TextView tvExpireDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etTransportLicenseNo = etTransportLicenseNo;
    this.ivLicenseFace = ivLicenseFace;
    this.layoutLicenseFacePreview = layoutLicenseFacePreview;
    this.layoutPickLicenseFace = layoutPickLicenseFace;
    this.tvExpireDate = tvExpireDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityCerdWycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityCerdWycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cerd_wyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCerdWycBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // The labeled block turns six null checks into one exit path: a break lands on the
    // getResourceName line with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Example: if btn_submit is found but et_transport_license_no is absent, id equals
      // R.id.et_transport_license_no at the break and the message names that id.
      id = R.id.et_transport_license_no;
      EditText etTransportLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (etTransportLicenseNo == null) {
        break missingId;
      }

      id = R.id.iv_license_face;
      ImageView ivLicenseFace = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseFace == null) {
        break missingId;
      }

      id = R.id.layout_license_face_preview;
      TextView layoutLicenseFacePreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicenseFacePreview == null) {
        break missingId;
      }

      id = R.id.layout_pick_license_face;
      FrameLayout layoutPickLicenseFace = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickLicenseFace == null) {
        break missingId;
      }

      // Sixth and last check; passing it means every constructor argument below is non-null.
      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      // The root cast is the final check and throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ActivityCerdWycBinding((LinearLayout) rootView, btnSubmit, etTransportLicenseNo,
          ivLicenseFace, layoutLicenseFacePreview, layoutPickLicenseFace, tvExpireDate);
    }
    // Resolves the numeric id to its package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
