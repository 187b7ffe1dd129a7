/*
 * Binds a root view of R.layout.activity_face_distinguish to a CameraView, a SuperTextView and a
 * plain View found beneath it. inflate always passes through bind. bind checks all three ids in
 * turn and throws NullPointerException naming the first one it cannot find, so a binding it
 * returns has every field non-null. The binding starts no camera and registers no listeners; it
 * only stores references.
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

import com.coorchice.library.SuperTextView;
import com.otaliastudios.cameraview.CameraView;
import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_face_distinguish: camera preview, scan line and capture button.
 */
public final class ActivityFaceDistinguishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The binding never opens or closes the camera; it only holds the reference.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final SuperTextView faceCapture;

  /**
   * Typed as plain View, so a view of any class that carries R.id.face_zx_line passes the type
   * check in bind.
   */
  @NonNull
  public final View faceZxLine;

  /**
   * Stores the arguments without checks; the missing-view rule is enforced only in bind.
   */
  public ActivityFaceDistinguishBinding(@NonNull LinearLayout rootView,
      @NonNull CameraView cameraView, @NonNull SuperTextView faceCapture, @NonNull View faceZxLine) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.faceCapture = faceCapture;
    this.faceZxLine = faceZxLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceDistinguishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceDistinguishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_face_distinguish, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDistinguishBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Checks run in the order camera_view, face_capture, face_zx_line. If the camera view and the
    // line are both absent, only camera_view is reported.
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.face_capture;
      // A view with this id that is not a SuperTextView throws ClassCastException here.
      SuperTextView faceCapture = ViewBindings.findChildViewById(rootView, id);
      if (faceCapture == null) {
        break missingId;
      }

      id = R.id.face_zx_line;
      View faceZxLine = ViewBindings.findChildViewById(rootView, id);
      if (faceZxLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFaceDistinguishBinding((LinearLayout) rootView, cameraView, faceCapture,
          faceZxLine);
    }
    // Reached only through a break, so the name comes from the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
