/*
 * Holds a root view of R.layout.activity_health_info_up_load and seven views found inside it: an
 * ImageView, a LinearLayout, a SuperTextView and four TextViews. inflate builds the layout and
 * passes it to bind. bind looks up each id in field order and throws NullPointerException naming
 * the first one that is missing, so a binding it returns has every field non-null. Nothing is set
 * on the views here; the object only carries references.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_health_info_up_load: certificate picture, time and submit.
 */
public final class ActivityHealthInfoUpLoadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final SuperTextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views without checking them; calling it directly skips the guarantees that bind
   * gives.
   */
  public ActivityHealthInfoUpLoadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCertificate, @NonNull LinearLayout llSelectTime,
      @NonNull SuperTextView tvSubmit, @NonNull TextView tvTime, @NonNull TextView tvTimeHint,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCertificate = ivCertificate;
    this.llSelectTime = llSelectTime;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthInfoUpLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater give the root layout params that match it, even when the
   * root is not attached.
   */
  @NonNull
  public static ActivityHealthInfoUpLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_health_info_up_load, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthInfoUpLoadBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Seven checks from iv_certificate to tv_title. For example, if tv_time and tv_tips are both
    // absent, tv_time, the fourth check, is the one reported.
    missingId: {
      id = R.id.iv_certificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      // The view under this id must be a LinearLayout, or the assignment throws
      // ClassCastException.
      LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // A view with R.id.tv_submit that is not a SuperTextView fails the cast here rather than
      // being reported as missing.
      SuperTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all seven lookups succeed.
      return new ActivityHealthInfoUpLoadBinding((LinearLayout) rootView, ivCertificate,
          llSelectTime, tvSubmit, tvTime, tvTimeHint, tvTips, tvTitle);
    }
    // The resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
