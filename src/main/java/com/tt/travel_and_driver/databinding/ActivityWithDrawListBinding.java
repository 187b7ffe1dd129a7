/*
 * Turns the activity_with_draw_list layout into a typed holder of its LinearLayout root, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves the two children by id and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tt.travel_and_driver.R;

public final class ActivityWithDrawListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvWithDrawList;

    @NonNull
    public final SmartRefreshLayout srlWithDrawList;

    /**
     * Stores the views as given without checking them; bind is the path that confirms every view
     * exists before it calls here.
     */
    public ActivityWithDrawListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvWithDrawList, @NonNull SmartRefreshLayout srlWithDrawList) {
        this.rootView = rootView;
        this.rvWithDrawList = rvWithDrawList;
        this.srlWithDrawList = srlWithDrawList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithDrawListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithDrawListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because attach is false. The view is added
        // below only on request, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_with_draw_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithDrawListBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        // Checks run in declared order, so if both children are absent the error names
        // rv_with_draw_list, the first one tried.
        missingId: {
            id = R.id.rv_with_draw_list;
            RecyclerView rvWithDrawList = ViewBindings.findChildViewById(rootView, id);
            if (rvWithDrawList == null) {
                break missingId;
            }

            id = R.id.srl_with_draw_list;
            SmartRefreshLayout srlWithDrawList = ViewBindings.findChildViewById(rootView, id);
            if (srlWithDrawList == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root that is not a
            // LinearLayout raises ClassCastException here, never the missing-view message.
            return new ActivityWithDrawListBinding((LinearLayout) rootView, rvWithDrawList,
                    srlWithDrawList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
