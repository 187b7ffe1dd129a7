/*
 * Wraps an inflated R.layout.activity_certify_wyz tree in an object with a LinearLayout root and
 * twenty-five final references. Twenty-three of them are plain views and two are nested
 * LayoutCertifyRefuseBinding objects. Both inflate overloads create the root and pass it to bind,
 * which looks up each id in a fixed order and stops at the first one it does not find. For
 * driving_license_refuse and transport_license_refuse, bind wraps the found view with
 * LayoutCertifyRefuseBinding.bind and stores that wrapper instead of the view. Once every lookup
 * succeeds, the constructor receives the results in the order of its parameters.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Binding for R.layout.activity_certify_wyz: ride-hailing licences, vehicle photos and insurance.
 */
public final class ActivityCertifyWyzBinding implements ViewBinding {
  /**
   * The root this binding was built from; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The first of four CheckBox fields. Each is found independently, and nothing in this class
   * links a Yes box to its No box.
   */
  @NonNull
  public final CheckBox cbDrivingLicenseNo;

  @NonNull
  public final CheckBox cbDrivingLicenseYes;

  @NonNull
  public final CheckBox cbTransportLicenseNo;

  @NonNull
  public final CheckBox cbTransportLicenseYes;

  @NonNull
  public final TextView drivingLicenseDefault;

  @NonNull
  public final LinearLayout drivingLicenseLayout;

  @NonNull
  public final TextView drivingLicenseOverlay;

  /**
   * Holds the wrapper built from the view under R.id.driving_license_refuse, not that view itself.
   */
  @NonNull
  public final LayoutCertifyRefuseBinding drivingLicenseRefuse;

  @NonNull
  public final LinearLayout drivingLicenseRefuseContainer;

  @NonNull
  public final FrameLayout drivingLicenseUploadArea;

  @NonNull
  public final TextView insurancePolicyOverlay;

  @NonNull
  public final ImageView ivDrivingLicense;

  @NonNull
  public final ImageView ivInsurancePolicy;

  @NonNull
  public final ImageView ivTransportLicense;

  @NonNull
  public final ImageView ivVehiclePhoto;

  @NonNull
  public final ImageView ivVinPhoto;

  @NonNull
  public final TextView transportLicenseDefault;

  @NonNull
  public final LinearLayout transportLicenseLayout;

  @NonNull
  public final TextView transportLicenseOverlay;

  /**
   * Like drivingLicenseRefuse, this is built by LayoutCertifyRefuseBinding.bind from the view
   * under R.id.transport_license_refuse.
   */
  @NonNull
  public final LayoutCertifyRefuseBinding transportLicenseRefuse;

  @NonNull
  public final LinearLayout transportLicenseRefuseContainer;

  @NonNull
  public final FrameLayout transportLicenseUploadArea;

  @NonNull
  public final TextView vehiclePhotoOverlay;

  @NonNull
  public final TextView vinPhotoOverlay;

