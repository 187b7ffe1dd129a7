/*
 * Turns the fragment_trip_pick_up layout into a typed holder of its LinearLayout root and ten
 * descendants: two ImageViews, two SuperTextViews, the project's DIDISlideView and five TextViews.
 * Both inflate overloads end in bind, which resolves each id in declared order and throws a
 * NullPointerException naming the first one missing. Only if all ten are found is the root cast
 * and the binding built, so no field is ever null. The fields are final references into the one
 * view tree bind received.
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

import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;

public final class FragmentTripPickUpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivTripDriverChat;

    @NonNull
    public final ImageView ivTripPhone;

    @NonNull
    public final SuperTextView stvTripFlightNumber;

    @NonNull
    public final SuperTextView stvTripFlightState;

    /**
     * Typed as the project's own DIDISlideView. The layout must place that class or a subclass at
     * sv_trip_pick, or bind throws ClassCastException at its lookup.
     */
    @NonNull
    public final DIDISlideView svTripPick;

    @NonNull
    public final TextView tvTripCancelOrder;

    @NonNull
    public final TextView tvTripEnd;

    @NonNull
    public final TextView tvTripPhone;

    @NonNull
    public final TextView tvTripStart;

    @NonNull
    public final TextView tvTripStatus;

    /**
     * Parameters follow field order: five TextViews, plus two each of ImageView and SuperTextView.
     * A swap of same-typed views compiles, so keep bind's call in this order.
     */
    public FragmentTripPickUpBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTripDriverChat, @NonNull ImageView ivTripPhone,
            @NonNull SuperTextView stvTripFlightNumber, @NonNull SuperTextView stvTripFlightState,
            @NonNull DIDISlideView svTripPick, @NonNull TextView tvTripCancelOrder,
            @NonNull TextView tvTripEnd, @NonNull TextView tvTripPhone, @NonNull TextView tvTripStart,
            @NonNull TextView tvTripStatus) {
        this.rootView = rootView;
        this.ivTripDriverChat = ivTripDriverChat;
        this.ivTripPhone = ivTripPhone;
        this.stvTripFlightNumber = stvTripFlightNumber;
        this.stvTripFlightState = stvTripFlightState;
        this.svTripPick = svTripPick;
        this.tvTripCancelOrder = tvTripCancelOrder;
        this.tvTripEnd = tvTripEnd;
        this.tvTripPhone = tvTripPhone;
        this.tvTripStart = tvTripStart;
        this.tvTripStatus = tvTripStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTripPickUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the XML root's layout_ attributes
        // get no parent to build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTripPickUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while attach is false. The view is added afterwards only
        // if attachToParent is true, so true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_trip_pick_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTripPickUpBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            // The two ImageViews are tried first. With iv_trip_phone and tv_trip_status both
            // absent, the message names iv_trip_phone, since id is reassigned before each lookup
            // and the first failure breaks out.
            id = R.id.iv_trip_driver_chat;
            ImageView ivTripDriverChat = ViewBindings.findChildViewById(rootView, id);
            if (ivTripDriverChat == null) {
                break missingId;
            }

            id = R.id.iv_trip_phone;
            ImageView ivTripPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivTripPhone == null) {
                break missingId;
            }

            id = R.id.stv_trip_flight_number;
            SuperTextView stvTripFlightNumber = ViewBindings.findChildViewById(rootView, id);
            if (stvTripFlightNumber == null) {
                break missingId;
            }

            id = R.id.stv_trip_flight_state;
            SuperTextView stvTripFlightState = ViewBindings.findChildViewById(rootView, id);
            if (stvTripFlightState == null) {
                break missingId;
            }

            id = R.id.sv_trip_pick;
            DIDISlideView svTripPick = ViewBindings.findChildViewById(rootView, id);
            if (svTripPick == null) {
                break missingId;
            }

            id = R.id.tv_trip_cancel_order;
            TextView tvTripCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvTripCancelOrder == null) {
                break missingId;
            }

            id = R.id.tv_trip_end;
            TextView tvTripEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvTripEnd == null) {
                break missingId;
            }

            id = R.id.tv_trip_phone;
            TextView tvTripPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvTripPhone == null) {
                break missingId;
            }

            id = R.id.tv_trip_start;
            TextView tvTripStart = ViewBindings.findChildViewById(rootView, id);
            if (tvTripStart == null) {
                break missingId;
            }

            id = R.id.tv_trip_status;
            TextView tvTripStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTripStatus == null) {
                break missingId;
            }

            // The root cast comes last, so a non-LinearLayout root raises ClassCastException only
            // after every child was found.
            return new FragmentTripPickUpBinding((LinearLayout) rootView, ivTripDriverChat,
                    ivTripPhone, stvTripFlightNumber, stvTripFlightState, svTripPick, tvTripCancelOrder,
                    tvTripEnd, tvTripPhone, tvTripStart, tvTripStatus);
        }
        // getResourceName turns the int id into its package:id/name string for the message. For
        // example, it ends in id/sv_trip_pick when that view is the first missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
