/*
 * Holds typed references to the views of the activity_search_only layout, so callers avoid
 * repeated findViewById calls. Both inflate overloads build the layout and hand its root to bind.
 * bind looks up the keyword field, the address list and three text views, then wraps them with the
 * LinearLayout root. A binding is created only when all five views are found; otherwise bind
 * throws.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_search_only: city, keyword, history title and the address list.
 */
public final class ActivitySearchOnlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ListView lvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHistory;

  /**
   * The constructor does no checks of its own, so bind is the route that guarantees every field
   * refers to a real view under the root.
   */
  public ActivitySearchOnlyBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword, @NonNull ListView lvAddress, @NonNull TextView tvCancel, @NonNull TextView tvCity, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.lvAddress = lvAddress;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params.
    // Attaching afterwards keeps root pointing at this layout rather than at the parent, which
    // bind needs. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOnlyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error below, with id still
    // holding that view's id. Lookups run in field order, so if et_keyword is found but lv_address
    // is not, the message names lv_address and the last three views are never searched.
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.lv_address;
      ListView lvAddress = ViewBindings.findChildViewById(rootView, id);
      if (lvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout throws ClassCastException, even when all
      // five children exist.
      return new ActivitySearchOnlyBinding((LinearLayout) rootView, etKeyword, lvAddress, tvCancel, tvCity, tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
