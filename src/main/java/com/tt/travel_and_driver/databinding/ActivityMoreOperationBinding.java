/*
 * Binds the activity_more_operation layout, whose LinearLayout root holds an AppCompatButton and a
 * RecyclerView. inflate inflates the layout and calls bind, which finds both children by id, casts
 * the root and builds the object; if either child is absent it throws a NullPointerException
 * naming that id.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ActivityMoreOperationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnTripMoreOperationOffWorkClick;

  @NonNull
  public final RecyclerView rvTripMoreOperationOrderList;

  public ActivityMoreOperationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnTripMoreOperationOffWorkClick,
      @NonNull RecyclerView rvTripMoreOperationOrderList) {
    this.rootView = rootView;
    this.btnTripMoreOperationOffWorkClick = btnTripMoreOperationOffWorkClick;
    this.rvTripMoreOperationOrderList = rvTripMoreOperationOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreOperationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_trip_more_operation_off_work_click;
      // A view under this id that is not an AppCompatButton fails the cast with
      // ClassCastException.
      AppCompatButton btnTripMoreOperationOffWorkClick = ViewBindings.findChildViewById(rootView, id);
      if (btnTripMoreOperationOffWorkClick == null) {
        break missingId;
      }

      id = R.id.rv_trip_more_operation_order_list;
      RecyclerView rvTripMoreOperationOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvTripMoreOperationOrderList == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root that is not a LinearLayout.
      return new ActivityMoreOperationBinding((LinearLayout) rootView,
          btnTripMoreOperationOffWorkClick, rvTripMoreOperationOrderList);
    }
    // id still holds the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
