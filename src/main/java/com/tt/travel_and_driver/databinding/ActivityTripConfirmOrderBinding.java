/*
 * Collects the views of the activity_trip_confirm_order layout: four EditText inputs, each paired
 * with a LinearLayout row, a SlideView and three TextViews, all under a LinearLayout root. inflate
 * builds the layout and passes its root to bind. bind looks the twelve children up by id in
 * alphabetical field order. The first absent id aborts with an exception naming it, so a returned
 * binding holds a real view in every field. Callers then read and fill these views directly
 * through the public final fields.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.base.widget.slideview.SlideView;
import com.tt.travel_and_driver.R;

/**
 * Binding for activity_trip_confirm_order: the fare, the taxi meter input (hidden unless the order
 * is metered), three extra fee rows and the slide that confirms the fare.
 */
public final class ActivityTripConfirmOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etFirstInput;

    @NonNull
    public final EditText etMeterFare;

    @NonNull
    public final EditText etSecondInput;

    @NonNull
    public final EditText etThirdInput;

    @NonNull
    public final LinearLayout layoutFirstInput;

    @NonNull
    public final LinearLayout layoutMeterFare;

    @NonNull
    public final LinearLayout layoutSecondInput;

    @NonNull
    public final LinearLayout layoutThirdInput;

    @NonNull
    public final SlideView slideConfirm;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCostDetail;

    @NonNull
    public final TextView tvMeterFareTip;

    /**
     * The constructor only stores its arguments. Code that calls it directly, instead of going
     * through bind, gets none of the presence checks.
     */
    public ActivityTripConfirmOrderBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etFirstInput, @NonNull EditText etMeterFare,
            @NonNull EditText etSecondInput, @NonNull EditText etThirdInput,
            @NonNull LinearLayout layoutFirstInput, @NonNull LinearLayout layoutMeterFare,
            @NonNull LinearLayout layoutSecondInput, @NonNull LinearLayout layoutThirdInput,
            @NonNull SlideView slideConfirm, @NonNull TextView tvAmount,
            @NonNull TextView tvCostDetail, @NonNull TextView tvMeterFareTip) {
        this.rootView = rootView;
        this.etFirstInput = etFirstInput;
        this.etMeterFare = etMeterFare;
        this.etSecondInput = etSecondInput;
        this.etThirdInput = etThirdInput;
        this.layoutFirstInput = layoutFirstInput;
        this.layoutMeterFare = layoutMeterFare;
        this.layoutSecondInput = layoutSecondInput;
        this.layoutThirdInput = layoutThirdInput;
        this.slideConfirm = slideConfirm;
        this.tvAmount = tvAmount;
        this.tvCostDetail = tvCostDetail;
        this.tvMeterFareTip = tvMeterFareTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTripConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and a false flag mean the root has no parent layout params until the
        // caller attaches it, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTripConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root is added to it afterwards if asked.
        View root = inflater.inflate(R.layout.activity_trip_confirm_order, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTripConfirmOrderBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception if it is missing.
        int id;
        // Order matters only for which id gets reported. If et_first_input and et_meter_fare are
        // found but et_second_input is not, the message names et_second_input. The nine views
        // after it are not searched, so one run of bind reveals only the first absent id.
        missingId: {
            id = R.id.et_first_input;
            EditText etFirstInput = ViewBindings.findChildViewById(rootView, id);
            if (etFirstInput == null) {
                break missingId;
            }

            id = R.id.et_meter_fare;
            EditText etMeterFare = ViewBindings.findChildViewById(rootView, id);
            if (etMeterFare == null) {
                break missingId;
            }

            id = R.id.et_second_input;
            EditText etSecondInput = ViewBindings.findChildViewById(rootView, id);
            if (etSecondInput == null) {
                break missingId;
            }

            id = R.id.et_third_input;
            EditText etThirdInput = ViewBindings.findChildViewById(rootView, id);
            if (etThirdInput == null) {
                break missingId;
            }

            id = R.id.layout_first_input;
            LinearLayout layoutFirstInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirstInput == null) {
                break missingId;
            }

            id = R.id.layout_meter_fare;
            LinearLayout layoutMeterFare = ViewBindings.findChildViewById(rootView, id);
            if (layoutMeterFare == null) {
                break missingId;
            }

            id = R.id.layout_second_input;
            LinearLayout layoutSecondInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecondInput == null) {
                break missingId;
            }

            id = R.id.layout_third_input;
            LinearLayout layoutThirdInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutThirdInput == null) {
                break missingId;
            }

            id = R.id.slide_confirm;
            // SlideView is the project's own widget, so the layout must place that class, or a
            // subclass, under slide_confirm for the assignment to succeed.
            SlideView slideConfirm = ViewBindings.findChildViewById(rootView, id);
            if (slideConfirm == null) {
                break missingId;
            }

            // R.id.tv_amount is also used by other layouts. The search is limited to views under
            // rootView, so only this layout's tv_amount can be bound here.
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_cost_detail;
            TextView tvCostDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCostDetail == null) {
                break missingId;
            }

            id = R.id.tv_meter_fare_tip;
            TextView tvMeterFareTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMeterFareTip == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout. A different root type throws ClassCastException
            // after all twelve lookups have succeeded.
            return new ActivityTripConfirmOrderBinding((LinearLayout) rootView, etFirstInput,
                    etMeterFare, etSecondInput, etThirdInput, layoutFirstInput, layoutMeterFare,
                    layoutSecondInput, layoutThirdInput, slideConfirm, tvAmount, tvCostDetail,
                    tvMeterFareTip);
        }
        // getResourceName yields the package:type/entry form of id, which makes the exception
        // readable. This line is reached only through a break, so id always refers to a lookup
        // that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
