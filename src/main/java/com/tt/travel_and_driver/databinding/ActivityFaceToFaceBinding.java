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
 * Holds the views of activity_face_to_face. The root is a LinearLayout, and the start point is
 * itself a LinearLayout container, not a text view.
 */
public final class ActivityFaceToFaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStartPointFace2Face;

  @NonNull
  public final TextView tvEndPointFace2Face;

  @NonNull
  public final TextView tvFace2FaceConfirm;

  @NonNull
  public final TextView tvFace2FaceEstimatePrice;

  @NonNull
  public final TextView tvStartPointFace2Face;

  public ActivityFaceToFaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStartPointFace2Face, @NonNull TextView tvEndPointFace2Face,
      @NonNull TextView tvFace2FaceConfirm, @NonNull TextView tvFace2FaceEstimatePrice,
      @NonNull TextView tvStartPointFace2Face) {
    this.rootView = rootView;
    this.llStartPointFace2Face = llStartPointFace2Face;
    this.tvEndPointFace2Face = tvEndPointFace2Face;
    this.tvFace2FaceConfirm = tvFace2FaceConfirm;
    this.tvFace2FaceEstimatePrice = tvFace2FaceEstimatePrice;
    this.tvStartPointFace2Face = tvStartPointFace2Face;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the new root, not the parent. The parent only provides
    // layout params. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_face_to_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five views are required. The first one missing ends the lookup, and its id is reported.
   */
  @NonNull
  public static ActivityFaceToFaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_start_point_face_2_face;
      LinearLayout llStartPointFace2Face = ViewBindings.findChildViewById(rootView, id);
      if (llStartPointFace2Face == null) {
        break missingId;
      }

      id = R.id.tv_end_point_face_2_face;
      TextView tvEndPointFace2Face = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPointFace2Face == null) {
        break missingId;
      }

      id = R.id.tv_face_2_face_confirm;
      TextView tvFace2FaceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFace2FaceConfirm == null) {
        break missingId;
      }

      id = R.id.tv_face_2_face_estimate_price;
      TextView tvFace2FaceEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFace2FaceEstimatePrice == null) {
        break missingId;
      }

      id = R.id.tv_start_point_face_2_face;
      TextView tvStartPointFace2Face = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPointFace2Face == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityFaceToFaceBinding((LinearLayout) rootView, llStartPointFace2Face,
          tvEndPointFace2Face, tvFace2FaceConfirm, tvFace2FaceEstimatePrice, tvStartPointFace2Face);
    }
    // Reports the qualified name of the first missing id, for example
    // "com.tt.travel_and_driver:id/tv_face_2_face_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
