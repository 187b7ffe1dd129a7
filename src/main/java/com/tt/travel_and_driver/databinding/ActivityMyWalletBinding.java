package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.tt.travel_and_driver.R;

/**
 * Binding for activity_my_wallet, with a LinearLayout root and nine required children.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnMyWalletWithdraw;

  /**
   * CommonTabLayout comes from com.flyco.tablayout, so the layout must use that class or a
   * subclass under this ID.
   */
  @NonNull
  public final CommonTabLayout ctlMyWallet;

  @NonNull
  public final ImageView ivArrowSelectClick;

  @NonNull
  public final LinearLayout llMyWalletSelectTimeClick;

  @NonNull
  public final TextView tvMyWalletSelectTime;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletCanDrawTime;

  @NonNull
  public final TextView tvWalletCanOptionBalance;

  @NonNull
  public final ViewPager vpMyWallet;

  /**
   * Argument order must match the call in bind. Four TextView parameters sit side by side, so
   * swapping two still compiles but shows values in the wrong view.
   */
  public ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMyWalletWithdraw, @NonNull CommonTabLayout ctlMyWallet,
      @NonNull ImageView ivArrowSelectClick, @NonNull LinearLayout llMyWalletSelectTimeClick,
      @NonNull TextView tvMyWalletSelectTime, @NonNull TextView tvWalletBalance,
      @NonNull TextView tvWalletCanDrawTime, @NonNull TextView tvWalletCanOptionBalance,
      @NonNull ViewPager vpMyWallet) {
    this.rootView = rootView;
    this.btnMyWalletWithdraw = btnMyWalletWithdraw;
    this.ctlMyWallet = ctlMyWallet;
    this.ivArrowSelectClick = ivArrowSelectClick;
    this.llMyWalletSelectTimeClick = llMyWalletSelectTimeClick;
    this.tvMyWalletSelectTime = tvMyWalletSelectTime;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletCanDrawTime = tvWalletCanDrawTime;
    this.tvWalletCanOptionBalance = tvWalletCanOptionBalance;
    this.vpMyWallet = vpMyWallet;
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
    // Inflates with attachRoot false and adds the root manually, so bind gets the layout root, not
    // the parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, and the cast happens only once all nine lookups pass, so a
   * missing child is reported first. A child of the wrong class fails with ClassCastException at
   * its assignment instead of the missing-ID message.
   */
  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_my_wallet_withdraw;
      Button btnMyWalletWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnMyWalletWithdraw == null) {
        break missingId;
      }

      id = R.id.ctl_my_wallet;
      CommonTabLayout ctlMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (ctlMyWallet == null) {
        break missingId;
      }

      id = R.id.iv_arrow_select_click;
      ImageView ivArrowSelectClick = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSelectClick == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet_select_time_click;
      LinearLayout llMyWalletSelectTimeClick = ViewBindings.findChildViewById(rootView, id);
      if (llMyWalletSelectTimeClick == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_select_time;
      TextView tvMyWalletSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_wallet_can_draw_time;
      TextView tvWalletCanDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCanDrawTime == null) {
        break missingId;
      }

      id = R.id.tv_wallet_can_option_balance;
      TextView tvWalletCanOptionBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCanOptionBalance == null) {
        break missingId;
      }

      id = R.id.vp_my_wallet;
      ViewPager vpMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (vpMyWallet == null) {
        break missingId;
      }

      return new ActivityMyWalletBinding((LinearLayout) rootView, btnMyWalletWithdraw, ctlMyWallet,
          ivArrowSelectClick, llMyWalletSelectTimeClick, tvMyWalletSelectTime, tvWalletBalance,
          tvWalletCanDrawTime, tvWalletCanOptionBalance, vpMyWallet);
    }
    // Resource name of the last ID tried, which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
