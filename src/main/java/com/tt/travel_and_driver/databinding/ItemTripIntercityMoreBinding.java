/*
 * Wraps the views of the item_trip_intercity_more layout in one object, with a final field for
 * each view: a LinearLayout root and eleven TextViews under it. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up each child by id and hands
 * them all to the constructor, or throws naming the first id it cannot find. bind can also be
 * called alone on a root that was inflated elsewhere. The fields are set once in the constructor
 * and never change.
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

public final class ItemTripIntercityMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it receives, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The order* fields come from ids of the form tv_order_*, for example orderEnd from
   * tv_order_end; the tv* fields come from ids spelled the same in snake case.
   */
  @NonNull
  public final TextView orderEnd;

  @NonNull
  public final TextView orderIntercitySeatNum;

  @NonNull
  public final TextView orderStart;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvEndCarYard;

  @NonNull
  public final TextView tvSeatNum;

  @NonNull
  public final TextView tvStartCarYard;

  @NonNull
  public final TextView tvTripType;

  /**
   * Stores the views without checking them; only bind ensures that none is null.
   */
  public ItemTripIntercityMoreBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView orderEnd, @NonNull TextView orderIntercitySeatNum,
      @NonNull TextView orderStart, @NonNull TextView orderStatus, @NonNull TextView orderTime,
      @NonNull TextView orderType, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvEndCarYard, @NonNull TextView tvSeatNum, @NonNull TextView tvStartCarYard,
      @NonNull TextView tvTripType) {
    this.rootLayout = rootLayout;
    this.orderEnd = orderEnd;
    this.orderIntercitySeatNum = orderIntercitySeatNum;
    this.orderStart = orderStart;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.tvDepartureTime = tvDepartureTime;
    this.tvEndCarYard = tvEndCarYard;
    this.tvSeatNum = tvSeatNum;
    this.tvStartCarYard = tvStartCarYard;
    this.tvTripType = tvTripType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemTripIntercityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripIntercityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps bind's input the layout root itself,
    // since with true LayoutInflater would return the parent instead; the parent is still passed
    // so the root gets layout params from it.
    View root = inflater.inflate(R.layout.item_trip_intercity_more, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripIntercityMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Each step sets id before searching and leaves the block on the first null, so afterwards id
    // names the first missing view in lookup order; if tv_order_end exists but
    // tv_order_intercity_seat_num does not, the error names the second.
    missingId: {
      id = R.id.tv_order_end;
      TextView orderEnd = ViewBindings.findChildViewById(rootView, id);
      if (orderEnd == null) {
        break missingId;
      }

      id = R.id.tv_order_intercity_seat_num;
      TextView orderIntercitySeatNum = ViewBindings.findChildViewById(rootView, id);
      if (orderIntercitySeatNum == null) {
        break missingId;
      }

      id = R.id.tv_order_start;
      TextView orderStart = ViewBindings.findChildViewById(rootView, id);
      if (orderStart == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.tv_departure_time;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_end_car_yard;
      TextView tvEndCarYard = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCarYard == null) {
        break missingId;
      }

      id = R.id.tv_seat_num;
      TextView tvSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNum == null) {
        break missingId;
      }

      id = R.id.tv_start_car_yard;
      TextView tvStartCarYard = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCarYard == null) {
        break missingId;
      }

      id = R.id.tv_trip_type;
      TextView tvTripType = ViewBindings.findChildViewById(rootView, id);
      if (tvTripType == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even after every
      // lookup has succeeded.
      return new ItemTripIntercityMoreBinding((LinearLayout) rootView, orderEnd,
          orderIntercitySeatNum, orderStart, orderStatus, orderTime, orderType, tvDepartureTime,
          tvEndCarYard, tvSeatNum, tvStartCarYard, tvTripType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
