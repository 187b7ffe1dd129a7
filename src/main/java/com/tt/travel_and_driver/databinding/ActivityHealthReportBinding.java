/*
 * Wraps the inflated health-report screen so callers reach its root LinearLayout and its
 * RecyclerView through final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds the list once and fails fast, naming the view it could not find.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Holds the views of R.layout.activity_health_report. bind requires a LinearLayout root with a
 * RecyclerView under it with id rv_report.
 */
public final class ActivityHealthReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReport;

  /**
   * Stores the views as given with no checks; bind is the path that confirms rv_report exists
   * before calling this.
   */
  public ActivityHealthReportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvReport) {
    this.rootView = rootView;
    this.rvReport = rvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies layout parameters; attaching happens just below.
    View root = inflater.inflate(R.layout.activity_health_report, parent, false);
    // attachToParent true needs a non-null parent or addView throws, which is why the one-argument
    // overload passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a missing rv_report is reported by name
      // even when the root is not a LinearLayout.
      return new ActivityHealthReportBinding((LinearLayout) rootView, rvReport);
    }
    // Reached only through the break, with id still holding the unfound view's id; getResourceName
    // turns that int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
