/*
 * Holds typed references to the trip navigation screen's views, so callers need no findViewById or
 * casts. Callers get an instance from either inflate method, which builds the layout and passes
 * its root to bind, or by calling bind on an existing view tree. bind looks up ten child views in
 * a fixed order, stops at the first one not found and throws a NullPointerException naming it. It
 * calls the constructor only when all ten are present. The instance keeps no state beyond its
 * final fields, which are set once and never reassigned.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;
import com.tt.travel_and_driver.R;

/**
 * Binding for activity_trip_navi. The navigation view (navi_gd) is looked up by id by the
 * activity; bound here are the chat button, the loop-order panel and the bottom trip panel.
 */
public final class ActivityTripNaviBinding implements ViewBinding {
    /**
     * This is the root of the inflated layout and the value returned by getRoot. bind casts the
     * given view to RelativeLayout, so a layout with any other root type fails there with
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivChatWindow;

    @NonNull
    public final LinearLayout layoutLoopOrder;

    @NonNull
    public final LinearLayout layoutPickupInfo;

    @NonNull
    public final DIDISlideView slideView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBusinessType;

    @NonNull
    public final TextView tvCancelLoopOrder;

    @NonNull
    public final TextView tvFreeCommission;

    @NonNull
    public final TextView tvMoreOperation;

    @NonNull
    public final TextView tvPassenger;

    /**
     * Stores each reference as given and checks nothing, so a caller that bypasses bind must
     * supply the right views itself.
     */
    public ActivityTripNaviBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivChatWindow, @NonNull LinearLayout layoutLoopOrder,
            @NonNull LinearLayout layoutPickupInfo, @NonNull DIDISlideView slideView,
            @NonNull TextView tvAddress, @NonNull TextView tvBusinessType,
            @NonNull TextView tvCancelLoopOrder, @NonNull TextView tvFreeCommission,
            @NonNull TextView tvMoreOperation, @NonNull TextView tvPassenger) {
        this.rootView = rootView;
        this.ivChatWindow = ivChatWindow;
        this.layoutLoopOrder = layoutLoopOrder;
        this.layoutPickupInfo = layoutPickupInfo;
        this.slideView = slideView;
        this.tvAddress = tvAddress;
        this.tvBusinessType = tvBusinessType;
        this.tvCancelLoopOrder = tvCancelLoopOrder;
        this.tvFreeCommission = tvFreeCommission;
        this.tvMoreOperation = tvMoreOperation;
        this.tvPassenger = tvPassenger;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityTripNaviBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTripNaviBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root is added to it afterwards if asked.
        View root = inflater.inflate(R.layout.activity_trip_navi, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects an already inflated view tree whose root is the RelativeLayout of
     * activity_trip_navi.
     */
    @NonNull
    public static ActivityTripNaviBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception if it is missing.
        int id;
        // A break out of this labelled block leaves id naming the view that was not found. Normal
        // completion returns from inside the block and never reaches the throw below.
        missingId: {
            id = R.id.iv_chat_window;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when none has the id.
            ImageView ivChatWindow = ViewBindings.findChildViewById(rootView, id);
            if (ivChatWindow == null) {
                break missingId;
            }

            id = R.id.layout_loop_order;
            LinearLayout layoutLoopOrder = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoopOrder == null) {
                break missingId;
            }

            id = R.id.layout_pickup_info;
            LinearLayout layoutPickupInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutPickupInfo == null) {
                break missingId;
            }

            id = R.id.slide_view;
            DIDISlideView slideView = ViewBindings.findChildViewById(rootView, id);
            if (slideView == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_business_type;
            TextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessType == null) {
                break missingId;
            }

            id = R.id.tv_cancel_loop_order;
            TextView tvCancelLoopOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelLoopOrder == null) {
                break missingId;
            }

            id = R.id.tv_free_commission;
            TextView tvFreeCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeCommission == null) {
                break missingId;
            }

            id = R.id.tv_more_operation;
            TextView tvMoreOperation = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreOperation == null) {
                break missingId;
            }

            id = R.id.tv_passenger;
            TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
            if (tvPassenger == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The cast assumes the layout's root is a
            // RelativeLayout.
            return new ActivityTripNaviBinding((RelativeLayout) rootView, ivChatWindow,
                    layoutLoopOrder, layoutPickupInfo, slideView, tvAddress, tvBusinessType,
                    tvCancelLoopOrder, tvFreeCommission, tvMoreOperation, tvPassenger);
        }
        // Turns the numeric id into its full resource name. For example, if tv_address was
        // missing, the message names tv_address rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
