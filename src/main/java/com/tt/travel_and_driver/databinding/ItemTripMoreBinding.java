/*
 * Wraps the item_trip_more layout in one object of final fields. The layout has a LinearLayout
 * root with an ImageView, three TextViews, a plain View and a com.coorchice SuperTextView under
 * it. The inflate overloads build the tree and pass its root to bind. bind finds the six children
 * by id and hands them to the constructor, or throws with the name of the first id it cannot find.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;

public final class ItemTripMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Comes from item_iv_phone; the remaining fields come, in order, from item_tv_more_end,
   * item_tv_more_start, item_tv_wait_pay_time, item_v_more and stv_trip_flight_number.
   */
  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView moreEnd;

  @NonNull
  public final TextView moreStart;

  @NonNull
  public final TextView waitPayTime;

  /**
   * Typed as plain View, so any widget class under item_v_more satisfies the lookup.
   */
  @NonNull
  public final View moreDivider;

  /**
   * The layout must declare a SuperTextView or a subclass under stv_trip_flight_number; any other
   * class there makes bind throw ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final SuperTextView flightNumber;

  public ItemTripMoreBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView phoneIcon,
      @NonNull TextView moreEnd, @NonNull TextView moreStart, @NonNull TextView waitPayTime,
      @NonNull View moreDivider, @NonNull SuperTextView flightNumber) {
    this.rootLayout = rootLayout;
    this.phoneIcon = phoneIcon;
    this.moreEnd = moreEnd;
    this.moreStart = moreStart;
    this.waitPayTime = waitPayTime;
    this.moreDivider = moreDivider;
    this.flightNumber = flightNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTripMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, so bind always gets the layout
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trip_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id.
    missingId: {
      id = R.id.item_iv_phone;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_more_end;
      TextView moreEnd = ViewBindings.findChildViewById(rootView, id);
      if (moreEnd == null) {
        break missingId;
      }

      id = R.id.item_tv_more_start;
      TextView moreStart = ViewBindings.findChildViewById(rootView, id);
      if (moreStart == null) {
        break missingId;
      }

      id = R.id.item_tv_wait_pay_time;
      TextView waitPayTime = ViewBindings.findChildViewById(rootView, id);
      if (waitPayTime == null) {
        break missingId;
      }

      id = R.id.item_v_more;
      View moreDivider = ViewBindings.findChildViewById(rootView, id);
      if (moreDivider == null) {
        break missingId;
      }

      id = R.id.stv_trip_flight_number;
      SuperTextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout.
      return new ItemTripMoreBinding((LinearLayout) rootView, phoneIcon, moreEnd, moreStart,
          waitPayTime, moreDivider, flightNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
