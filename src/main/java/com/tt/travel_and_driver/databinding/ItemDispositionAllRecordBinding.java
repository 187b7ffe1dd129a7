/*
 * Binds R.layout.item_disposition_all_record, a row with five TextViews from tv_disposal_content
 * through tv_violation_id. inflate creates the row and passes its root to bind. bind finds each
 * view beneath that root, and the constructor stores them with the root in final fields. Binding
 * is all or nothing: the first absent id stops it with a NullPointerException that names the id.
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

/**
 * Binding for R.layout.item_disposition_all_record, one disposal record row.
 */
public final class ItemDispositionAllRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDisposalContent;

  @NonNull
  public final TextView tvDisposalStatus;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvLatestHandleTime;

  @NonNull
  public final TextView tvViolationId;

  /**
   * Callers that skip bind must supply non-null views themselves; nothing here checks them.
   */
  public ItemDispositionAllRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDisposalContent, @NonNull TextView tvDisposalStatus,
      @NonNull TextView tvHandleTime, @NonNull TextView tvLatestHandleTime,
      @NonNull TextView tvViolationId) {
    this.rootView = rootView;
    this.tvDisposalContent = tvDisposalContent;
    this.tvDisposalStatus = tvDisposalStatus;
    this.tvHandleTime = tvHandleTime;
    this.tvLatestHandleTime = tvLatestHandleTime;
    this.tvViolationId = tvViolationId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispositionAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and a false flag give a detached row without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispositionAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_disposition_all_record, parent, false);
    // A null parent with a true flag throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispositionAllRecordBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      // Example: for a row lacking tv_handle_time, content and status are found, the third lookup
      // breaks with id set to R.id.tv_handle_time, and the last two are skipped.
      id = R.id.tv_disposal_content;
      TextView tvDisposalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDisposalContent == null) {
        break missingId;
      }

      id = R.id.tv_disposal_status;
      TextView tvDisposalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDisposalStatus == null) {
        break missingId;
      }

      id = R.id.tv_handle_time;
      TextView tvHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_latest_handle_time;
      TextView tvLatestHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_violation_id;
      TextView tvViolationId = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationId == null) {
        break missingId;
      }

      // The cast needs the row's root to be a LinearLayout; otherwise it throws ClassCastException
      // rather than the missing-view error.
      return new ItemDispositionAllRecordBinding((LinearLayout) rootView, tvDisposalContent,
          tvDisposalStatus, tvHandleTime, tvLatestHandleTime, tvViolationId);
    }
    // getResourceName of the failed id gives the readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
