/*
 * Holds direct references to the views of the about screen, so callers need no lookups of their
 * own. inflate builds the view tree from the layout and hands its root to bind; bind finds each
 * required child by id under that root and either returns a binding holding all of them or throws
 * naming the first id it could not find. The fields are final and set once in the constructor, so
 * a binding always refers to one view tree.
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

/**
 * Binding for R.layout.activity_about: version text, the three hidden code tap areas and the update entry.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout viewCheckUpdate;

  /**
   * viewCodeOne, viewCodeTwo and viewCodeThree are plain Views, so bind accepts any view type
   * under their ids.
   */
  @NonNull
  public final View viewCodeOne;

  @NonNull
  public final View viewCodeThree;

  @NonNull
  public final View viewCodeTwo;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersion,
      @NonNull LinearLayout viewCheckUpdate, @NonNull View viewCodeOne, @NonNull View viewCodeThree,
      @NonNull View viewCodeTwo) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.viewCheckUpdate = viewCheckUpdate;
    this.viewCodeOne = viewCodeOne;
    this.viewCodeThree = viewCodeThree;
    this.viewCodeTwo = viewCodeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not turned into layout params
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a break reports the first one missing.
    int id;
    // Lookups run in alphabetical id order, so with both tv_version and view_code_two absent only
    // tv_version is named.
    missingId: {
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_check_update;
      LinearLayout viewCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckUpdate == null) {
        break missingId;
      }

      id = R.id.view_code_one;
      View viewCodeOne = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeOne == null) {
        break missingId;
      }

      id = R.id.view_code_three;
      View viewCodeThree = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeThree == null) {
        break missingId;
      }

      id = R.id.view_code_two;
      View viewCodeTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, tvVersion, viewCheckUpdate,
          viewCodeOne, viewCodeThree, viewCodeTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
