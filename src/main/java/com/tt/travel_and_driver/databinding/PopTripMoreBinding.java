/*
 * Holds the views of the trip list popup: a RecyclerView of trips plus a title and a tip text
 * view. inflate reads the layout and passes its root to bind. bind can also wrap a root inflated
 * elsewhere. It looks up all three children by id and throws naming the first absent one, so a
 * returned binding never holds a missing view.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for pop_trip_more: a title, a tip and the list of trips.
 */
public final class PopTripMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTrip;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    public PopTripMoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTrip,
            @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvTrip = rvTrip;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTripMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the content is not attached and its root layout_ attributes are not
        // resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTripMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root is added to it afterwards if asked.
        View root = inflater.inflate(R.layout.pop_trip_more, parent, false);
        // A true flag with a null parent fails at addView, so a container is required for
        // attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTripMoreBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception if it is missing.
        int id;
        missingId: {
            // The list is looked up before the two text views, so it is named first when more than
            // one is missing.
            id = R.id.rv_trip;
            RecyclerView rvTrip = ViewBindings.findChildViewById(rootView, id);
            if (rvTrip == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting needs a LinearLayout root; any other type throws ClassCastException.
            return new PopTripMoreBinding((LinearLayout) rootView, rvTrip, tvTip, tvTitle);
        }
        // A break is the only way here; getResourceName turns the stored id into a readable name
        // for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
