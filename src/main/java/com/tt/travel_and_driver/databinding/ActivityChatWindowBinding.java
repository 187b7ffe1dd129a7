/*
 * Keeps references to the two RecyclerViews of the activity_chat_window layout and to its
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind looks up
 * rv_common_message, then rv_message, and either builds the binding or throws, naming the first id
 * it did not find. The binding only holds the views; setting adapters or layout managers on the
 * lists is left to its callers.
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

import com.tt.travel_and_driver.R;

/**
 * Binding for activity_chat_window: the message list above the list of quick replies.
 */
public final class ActivityChatWindowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvCommonMessage;

    @NonNull
    public final RecyclerView rvMessage;

    public ActivityChatWindowBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvCommonMessage, @NonNull RecyclerView rvMessage) {
        this.rootView = rootView;
        this.rvCommonMessage = rvCommonMessage;
        this.rvMessage = rvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is sized by its own attributes only and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root is added to it afterwards if asked.
        View root = inflater.inflate(R.layout.activity_chat_window, parent, false);
        // Passing true also requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatWindowBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception if it is missing.
        int id;
        // A break leaves this block with id still naming the failed lookup; only a full pass
        // reaches the return.
        missingId: {
            id = R.id.rv_common_message;
            RecyclerView rvCommonMessage = ViewBindings.findChildViewById(rootView, id);
            if (rvCommonMessage == null) {
                break missingId;
            }

            id = R.id.rv_message;
            RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
            if (rvMessage == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityChatWindowBinding((LinearLayout) rootView, rvCommonMessage,
                    rvMessage);
        }
        // If rv_message is missing, rv_common_message is found first and id ends as rv_message's
        // id. That id's full resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
