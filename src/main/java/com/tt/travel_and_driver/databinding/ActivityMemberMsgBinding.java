/*
 * Connects the member-details layout to typed fields: an avatar, a greeting, a name, an ID-card
 * line, a first-licence date, a receiving city, a vehicle number and the LinearLayout that groups
 * them. inflate builds R.layout.activity_member_msg and passes its root to bind. bind resolves
 * eight children in a fixed order and constructs the instance only when every one is found. If a
 * view is absent, bind throws a NullPointerException carrying that view's resource name, so a
 * caller never receives an instance with missing fields.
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.activity_member_msg: avatar, greeting and the driver's details.
 */
public final class ActivityMemberMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A CircleImageView from de.hdodenhof.circleimageview; the binding only holds the reference and
   * sets no image.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView firstLicenseDateText;

  @NonNull
  public final TextView greetingText;

  @NonNull
  public final TextView idCardText;

  @NonNull
  public final TextView nameText;

  /**
   * A LinearLayout inside the root; it is looked up by id like the text views, so it must have
   * R.id.profile_layout in the layout.
   */
  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView receivingCityText;

  @NonNull
  public final TextView vehicleNumberText;

  /**
   * Field order follows the lookup order in bind; this constructor assigns the references and
   * checks none of them.
   */
  public ActivityMemberMsgBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull TextView firstLicenseDateText,
      @NonNull TextView greetingText, @NonNull TextView idCardText, @NonNull TextView nameText,
      @NonNull LinearLayout profileLayout, @NonNull TextView receivingCityText,
      @NonNull TextView vehicleNumberText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.firstLicenseDateText = firstLicenseDateText;
    this.greetingText = greetingText;
    this.idCardText = idCardText;
    this.nameText = nameText;
    this.profileLayout = profileLayout;
    this.receivingCityText = receivingCityText;
    this.vehicleNumberText = vehicleNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no layout params come from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_member_msg, parent, false);
    // The root was inflated without attaching, so it is added to the parent here, and only when
    // asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberMsgBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    missingId: {
      // The first of eight lookups; each one that fails ends the block, so, for example, a missing
      // greeting_text means the later lookups from id_card_text to vehicle_number_text are never
      // run.
      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.first_license_date_text;
      TextView firstLicenseDateText = ViewBindings.findChildViewById(rootView, id);
      if (firstLicenseDateText == null) {
        break missingId;
      }

      id = R.id.greeting_text;
      TextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = R.id.id_card_text;
      TextView idCardText = ViewBindings.findChildViewById(rootView, id);
      if (idCardText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The lookup expects a LinearLayout; if a view with this id is of another type, the
      // assignment fails with ClassCastException rather than a break.
      id = R.id.profile_layout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.receiving_city_text;
      TextView receivingCityText = ViewBindings.findChildViewById(rootView, id);
      if (receivingCityText == null) {
        break missingId;
      }

      id = R.id.vehicle_number_text;
      TextView vehicleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberText == null) {
        break missingId;
      }

      // All eight views were found, and the root is cast to LinearLayout.
      return new ActivityMemberMsgBinding((LinearLayout) rootView, avatarImage,
          firstLicenseDateText, greetingText, idCardText, nameText, profileLayout,
          receivingCityText, vehicleNumberText);
    }
    // Gives the full resource name of the view that failed, such as package:id/greeting_text, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
