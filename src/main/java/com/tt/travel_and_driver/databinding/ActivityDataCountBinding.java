/*
 * Inflates or wraps the activity_data_count layout and exposes its LinearLayout root plus twelve
 * child views as typed final fields. Callers either use inflate, which creates the view tree and
 * hands it to bind, or call bind directly on a tree that already exists. bind looks up each
 * required id in a fixed order and then either builds the object through the constructor or
 * throws. The fields are final, so one instance stays tied to the single view tree it was bound
 * from.
 */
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

public final class ActivityDataCountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dataAmount;

  @NonNull
  public final TextView dataCompletionPercent;

  @NonNull
  public final TextView dataHour;

  @NonNull
  public final TextView dataLastWeekOrderCancelRate;

  @NonNull
  public final TextView dataNum;

  @NonNull
  public final TextView dataOrderSuccessRate;

  @NonNull
  public final TextView dataRuleClick;

  @NonNull
  public final TextView dataRuleTip;

  @NonNull
  public final TextView remainingTimeText;

  /**
   * CircleBarView is an app class, but it is found by id just like the platform views; the view
   * with id remaining_time_view must be a CircleBarView or a subclass for bind to succeed.
   */
  @NonNull
  public final CircleBarView remainingTimeView;

  @NonNull
  public final ProgressBar restLengthBar;

  @NonNull
  public final TextView restLengthText;

  public ActivityDataCountBinding(@NonNull LinearLayout rootView, @NonNull TextView dataAmount,
      @NonNull TextView dataCompletionPercent, @NonNull TextView dataHour,
      @NonNull TextView dataLastWeekOrderCancelRate, @NonNull TextView dataNum,
      @NonNull TextView dataOrderSuccessRate, @NonNull TextView dataRuleClick,
      @NonNull TextView dataRuleTip, @NonNull TextView remainingTimeText,
      @NonNull CircleBarView remainingTimeView, @NonNull ProgressBar restLengthBar,
      @NonNull TextView restLengthText) {
    this.rootView = rootView;
    this.dataAmount = dataAmount;
    this.dataCompletionPercent = dataCompletionPercent;
    this.dataHour = dataHour;
    this.dataLastWeekOrderCancelRate = dataLastWeekOrderCancelRate;
    this.dataNum = dataNum;
    this.dataOrderSuccessRate = dataOrderSuccessRate;
    this.dataRuleClick = dataRuleClick;
    this.dataRuleTip = dataRuleTip;
    this.remainingTimeText = remainingTimeText;
    this.remainingTimeView = remainingTimeView;
    this.restLengthBar = restLengthBar;
    this.restLengthText = restLengthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so attaching happens only through addView below; the parent is
    // still passed so the inflater can build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_data_count, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the failing constant. For example, if data_hour is absent, the lookup stops at
    // the third check, data_num and later ids are never tried, and the message names data_hour
    // even if other views are missing too.
    missingId: {
      id = R.id.data_amount;
      // findChildViewById takes its return type from the target variable, so a view with this id
      // that is not a TextView throws ClassCastException here instead of reaching the missing-id
      // path.
      TextView dataAmount = ViewBindings.findChildViewById(rootView, id);
      if (dataAmount == null) {
        break missingId;
      }

      id = R.id.data_completion_percent;
      TextView dataCompletionPercent = ViewBindings.findChildViewById(rootView, id);
      if (dataCompletionPercent == null) {
        break missingId;
      }

      id = R.id.data_hour;
      TextView dataHour = ViewBindings.findChildViewById(rootView, id);
      if (dataHour == null) {
        break missingId;
      }

      id = R.id.data_last_week_order_cancel_rate;
      TextView dataLastWeekOrderCancelRate = ViewBindings.findChildViewById(rootView, id);
      if (dataLastWeekOrderCancelRate == null) {
        break missingId;
      }

      id = R.id.data_num;
      TextView dataNum = ViewBindings.findChildViewById(rootView, id);
      if (dataNum == null) {
        break missingId;
      }

      id = R.id.data_order_success_rate;
      TextView dataOrderSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (dataOrderSuccessRate == null) {
        break missingId;
      }

      id = R.id.data_rule_click;
      TextView dataRuleClick = ViewBindings.findChildViewById(rootView, id);
      if (dataRuleClick == null) {
        break missingId;
      }

      id = R.id.data_rule_tip;
      TextView dataRuleTip = ViewBindings.findChildViewById(rootView, id);
      if (dataRuleTip == null) {
        break missingId;
      }

      id = R.id.remaining_time_text;
      TextView remainingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeText == null) {
        break missingId;
      }

      id = R.id.remaining_time_view;
      CircleBarView remainingTimeView = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeView == null) {
        break missingId;
      }

      id = R.id.rest_length_bar;
      ProgressBar restLengthBar = ViewBindings.findChildViewById(rootView, id);
      if (restLengthBar == null) {
        break missingId;
      }

      id = R.id.rest_length_text;
      TextView restLengthText = ViewBindings.findChildViewById(rootView, id);
      if (restLengthText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast also requires the root itself to be
      // a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityDataCountBinding((LinearLayout) rootView, dataAmount,
          dataCompletionPercent, dataHour, dataLastWeekOrderCancelRate, dataNum,
          dataOrderSuccessRate, dataRuleClick, dataRuleTip, remainingTimeText, remainingTimeView,
          restLengthBar, restLengthText);
    }
    // getResourceName returns the qualified form, such as
    // "com.tt.travel_and_driver:id/data_num", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
