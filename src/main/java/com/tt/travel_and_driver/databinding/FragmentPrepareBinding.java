/*
 * Turns the fragment_prepare layout into a typed holder of its LinearLayout root, a
 * ConstraintLayout and fifteen TextViews. The TextViews are three prepare_travel ids each with a
 * _tag counterpart, three tv_prpare_ ids and six more. Both inflate overloads lead to bind, which
 * resolves each descendant in declared order and throws a NullPointerException naming the first
 * missing id; success returns a binding with every field set. The root is stored twice, as
 * rootView and as container.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class FragmentPrepareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared ConstraintLayout although prefixed ll. The view at ll_prepare_trip_info must be a
     * ConstraintLayout or subclass, or bind throws ClassCastException at its lookup.
     */
    @NonNull
    public final ConstraintLayout llPrepareTripInfo;

    /**
     * Same object as rootView. bind takes it by casting the root, since findChildViewById searches
     * only below the root.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvPrepareTravelDistance;

    @NonNull
    public final TextView tvPrepareTravelDistanceTag;

    @NonNull
    public final TextView tvPrepareTravelMileage;

    @NonNull
    public final TextView tvPrepareTravelMileageTag;

    @NonNull
    public final TextView tvPrepareTravelMoney;

    @NonNull
    public final TextView tvPrepareTravelMoneyTag;

    @NonNull
    public final TextView tvPrpareEnd;

    @NonNull
    public final TextView tvPrpareStart;

    @NonNull
    public final TextView tvPrpareType;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView j;

    @NonNull
    public final TextView k;

    @NonNull
    public final TextView l;

    /**
     * Eighteen parameters in field order, fifteen of them TextView, so a swap compiles silently;
     * bind's final call must follow this order.
     */
    public FragmentPrepareBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout llPrepareTripInfo, @NonNull LinearLayout container,
            @NonNull TextView tvPrepareTravelDistance,
            @NonNull TextView tvPrepareTravelDistanceTag,
            @NonNull TextView tvPrepareTravelMileage,
            @NonNull TextView tvPrepareTravelMileageTag,
            @NonNull TextView tvPrepareTravelMoney,
            @NonNull TextView tvPrepareTravelMoneyTag, @NonNull TextView tvPrpareEnd,
            @NonNull TextView tvPrpareStart, @NonNull TextView tvPrpareType, @NonNull TextView d,
            @NonNull TextView f, @NonNull TextView h, @NonNull TextView j, @NonNull TextView k,
            @NonNull TextView l) {
        this.rootView = rootView;
        this.llPrepareTripInfo = llPrepareTripInfo;
        this.container = container;
        this.tvPrepareTravelDistance = tvPrepareTravelDistance;
        this.tvPrepareTravelDistanceTag = tvPrepareTravelDistanceTag;
        this.tvPrepareTravelMileage = tvPrepareTravelMileage;
        this.tvPrepareTravelMileageTag = tvPrepareTravelMileageTag;
        this.tvPrepareTravelMoney = tvPrepareTravelMoney;
        this.tvPrepareTravelMoneyTag = tvPrepareTravelMoneyTag;
        this.tvPrpareEnd = tvPrpareEnd;
        this.tvPrpareStart = tvPrpareStart;
        this.tvPrpareType = tvPrpareType;
        this.d = d;
        this.f = f;
        this.h = h;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrepareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrepareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params while attach is false. The view is added afterwards
        // only when attachToParent is true, so that case requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_prepare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrepareBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            // The ConstraintLayout is checked before the root cast, so a missing
            // ll_prepare_trip_info is reported even when the root is also the wrong type.
            id = R.id.ll_prepare_trip_info;
            ConstraintLayout llPrepareTripInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPrepareTripInfo == null) {
                break missingId;
            }

            // The cast comes after one lookup and before the rest. A root that is not a
            // LinearLayout fails here with ClassCastException once ll_prepare_trip_info is found.
            LinearLayout container = (LinearLayout) rootView;

            // Each travel TextView is tried just before its _tag partner. With
            // tv_prepare_travel_mileage and its tag both absent, the message names only
            // tv_prepare_travel_mileage.
            id = R.id.tv_prepare_travel_distance;
            TextView tvPrepareTravelDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvPrepareTravelDistance == null) {
                break missingId;
            }

            id = R.id.tv_prepare_travel_distance_tag;
            TextView tvPrepareTravelDistanceTag = ViewBindings.findChildViewById(rootView, id);
            if (tvPrepareTravelDistanceTag == null) {
                break missingId;
            }

            id = R.id.tv_prepare_travel_mileage;
            TextView tvPrepareTravelMileage = ViewBindings.findChildViewById(rootView, id);
            if (tvPrepareTravelMileage == null) {
                break missingId;
            }

            id = R.id.tv_prepare_travel_mileage_tag;
            TextView tvPrepareTravelMileageTag = ViewBindings.findChildViewById(rootView, id);
            if (tvPrepareTravelMileageTag == null) {
                break missingId;
            }

            id = R.id.tv_prepare_travel_money;
            TextView tvPrepareTravelMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPrepareTravelMoney == null) {
                break missingId;
            }

            id = R.id.tv_prepare_travel_money_tag;
            TextView tvPrepareTravelMoneyTag = ViewBindings.findChildViewById(rootView, id);
            if (tvPrepareTravelMoneyTag == null) {
                break missingId;
            }

            // These three ids are the same R.id constants FragmentAppoinmentPrepareBinding
            // resolves, each binding looking them up inside its own layout.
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

            id = R.id.tv_prpare_type;
            TextView tvPrpareType = ViewBindings.findChildViewById(rootView, id);
            if (tvPrpareType == null) {
                break missingId;
            }

            // The remaining six lookups follow the same rule in declared order; whichever is first
            // absent is the one named in the exception.
            id = R.id.d;
            TextView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.f;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.h;
            TextView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = R.id.j;
            TextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }

            id = R.id.k;
            TextView k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }

            id = R.id.l;
            TextView l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed. rootView is cast again and passed
            // alongside the container taken from it earlier.
            return new FragmentPrepareBinding((LinearLayout) rootView, llPrepareTripInfo,
                    container, tvPrepareTravelDistance, tvPrepareTravelDistanceTag,
                    tvPrepareTravelMileage, tvPrepareTravelMileageTag, tvPrepareTravelMoney,
                    tvPrepareTravelMoneyTag, tvPrpareEnd, tvPrpareStart, tvPrpareType, d, f, h, j,
                    k, l);
        }
        // getResourceName turns the failing int id into its package:id/name string. For example,
        // the message ends in id/tv_prepare_travel_mileage in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
