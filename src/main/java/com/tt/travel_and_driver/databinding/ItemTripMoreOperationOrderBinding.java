/*
 * Wraps the item_trip_more_operation_order layout in one object of final fields. The layout has a
 * ConstraintLayout root and fifteen children: one plain View, two ImageViews and twelve TextViews.
 * The inflate overloads inflate the layout without attaching it, add it to the parent only on
 * request, and pass the root to bind. bind looks up every child by id in a fixed order and builds
 * the binding only when all are present. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ItemTripMoreOperationOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to obtain it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found under R.id.line with a plain View lookup, so any widget class may sit under that id.
   */
  @NonNull
  public final View divider;

  /**
   * Comes from tv_trip_more_operation_call_phone_click but is typed ImageView, so the layout must
   * declare an ImageView or subclass under that id whatever its prefix suggests.
   */
  @NonNull
  public final ImageView callPhoneClick;

  /**
   * cancelOrderClick, endAddress, startAddress and operationTag come from the
   * tv_trip_more_operation_* ids ending in cancel_order_click, end_address, start_address and tag.
   */
  @NonNull
  public final TextView cancelOrderClick;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView operationTag;

  /**
   * orderCommission and operationOrderType come from tv_trip_more_option_order_commission and
   * tv_trip_more_option_order_type; these ids spell option, not operation, and the names in bind
   * must match the layout exactly.
   */
  @NonNull
  public final TextView orderCommission;

  @NonNull
  public final TextView operationOrderType;

  /**
   * The fields from here on share their id's words in snake case, for example ivCallPhone from
   * iv_call_phone and tvOrderTitle from tv_order_title; ivCallPhone is the second required
   * ImageView.
   */
  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final TextView tvAreaEnd;

  @NonNull
  public final TextView tvAreaStart;

  @NonNull
  public final TextView tvBusinessType;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvFreeCommission;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Takes the views as given; bind is the path that checks every one was found before calling
   * this.
   */
  public ItemTripMoreOperationOrderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View divider, @NonNull ImageView callPhoneClick,
      @NonNull TextView cancelOrderClick, @NonNull TextView endAddress,
      @NonNull TextView startAddress, @NonNull TextView operationTag,
      @NonNull TextView orderCommission, @NonNull TextView operationOrderType,
      @NonNull ImageView ivCallPhone, @NonNull TextView tvAreaEnd, @NonNull TextView tvAreaStart,
      @NonNull TextView tvBusinessType, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvFreeCommission, @NonNull TextView tvOrderTitle) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.callPhoneClick = callPhoneClick;
    this.cancelOrderClick = cancelOrderClick;
    this.endAddress = endAddress;
    this.startAddress = startAddress;
    this.operationTag = operationTag;
    this.orderCommission = orderCommission;
    this.operationOrderType = operationOrderType;
    this.ivCallPhone = ivCallPhone;
    this.tvAreaEnd = tvAreaEnd;
    this.tvAreaStart = tvAreaStart;
    this.tvBusinessType = tvBusinessType;
    this.tvCancelOrder = tvCancelOrder;
    this.tvFreeCommission = tvFreeCommission;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * No parent is given, so the root is inflated without container layout params and stays
   * detached.
   */
  @NonNull
  public static ItemTripMoreOperationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripMoreOperationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root rather than the parent; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_trip_more_operation_order, parent, false);
    // addView runs only on request, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripMoreOperationOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // id is set before each lookup, so when the first null breaks out of this block, id still
    // identifies that view; a layout missing only tv_area_start is reported under that name even
    // though eleven earlier lookups succeeded.
    missingId: {
      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_trip_more_operation_call_phone_click;
      ImageView callPhoneClick = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneClick == null) {
        break missingId;
      }

      id = R.id.tv_trip_more_operation_cancel_order_click;
      TextView cancelOrderClick = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderClick == null) {
        break missingId;
      }

      id = R.id.tv_trip_more_operation_end_address;
      TextView endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.tv_trip_more_operation_start_address;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.tv_trip_more_operation_tag;
      TextView operationTag = ViewBindings.findChildViewById(rootView, id);
      if (operationTag == null) {
        break missingId;
      }

      id = R.id.tv_trip_more_option_order_commission;
      TextView orderCommission = ViewBindings.findChildViewById(rootView, id);
      if (orderCommission == null) {
        break missingId;
      }

      id = R.id.tv_trip_more_option_order_type;
      TextView operationOrderType = ViewBindings.findChildViewById(rootView, id);
      if (operationOrderType == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_area_end;
      TextView tvAreaEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaEnd == null) {
        break missingId;
      }

      id = R.id.tv_area_start;
      TextView tvAreaStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaStart == null) {
        break missingId;
      }

      id = R.id.tv_business_type;
      TextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_free_commission;
      TextView tvFreeCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // Casting needs the layout root to be a ConstraintLayout; a different root class throws
      // ClassCastException here.
      return new ItemTripMoreOperationOrderBinding((ConstraintLayout) rootView, divider,
          callPhoneClick, cancelOrderClick, endAddress, startAddress, operationTag,
          orderCommission, operationOrderType, ivCallPhone, tvAreaEnd, tvAreaStart, tvBusinessType,
          tvCancelOrder, tvFreeCommission, tvOrderTitle);
    }
    // The integer id becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
