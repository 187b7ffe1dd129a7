/*
 * Wraps the item_wait_pay layout in one object of final fields. The layout has a LinearLayout
 * root, and under it an inner LinearLayout and ten TextViews. The inflate overloads inflate the
 * layout detached, attach it on request, and pass the root to bind. bind looks up all eleven
 * children by id in field order and constructs the binding only if each is found. Otherwise it
 * throws with the first missing id's name.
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

public final class ItemWaitPayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout to get it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Comes from ll_order_intercity_box and must be a LinearLayout or subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout intercityBox;

  /**
   * endCarYard and startCarYard come from tv_order_end_car_yard and tv_order_start_car_yard,
   * outside the tv_wait_pay_* naming the other text fields use.
   */
  @NonNull
  public final TextView endCarYard;

  @NonNull
  public final TextView startCarYard;

  /**
   * amount, payEnd, payModel, orderDanger, payStart, payStatus, payTime and payType each come from
   * tv_wait_pay_ followed by the field's words, e.g. orderDanger from tv_wait_pay_order_danger.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView payEnd;

  @NonNull
  public final TextView payModel;

  @NonNull
  public final TextView orderDanger;

  @NonNull
  public final TextView payStart;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payType;

  /**
   * Stores the views without checks; bind is what ensures each is non-null.
   */
  public ItemWaitPayBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout intercityBox,
      @NonNull TextView endCarYard, @NonNull TextView startCarYard, @NonNull TextView amount,
      @NonNull TextView payEnd, @NonNull TextView payModel, @NonNull TextView orderDanger,
      @NonNull TextView payStart, @NonNull TextView payStatus, @NonNull TextView payTime,
      @NonNull TextView payType) {
    this.rootLayout = rootLayout;
    this.intercityBox = intercityBox;
    this.endCarYard = endCarYard;
    this.startCarYard = startCarYard;
    this.amount = amount;
    this.payEnd = payEnd;
    this.payModel = payModel;
    this.orderDanger = orderDanger;
    this.payStart = payStart;
    this.payStatus = payStatus;
    this.payTime = payTime;
    this.payType = payType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result the layout root, which bind needs; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_wait_pay, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Each lookup first records its id, so the first null breaks out with id naming that view; a
    // layout lacking only tv_wait_pay_status fails after eight successful lookups and reports that
    // id.
    missingId: {
      id = R.id.ll_order_intercity_box;
      LinearLayout intercityBox = ViewBindings.findChildViewById(rootView, id);
      if (intercityBox == null) {
        break missingId;
      }

      id = R.id.tv_order_end_car_yard;
      TextView endCarYard = ViewBindings.findChildViewById(rootView, id);
      if (endCarYard == null) {
        break missingId;
      }

      id = R.id.tv_order_start_car_yard;
      TextView startCarYard = ViewBindings.findChildViewById(rootView, id);
      if (startCarYard == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_end;
      TextView payEnd = ViewBindings.findChildViewById(rootView, id);
      if (payEnd == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_model;
      TextView payModel = ViewBindings.findChildViewById(rootView, id);
      if (payModel == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_order_danger;
      TextView orderDanger = ViewBindings.findChildViewById(rootView, id);
      if (orderDanger == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_start;
      TextView payStart = ViewBindings.findChildViewById(rootView, id);
      if (payStart == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemWaitPayBinding((LinearLayout) rootView, intercityBox, endCarYard, startCarYard,
          amount, payEnd, payModel, orderDanger, payStart, payStatus, payTime, payType);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
