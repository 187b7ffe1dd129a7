/*
 * Wraps an inflated R.layout.activity_certify_xsz tree in an object with a LinearLayout root and
 * twenty final references. Nineteen are plain views, plus one nested LayoutCertifyRefuseBinding
 * under include_refuse. Inflation funnels into bind, which searches for the ids in the
 * alphabetical order of their field names and quits at the first one it does not find. The nested
 * reference is the result of LayoutCertifyRefuseBinding.bind on the view found for include_refuse,
 * not the view itself. When every id resolves, the constructor stores the results in parameter
 * order; otherwise bind throws with the failing id's resource name.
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
 * Binding for R.layout.activity_certify_xsz: the vehicle licence step of the registration.
 */
public final class ActivityCertifyXszBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backUploadedMark;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPlateNumber;

  @NonNull
  public final TextView faceUploadedMark;

  /**
   * The wrapper produced from the view under R.id.include_refuse; its own views are reached
   * through it, not through this class's fields.
   */
  @NonNull
  public final LayoutCertifyRefuseBinding includeRefuse;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final FrameLayout layoutBackUpload;

  @NonNull
  public final LinearLayout layoutEnergyType;

  @NonNull
  public final FrameLayout layoutFaceUpload;

  @NonNull
  public final LinearLayout layoutPassengerCapacity;

  /**
   * Looked up by its own id, independently of includeRefuse; this class does not relate the two.
   */
  @NonNull
  public final LinearLayout layoutRefuse;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvEnergyType;

  @NonNull
  public final TextView tvPassengerCapacity;

  @NonNull
  public final TextView tvPlateProvince;

  @NonNull
  public final TextView tvRegistrationDate;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvVehicleColor;

  @NonNull
  public final TextView tvVehicleLevel;

  /**
   * Accepts the views by position and without checks. Ten of the parameters are TextView, so a
   * mix-up in their order is not caught by the compiler.
   */
  public ActivityCertifyXszBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backUploadedMark, @NonNull Button btnSubmit,
      @NonNull EditText etPlateNumber, @NonNull TextView faceUploadedMark,
      @NonNull LayoutCertifyRefuseBinding includeRefuse, @NonNull ImageView ivBack,
      @NonNull ImageView ivFace, @NonNull FrameLayout layoutBackUpload,
      @NonNull LinearLayout layoutEnergyType, @NonNull FrameLayout layoutFaceUpload,
      @NonNull LinearLayout layoutPassengerCapacity, @NonNull LinearLayout layoutRefuse,
      @NonNull TextView tvBrand, @NonNull TextView tvEnergyType,
      @NonNull TextView tvPassengerCapacity, @NonNull TextView tvPlateProvince,
      @NonNull TextView tvRegistrationDate, @NonNull TextView tvSeries,
      @NonNull TextView tvVehicleColor, @NonNull TextView tvVehicleLevel) {
    this.rootView = rootView;
    this.backUploadedMark = backUploadedMark;
    this.btnSubmit = btnSubmit;
    this.etPlateNumber = etPlateNumber;
    this.faceUploadedMark = faceUploadedMark;
    this.includeRefuse = includeRefuse;
    this.ivBack = ivBack;
    this.ivFace = ivFace;
    this.layoutBackUpload = layoutBackUpload;
    this.layoutEnergyType = layoutEnergyType;
    this.layoutFaceUpload = layoutFaceUpload;
    this.layoutPassengerCapacity = layoutPassengerCapacity;
    this.layoutRefuse = layoutRefuse;
    this.tvBrand = tvBrand;
    this.tvEnergyType = tvEnergyType;
    this.tvPassengerCapacity = tvPassengerCapacity;
    this.tvPlateProvince = tvPlateProvince;
    this.tvRegistrationDate = tvRegistrationDate;
    this.tvSeries = tvSeries;
    this.tvVehicleColor = tvVehicleColor;
    this.tvVehicleLevel = tvVehicleLevel;
  }

  /**
   * Returns the LinearLayout root as is, narrowing ViewBinding's View type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result stays unattached until the caller places it.
   */
  @NonNull
  public static ActivityCertifyXszBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifyXszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_certify_xsz, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // after the inflate call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, so a root inflated elsewhere can be bound
   * too.
   */
  @NonNull
  public static ActivityCertifyXszBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      // back_uploaded_mark is looked up first, so it is also the name reported if several views
      // are missing at once.
      id = R.id.back_uploaded_mark;
      TextView backUploadedMark = ViewBindings.findChildViewById(rootView, id);
      if (backUploadedMark == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_plate_number;
      EditText etPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPlateNumber == null) {
        break missingId;
      }

      id = R.id.face_uploaded_mark;
      TextView faceUploadedMark = ViewBindings.findChildViewById(rootView, id);
      if (faceUploadedMark == null) {
        break missingId;
      }

      id = R.id.include_refuse;
      // Held as a plain View, since only the nested binding keeps it.
      View includeRefuse = ViewBindings.findChildViewById(rootView, id);
      if (includeRefuse == null) {
        break missingId;
      }
      // Created in the middle of the sequence, so an exception from this nested bind escapes
      // before iv_back and the fourteen ids after it are checked.
      LayoutCertifyRefuseBinding binding_includeRefuse = LayoutCertifyRefuseBinding.bind(includeRefuse);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.layout_back_upload;
      FrameLayout layoutBackUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackUpload == null) {
        break missingId;
      }

      id = R.id.layout_energy_type;
      LinearLayout layoutEnergyType = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnergyType == null) {
        break missingId;
      }

      id = R.id.layout_face_upload;
      FrameLayout layoutFaceUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaceUpload == null) {
        break missingId;
      }

      id = R.id.layout_passenger_capacity;
      LinearLayout layoutPassengerCapacity = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassengerCapacity == null) {
        break missingId;
      }

      id = R.id.layout_refuse;
      LinearLayout layoutRefuse = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefuse == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_energy_type;
      TextView tvEnergyType = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyType == null) {
        break missingId;
      }

      id = R.id.tv_passenger_capacity;
      TextView tvPassengerCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerCapacity == null) {
        break missingId;
      }

      id = R.id.tv_plate_province;
      TextView tvPlateProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateProvince == null) {
        break missingId;
      }

      id = R.id.tv_registration_date;
      TextView tvRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDate == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_color;
      TextView tvVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleColor == null) {
        break missingId;
      }

      // This is the last of the twenty lookups; passing it means every reference handed to the
      // constructor is non-null.
      id = R.id.tv_vehicle_level;
      TextView tvVehicleLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLevel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ActivityCertifyXszBinding((LinearLayout) rootView, backUploadedMark, btnSubmit,
          etPlateNumber, faceUploadedMark, binding_includeRefuse, ivBack, ivFace, layoutBackUpload,
          layoutEnergyType, layoutFaceUpload, layoutPassengerCapacity, layoutRefuse, tvBrand,
          tvEnergyType, tvPassengerCapacity, tvPlateProvince, tvRegistrationDate, tvSeries,
          tvVehicleColor, tvVehicleLevel);
    }
    // Example: a layout lacking tv_series breaks with id set to R.id.tv_series, so the name looked
    // up here ends in id/tv_series.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
