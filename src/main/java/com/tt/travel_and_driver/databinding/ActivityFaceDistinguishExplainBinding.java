/*
 * Ties a root view of R.layout.activity_face_distinguish_explain to three views found inside it: a
 * TextView, a SuperTextView and a CheckBox. inflate creates the root and hands it to bind. bind
 * finds each view by id in turn and stops at the first missing one, throwing a
 * NullPointerException that names it; otherwise it builds the binding. The fields are final and
 * set only in the constructor.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_face_distinguish_explain: consent box and next button.
 */
public final class ActivityFaceDistinguishExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView authorBankCheckAce;

  @NonNull
  public final SuperTextView nextAce;

  @NonNull
  public final CheckBox readAuthorCxCb;

  /**
   * Performs no checks; only bind guarantees that the arguments are non-null.
   */
  public ActivityFaceDistinguishExplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorBankCheckAce, @NonNull SuperTextView nextAce,
      @NonNull CheckBox readAuthorCxCb) {
    this.rootView = rootView;
    this.authorBankCheckAce = authorBankCheckAce;
    this.nextAce = nextAce;
    this.readAuthorCxCb = readAuthorCxCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceDistinguishExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceDistinguishExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_face_distinguish_explain, parent, false);
    // Asking to attach while passing a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDistinguishExplainBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Order of checks: author_bank_check_ace, next_ace, read_author_cx_cb. If the first and the
    // last are both missing, only author_bank_check_ace is reported.
    missingId: {
      id = R.id.author_bank_check_ace;
      TextView authorBankCheckAce = ViewBindings.findChildViewById(rootView, id);
      if (authorBankCheckAce == null) {
        break missingId;
      }

      id = R.id.next_ace;
      // R.id.next_ace is also looked up by ActivityFaceDistinguishResultBinding, where it is typed
      // as TextView. Here the view must be a SuperTextView, or the assignment throws
      // ClassCastException.
      SuperTextView nextAce = ViewBindings.findChildViewById(rootView, id);
      if (nextAce == null) {
        break missingId;
      }

      id = R.id.read_author_cx_cb;
      // A view with this id must be a CheckBox; any other class fails the cast instead of being
      // reported as missing.
      CheckBox readAuthorCxCb = ViewBindings.findChildViewById(rootView, id);
      if (readAuthorCxCb == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivityFaceDistinguishExplainBinding((LinearLayout) rootView, authorBankCheckAce,
          nextAce, readAuthorCxCb);
    }
    // Converts the failed integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
