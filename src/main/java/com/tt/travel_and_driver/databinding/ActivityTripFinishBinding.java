/*
 * Binds the activity_trip_finish layout: two Buttons, a LinearLayout row, and TextViews for the
 * customer service entry, fare, addresses, passenger, payment status and waiting text, under a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind fetches each
 * child by id in field order and throws on the first one that is absent. A returned binding holds
 * all ten views, and callers reach them through the public final fields.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for activity_trip_finish: fare and payment state, the trip's addresses, the passenger,
 * and the buttons that end the trip.
 */
public final class ActivityTripFinishBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * btnBackHome and btnFinish are typed as Button, so the layout must use Button or a subclass
     * under those ids.
     */
    @NonNull
    public final Button btnBackHome;

    @NonNull
    public final TextView btnCustomerService;

    @NonNull
    public final Button btnFinish;

    @NonNull
    public final LinearLayout layoutCallPassenger;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvEndAddress;

    @NonNull
    public final TextView tvPassenger;

    @NonNull
    public final TextView tvPayStatus;

    @NonNull
    public final TextView tvStartAddress;

    @NonNull
    public final TextView tvWaitCustomers;

    /**
     * The constructor keeps the given views without checks; bind is the path that proves each one
     * exists under the root.
     */
    public ActivityTripFinishBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackHome,
            @NonNull TextView btnCustomerService, @NonNull Button btnFinish,
            @NonNull LinearLayout layoutCallPassenger, @NonNull TextView tvAmount,
            @NonNull TextView tvEndAddress, @NonNull TextView tvPassenger,
            @NonNull TextView tvPayStatus, @NonNull TextView tvStartAddress,
            @NonNull TextView tvWaitCustomers) {
        this.rootView = rootView;
        this.btnBackHome = btnBackHome;
        this.btnCustomerService = btnCustomerService;
        this.btnFinish = btnFinish;
        this.layoutCallPassenger = layoutCallPassenger;
        this.tvAmount = tvAmount;
        this.tvEndAddress = tvEndAddress;
        this.tvPassenger = tvPassenger;
        this.tvPayStatus = tvPayStatus;
        this.tvStartAddress = tvStartAddress;
        this.tvWaitCustomers = tvWaitCustomers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTripFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, leaving the caller to attach the returned root, for
        // example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTripFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root is added to it afterwards if asked.
        View root = inflater.inflate(R.layout.activity_trip_finish, parent, false);
        // Attaching requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTripFinishBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception if it is missing.
        int id;
        // If btn_back_home is found but btn_customer_service is not, the exception names
        // btn_customer_service, and the eight lookups after it never run. Fixing one absent id can
        // therefore expose the next one on the following run.
        missingId: {
            id = R.id.btn_back_home;
            Button btnBackHome = ViewBindings.findChildViewById(rootView, id);
            if (btnBackHome == null) {
                break missingId;
            }

            id = R.id.btn_customer_service;
            // Despite its prefix, this view is bound as a TextView. A Button, being a TextView
            // subclass, would also satisfy this assignment.
            TextView btnCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (btnCustomerService == null) {
                break missingId;
            }

            id = R.id.btn_finish;
            Button btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.layout_call_passenger;
            LinearLayout layoutCallPassenger = ViewBindings.findChildViewById(rootView, id);
            if (layoutCallPassenger == null) {
                break missingId;
            }

            // tv_amount also appears in other layouts. Because the search stays under rootView,
            // this binding holds only this layout's view with that id.
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_end_address;
            TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvEndAddress == null) {
                break missingId;
            }

            id = R.id.tv_passenger;
            TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
            if (tvPassenger == null) {
                break missingId;
            }

            id = R.id.tv_pay_status;
            TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPayStatus == null) {
                break missingId;
            }

            id = R.id.tv_start_address;
            TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAddress == null) {
                break missingId;
            }

            id = R.id.tv_wait_customers;
            TextView tvWaitCustomers = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitCustomers == null) {
                break missingId;
            }

            // Casting rootView means a root that is not a LinearLayout throws ClassCastException,
            // even when all ten children were found.
            return new ActivityTripFinishBinding((LinearLayout) rootView, btnBackHome,
                    btnCustomerService, btnFinish, layoutCallPassenger, tvAmount, tvEndAddress,
                    tvPassenger, tvPayStatus, tvStartAddress, tvWaitCustomers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
