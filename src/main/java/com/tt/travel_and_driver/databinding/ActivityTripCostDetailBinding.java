/*
 * Binds the activity_trip_cost_detail layout: two LinearLayout sections, a RecyclerView for the
 * fare lines and ten TextViews for amounts and income figures, under a LinearLayout root. inflate
 * creates the layout and passes its root to bind. bind searches for each id in field order and
 * throws on the first absent one. A returned binding therefore refers to all thirteen views, and
 * getRoot hands back the root bind was given.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_trip_cost_detail: fare items and the driver's income.
 */
public final class ActivityTripCostDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCostDetail;

  @NonNull
  public final LinearLayout llFixedCost;

  /**
   * The binding only supplies the RecyclerView. It sets no adapter or layout manager, and a
   * RecyclerView shows no rows until both are set.
   */
  @NonNull
  public final RecyclerView rvCostDetail;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountCoupon;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvBasicIncome;

  @NonNull
  public final TextView tvDriverAmount;

  @NonNull
  public final TextView tvFixedAmount;

  @NonNull
  public final TextView tvFixedDesc;

  @NonNull
  public final TextView tvInformationServiceFee;

  @NonNull
  public final TextView tvSystemProportional;

  /**
   * Stores its arguments without checking them; only bind verifies that each one was found.
   */
  public ActivityTripCostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCostDetail, @NonNull LinearLayout llFixedCost,
      @NonNull RecyclerView rvCostDetail, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountCoupon, @NonNull TextView tvAmountPaid,
      @NonNull TextView tvBasicIncome, @NonNull TextView tvDriverAmount,
      @NonNull TextView tvFixedAmount, @NonNull TextView tvFixedDesc,
      @NonNull TextView tvInformationServiceFee, @NonNull TextView tvSystemProportional) {
    this.rootView = rootView;
    this.llCostDetail = llCostDetail;
    this.llFixedCost = llFixedCost;
    this.rvCostDetail = rvCostDetail;
    this.tvAmount = tvAmount;
    this.tvAmountCoupon = tvAmountCoupon;
    this.tvAmountPaid = tvAmountPaid;
    this.tvBasicIncome = tvBasicIncome;
    this.tvDriverAmount = tvDriverAmount;
    this.tvFixedAmount = tvFixedAmount;
    this.tvFixedDesc = tvFixedDesc;
    this.tvInformationServiceFee = tvInformationServiceFee;
    this.tvSystemProportional = tvSystemProportional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the caller is responsible for
    // attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_trip_cost_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripCostDetailBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // For example, a layout that has ll_cost_detail and ll_fixed_cost but lacks rv_cost_detail
    // fails with rv_cost_detail named in the message. The ten text views after it are never
    // searched.
    missingId: {
      id = R.id.ll_cost_detail;
      LinearLayout llCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCostDetail == null) {
        break missingId;
      }

      id = R.id.ll_fixed_cost;
      LinearLayout llFixedCost = ViewBindings.findChildViewById(rootView, id);
      if (llFixedCost == null) {
        break missingId;
      }

      id = R.id.rv_cost_detail;
      RecyclerView rvCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCostDetail == null) {
        break missingId;
      }

      // tv_amount is an id shared with other layouts. The search covers only views under rootView,
      // so this binding picks up this layout's own tv_amount.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_coupon;
      TextView tvAmountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCoupon == null) {
        break missingId;
      }

      id = R.id.tv_amount_paid;
      TextView tvAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPaid == null) {
        break missingId;
      }

      id = R.id.tv_basic_income;
      TextView tvBasicIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicIncome == null) {
        break missingId;
      }

      id = R.id.tv_driver_amount;
      TextView tvDriverAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAmount == null) {
        break missingId;
      }

      id = R.id.tv_fixed_amount;
      TextView tvFixedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedAmount == null) {
        break missingId;
      }

      id = R.id.tv_fixed_desc;
      TextView tvFixedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedDesc == null) {
        break missingId;
      }

      id = R.id.tv_information_service_fee;
      TextView tvInformationServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_system_proportional;
      TextView tvSystemProportional = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemProportional == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new ActivityTripCostDetailBinding((LinearLayout) rootView, llCostDetail, llFixedCost,
          rvCostDetail, tvAmount, tvAmountCoupon, tvAmountPaid, tvBasicIncome, tvDriverAmount,
          tvFixedAmount, tvFixedDesc, tvInformationServiceFee, tvSystemProportional);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
