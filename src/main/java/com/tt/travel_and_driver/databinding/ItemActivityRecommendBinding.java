/*
 * Binds the activity card layout. inflate builds R.layout.item_activity_recommend, and bind, which
 * callers may also use on any card root, finds ten TextViews by their tv_ ids. The binding keeps
 * those views and the LinearLayout root in final fields that callers read directly. Lookups run in
 * a fixed order and stop at the first absent id, which a NullPointerException names. A partial
 * binding is never returned.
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
 * Binding for one reward activity card. The adapters inflate item_activity_recommend_list and bind
 * its item view; item_activity_recommend wraps that same card.
 */
public final class ItemActivityRecommendBinding implements ViewBinding {
    /**
     * The card's root, cast from the View given to bind; getRoot returns it unchanged.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvActivityCycle;

    @NonNull
    public final TextView tvActivityDate;

    @NonNull
    public final TextView tvActivityTime;

    @NonNull
    public final TextView tvActivityTitle;

    @NonNull
    public final TextView tvObtained;

    @NonNull
    public final TextView tvOnlineDuration;

    @NonNull
    public final TextView tvOrderFlow;

    @NonNull
    public final TextView tvProgressOrders;

    @NonNull
    public final TextView tvProgressTitle;

    @NonNull
    public final TextView tvRewardDescription;

    /**
     * Takes ten TextViews in the same order as the fields. No argument is checked here, so a null
     * would surface only when a caller uses that field.
     */
    public ItemActivityRecommendBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvActivityCycle, @NonNull TextView tvActivityDate,
            @NonNull TextView tvActivityTime, @NonNull TextView tvActivityTitle,
            @NonNull TextView tvObtained, @NonNull TextView tvOnlineDuration,
            @NonNull TextView tvOrderFlow, @NonNull TextView tvProgressOrders,
            @NonNull TextView tvProgressTitle, @NonNull TextView tvRewardDescription) {
        this.rootView = rootView;
        this.tvActivityCycle = tvActivityCycle;
        this.tvActivityDate = tvActivityDate;
        this.tvActivityTime = tvActivityTime;
        this.tvActivityTitle = tvActivityTitle;
        this.tvObtained = tvObtained;
        this.tvOnlineDuration = tvOnlineDuration;
        this.tvOrderFlow = tvOrderFlow;
        this.tvProgressOrders = tvProgressOrders;
        this.tvProgressTitle = tvProgressTitle;
        this.tvRewardDescription = tvRewardDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so root layout params declared in the layout are not applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root is added to it afterwards if asked.
        View root = inflater.inflate(R.layout.item_activity_recommend, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root rather than parent, so lookups search only this card.
        return bind(root);
    }

    @NonNull
    public static ItemActivityRecommendBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception if it is missing.
        int id;
        missingId: {
            // Lookups follow the alphabetical order of the ids, which decides the reported name
            // when several are absent. Example: if tv_obtained and tv_order_flow are both missing,
            // the first four lookups succeed, the fifth breaks with id set to R.id.tv_obtained,
            // and tv_order_flow is never searched.
            id = R.id.tv_activity_cycle;
            TextView tvActivityCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityCycle == null) {
                break missingId;
            }

            id = R.id.tv_activity_date;
            TextView tvActivityDate = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityDate == null) {
                break missingId;
            }

            id = R.id.tv_activity_time;
            TextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTime == null) {
                break missingId;
            }

            id = R.id.tv_activity_title;
            TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTitle == null) {
                break missingId;
            }

            id = R.id.tv_obtained;
            TextView tvObtained = ViewBindings.findChildViewById(rootView, id);
            if (tvObtained == null) {
                break missingId;
            }

            id = R.id.tv_online_duration;
            TextView tvOnlineDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineDuration == null) {
                break missingId;
            }

            id = R.id.tv_order_flow;
            TextView tvOrderFlow = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderFlow == null) {
                break missingId;
            }

            id = R.id.tv_progress_orders;
            TextView tvProgressOrders = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressOrders == null) {
                break missingId;
            }

            id = R.id.tv_progress_title;
            TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressTitle == null) {
                break missingId;
            }

            id = R.id.tv_reward_description;
            TextView tvRewardDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardDescription == null) {
                break missingId;
            }

            // Arguments must stay in constructor order; since all are TextViews, a swap compiles
            // but binds fields to the wrong views.
            return new ItemActivityRecommendBinding((LinearLayout) rootView, tvActivityCycle,
                    tvActivityDate, tvActivityTime, tvActivityTitle, tvObtained, tvOnlineDuration,
                    tvOrderFlow, tvProgressOrders, tvProgressTitle, tvRewardDescription);
        }
        // Reached only by a break; id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // The message appends the resource name, for example one ending in id/tv_obtained in the
        // case above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
