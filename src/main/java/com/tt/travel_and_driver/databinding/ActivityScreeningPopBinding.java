/*
 * Binds the activity_screening_pop layout. Its LinearLayout root holds confirm and reset Buttons,
 * the cbBuyoutPrice CheckBox, four EditTexts for minimum and maximum price and distance, the
 * rgOrderType RadioGroup, and start and end date TextViews. The inflate overloads produce the view
 * tree and pass its root to bind. bind finds the ten children by id in order and constructs the
 * binding only if all of them exist; otherwise it throws a NullPointerException naming the first
 * missing id. The binding holds views only and reads none of their values.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_screening_pop: the grab-order filter fields and its buttons.
 */
public final class ActivityScreeningPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckBox cbBuyoutPrice;

  /**
   * The binding neither reads nor parses the text of the four EditText fields.
   */
  @NonNull
  public final EditText etMaxDistance;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinDistance;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final RadioGroup rgOrderType;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Assigns the root and the ten children without any checks.
   */
  public ActivityScreeningPopBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull CheckBox cbBuyoutPrice, @NonNull EditText etMaxDistance, @NonNull EditText etMaxPrice, @NonNull EditText etMinDistance, @NonNull EditText etMinPrice, @NonNull RadioGroup rgOrderType, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.cbBuyoutPrice = cbBuyoutPrice;
    this.etMaxDistance = etMaxDistance;
    this.etMaxPrice = etMaxPrice;
    this.etMinDistance = etMinDistance;
    this.etMinPrice = etMinPrice;
    this.rgOrderType = rgOrderType;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreeningPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreeningPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root by hand keeps bind working on this layout's own root,
    // while parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_screening_pop, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreeningPopBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Every failed lookup jumps past the return to the throw below this block.
    missingId: {
      // R.id.btn_confirm is an app-wide id that ActivityPickModelBinding also uses. The search
      // covers only this root's tree.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cb_buyout_price;
      CheckBox cbBuyoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbBuyoutPrice == null) {
        break missingId;
      }

      id = R.id.et_max_distance;
      EditText etMaxDistance = ViewBindings.findChildViewById(rootView, id);
      if (etMaxDistance == null) {
        break missingId;
      }

      id = R.id.et_max_price;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_distance;
      EditText etMinDistance = ViewBindings.findChildViewById(rootView, id);
      if (etMinDistance == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.rg_order_type;
      // If a view with this id is not a RadioGroup, this assignment fails with ClassCastException.
      RadioGroup rgOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rgOrderType == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityScreeningPopBinding((LinearLayout) rootView, btnConfirm, btnReset, cbBuyoutPrice, etMaxDistance, etMaxPrice, etMinDistance, etMinPrice, rgOrderType, tvEndDate, tvStartDate);
    }
    // If only tv_start_date is absent, the name ends in :id/tv_start_date and becomes the end of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
