/*
 * Connects the permission screen's layout to typed fields: one description text and four status
 * texts, for camera, location, audio recording and storage. inflate builds
 * R.layout.activity_permission and hands the root to bind. bind looks up the five TextViews in a
 * fixed order and builds the instance only when all are present. A missing one ends binding with a
 * NullPointerException that names it. The binding sets no text itself.
 */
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
 * Binding for R.layout.activity_permission: one state text per permission.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCameraPermission;

  @NonNull
  public final TextView tvLocationPermission;

  @NonNull
  public final TextView tvPermissionDescription;

  @NonNull
  public final TextView tvRecordAudioPermission;

  @NonNull
  public final TextView tvStoragePermission;

  /**
   * Field order matches bind's lookup order; the constructor only stores the references.
   */
  public ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCameraPermission, @NonNull TextView tvLocationPermission,
      @NonNull TextView tvPermissionDescription, @NonNull TextView tvRecordAudioPermission,
      @NonNull TextView tvStoragePermission) {
    this.rootView = rootView;
    this.tvCameraPermission = tvCameraPermission;
    this.tvLocationPermission = tvLocationPermission;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvRecordAudioPermission = tvRecordAudioPermission;
    this.tvStoragePermission = tvStoragePermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // Attaches by hand only on request; the root itself was inflated detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      // Lookups run in this order: camera, location, description, audio, storage; for example, a
      // missing tv_permission_description stops the process after location is found, and audio and
      // storage are never looked up.
      id = R.id.tv_camera_permission;
      TextView tvCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPermission == null) {
        break missingId;
      }

      id = R.id.tv_location_permission;
      TextView tvLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_description;
      TextView tvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_record_audio_permission;
      TextView tvRecordAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAudioPermission == null) {
        break missingId;
      }

      id = R.id.tv_storage_permission;
      TextView tvStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvStoragePermission == null) {
        break missingId;
      }

      // All five TextViews were found; the root must be a LinearLayout for this cast.
      return new ActivityPermissionBinding((LinearLayout) rootView, tvCameraPermission,
          tvLocationPermission, tvPermissionDescription, tvRecordAudioPermission,
          tvStoragePermission);
    }
    // Reached only through a break; id still holds the view that failed, giving a name such as
    // package:id/tv_storage_permission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