  /**
   * Stores its twenty-five arguments without checking them. Several share a type, such as the
   * paired CheckBox and TextView parameters, so the argument order must match the intended fields;
   * the compiler cannot catch a swap between two of the same type.
   */
  public ActivityCertifyWyzBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbDrivingLicenseNo, @NonNull CheckBox cbDrivingLicenseYes,
      @NonNull CheckBox cbTransportLicenseNo, @NonNull CheckBox cbTransportLicenseYes,
      @NonNull TextView drivingLicenseDefault, @NonNull LinearLayout drivingLicenseLayout,
      @NonNull TextView drivingLicenseOverlay,
      @NonNull LayoutCertifyRefuseBinding drivingLicenseRefuse,
      @NonNull LinearLayout drivingLicenseRefuseContainer,
      @NonNull FrameLayout drivingLicenseUploadArea, @NonNull TextView insurancePolicyOverlay,
      @NonNull ImageView ivDrivingLicense, @NonNull ImageView ivInsurancePolicy,
      @NonNull ImageView ivTransportLicense, @NonNull ImageView ivVehiclePhoto,
      @NonNull ImageView ivVinPhoto, @NonNull TextView transportLicenseDefault,
      @NonNull LinearLayout transportLicenseLayout, @NonNull TextView transportLicenseOverlay,
      @NonNull LayoutCertifyRefuseBinding transportLicenseRefuse,
      @NonNull LinearLayout transportLicenseRefuseContainer,
      @NonNull FrameLayout transportLicenseUploadArea, @NonNull TextView vehiclePhotoOverlay,
      @NonNull TextView vinPhotoOverlay) {
    // The fields are final, so each reference is fixed once the constructor returns.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbDrivingLicenseNo = cbDrivingLicenseNo;
    this.cbDrivingLicenseYes = cbDrivingLicenseYes;
    this.cbTransportLicenseNo = cbTransportLicenseNo;
    this.cbTransportLicenseYes = cbTransportLicenseYes;
    this.drivingLicenseDefault = drivingLicenseDefault;
    this.drivingLicenseLayout = drivingLicenseLayout;
    this.drivingLicenseOverlay = drivingLicenseOverlay;
    this.drivingLicenseRefuse = drivingLicenseRefuse;
    this.drivingLicenseRefuseContainer = drivingLicenseRefuseContainer;
    this.drivingLicenseUploadArea = drivingLicenseUploadArea;
    this.insurancePolicyOverlay = insurancePolicyOverlay;
    this.ivDrivingLicense = ivDrivingLicense;
    this.ivInsurancePolicy = ivInsurancePolicy;
    this.ivTransportLicense = ivTransportLicense;
    this.ivVehiclePhoto = ivVehiclePhoto;
    this.ivVinPhoto = ivVinPhoto;
    this.transportLicenseDefault = transportLicenseDefault;
    this.transportLicenseLayout = transportLicenseLayout;
    this.transportLicenseOverlay = transportLicenseOverlay;
    this.transportLicenseRefuse = transportLicenseRefuse;
    this.transportLicenseRefuseContainer = transportLicenseRefuseContainer;
    this.transportLicenseUploadArea = transportLicenseUploadArea;
    this.vehiclePhotoOverlay = vehiclePhotoOverlay;
    this.vinPhotoOverlay = vinPhotoOverlay;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the field as is.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so this form never touches a container.
   */
  @NonNull
  public static ActivityCertifyWyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the inflater uses the parent, if one is given, only for
   * LayoutParams, and the caller must add the root itself.
   */
  @NonNull
  public static ActivityCertifyWyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_certify_wyz, parent, false);
    // Requires a non-null parent; a null one here makes addView throw NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view from which these ids can be found, not only on one made by inflate.
   */
  @NonNull
  public static ActivityCertifyWyzBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Leaving this block by break skips the return at its end, so the only way past the block
    // without returning is the failure path that follows it.
    missingId: {
      // Lookups follow the alphabetical order of the field names. When several views are missing,
      // the one reported is the earliest in this sequence, starting with btn_submit.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_driving_license_no;
      CheckBox cbDrivingLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (cbDrivingLicenseNo == null) {
        break missingId;
      }

      id = R.id.cb_driving_license_yes;
      CheckBox cbDrivingLicenseYes = ViewBindings.findChildViewById(rootView, id);
      if (cbDrivingLicenseYes == null) {
        break missingId;
      }

      id = R.id.cb_transport_license_no;
      CheckBox cbTransportLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (cbTransportLicenseNo == null) {
        break missingId;
      }

      id = R.id.cb_transport_license_yes;
      CheckBox cbTransportLicenseYes = ViewBindings.findChildViewById(rootView, id);
      if (cbTransportLicenseYes == null) {
        break missingId;
      }

      id = R.id.driving_license_default;
      TextView drivingLicenseDefault = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseDefault == null) {
        break missingId;
      }

      id = R.id.driving_license_layout;
      LinearLayout drivingLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseLayout == null) {
        break missingId;
      }

      id = R.id.driving_license_overlay;
      TextView drivingLicenseOverlay = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseOverlay == null) {
        break missingId;
      }

      // Kept as a plain View, since only its wrapper is stored on the binding.
      id = R.id.driving_license_refuse;
      View drivingLicenseRefuse = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseRefuse == null) {
        break missingId;
      }
      // Built before the remaining ids are checked, so an exception thrown by this nested bind
      // propagates out first, ahead of any later missing id.
      LayoutCertifyRefuseBinding binding_drivingLicenseRefuse = LayoutCertifyRefuseBinding.bind(drivingLicenseRefuse);

      id = R.id.driving_license_refuse_container;
      LinearLayout drivingLicenseRefuseContainer = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseRefuseContainer == null) {
        break missingId;
      }

      id = R.id.driving_license_upload_area;
      FrameLayout drivingLicenseUploadArea = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseUploadArea == null) {
        break missingId;
      }

      // Lookups are not grouped by screen section. The insurance and photo ids come between the
      // two licence groups because the sequence is alphabetical by field name.
      id = R.id.insurance_policy_overlay;
      TextView insurancePolicyOverlay = ViewBindings.findChildViewById(rootView, id);
      if (insurancePolicyOverlay == null) {
        break missingId;
      }

      id = R.id.iv_driving_license;
      ImageView ivDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicense == null) {
        break missingId;
      }

      id = R.id.iv_insurance_policy;
      ImageView ivInsurancePolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivInsurancePolicy == null) {
        break missingId;
      }

      id = R.id.iv_transport_license;
      ImageView ivTransportLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportLicense == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_photo;
      ImageView ivVehiclePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivVehiclePhoto == null) {
        break missingId;
      }

      id = R.id.iv_vin_photo;
      ImageView ivVinPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivVinPhoto == null) {
        break missingId;
      }

      id = R.id.transport_license_default;
      TextView transportLicenseDefault = ViewBindings.findChildViewById(rootView, id);
      if (transportLicenseDefault == null) {
        break missingId;
      }

      id = R.id.transport_license_layout;
      LinearLayout transportLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (transportLicenseLayout == null) {
        break missingId;
      }

      id = R.id.transport_license_overlay;
      TextView transportLicenseOverlay = ViewBindings.findChildViewById(rootView, id);
      if (transportLicenseOverlay == null) {
        break missingId;
      }

      id = R.id.transport_license_refuse;
      View transportLicenseRefuse = ViewBindings.findChildViewById(rootView, id);
      if (transportLicenseRefuse == null) {
        break missingId;
      }
      // Same wrapping as for the driving licence refuse view. An exception from it leaves bind
      // without reaching the last four lookups.
      LayoutCertifyRefuseBinding binding_transportLicenseRefuse = LayoutCertifyRefuseBinding.bind(transportLicenseRefuse);

      id = R.id.transport_license_refuse_container;
      LinearLayout transportLicenseRefuseContainer = ViewBindings.findChildViewById(rootView, id);
      if (transportLicenseRefuseContainer == null) {
        break missingId;
      }

      id = R.id.transport_license_upload_area;
      FrameLayout transportLicenseUploadArea = ViewBindings.findChildViewById(rootView, id);
      if (transportLicenseUploadArea == null) {
        break missingId;
      }

      id = R.id.vehicle_photo_overlay;
      TextView vehiclePhotoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePhotoOverlay == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twenty-five references are non-null.
      id = R.id.vin_photo_overlay;
      TextView vinPhotoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vinPhotoOverlay == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters. The cast throws
      // ClassCastException if bind was given a view that is not a LinearLayout.
      return new ActivityCertifyWyzBinding((LinearLayout) rootView, btnSubmit, cbDrivingLicenseNo,
          cbDrivingLicenseYes, cbTransportLicenseNo, cbTransportLicenseYes, drivingLicenseDefault,
          drivingLicenseLayout, drivingLicenseOverlay, binding_drivingLicenseRefuse,
          drivingLicenseRefuseContainer, drivingLicenseUploadArea, insurancePolicyOverlay,
          ivDrivingLicense, ivInsurancePolicy, ivTransportLicense, ivVehiclePhoto, ivVinPhoto,
          transportLicenseDefault, transportLicenseLayout, transportLicenseOverlay,
          binding_transportLicenseRefuse, transportLicenseRefuseContainer,
          transportLicenseUploadArea, vehiclePhotoOverlay, vinPhotoOverlay);
    }
    // Example: if iv_vehicle_photo is missing, id holds R.id.iv_vehicle_photo at the break, and
    // the message ends with id/iv_vehicle_photo.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException, with the resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
