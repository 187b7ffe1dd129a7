/*
 * Binds the privacy-policy dialog, exposing its root LinearLayout and four TextViews whose ids
 * name agree, disagree, user agreement and privacy policy entries. Both inflate overloads inflate
 * the layout unattached, optionally add it to parent, and finish in bind. bind looks up the four
 * TextViews in declaration order and throws a NullPointerException carrying the resource name of
 * the first id it could not find.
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

public final class DialogPrivacypolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mainAgreeTv;

  @NonNull
  public final TextView mainDisagreeTv;

  @NonNull
  public final TextView mainUserAgreementTv;

  @NonNull
  public final TextView mainUserPrivacyPolicyTv;

  /**
   * Performs no checks; only bind verifies that each view exists.
   */
  public DialogPrivacypolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView mainAgreeTv,
      @NonNull TextView mainDisagreeTv, @NonNull TextView mainUserAgreementTv,
      @NonNull TextView mainUserPrivacyPolicyTv) {
    this.rootView = rootView;
    this.mainAgreeTv = mainAgreeTv;
    this.mainDisagreeTv = mainDisagreeTv;
    this.mainUserAgreementTv = mainUserAgreementTv;
    this.mainUserPrivacyPolicyTv = mainUserPrivacyPolicyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root for bind, with parent used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_privacypolicy, parent, false);
    // A true attachToParent with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacypolicyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so when several views are absent the error names main_agree_tv before the
      // later ids.
      id = R.id.main_agree_tv;
      TextView mainAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (mainAgreeTv == null) {
        break missingId;
      }

      id = R.id.main_disagree_tv;
      TextView mainDisagreeTv = ViewBindings.findChildViewById(rootView, id);
      if (mainDisagreeTv == null) {
        break missingId;
      }

      id = R.id.main_userAgreement_tv;
      TextView mainUserAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (mainUserAgreementTv == null) {
        break missingId;
      }

      id = R.id.main_userPrivacyPolicy_tv;
      TextView mainUserPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (mainUserPrivacyPolicyTv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing TextView is reported by
      // name rather than as a ClassCastException.
      return new DialogPrivacypolicyBinding((LinearLayout) rootView, mainAgreeTv, mainDisagreeTv,
          mainUserAgreementTv, mainUserPrivacyPolicyTv);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
