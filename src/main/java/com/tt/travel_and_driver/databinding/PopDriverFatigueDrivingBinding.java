/*
 * Holds the views of the fatigue-driving popup: a Button for closing and two text views, one for
 * the rule link and one for the content. inflate reads the layout and delegates to bind, which
 * resolves the three children by id. If one is absent, bind throws naming that id, so a returned
 * binding always has all three. getRoot gives the LinearLayout to use as the popup's content.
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
 * Binding for pop_driver_fatigue_driving: the fatigue warning, the rule link and the close button.
 */
public final class PopDriverFatigueDrivingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final TextView btnRule;

    @NonNull
    public final TextView tvContent;

    public PopDriverFatigueDrivingBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
            @NonNull TextView btnRule, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnRule = btnRule;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDriverFatigueDrivingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the content detached, which suits a popup that installs its own
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDriverFatigueDrivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root is added to it afterwards if asked.
        View root = inflater.inflate(R.layout.pop_driver_fatigue_driving, parent, false);
        // Attaching requires a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDriverFatigueDrivingBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception if it is missing.
        int id;
        missingId: {
            // btn_close is checked first, then btn_rule and tv_content. When several are missing,
            // the first in this order is reported.
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_rule;
            // btn_rule is bound as a TextView, not a Button, so a layout using Button here would
            // still satisfy it, because Button extends TextView.
            TextView btnRule = ViewBindings.findChildViewById(rootView, id);
            if (btnRule == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other view type throws ClassCastException
            // here.
            return new PopDriverFatigueDrivingBinding((LinearLayout) rootView, btnClose, btnRule,
                    tvContent);
        }
        // Only reached through a break; the id of the lookup that failed is turned into a readable
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
