/*
 * Binds the insurance-policy screen: the policy photo with a TextView sharing its name plus Mask,
 * the upload frame, the end-date row and its text, and the submit button. inflate inflates
 * activity_cerd_bx and passes the root to bind, which resolves the six ids under that root and
 * returns the binding only when all are present. The ids btn_submit, ll_end_date and tv_end_date
 * are also looked up by ActivityCerdJszBinding; each lookup is limited to its own root, so the two
 * screens' views never mix.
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
 * Binding for R.layout.activity_cerd_bx: insurance policy photo and its end date.
 */
public final class ActivityCerdBxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivPolicy;

  /**
   * Despite its iv prefix ivPolicyMask is a TextView, and bind looks it up with that type.
   */
  @NonNull
  public final TextView ivPolicyMask;

  @NonNull
  public final LinearLayout llEndDate;

  /**
   * llUploadPolicy is a FrameLayout, not a LinearLayout as the ll prefix might suggest.
   */
  @NonNull
  public final FrameLayout llUploadPolicy;

  @NonNull
  public final TextView tvEndDate;

  public ActivityCerdBxBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivPolicy, @NonNull TextView ivPolicyMask, @NonNull LinearLayout llEndDate,
      @NonNull FrameLayout llUploadPolicy, @NonNull TextView tvEndDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivPolicy = ivPolicy;
    this.ivPolicyMask = ivPolicyMask;
    this.llEndDate = llEndDate;
    this.llUploadPolicy = llUploadPolicy;
    this.tvEndDate = tvEndDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCerdBxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is returned unattached and the root's layout_ attributes are not
    // applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCerdBxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cerd_bx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCerdBxBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Checks run in alphabetical id order, from btn_submit to tv_end_date; the first absent one in
    // that order is named.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_policy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.iv_policy_mask;
      TextView ivPolicyMask = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyMask == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_upload_policy;
      FrameLayout llUploadPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPolicy == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; reaching here means all six views were found.
      return new ActivityCerdBxBinding((LinearLayout) rootView, btnSubmit, ivPolicy, ivPolicyMask,
          llEndDate, llUploadPolicy, tvEndDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
