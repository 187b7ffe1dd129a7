/*
 * Binds the activity_cerdentials_manager layout, whose twelve required views form six pairs. Each
 * pair is a LinearLayout and a TextView, for the driver licence, ID card, insurance, ride-hailing
 * driver, ride-hailing transport and vehicle licence entries as the ids name them. inflate builds
 * the tree and calls bind. bind checks the ids pair by pair and throws naming the first missing
 * one; otherwise it hands the root and all twelve views to the constructor.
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
 * Binding for R.layout.activity_cerdentials_manager: one entry and state text per credential.
 */
public final class ActivityCerdentialsManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the twelve other views were all found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each Layout field is followed by the StateText field of the same entry, and the six pairs run
   * in alphabetical order of their ids.
   */
  @NonNull
  public final LinearLayout driverLicenseLayout;

  @NonNull
  public final TextView driverLicenseStateText;

  @NonNull
  public final LinearLayout idCardLayout;

  @NonNull
  public final TextView idCardStateText;

  @NonNull
  public final LinearLayout insuranceLayout;

  @NonNull
  public final TextView insuranceStateText;

  @NonNull
  public final LinearLayout rideHailingDriverLayout;

  @NonNull
  public final TextView rideHailingDriverStateText;

  @NonNull
  public final LinearLayout rideHailingTransportLayout;

  @NonNull
  public final TextView rideHailingTransportStateText;

  @NonNull
  public final LinearLayout vehicleLicenseLayout;

  @NonNull
  public final TextView vehicleLicenseStateText;

  /**
   * Arguments alternate LinearLayout and TextView, so dropping or shifting one argument fails to
   * compile. Swapping two whole pairs would still compile and would mislabel the entries.
   */
  public ActivityCerdentialsManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout driverLicenseLayout, @NonNull TextView driverLicenseStateText,
      @NonNull LinearLayout idCardLayout, @NonNull TextView idCardStateText,
      @NonNull LinearLayout insuranceLayout, @NonNull TextView insuranceStateText,
      @NonNull LinearLayout rideHailingDriverLayout, @NonNull TextView rideHailingDriverStateText,
      @NonNull LinearLayout rideHailingTransportLayout,
      @NonNull TextView rideHailingTransportStateText, @NonNull LinearLayout vehicleLicenseLayout,
      @NonNull TextView vehicleLicenseStateText) {
    this.rootView = rootView;
    this.driverLicenseLayout = driverLicenseLayout;
    this.driverLicenseStateText = driverLicenseStateText;
    this.idCardLayout = idCardLayout;
    this.idCardStateText = idCardStateText;
    this.insuranceLayout = insuranceLayout;
    this.insuranceStateText = insuranceStateText;
    this.rideHailingDriverLayout = rideHailingDriverLayout;
    this.rideHailingDriverStateText = rideHailingDriverStateText;
    this.rideHailingTransportLayout = rideHailingTransportLayout;
    this.rideHailingTransportStateText = rideHailingTransportStateText;
    this.vehicleLicenseLayout = vehicleLicenseLayout;
    this.vehicleLicenseStateText = vehicleLicenseStateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so attaching the root is left to the caller.
   */
  @NonNull
  public static ActivityCerdentialsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so a parent is needed whenever
   * attaching.
   */
  @NonNull
  public static ActivityCerdentialsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cerdentials_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent view ends the method with an exception, so no instance holds a partial set of
   * views.
   */
  @NonNull
  public static ActivityCerdentialsManagerBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Every break leaves id at the lookup that returned null and jumps past the return to the
    // throw.
    missingId: {
      // Example: if only insurance_state_text is absent, the five lookups before it pass and the
      // sixth breaks, leaving id set to R.id.insurance_state_text.
      id = R.id.driver_license_layout;
      LinearLayout driverLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseLayout == null) {
        break missingId;
      }

      id = R.id.driver_license_state_text;
      TextView driverLicenseStateText = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseStateText == null) {
        break missingId;
      }

      id = R.id.id_card_layout;
      LinearLayout idCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardLayout == null) {
        break missingId;
      }

      id = R.id.id_card_state_text;
      TextView idCardStateText = ViewBindings.findChildViewById(rootView, id);
      if (idCardStateText == null) {
        break missingId;
      }

      id = R.id.insurance_layout;
      LinearLayout insuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLayout == null) {
        break missingId;
      }

      id = R.id.insurance_state_text;
      TextView insuranceStateText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceStateText == null) {
        break missingId;
      }

      // The two ride_hailing entries are checked separately: a layout with only the driver pair
      // passes these two lookups and fails at ride_hailing_transport_layout.
      id = R.id.ride_hailing_driver_layout;
      LinearLayout rideHailingDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (rideHailingDriverLayout == null) {
        break missingId;
      }

      id = R.id.ride_hailing_driver_state_text;
      TextView rideHailingDriverStateText = ViewBindings.findChildViewById(rootView, id);
      if (rideHailingDriverStateText == null) {
        break missingId;
      }

      id = R.id.ride_hailing_transport_layout;
      LinearLayout rideHailingTransportLayout = ViewBindings.findChildViewById(rootView, id);
      if (rideHailingTransportLayout == null) {
        break missingId;
      }

      id = R.id.ride_hailing_transport_state_text;
      TextView rideHailingTransportStateText = ViewBindings.findChildViewById(rootView, id);
      if (rideHailingTransportStateText == null) {
        break missingId;
      }

      id = R.id.vehicle_license_layout;
      LinearLayout vehicleLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseLayout == null) {
        break missingId;
      }

      // Twelfth and last lookup; passing it means the full set of pairs was found.
      id = R.id.vehicle_license_state_text;
      TextView vehicleLicenseStateText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseStateText == null) {
        break missingId;
      }

      // The LinearLayout cast applies to the root, not to the pair layouts, and throws
      // ClassCastException if the layout root is another type.
      return new ActivityCerdentialsManagerBinding((LinearLayout) rootView, driverLicenseLayout,
          driverLicenseStateText, idCardLayout, idCardStateText, insuranceLayout,
          insuranceStateText, rideHailingDriverLayout, rideHailingDriverStateText,
          rideHailingTransportLayout, rideHailingTransportStateText, vehicleLicenseLayout,
          vehicleLicenseStateText);
    }
    // Builds the message from the resource name, for example one ending in id/insurance_state_text
    // in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
