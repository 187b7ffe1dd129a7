package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.CircleBarView;

/**
 * Holds direct references to every view of activity_data_count, so callers avoid repeated lookups.
 * The root is always a LinearLayout.
 */
public final class ActivityDataCountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleBarView cbvRemainingTime;

  @NonNull
  public final ProgressBar pbLengthOfRest;

  @NonNull
  public final TextView tvDataAmount;

  @NonNull
  public final TextView tvDataComPer;

  @NonNull
  public final TextView tvDataHour;

  @NonNull
  public final TextView tvDataLastWeekOrderCancelRate;

  @NonNull
  public final TextView tvDataNum;

  @NonNull
  public final TextView tvDataOrderSuccessRate;

  @NonNull
  public final TextView tvDataRuleClick;

  @NonNull
  public final TextView tvDataRuleTip;

  @NonNull
  public final TextView tvLengthOfRest;

  @NonNull
  public final TextView tvRemainingTime;

  /**
   * Stores the views as given, with no null checks. Going through bind is what guarantees every
   * field is set.
   */
  public ActivityDataCountBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBarView cbvRemainingTime, @NonNull ProgressBar pbLengthOfRest,
      @NonNull TextView tvDataAmount, @NonNull TextView tvDataComPer, @NonNull TextView tvDataHour,
      @NonNull TextView tvDataLastWeekOrderCancelRate, @NonNull TextView tvDataNum,
      @NonNull TextView tvDataOrderSuccessRate, @NonNull TextView tvDataRuleClick,
      @NonNull TextView tvDataRuleTip, @NonNull TextView tvLengthOfRest,
      @NonNull TextView tvRemainingTime) {
    this.rootView = rootView;
    this.cbvRemainingTime = cbvRemainingTime;
    this.pbLengthOfRest = pbLengthOfRest;
    this.tvDataAmount = tvDataAmount;
    this.tvDataComPer = tvDataComPer;
    this.tvDataHour = tvDataHour;
    this.tvDataLastWeekOrderCancelRate = tvDataLastWeekOrderCancelRate;
    this.tvDataNum = tvDataNum;
    this.tvDataOrderSuccessRate = tvDataOrderSuccessRate;
    this.tvDataRuleClick = tvDataRuleClick;
    this.tvDataRuleTip = tvDataRuleTip;
    this.tvLengthOfRest = tvLengthOfRest;
    this.tvRemainingTime = tvRemainingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against, and the
   * view stays unattached.
   */
  @NonNull
  public static ActivityDataCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching, because inflate with attach true returns the parent
    // rather than the new root that bind needs. The parent still supplies layout params.
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_data_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view is looked up in a fixed order. The first one not found aborts, so no
   * binding is ever built with a null field.
   */
  @NonNull
  public static ActivityDataCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cbv_remaining_time;
      CircleBarView cbvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (cbvRemainingTime == null) {
        break missingId;
      }

      id = R.id.pb_length_of_rest;
      ProgressBar pbLengthOfRest = ViewBindings.findChildViewById(rootView, id);
      if (pbLengthOfRest == null) {
        break missingId;
      }

      id = R.id.tv_data_amount;
      TextView tvDataAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataAmount == null) {
        break missingId;
      }

      id = R.id.tv_data_com_per;
      TextView tvDataComPer = ViewBindings.findChildViewById(rootView, id);
      if (tvDataComPer == null) {
        break missingId;
      }

      id = R.id.tv_data_hour;
      TextView tvDataHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDataHour == null) {
        break missingId;
      }

      id = R.id.tv_data_last_week_order_cancel_rate;
      TextView tvDataLastWeekOrderCancelRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLastWeekOrderCancelRate == null) {
        break missingId;
      }

      id = R.id.tv_data_num;
      TextView tvDataNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNum == null) {
        break missingId;
      }

      id = R.id.tv_data_order_success_rate;
      TextView tvDataOrderSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDataOrderSuccessRate == null) {
        break missingId;
      }

      id = R.id.tv_data_rule_click;
      TextView tvDataRuleClick = ViewBindings.findChildViewById(rootView, id);
      if (tvDataRuleClick == null) {
        break missingId;
      }

      id = R.id.tv_data_rule_tip;
      TextView tvDataRuleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDataRuleTip == null) {
        break missingId;
      }

      id = R.id.tv_length_of_rest;
      TextView tvLengthOfRest = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthOfRest == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // given the root of another layout.
      return new ActivityDataCountBinding((LinearLayout) rootView, cbvRemainingTime, pbLengthOfRest,
          tvDataAmount, tvDataComPer, tvDataHour, tvDataLastWeekOrderCancelRate, tvDataNum,
          tvDataOrderSuccessRate, tvDataRuleClick, tvDataRuleTip, tvLengthOfRest, tvRemainingTime);
    }
    // getResourceName returns the qualified form, such as
    // "com.tt.travel_and_driver:id/tv_data_num", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
