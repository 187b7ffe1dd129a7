/*
 * Gives typed access to the grab page: two text inputs, three TextViews used as buttons, a
 * SmartRefreshLayout and a RecyclerView. inflate creates the layout detached, optionally adds it
 * to a parent and calls bind. bind looks up seven ids in a fixed order and throws a
 * NullPointerException naming the first one missing. The fields are final and set only by the
 * constructor, so a binding always refers to the views found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tt.travel_and_driver.R;

/**
 * Binding for fragment_grab: start and end keywords, search, filter and refresh, and the pullable
 * list of orders to grab.
 */
public final class FragmentGrabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnRefresh;

    @NonNull
    public final TextView btnScreening;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final EditText etEnd;

    @NonNull
    public final EditText etStart;

    /**
     * A pull-to-refresh container from the com.scwang library; this class attaches no refresh or
     * load listener to it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvGrab;

    /**
     * btnRefresh, btnScreening and btnSearch share the TextView type, and etEnd and etStart share
     * EditText. Swapped arguments would compile and bind the wrong views.
     */
    public FragmentGrabBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRefresh,
            @NonNull TextView btnScreening, @NonNull TextView btnSearch, @NonNull EditText etEnd,
            @NonNull EditText etStart, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvGrab) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.btnScreening = btnScreening;
        this.btnSearch = btnSearch;
        this.etEnd = etEnd;
        this.etStart = etStart;
        this.refreshLayout = refreshLayout;
        this.rvGrab = rvGrab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGrabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGrabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root is added to it afterwards if asked.
        View root = inflater.inflate(R.layout.fragment_grab, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGrabBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception if it is missing.
        int id;
        // Lookup order is btn_refresh, btn_screening, btn_search, et_end, et_start,
        // refresh_layout, rv_grab. A break leaves id at the first missing one. For example, if
        // only rv_grab is absent, the message names rv_grab after six successful searches.
        missingId: {
            id = R.id.btn_refresh;
            TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btn_screening;
            TextView btnScreening = ViewBindings.findChildViewById(rootView, id);
            if (btnScreening == null) {
                break missingId;
            }

            id = R.id.btn_search;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.et_end;
            EditText etEnd = ViewBindings.findChildViewById(rootView, id);
            if (etEnd == null) {
                break missingId;
            }

            id = R.id.et_start;
            EditText etStart = ViewBindings.findChildViewById(rootView, id);
            if (etStart == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // The search covers every descendant of rootView, so each id is found at any nesting
            // depth, such as inside refresh_layout.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_grab;
            RecyclerView rvGrab = ViewBindings.findChildViewById(rootView, id);
            if (rvGrab == null) {
                break missingId;
            }

            return new FragmentGrabBinding((LinearLayout) rootView, btnRefresh, btnScreening,
                    btnSearch, etEnd, etStart, refreshLayout, rvGrab);
        }
        // Reached only by a break; converts the integer id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
