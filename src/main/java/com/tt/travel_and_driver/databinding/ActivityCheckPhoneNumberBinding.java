/*
 * Wraps the activity_check_phone_number layout in an object exposing its LinearLayout root, a
 * GjySerialnumberLayout and a TextView. inflate builds the views and forwards the root to bind.
 * bind fetches code_input_view and then tv_tip, and constructs the binding only if both exist.
 * Otherwise it throws with the resource name of the first id it could not find.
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

import com.tt.travel_and_driver.base.widget.edittextcode.GjySerialnumberLayout;
import com.tt.travel_and_driver.R;

/**
 * Binding for activity_check_phone_number: a tip and the boxes for the last four digits of the
 * passenger's phone number.
 */
public final class ActivityCheckPhoneNumberBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final GjySerialnumberLayout codeInputView;

    @NonNull
    public final TextView tvTip;

    public ActivityCheckPhoneNumberBinding(@NonNull LinearLayout rootView,
            @NonNull GjySerialnumberLayout codeInputView, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.codeInputView = codeInputView;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root is added to it afterwards if asked.
        View root = inflater.inflate(R.layout.activity_check_phone_number, parent, false);
        // Passing true also requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckPhoneNumberBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception if it is missing.
        int id;
        // Only when both lookups succeed does control reach the return; a break jumps straight to
        // the throw with id unchanged.
        missingId: {
            id = R.id.code_input_view;
            // findChildViewById is generic, so if a view under this id has another class, the
            // assignment here throws ClassCastException rather than returning null.
            GjySerialnumberLayout codeInputView = ViewBindings.findChildViewById(rootView, id);
            if (codeInputView == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root passed to bind must be a LinearLayout for this cast to succeed.
            return new ActivityCheckPhoneNumberBinding((LinearLayout) rootView, codeInputView,
                    tvTip);
        }
        // Worked case: if tv_tip is absent, code_input_view is found, the second lookup breaks,
        // and the message names tv_tip's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
