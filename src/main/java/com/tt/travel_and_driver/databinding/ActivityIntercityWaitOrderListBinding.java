/*
 * Binds the activity_intercity_wait_order_list layout to its LinearLayout root and nine typed
 * child views: one LinearLayout box, two RecyclerViews and six TextViews. The two inflate
 * overloads build the tree and delegate to bind. bind resolves the ids in the order the fields are
 * declared and throws on the first absent one. The constructor only stores what bind found. Every
 * field comes from its own lookup, so each of the nine ids must be present in the layout
 * separately.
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

public final class ActivityIntercityWaitOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderIntercityBox;

  /**
   * The view with id rlv_intercity_wait_order_list must be an androidx RecyclerView or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rlvIntercityWaitOrderList;

  @NonNull
  public final TextView tvIntercityEndCarYard;

  @NonNull
  public final TextView tvIntercityStartCarYard;

  @NonNull
  public final TextView tvIntercityTime;

  @NonNull
  public final TextView endCarYardText;

  @NonNull
  public final TextView startCarYardText;

  @NonNull
  public final TextView timeText;

  /**
   * Looked up by its own id, wait_order_list, so it holds a different view from
   * rlvIntercityWaitOrderList, and both must exist for bind to succeed.
   */
  @NonNull
  public final RecyclerView waitOrderList;

  public ActivityIntercityWaitOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderIntercityBox,
      @NonNull RecyclerView rlvIntercityWaitOrderList, @NonNull TextView tvIntercityEndCarYard,
      @NonNull TextView tvIntercityStartCarYard, @NonNull TextView tvIntercityTime,
      @NonNull TextView endCarYardText, @NonNull TextView startCarYardText,
      @NonNull TextView timeText, @NonNull RecyclerView waitOrderList) {
    this.rootView = rootView;
    this.llOrderIntercityBox = llOrderIntercityBox;
    this.rlvIntercityWaitOrderList = rlvIntercityWaitOrderList;
    this.tvIntercityEndCarYard = tvIntercityEndCarYard;
    this.tvIntercityStartCarYard = tvIntercityStartCarYard;
    this.tvIntercityTime = tvIntercityTime;
    this.endCarYardText = endCarYardText;
    this.startCarYardText = startCarYardText;
    this.timeText = timeText;
    this.waitOrderList = waitOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntercityWaitOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntercityWaitOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.activity_intercity_wait_order_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because this call dereferences
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The box, both lists and all seven text views must exist. The first absent one stops the
   * lookup, so later ids are never checked.
   */
  @NonNull
  public static ActivityIntercityWaitOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Worked case: if the box, both lists and the two car-yard views starting with tv_ are found
    // but tv_intercity_time is absent, the fifth check breaks out. end_car_yard_text,
    // start_car_yard_text, time_text and wait_order_list are then never looked up, and the error
    // names tv_intercity_time.
    missingId: {
      id = R.id.ll_order_intercity_box;
      LinearLayout llOrderIntercityBox = ViewBindings.findChildViewById(rootView, id);
      if (llOrderIntercityBox == null) {
        break missingId;
      }

      id = R.id.rlv_intercity_wait_order_list;
      RecyclerView rlvIntercityWaitOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rlvIntercityWaitOrderList == null) {
        break missingId;
      }

      id = R.id.tv_intercity_end_car_yard;
      TextView tvIntercityEndCarYard = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityEndCarYard == null) {
        break missingId;
      }

      id = R.id.tv_intercity_start_car_yard;
      TextView tvIntercityStartCarYard = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityStartCarYard == null) {
        break missingId;
      }

      id = R.id.tv_intercity_time;
      TextView tvIntercityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercityTime == null) {
        break missingId;
      }

      id = R.id.end_car_yard_text;
      TextView endCarYardText = ViewBindings.findChildViewById(rootView, id);
      if (endCarYardText == null) {
        break missingId;
      }

      id = R.id.start_car_yard_text;
      TextView startCarYardText = ViewBindings.findChildViewById(rootView, id);
      if (startCarYardText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.wait_order_list;
      RecyclerView waitOrderList = ViewBindings.findChildViewById(rootView, id);
      if (waitOrderList == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root of the bound tree
      // to be a LinearLayout.
      return new ActivityIntercityWaitOrderListBinding((LinearLayout) rootView, llOrderIntercityBox,
          rlvIntercityWaitOrderList, tvIntercityEndCarYard, tvIntercityStartCarYard,
          tvIntercityTime, endCarYardText, startCarYardText, timeText, waitOrderList);
    }
    // The message uses the full resource name instead of the raw integer, so the missing view is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that catches only other exception
    // types will not intercept a layout that lacks one of the ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
