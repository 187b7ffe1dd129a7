/*
 * Gives typed, final references to the eight required views of the activity_cerd_sfz layout and to
 * its root, so callers can reach them without their own lookups. Both inflate methods build the
 * view tree and hand its root to bind. bind looks up each id under that root in a fixed order. It
 * throws at the first absent view, or else casts the root to LinearLayout and passes everything to
 * the constructor. Fields are set once and never reassigned.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for R.layout.activity_cerd_sfz: ID-card photo, name, number and sex.
 */
public final class ActivityCerdSfzBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivIdCardFace;

  @NonNull
  public final TextView layoutIdCardFacePreview;

  @NonNull
  public final FrameLayout layoutPickIdCardFace;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView tvSex;

  /**
   * Stores the references without checking them; they are non-null because bind reaches this call
   * only when every lookup found a view.
   */
  public ActivityCerdSfzBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull ImageView ivIdCardFace,
      @NonNull TextView layoutIdCardFacePreview, @NonNull FrameLayout layoutPickIdCardFace,
      @NonNull LinearLayout layoutSex, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivIdCardFace = ivIdCardFace;
    this.layoutIdCardFacePreview = layoutIdCardFacePreview;
    this.layoutPickIdCardFace = layoutPickIdCardFace;
    this.layoutSex = layoutSex;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToParent false, the root's layout_ attributes get no LayoutParams
   * from a parent, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityCerdSfzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, a given parent still lets inflate build LayoutParams for the root.
   */
  @NonNull
  public static ActivityCerdSfzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cerd_sfz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCerdSfzBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the throw below
    // is reached only with id holding the absent view's id.
    missingId: {
      // The order of lookups decides the error: if both btn_submit and et_name are absent, the
      // break happens here and the message names btn_submit.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_id_card_face;
      ImageView ivIdCardFace = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFace == null) {
        break missingId;
      }

      id = R.id.layout_id_card_face_preview;
      TextView layoutIdCardFacePreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdCardFacePreview == null) {
        break missingId;
      }

      id = R.id.layout_pick_id_card_face;
      FrameLayout layoutPickIdCardFace = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickIdCardFace == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast then throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityCerdSfzBinding((LinearLayout) rootView, btnSubmit, etIdCard, etName,
          ivIdCardFace, layoutIdCardFacePreview, layoutPickIdCardFace, layoutSex, tvSex);
    }
    // getResourceName turns the int id into a package:type/entry string, for example one ending in
    // id/et_name when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
