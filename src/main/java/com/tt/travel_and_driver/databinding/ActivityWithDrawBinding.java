/*
 * Gives typed access to the withdraw screen: an amount input, a withdraw button and three text
 * views. Callers either inflate the layout or bind an existing tree. bind searches five child ids
 * in a fixed order and throws a NullPointerException naming the first absent one, so a partly
 * matching layout never yields an instance. The instance holds only final view references and does
 * no work on the views itself.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_with_draw: account, amount input and withdraw button.
 */
public final class ActivityWithDrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A plain Button; this class sets no listener on it, nor on any other view.
   */
  @NonNull
  public final Button btnWithdraw;

  /**
   * This class neither reads nor validates the text typed here; parsing the amount is up to the
   * caller.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvChangeBind;

  @NonNull
  public final TextView tvWithdrawAll;

  public ActivityWithDrawBinding(@NonNull LinearLayout rootView, @NonNull Button btnWithdraw,
      @NonNull EditText etAmount, @NonNull TextView tvAlipayAccount, @NonNull TextView tvChangeBind,
      @NonNull TextView tvWithdrawAll) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etAmount = etAmount;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvChangeBind = tvChangeBind;
    this.tvWithdrawAll = tvWithdrawAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_with_draw, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Lookups run btn_withdraw, et_amount, tv_alipay_account, tv_change_bind, tv_withdraw_all. If
    // the first two exist but tv_alipay_account does not, id is R.id.tv_alipay_account and the
    // last two are never searched.
    missingId: {
      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tv_alipay_account;
      TextView tvAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayAccount == null) {
        break missingId;
      }

      id = R.id.tv_change_bind;
      TextView tvChangeBind = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBind == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      return new ActivityWithDrawBinding((LinearLayout) rootView, btnWithdraw, etAmount,
          tvAlipayAccount, tvChangeBind, tvWithdrawAll);
    }
    // getResourceName gives the full name of the missing id for the message instead of its
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
