/*
 * Gives direct access to one passenger row of an intercity order: a call button and five text
 * fields for phone, seats, carpool status, boarding point and alighting point. inflate reads the
 * layout and delegates to bind. bind can also wrap an already inflated root. It resolves each
 * child by id in a fixed order and throws, naming the first id it could not find, before any
 * holder exists. A returned binding therefore always has all six views present, and getRoot gives
 * the LinearLayout row to hand to a list adapter or container.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for one intercity passenger row: phone tail, seats, status, boarding and alighting
 * points, and the call button.
 */
public final class ItemIntercityWaitOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivCallPhone;

    @NonNull
    public final TextView tvAlightingPoint;

    @NonNull
    public final TextView tvBoardingPoint;

    @NonNull
    public final TextView tvCarpoolStatus;

    @NonNull
    public final TextView tvPassengerPhone;

    @NonNull
    public final TextView tvSeatNum;

    public ItemIntercityWaitOrderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCallPhone, @NonNull TextView tvAlightingPoint,
            @NonNull TextView tvBoardingPoint, @NonNull TextView tvCarpoolStatus,
            @NonNull TextView tvPassengerPhone, @NonNull TextView tvSeatNum) {
        this.rootView = rootView;
        this.ivCallPhone = ivCallPhone;
        this.tvAlightingPoint = tvAlightingPoint;
        this.tvBoardingPoint = tvBoardingPoint;
        this.tvCarpoolStatus = tvCarpoolStatus;
        this.tvPassengerPhone = tvPassengerPhone;
        this.tvSeatNum = tvSeatNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntercityWaitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the row is left detached and its layout_ attributes have no container
        // to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntercityWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root is added to it afterwards if asked.
        View root = inflater.inflate(R.layout.item_intercity_wait_order, parent, false);
        // A true flag with a null parent fails on addView, so attaching needs a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntercityWaitOrderBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception if it is missing.
        int id;
        missingId: {
            // The call button is checked first. When several views are missing, the reported id
            // follows this order: the image view, then the text views.
            id = R.id.iv_call_phone;
            ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivCallPhone == null) {
                break missingId;
            }

            id = R.id.tv_alighting_point;
            TextView tvAlightingPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvAlightingPoint == null) {
                break missingId;
            }

            id = R.id.tv_boarding_point;
            TextView tvBoardingPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvBoardingPoint == null) {
                break missingId;
            }

            id = R.id.tv_carpool_status;
            TextView tvCarpoolStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCarpoolStatus == null) {
                break missingId;
            }

            id = R.id.tv_passenger_phone;
            TextView tvPassengerPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerPhone == null) {
                break missingId;
            }

            id = R.id.tv_seat_num;
            TextView tvSeatNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatNum == null) {
                break missingId;
            }

            // The cast succeeds only when the root passed in is a LinearLayout; otherwise
            // ClassCastException is thrown.
            return new ItemIntercityWaitOrderBinding((LinearLayout) rootView, ivCallPhone,
                    tvAlightingPoint, tvBoardingPoint, tvCarpoolStatus, tvPassengerPhone,
                    tvSeatNum);
        }
        // Only a break reaches this point; the id still holds the lookup that failed, and
        // getResourceName turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
