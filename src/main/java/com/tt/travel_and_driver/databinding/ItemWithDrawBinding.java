/*
 * Wraps the item_with_draw layout, a LinearLayout root with three TextViews under it, in one
 * object of final fields. Either inflate overload inflates the layout and passes its root to bind.
 * bind finds the three views by id and builds the binding, or throws naming the first missing id.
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

public final class ItemWithDrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Fields come from item_tv_with_draw_alipay_account, item_tv_with_draw_amount and
   * item_tv_with_draw_time, in order.
   */
  @NonNull
  public final TextView alipayAccount;

  @NonNull
  public final TextView withDrawAmount;

  @NonNull
  public final TextView withDrawTime;

  /**
   * Stores the views unchecked; bind ensures none is null.
   */
  public ItemWithDrawBinding(@NonNull LinearLayout rootLayout, @NonNull TextView alipayAccount,
      @NonNull TextView withDrawAmount, @NonNull TextView withDrawTime) {
    this.rootLayout = rootLayout;
    this.alipayAccount = alipayAccount;
    this.withDrawAmount = withDrawAmount;
    this.withDrawTime = withDrawTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_with_draw, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithDrawBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // The first null breaks out with id still naming that view, so a missing amount view is
    // reported even when the account view was found.
    missingId: {
      id = R.id.item_tv_with_draw_alipay_account;
      TextView alipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccount == null) {
        break missingId;
      }

      id = R.id.item_tv_with_draw_amount;
      TextView withDrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (withDrawAmount == null) {
        break missingId;
      }

      id = R.id.item_tv_with_draw_time;
      TextView withDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (withDrawTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemWithDrawBinding((LinearLayout) rootView, alipayAccount, withDrawAmount,
          withDrawTime);
    }
    // getResourceName gives the id's readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
