/*
 * Gives typed access to the private number call dialog: the shown phone number and three actions.
 * inflate builds the layout and calls bind, which finds seven child views by id in a fixed order.
 * bind throws a NullPointerException naming the first absent one. The instance is built only when
 * all seven exist and keeps them in final fields; this class sets no text or listeners.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Binding for dialog_call_private_phone, whose root is ll_call_private_root. Each action is a
 * frame (call_view, cancel_view, modify_phone_view) around its label (btn_confirm, btn_cancel,
 * btn_modify_phone): the activity listens on the labels, the fragment on the frames.
 */
public final class DialogCallPrivatePhoneBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so the dialog layout's root
     * must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView btnModifyPhone;

    @NonNull
    public final FrameLayout callView;

    @NonNull
    public final FrameLayout cancelView;

    @NonNull
    public final FrameLayout modifyPhoneView;

    /**
     * Only the view is bound here; this class never sets the number text.
     */
    @NonNull
    public final TextView tvPhoneNumber;

    /**
     * Parameters come in field order: labels first, then frames, then the number. Swapping two
     * arguments of the same type compiles but binds the wrong view.
     */
    public DialogCallPrivatePhoneBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
            @NonNull TextView btnModifyPhone, @NonNull FrameLayout callView,
            @NonNull FrameLayout cancelView, @NonNull FrameLayout modifyPhoneView,
            @NonNull TextView tvPhoneNumber) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnModifyPhone = btnModifyPhone;
        this.callView = callView;
        this.cancelView = cancelView;
        this.modifyPhoneView = modifyPhoneView;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCallPrivatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCallPrivatePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; the root is added to it afterwards if asked.
        View root = inflater.inflate(R.layout.dialog_call_private_phone, parent, false);
        // addView throws NullPointerException if attachToParent is true and parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCallPrivatePhoneBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the exception if it is missing.
        int id;
        // Each step records its id before searching, so a break jumps past the return with id
        // naming the failed view. For example, if btn_cancel, btn_confirm and btn_modify_phone are
        // found but call_view is not, the message names call_view and the remaining three are not
        // searched.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_modify_phone;
            TextView btnModifyPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnModifyPhone == null) {
                break missingId;
            }

            id = R.id.call_view;
            // The lookup is generic. A view found under this id but of another type fails with
            // ClassCastException at this assignment rather than causing a break.
            FrameLayout callView = ViewBindings.findChildViewById(rootView, id);
            if (callView == null) {
                break missingId;
            }

            id = R.id.cancel_view;
            FrameLayout cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.modify_phone_view;
            FrameLayout modifyPhoneView = ViewBindings.findChildViewById(rootView, id);
            if (modifyPhoneView == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            // All seven views are non-null here, matching the constructor's @NonNull parameters.
            return new DialogCallPrivatePhoneBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    btnModifyPhone, callView, cancelView, modifyPhoneView, tvPhoneNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
