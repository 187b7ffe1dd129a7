/*
 * Collects a root view of R.layout.activity_face_distinguish_result and five views inside it, four
 * TextViews and an ImageView, into one holder with final fields. inflate inflates the layout and
 * defers to bind. bind looks the views up by id and returns a binding only when all five are
 * found; otherwise it throws NullPointerException naming the first missing id. The binding sets no
 * text or image on the views itself.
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

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_face_distinguish_result: verification outcome.
 */
public final class ActivityFaceDistinguishResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView faceResultTitle;

  @NonNull
  public final ImageView faceVerificationImg;

  @NonNull
  public final TextView nextAce;

  @NonNull
  public final TextView resultStatus;

  @NonNull
  public final TextView retryReason;

  /**
   * Stores the arguments unchecked; the non-null guarantee comes from bind.
   */
  public ActivityFaceDistinguishResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView faceResultTitle, @NonNull ImageView faceVerificationImg,
      @NonNull TextView nextAce, @NonNull TextView resultStatus, @NonNull TextView retryReason) {
    this.rootView = rootView;
    this.faceResultTitle = faceResultTitle;
    this.faceVerificationImg = faceVerificationImg;
    this.nextAce = nextAce;
    this.resultStatus = resultStatus;
    this.retryReason = retryReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceDistinguishResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceDistinguishResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_face_distinguish_result, parent, false);
    // A true flag together with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDistinguishResultBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Five checks in field order. For example, a layout lacking both face_verification_img and
    // retry_reason fails on face_verification_img, the second check, and retry_reason is never
    // looked up.
    missingId: {
      id = R.id.face_result_title;
      TextView faceResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (faceResultTitle == null) {
        break missingId;
      }

      id = R.id.face_verification_img;
      // A view carrying this id that is not an ImageView throws ClassCastException on assignment.
      ImageView faceVerificationImg = ViewBindings.findChildViewById(rootView, id);
      if (faceVerificationImg == null) {
        break missingId;
      }

      // Same id as the SuperTextView in ActivityFaceDistinguishExplainBinding, but here only a
      // TextView is required.
      id = R.id.next_ace;
      TextView nextAce = ViewBindings.findChildViewById(rootView, id);
      if (nextAce == null) {
        break missingId;
      }

      id = R.id.result_status;
      TextView resultStatus = ViewBindings.findChildViewById(rootView, id);
      if (resultStatus == null) {
        break missingId;
      }

      id = R.id.retry_reason;
      TextView retryReason = ViewBindings.findChildViewById(rootView, id);
      if (retryReason == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast is the last step and runs only after all five
      // lookups succeed.
      return new ActivityFaceDistinguishResultBinding((LinearLayout) rootView, faceResultTitle,
          faceVerificationImg, nextAce, resultStatus, retryReason);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
