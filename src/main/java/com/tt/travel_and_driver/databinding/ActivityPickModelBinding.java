/*
 * Wraps an inflated activity_pick_model view tree and exposes its nineteen child views as final
 * fields, so callers do not need repeated findViewById calls. Either inflate overload builds the
 * tree from the layout resource and hands its root to bind. bind looks up each required id in a
 * fixed order and stops at the first one it cannot find. When every lookup succeeds, bind passes
 * all the views to the constructor, which only stores them. When a lookup fails, it throws a
 * NullPointerException naming the missing id. Instances hold no other state, and the fields never
 * change after construction.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_pick_model: order mode switches and the appointment hours.
 */
public final class ActivityPickModelBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same R.id.btn_confirm constant is also looked up by ActivityScreeningPopBinding. Ids are
   * shared app-wide, and each binding searches only beneath its own root, so each one finds the
   * button in its own tree.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final LinearLayout llExpressDescription;

  @NonNull
  public final LinearLayout llFixedPrice;

  @NonNull
  public final LinearLayout llFixedPriceDescription;

  @NonNull
  public final LinearLayout llIntercity;

  @NonNull
  public final LinearLayout llOrderMode;

  @NonNull
  public final LinearLayout llShuttle;

  @NonNull
  public final Switch switchActual;

  @NonNull
  public final Switch switchAppointment;

  @NonNull
  public final Switch switchAppointmentRemote;

  @NonNull
  public final Switch switchExpress;

  @NonNull
  public final Switch switchFixedPrice;

  @NonNull
  public final Switch switchIntercity;

  @NonNull
  public final Switch switchShuttle;

  @NonNull
  public final TextView tvAppointmentEnd;

  @NonNull
  public final TextView tvAppointmentStart;

  @NonNull
  public final TextView tvExpressDescription;

  @NonNull
  public final TextView tvFixedPriceDescription;

  /**
   * Stores the given views without checking them. Only bind makes sure each one was found, so a
   * direct caller must supply real views itself.
   */
  public ActivityPickModelBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout llExpress, @NonNull LinearLayout llExpressDescription,
      @NonNull LinearLayout llFixedPrice, @NonNull LinearLayout llFixedPriceDescription,
      @NonNull LinearLayout llIntercity, @NonNull LinearLayout llOrderMode,
      @NonNull LinearLayout llShuttle, @NonNull Switch switchActual,
      @NonNull Switch switchAppointment, @NonNull Switch switchAppointmentRemote,
      @NonNull Switch switchExpress, @NonNull Switch switchFixedPrice,
      @NonNull Switch switchIntercity, @NonNull Switch switchShuttle,
      @NonNull TextView tvAppointmentEnd, @NonNull TextView tvAppointmentStart,
      @NonNull TextView tvExpressDescription, @NonNull TextView tvFixedPriceDescription) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llExpress = llExpress;
    this.llExpressDescription = llExpressDescription;
    this.llFixedPrice = llFixedPrice;
    this.llFixedPriceDescription = llFixedPriceDescription;
    this.llIntercity = llIntercity;
    this.llOrderMode = llOrderMode;
    this.llShuttle = llShuttle;
    this.switchActual = switchActual;
    this.switchAppointment = switchAppointment;
    this.switchAppointmentRemote = switchAppointmentRemote;
    this.switchExpress = switchExpress;
    this.switchFixedPrice = switchFixedPrice;
    this.switchIntercity = switchIntercity;
    this.switchShuttle = switchShuttle;
    this.tvAppointmentEnd = tvAppointmentEnd;
    this.tvAppointmentStart = tvAppointmentStart;
    this.tvExpressDescription = tvExpressDescription;
    this.tvFixedPriceDescription = tvFixedPriceDescription;
  }

  /**
   * Returns the stored root, the top of the tree that holds every other field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML width and height attributes get no LayoutParams
   * from a parent, and nothing is attached.
   */
  @NonNull
  public static ActivityPickModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while still inflating detached lets the inflater build LayoutParams for the
   * root from parent. attachToParent true needs a non-null parent, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityPickModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pick_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, which searches the descendants of
   * rootView, and returns a binding only when all nineteen are found.
   */
  @NonNull
  public static ActivityPickModelBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below. The block ends in
    // return, so control reaches the throw only through a break.
    missingId: {
      // Lookups run in field order, so if both btn_confirm and ll_express were absent, only
      // btn_confirm would be reported.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_express;
      LinearLayout llExpress = ViewBindings.findChildViewById(rootView, id);
      if (llExpress == null) {
        break missingId;
      }

      id = R.id.ll_express_description;
      LinearLayout llExpressDescription = ViewBindings.findChildViewById(rootView, id);
      if (llExpressDescription == null) {
        break missingId;
      }

      id = R.id.ll_fixed_price;
      LinearLayout llFixedPrice = ViewBindings.findChildViewById(rootView, id);
      if (llFixedPrice == null) {
        break missingId;
      }

      id = R.id.ll_fixed_price_description;
      LinearLayout llFixedPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (llFixedPriceDescription == null) {
        break missingId;
      }

      id = R.id.ll_intercity;
      LinearLayout llIntercity = ViewBindings.findChildViewById(rootView, id);
      if (llIntercity == null) {
        break missingId;
      }

      id = R.id.ll_order_mode;
      LinearLayout llOrderMode = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMode == null) {
        break missingId;
      }

      id = R.id.ll_shuttle;
      LinearLayout llShuttle = ViewBindings.findChildViewById(rootView, id);
      if (llShuttle == null) {
        break missingId;
      }

      id = R.id.switch_actual;
      // The lookup's result type comes from the assignment target. A view with this id that is not
      // a Switch fails here with ClassCastException rather than taking the break.
      Switch switchActual = ViewBindings.findChildViewById(rootView, id);
      if (switchActual == null) {
        break missingId;
      }

      id = R.id.switch_appointment;
      Switch switchAppointment = ViewBindings.findChildViewById(rootView, id);
      if (switchAppointment == null) {
        break missingId;
      }

      id = R.id.switch_appointment_remote;
      Switch switchAppointmentRemote = ViewBindings.findChildViewById(rootView, id);
      if (switchAppointmentRemote == null) {
        break missingId;
      }

      id = R.id.switch_express;
      Switch switchExpress = ViewBindings.findChildViewById(rootView, id);
      if (switchExpress == null) {
        break missingId;
      }

      id = R.id.switch_fixed_price;
      Switch switchFixedPrice = ViewBindings.findChildViewById(rootView, id);
      if (switchFixedPrice == null) {
        break missingId;
      }

      id = R.id.switch_intercity;
      Switch switchIntercity = ViewBindings.findChildViewById(rootView, id);
      if (switchIntercity == null) {
        break missingId;
      }

      id = R.id.switch_shuttle;
      Switch switchShuttle = ViewBindings.findChildViewById(rootView, id);
      if (switchShuttle == null) {
        break missingId;
      }

      id = R.id.tv_appointment_end;
      TextView tvAppointmentEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentEnd == null) {
        break missingId;
      }

      id = R.id.tv_appointment_start;
      TextView tvAppointmentStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentStart == null) {
        break missingId;
      }

      id = R.id.tv_express_description;
      TextView tvExpressDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDescription == null) {
        break missingId;
      }

      id = R.id.tv_fixed_price_description;
      TextView tvFixedPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedPriceDescription == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still requires the root itself to be a
      // LinearLayout.
      return new ActivityPickModelBinding((LinearLayout) rootView, btnConfirm, llExpress,
          llExpressDescription, llFixedPrice, llFixedPriceDescription, llIntercity, llOrderMode,
          llShuttle, switchActual, switchAppointment, switchAppointmentRemote, switchExpress,
          switchFixedPrice, switchIntercity, switchShuttle, tvAppointmentEnd, tvAppointmentStart,
          tvExpressDescription, tvFixedPriceDescription);
    }
    // getResourceName turns the numeric id back into its full resource name, for example one
    // ending in :id/tv_appointment_start, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when only the shuttle switch is missing, the message is "Missing required view
    // with ID: " followed by a name ending in :id/switch_shuttle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
