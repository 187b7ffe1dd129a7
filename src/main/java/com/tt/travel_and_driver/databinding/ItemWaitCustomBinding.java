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
 * Holds the views of item_wait_custom. Two of them are SuperTextView, so the layout must declare
 * that library's class under those ids.
 */
public final class ItemWaitCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final SuperTextView flightNumber;

  @NonNull
  public final SuperTextView flightState;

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

  public ItemWaitCustomBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView phoneIcon,
      @NonNull SuperTextView flightNumber, @NonNull SuperTextView flightState,
      @NonNull TextView tripEnd, @NonNull TextView peopleNum, @NonNull TextView tripPhone,
      @NonNull TextView tripStart, @NonNull TextView statusStartTime) {
    this.rootLayout = rootLayout;
    this.phoneIcon = phoneIcon;
    this.flightNumber = flightNumber;
    this.flightState = flightState;
    this.tripEnd = tripEnd;
    this.peopleNum = peopleNum;
    this.tripPhone = tripPhone;
    this.tripStart = tripStart;
    this.statusStartTime = statusStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemWaitCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item view itself, which bind needs. Parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_wait_custom, parent, false);
    // parent is dereferenced here, so a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitCustomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      // The lookup searches only rootView's descendants, so the root view's own id never matches.
      id = R.id.iv_trip_phone;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      // Another item layout also uses this id. Scoping the search to rootView keeps the match
      // within this item.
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

      // tripPhone is a TextView separate from phoneIcon. Both ids must exist in the layout, even
      // if one is hidden.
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

      // Reached only when all eight views were found.
      return new ItemWaitCustomBinding((ConstraintLayout) rootView, phoneIcon, flightNumber,
          flightState, tripEnd, peopleNum, tripPhone, tripStart, statusStartTime);
    }
    // id holds the first missing view's id. getResourceName throws Resources.NotFoundException if
    // the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
