/*
 * Turns the fragment_appoinment_prepare layout into a typed holder of its RelativeLayout root and
 * six descendants: two SuperTextView and four TextView widgets. Both inflate overloads funnel into
 * bind. bind looks the descendants up by id in a fixed order and throws a NullPointerException
 * naming the first absent id, so a returned binding has every field non-null. The root is held
 * twice, as rootView and as container.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;

public final class FragmentAppoinmentPrepareBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Same object as rootView. bind fills it by casting the root rather than by id lookup, since
     * findChildViewById only searches the root's children and their descendants.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final SuperTextView stvCancel;

    @NonNull
    public final SuperTextView stvGrab;

    @NonNull
    public final TextView tvPrpareEnd;

    @NonNull
    public final TextView tvPrpareStart;

    @NonNull
    public final TextView tvPrpareTime;

    @NonNull
    public final TextView tvPrpareType;

    /**
     * Arguments are positional and four share the TextView type, so a swapped pair still compiles;
     * the call at the end of bind must keep this order.
     */
    public FragmentAppoinmentPrepareBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull SuperTextView stvCancel,
            @NonNull SuperTextView stvGrab, @NonNull TextView tvPrpareEnd,
            @NonNull TextView tvPrpareStart, @NonNull TextView tvPrpareTime,
            @NonNull TextView tvPrpareType) {
        this.rootView = rootView;
        this.container = container;
        this.stvCancel = stvCancel;
        this.stvGrab = stvGrab;
        this.tvPrpareEnd = tvPrpareEnd;
        this.tvPrpareStart = tvPrpareStart;
        this.tvPrpareTime = tvPrpareTime;
        this.tvPrpareType = tvPrpareType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppoinmentPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppoinmentPrepareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the root the parent's layout params
        // without adding it. addView runs only when attachToParent is true, so that case requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_appoinment_prepare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppoinmentPrepareBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException before any id is checked.
            RelativeLayout container = (RelativeLayout) rootView;

            // Each step sets id before its lookup, so a break leaves id on the failing view. With
            // stv_grab and tv_prpare_type both missing, the message names stv_grab.
            id = R.id.stv_cancel;
            SuperTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
            if (stvCancel == null) {
                break missingId;
            }

            id = R.id.stv_grab;
            SuperTextView stvGrab = ViewBindings.findChildViewById(rootView, id);
            if (stvGrab == null) {
                break missingId;
            }

            id = R.id.tv_prpare_end;
            TextView tvPrpareEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvPrpareEnd == null) {
                break missingId;
            }

            id = R.id.tv_prpare_start;
            TextView tvPrpareStart = ViewBindings.findChildViewById(rootView, id);
            if (tvPrpareStart == null) {
                break missingId;
            }

            id = R.id.tv_prpare_time;
            TextView tvPrpareTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPrpareTime == null) {
                break missingId;
            }

            id = R.id.tv_prpare_type;
            TextView tvPrpareType = ViewBindings.findChildViewById(rootView, id);
            if (tvPrpareType == null) {
                break missingId;
            }

            return new FragmentAppoinmentPrepareBinding((RelativeLayout) rootView, container,
                    stvCancel, stvGrab, tvPrpareEnd, tvPrpareStart, tvPrpareTime, tvPrpareType);
        }
        // getResourceName expands the int id into its package:id/name form, so for the example
        // above the message ends in id/stv_grab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
