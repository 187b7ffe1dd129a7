/*
 * Wraps the item_wait_custom layout in one object of final fields. The layout has a
 * ConstraintLayout root holding two ImageViews, three SuperTextViews and eleven TextViews. Both
 * inflate overloads inflate the layout detached, optionally add it to the parent, and pass the
 * root to bind. bind searches under that root for each of the sixteen ids in field order. It
 * builds the binding only when all are present and otherwise throws, naming the first missing id.
 * Nothing is shared between instances.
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

import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;

/**
 * Holds the views of item_wait_custom. Three of them are SuperTextView, so the layout must declare
 * that library's class under those ids.
 */
public final class ItemWaitCustomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting its argument, not by lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Comes from iv_trip_phone; ivCallPhone, from iv_call_phone, is a second ImageView, and both
   * must be present.
   */
  @NonNull
  public final ImageView phoneIcon;

  /**
   * Comes from stv_trip_flight_number, the same id name ItemTripMoreBinding uses, so both read the
   * one R.id value under that name.
   */
  @NonNull
  public final SuperTextView flightNumber;

  /**
   * Comes from stv_trip_flight_state, separate from tvFlightState; the layout needs both ids.
   */
  @NonNull
  public final SuperTextView flightState;

  /**
   * tripEnd, peopleNum, tripPhone, tripStart and statusStartTime come from tv_trip_end,
   * tv_trip_people_num, tv_trip_phone, tv_trip_start and tv_trip_status_start_time.
   */
  @NonNull
  public final TextView tripEnd;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final TextView tripPhone;

  @NonNull
  public final TextView tripStart;

  @NonNull
  public final TextView statusStartTime;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final TextView tvAreaEnd;

  @NonNull
  public final TextView tvAreaStart;

  @NonNull
  public final TextView tvArriveTime;

  /**
   * tvFlightNo is a plain TextView while tvFlightState below is a SuperTextView; each id must hold
   * a view of its declared class or bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvFlightNo;

  @NonNull
  public final SuperTextView tvFlightState;

  @NonNull
  public final TextView tvPassengerNum;

  @NonNull
  public final TextView tvPassengerPhone;

  /**
   * Stores each view as given with no null check; bind supplies the guarantee.
   */
  public ItemWaitCustomBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView phoneIcon,
      @NonNull SuperTextView flightNumber, @NonNull SuperTextView flightState,
      @NonNull TextView tripEnd, @NonNull TextView peopleNum, @NonNull TextView tripPhone,
      @NonNull TextView tripStart, @NonNull TextView statusStartTime,
      @NonNull ImageView ivCallPhone, @NonNull TextView tvAreaEnd, @NonNull TextView tvAreaStart,
      @NonNull TextView tvArriveTime, @NonNull TextView tvFlightNo,
      @NonNull SuperTextView tvFlightState, @NonNull TextView tvPassengerNum,
      @NonNull TextView tvPassengerPhone) {
    this.rootLayout = rootLayout;
    this.phoneIcon = phoneIcon;
    this.flightNumber = flightNumber;
    this.flightState = flightState;
    this.tripEnd = tripEnd;
    this.peopleNum = peopleNum;
    this.tripPhone = tripPhone;
    this.tripStart = tripStart;
    this.statusStartTime = statusStartTime;
    this.ivCallPhone = ivCallPhone;
    this.tvAreaEnd = tvAreaEnd;
    this.tvAreaStart = tvAreaStart;
    this.tvArriveTime = tvArriveTime;
    this.tvFlightNo = tvFlightNo;
    this.tvFlightState = tvFlightState;
    this.tvPassengerNum = tvPassengerNum;
    this.tvPassengerPhone = tvPassengerPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root gets no layout params from a container.
   */
  @NonNull
  public static ItemWaitCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, and parent only supplies layout params;
    // attaching happens below.
    View root = inflater.inflate(R.layout.item_wait_custom, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitCustomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // On the first null, the break leaves id set to that view's id; if only tv_passenger_phone is
    // missing, fifteen lookups succeed and the error names that last id.
    missingId: {
      id = R.id.iv_trip_phone;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.stv_trip_flight_number;
      SuperTextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.stv_trip_flight_state;
      SuperTextView flightState = ViewBindings.findChildViewById(rootView, id);
      if (flightState == null) {
        break missingId;
      }

      id = R.id.tv_trip_end;
      TextView tripEnd = ViewBindings.findChildViewById(rootView, id);
      if (tripEnd == null) {
        break missingId;
      }

      id = R.id.tv_trip_people_num;
      TextView peopleNum = ViewBindings.findChildViewById(rootView, id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.tv_trip_phone;
      TextView tripPhone = ViewBindings.findChildViewById(rootView, id);
      if (tripPhone == null) {
        break missingId;
      }

      id = R.id.tv_trip_start;
      TextView tripStart = ViewBindings.findChildViewById(rootView, id);
      if (tripStart == null) {
        break missingId;
      }

      id = R.id.tv_trip_status_start_time;
      TextView statusStartTime = ViewBindings.findChildViewById(rootView, id);
      if (statusStartTime == null) {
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

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_no;
      TextView tvFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightNo == null) {
        break missingId;
      }

      id = R.id.tv_flight_state;
      SuperTextView tvFlightState = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightState == null) {
        break missingId;
      }

      id = R.id.tv_passenger_num;
      TextView tvPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerNum == null) {
        break missingId;
      }

      id = R.id.tv_passenger_phone;
      TextView tvPassengerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerPhone == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found.
      return new ItemWaitCustomBinding((ConstraintLayout) rootView, phoneIcon, flightNumber,
          flightState, tripEnd, peopleNum, tripPhone, tripStart, statusStartTime, ivCallPhone,
          tvAreaEnd, tvAreaStart, tvArriveTime, tvFlightNo, tvFlightState, tvPassengerNum,
          tvPassengerPhone);
    }
    // getResourceName converts the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
