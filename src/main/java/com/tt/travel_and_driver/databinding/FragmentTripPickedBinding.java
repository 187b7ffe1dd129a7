/*
 * Binds R.layout.fragment_trip_picked. bind fetches two ImageViews, a DIDISlideView and five
 * TextViews from beneath the root and hands all eight, plus the root, to the constructor. Both
 * inflate overloads lead into bind, so each path runs the same eight checks in the order b, c, d,
 * e, f, g, i, j. Any absent view ends binding with a NullPointerException that names the first one
 * missing. Otherwise the result holds final references that callers read directly.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;
import com.tt.travel_and_driver.R;

/**
 * Binding for fragment_trip_picked: waiting label i and countdown j, start g and end e, chat b,
 * call c, more f, and the slide d that confirms the passenger is on board.
 */
public final class FragmentTripPickedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final DIDISlideView d;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView j;

    /**
     * No null checks here; bind is the path that ensures each argument was found.
     */
    public FragmentTripPickedBinding(@NonNull LinearLayout rootView, @NonNull ImageView b,
            @NonNull ImageView c, @NonNull DIDISlideView d, @NonNull TextView e,
            @NonNull TextView f, @NonNull TextView g, @NonNull TextView i, @NonNull TextView j) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
        this.j = j;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTripPickedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is neither attached nor given parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTripPickedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root is added to it afterwards if asked.
        View root = inflater.inflate(R.layout.fragment_trip_picked, parent, false);
        // parent is marked @Nullable, but a true flag needs it non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTripPickedBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception if it is missing.
        int id;
        missingId: {
            // Order matters only for the message: the first null among the eight decides which
            // name is reported.
            id = R.id.b;
            ImageView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.c;
            ImageView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            // d is taken as a DIDISlideView, so a view with this id of another class would fail
            // this assignment with ClassCastException.
            id = R.id.d;
            DIDISlideView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.e;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = R.id.f;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.g;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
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

            // Argument order follows the constructor's parameters, so swapping two TextViews here
            // would still compile but bind fields to the wrong views.
            return new FragmentTripPickedBinding((LinearLayout) rootView, b, c, d, e, f, g, i, j);
        }
        // id is whichever lookup failed, for example R.id.i when b through g were all found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
