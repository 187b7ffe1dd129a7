/*
 * Ties the reward-activity screen's two views, the list and the total text, to one object built
 * from activity_activity_recommend_list. inflate creates the tree and passes its root to bind,
 * which finds recycler_view and tv_total_reward under it and returns them with the root, or throws
 * if either is absent. The binding sets nothing on the views; adapters and text are left to the
 * caller.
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
 * Binding for activity_activity_recommend_list: the day's total reward above the list of reward
 * activities.
 */
public final class ActivityActivityRecommendListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTotalReward;

    public ActivityActivityRecommendListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvTotalReward) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTotalReward = tvTotalReward;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached tree; a null parent also leaves the root without layout params
        // from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root is added to it afterwards if asked.
        View root = inflater.inflate(R.layout.activity_activity_recommend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActivityRecommendListBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception if it is missing.
        int id;
        // recycler_view is looked up before tv_total_reward, so with both absent the exception
        // names recycler_view.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_total_reward;
            TextView tvTotalReward = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalReward == null) {
                break missingId;
            }

            // The cast holds only when the layout's root element is a LinearLayout, otherwise
            // ClassCastException.
            return new ActivityActivityRecommendListBinding((LinearLayout) rootView, recyclerView,
                    tvTotalReward);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
