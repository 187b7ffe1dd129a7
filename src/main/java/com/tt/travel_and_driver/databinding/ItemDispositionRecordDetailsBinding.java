/*
 * Gives direct access to one appeal entry: the evidence list, five text fields and a divider view.
 * The inflate overloads read the layout and pass its root to bind. bind looks up every child by id
 * and either builds the holder or throws naming the first absent id. Because every lookup must
 * succeed, a layout that drops any of these seven ids fails on the first bind, not when a field is
 * first used.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.item_disposition_record_details, one appeal with its evidence.
 */
public final class ItemDispositionRecordDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEvidence;

  @NonNull
  public final TextView tvAppealStatus;

  @NonNull
  public final TextView tvAppealTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final View viewDivider;

  public ItemDispositionRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEvidence, @NonNull TextView tvAppealStatus,
      @NonNull TextView tvAppealTime, @NonNull TextView tvDescription, @NonNull TextView tvProblem,
      @NonNull TextView tvReason, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rvEvidence = rvEvidence;
    this.tvAppealStatus = tvAppealStatus;
    this.tvAppealTime = tvAppealTime;
    this.tvDescription = tvDescription;
    this.tvProblem = tvProblem;
    this.tvReason = tvReason;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispositionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment, and the root's layout_ attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispositionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_disposition_record_details, parent, false);
    // True here needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispositionRecordDetailsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      // The lookups run in this fixed order. If several views are missing, only the first in this
      // sequence, starting with rv_evidence, is named in the exception.
      id = R.id.rv_evidence;
      RecyclerView rvEvidence = ViewBindings.findChildViewById(rootView, id);
      if (rvEvidence == null) {
        break missingId;
      }

      id = R.id.tv_appeal_status;
      TextView tvAppealStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealStatus == null) {
        break missingId;
      }

      id = R.id.tv_appeal_time;
      TextView tvAppealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealTime == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is taken as a plain View, so any widget type with this id satisfies the
      // lookup, unlike the typed fields above.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; any other root throws ClassCastException.
      return new ItemDispositionRecordDetailsBinding((LinearLayout) rootView, rvEvidence,
          tvAppealStatus, tvAppealTime, tvDescription, tvProblem, tvReason, viewDivider);
    }
    // Only a failed lookup reaches this point, turning the numeric id into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
