/*
 * Gives typed access to the wait list screen's RecyclerView and SlideView. inflate builds the
 * layout and hands its root to bind. bind requires rv_wait_custom_list and then
 * slide_view_wait_custom, and throws a NullPointerException naming the first one absent. The
 * resulting fields are final and set once by the constructor.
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

import com.tt.travel_and_driver.base.widget.slideview.SlideView;
import com.tt.travel_and_driver.R;

/**
 * Binding for activity_wait_custom_list: the carpool passengers and the slide that confirms them.
 */
public final class ActivityWaitCustomListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts to LinearLayout, so the layout's root must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Only the RecyclerView is bound here; nothing in this class attaches an adapter or layout
     * manager to it.
     */
    @NonNull
    public final RecyclerView rvWaitCustomList;

    @NonNull
    public final SlideView slideViewWaitCustom;

    public ActivityWaitCustomListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvWaitCustomList, @NonNull SlideView slideViewWaitCustom) {
        this.rootView = rootView;
        this.rvWaitCustomList = rvWaitCustomList;
        this.slideViewWaitCustom = slideViewWaitCustom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWaitCustomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaitCustomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root is added to it afterwards if asked.
        View root = inflater.inflate(R.layout.activity_wait_custom_list, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWaitCustomListBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception if it is missing.
        int id;
        // A break leaves id holding the lookup that failed. For example, if the RecyclerView is
        // found but the slide view is not, id is R.id.slide_view_wait_custom when the exception is
        // built.
        missingId: {
            id = R.id.rv_wait_custom_list;
            RecyclerView rvWaitCustomList = ViewBindings.findChildViewById(rootView, id);
            if (rvWaitCustomList == null) {
                break missingId;
            }

            id = R.id.slide_view_wait_custom;
            SlideView slideViewWaitCustom = ViewBindings.findChildViewById(rootView, id);
            if (slideViewWaitCustom == null) {
                break missingId;
            }

            return new ActivityWaitCustomListBinding((LinearLayout) rootView, rvWaitCustomList,
                    slideViewWaitCustom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
