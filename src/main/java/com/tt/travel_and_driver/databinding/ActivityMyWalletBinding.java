/*
 * Binds the activity_my_wallet layout: a LinearLayout root with a withdraw button, month and
 * balance texts, a CommonTabLayout and a ViewPager. inflate inflates the layout and passes the
 * root to bind, which looks up nine children in field order and hands them to the constructor. The
 * first absent child aborts bind with a NullPointerException naming its resource, so bind creates
 * no binding for an incomplete layout.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.tt.travel_and_driver.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final TextView monthIndicator;

  @NonNull
  public final LinearLayout selectMonth;

  /**
   * Typed as the com.flyco CommonTabLayout, so the view under tab_layout must be that class or
   * bind fails its cast with ClassCastException.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvAmountInfo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Five parameters are TextViews, so an argument swapped among them in bind's call would still
   * compile and bind the wrong text to a field; the order here must match the call in bind.
   */
  public ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull Button btnWithdraw,
      @NonNull TextView monthIndicator, @NonNull LinearLayout selectMonth,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvAmountInfo,
      @NonNull TextView tvBalance, @NonNull TextView tvMonth, @NonNull TextView tvWithdrawTime,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.monthIndicator = monthIndicator;
    this.selectMonth = selectMonth;
    this.tabLayout = tabLayout;
    this.tvAmountInfo = tvAmountInfo;
    this.tvBalance = tvBalance;
    this.tvMonth = tvMonth;
    this.tvWithdrawTime = tvWithdrawTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only supplies layout params, and asking to
    // attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves it on the failing view.
      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.month_indicator;
      TextView monthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (monthIndicator == null) {
        break missingId;
      }

      id = R.id.select_month;
      LinearLayout selectMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectMonth == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount_info;
      TextView tvAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInfo == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      TextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast happens last, so a
      // missing child is reported before a wrong root type.
      return new ActivityMyWalletBinding((LinearLayout) rootView, btnWithdraw, monthIndicator,
          selectMonth, tabLayout, tvAmountInfo, tvBalance, tvMonth, tvWithdrawTime, viewPager);
    }
    // For example, if only view_pager is absent, every earlier lookup succeeds, id equals
    // R.id.view_pager, and the message ends with id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
