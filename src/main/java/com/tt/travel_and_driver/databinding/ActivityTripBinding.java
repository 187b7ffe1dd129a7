package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for activity_trip. The map (mv_gd) and the fragment container
 * (ll_trip_fragment_container) are looked up by id by the activity, so only the overlay views are
 * bound here: c customer service, d police, e route overview, and the distance box h with its
 * distance i and address j.
 */
public final class ActivityTripBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView c;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView e;

    @NonNull
    public final LinearLayout h;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView j;

    public ActivityTripBinding(@NonNull RelativeLayout rootView, @NonNull TextView c,
            @NonNull TextView d, @NonNull TextView e, @NonNull LinearLayout h, @NonNull TextView i,
            @NonNull TextView j) {
        this.rootView = rootView;
        this.c = c;
        this.d = d;
        this.e = e;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root is added to it afterwards if asked.
        View root = inflater.inflate(R.layout.activity_trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTripBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception if it is missing.
        int id;
        missingId: {
            id = R.id.c;
            TextView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.d;
            TextView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.e;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = R.id.h;
            LinearLayout h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = R.id.i;
            TextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            id = R.id.j;
            TextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }

            return new ActivityTripBinding((RelativeLayout) rootView, c, d, e, h, i, j);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
