/*
 * Wraps the item_with_draw_date layout, a LinearLayout root with one TextView, in one object of
 * final fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the single view, and if it is absent throws with its id name.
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

public final class ItemWithDrawDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Comes from item_tv_with_draw_time, the same id name ItemWithDrawBinding uses, so both share
   * one R.id value.
   */
  @NonNull
  public final TextView withDrawTime;

  public ItemWithDrawDateBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView withDrawTime) {
    this.rootLayout = rootLayout;
    this.withDrawTime = withDrawTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemWithDrawDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithDrawDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result the layout root; attaching, when asked for, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_with_draw_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithDrawDateBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be reported.
    int id;
    // With a single lookup, a break here always reports item_tv_with_draw_time.
    missingId: {
      id = R.id.item_tv_with_draw_time;
      TextView withDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (withDrawTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemWithDrawDateBinding((LinearLayout) rootView, withDrawTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
