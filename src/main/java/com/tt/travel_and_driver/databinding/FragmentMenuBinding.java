/*
 * Turns the fragment_menu layout into a typed holder of its ScrollView root and its descendants:
 * CircleImageViews, an ImageView, LinearLayout rows and many TextView entries. inflate builds the
 * tree and hands it to bind, which resolves each id in the order the fields are declared. bind
 * stops at the first absent id and throws a NullPointerException naming it. Only when all lookups
 * succeed is the root cast and the constructor called, so a returned binding never holds a null
 * field. The object keeps no state besides these final references.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_menu, rooted at a ScrollView. The layout must contain all twenty-six
 * descendant views held here.
 */
public final class FragmentMenuBinding implements ViewBinding {
    /**
     * Cast from the view given to bind only after every child lookup has passed, so a root of
     * another type surfaces as a ClassCastException at the very end of bind.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * Declared as CircleImageView, as is ivAvatar. The generic lookup in bind casts to the
     * declared type, so a plain ImageView at this id throws ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final CircleImageView civHomeMenuProfile;

    @NonNull
    public final ImageView ivHomeMenuFloat;

    /**
     * First of eight LinearLayout fields with ll_home_menu_ ids. bind resolves them one after
     * another in this same order, so among several missing rows the earliest listed one is
     * reported.
     */
    @NonNull
    public final LinearLayout llHomeMenuActivity;

    @NonNull
    public final LinearLayout llHomeMenuCustomerService;

    @NonNull
    public final LinearLayout llHomeMenuHelp;

    @NonNull
    public final LinearLayout llHomeMenuListener;

    @NonNull
    public final LinearLayout llHomeMenuMsg;

    @NonNull
    public final LinearLayout llHomeMenuOrder;

    @NonNull
    public final LinearLayout llHomeMenuSetting;

    @NonNull
    public final LinearLayout llHomeMenuWallet;

    @NonNull
    public final TextView tvHomeMenuNick;

    @NonNull
    public final TextView tvHomeMenuPhone;

    /**
     * Resolved immediately after tvHomeMenuPhone. Like every field here it is non-null once bind
     * returns, so callers may set listeners on it without null checks.
     */
    @NonNull
    public final TextView tvJumpOtherAppGdClick;

    @NonNull
    public final TextView tvJumpOtherAppXzClick;

    /**
     * Most btn fields are TextView, but btnMemberMsg is a LinearLayout, so code that handles the
     * btn group uniformly can rely only on the View supertype.
     */
    @NonNull
    public final TextView btnAppeal;

    @NonNull
    public final TextView btnCusService;

    /**
     * Typed LinearLayout despite the btn prefix. The layout must keep a LinearLayout or subclass
     * at btn_member_msg, or bind fails at its lookup.
     */
    @NonNull
    public final LinearLayout btnMemberMsg;

    @NonNull
    public final TextView btnOrder;

    @NonNull
    public final TextView btnPickTest;

    @NonNull
    public final TextView btnSafe;

    @NonNull
    public final TextView btnSetting;

    @NonNull
    public final TextView btnWallet;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final TextView tvGaodeDownload;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvXiaozhuDownload;

    /**
     * Twenty-seven parameters in field order, most sharing the TextView or LinearLayout type, so
     * swapping two of one type compiles silently. Keep bind's final call aligned with this list
     * when adding or removing a view.
     */
    public FragmentMenuBinding(@NonNull ScrollView rootView,
            @NonNull CircleImageView civHomeMenuProfile, @NonNull ImageView ivHomeMenuFloat,
            @NonNull LinearLayout llHomeMenuActivity,
            @NonNull LinearLayout llHomeMenuCustomerService, @NonNull LinearLayout llHomeMenuHelp,
            @NonNull LinearLayout llHomeMenuListener, @NonNull LinearLayout llHomeMenuMsg,
            @NonNull LinearLayout llHomeMenuOrder, @NonNull LinearLayout llHomeMenuSetting,
            @NonNull LinearLayout llHomeMenuWallet, @NonNull TextView tvHomeMenuNick,
            @NonNull TextView tvHomeMenuPhone, @NonNull TextView tvJumpOtherAppGdClick,
            @NonNull TextView tvJumpOtherAppXzClick, @NonNull TextView btnAppeal,
            @NonNull TextView btnCusService, @NonNull LinearLayout btnMemberMsg,
            @NonNull TextView btnOrder, @NonNull TextView btnPickTest, @NonNull TextView btnSafe,
            @NonNull TextView btnSetting, @NonNull TextView btnWallet,
            @NonNull CircleImageView ivAvatar, @NonNull TextView tvGaodeDownload,
            @NonNull TextView tvPhone, @NonNull TextView tvXiaozhuDownload) {
        this.rootView = rootView;
        this.civHomeMenuProfile = civHomeMenuProfile;
        this.ivHomeMenuFloat = ivHomeMenuFloat;
        this.llHomeMenuActivity = llHomeMenuActivity;
        this.llHomeMenuCustomerService = llHomeMenuCustomerService;
        this.llHomeMenuHelp = llHomeMenuHelp;
        this.llHomeMenuListener = llHomeMenuListener;
        this.llHomeMenuMsg = llHomeMenuMsg;
        this.llHomeMenuOrder = llHomeMenuOrder;
        this.llHomeMenuSetting = llHomeMenuSetting;
        this.llHomeMenuWallet = llHomeMenuWallet;
        this.tvHomeMenuNick = tvHomeMenuNick;
        this.tvHomeMenuPhone = tvHomeMenuPhone;
        this.tvJumpOtherAppGdClick = tvJumpOtherAppGdClick;
        this.tvJumpOtherAppXzClick = tvJumpOtherAppXzClick;
        this.btnAppeal = btnAppeal;
        this.btnCusService = btnCusService;
        this.btnMemberMsg = btnMemberMsg;
        this.btnOrder = btnOrder;
        this.btnPickTest = btnPickTest;
        this.btnSafe = btnSafe;
        this.btnSetting = btnSetting;
        this.btnWallet = btnWallet;
        this.ivAvatar = ivAvatar;
        this.tvGaodeDownload = tvGaodeDownload;
        this.tvPhone = tvPhone;
        this.tvXiaozhuDownload = tvXiaozhuDownload;
    }

    /**
     * Returns the ScrollView under its own type, which covariantly satisfies the View-returning
     * getRoot of ViewBinding.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout_ attributes have nothing to produce params from
        // and the view is not attached; the caller places the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. When attachToParent is true the view is
        // added afterwards, so a null parent with true throws at addView.
        View root = inflater.inflate(R.layout.fragment_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        // Success returns from inside the block, so the statements after it run only after a
        // break, never on the success path.
        missingId: {
            // Each lookup searches the root's descendants, not the root itself. id is reassigned
            // before each search, so it always tracks the view currently being checked.
            id = R.id.civ_home_menu_profile;
            CircleImageView civHomeMenuProfile = ViewBindings.findChildViewById(rootView, id);
            if (civHomeMenuProfile == null) {
                break missingId;
            }

            id = R.id.iv_home_menu_float;
            ImageView ivHomeMenuFloat = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeMenuFloat == null) {
                break missingId;
            }

            id = R.id.ll_home_menu_activity;
            LinearLayout llHomeMenuActivity = ViewBindings.findChildViewById(rootView, id);
            if (llHomeMenuActivity == null) {
                break missingId;
            }

            id = R.id.ll_home_menu_customer_service;
            LinearLayout llHomeMenuCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (llHomeMenuCustomerService == null) {
                break missingId;
            }

            id = R.id.ll_home_menu_help;
            LinearLayout llHomeMenuHelp = ViewBindings.findChildViewById(rootView, id);
            if (llHomeMenuHelp == null) {
                break missingId;
            }

            id = R.id.ll_home_menu_listener;
            LinearLayout llHomeMenuListener = ViewBindings.findChildViewById(rootView, id);
            if (llHomeMenuListener == null) {
                break missingId;
            }

            id = R.id.ll_home_menu_msg;
            LinearLayout llHomeMenuMsg = ViewBindings.findChildViewById(rootView, id);
            if (llHomeMenuMsg == null) {
                break missingId;
            }

            id = R.id.ll_home_menu_order;
            LinearLayout llHomeMenuOrder = ViewBindings.findChildViewById(rootView, id);
            if (llHomeMenuOrder == null) {
                break missingId;
            }

            id = R.id.ll_home_menu_setting;
            LinearLayout llHomeMenuSetting = ViewBindings.findChildViewById(rootView, id);
            if (llHomeMenuSetting == null) {
                break missingId;
            }

            id = R.id.ll_home_menu_wallet;
            LinearLayout llHomeMenuWallet = ViewBindings.findChildViewById(rootView, id);
            if (llHomeMenuWallet == null) {
                break missingId;
            }

            // Lookup order follows field order exactly. With tv_home_menu_nick and tv_phone both
            // absent, only tv_home_menu_nick appears in the exception, and tv_phone's absence
            // shows only once the first is present.
            id = R.id.tv_home_menu_nick;
            TextView tvHomeMenuNick = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeMenuNick == null) {
                break missingId;
            }

            id = R.id.tv_home_menu_phone;
            TextView tvHomeMenuPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeMenuPhone == null) {
                break missingId;
            }

            id = R.id.tv_jump_other_app_gd_click;
            TextView tvJumpOtherAppGdClick = ViewBindings.findChildViewById(rootView, id);
            if (tvJumpOtherAppGdClick == null) {
                break missingId;
            }

            id = R.id.tv_jump_other_app_xz_click;
            TextView tvJumpOtherAppXzClick = ViewBindings.findChildViewById(rootView, id);
            if (tvJumpOtherAppXzClick == null) {
                break missingId;
            }

            id = R.id.btn_appeal;
            TextView btnAppeal = ViewBindings.findChildViewById(rootView, id);
            if (btnAppeal == null) {
                break missingId;
            }

            id = R.id.btn_cus_service;
            TextView btnCusService = ViewBindings.findChildViewById(rootView, id);
            if (btnCusService == null) {
                break missingId;
            }

            id = R.id.btn_member_msg;
            // btn_member_msg is cast to LinearLayout at this assignment. A view of another type
            // here throws ClassCastException, which bypasses the labeled block and its message.
            LinearLayout btnMemberMsg = ViewBindings.findChildViewById(rootView, id);
            if (btnMemberMsg == null) {
                break missingId;
            }

            id = R.id.btn_order;
            TextView btnOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnOrder == null) {
                break missingId;
            }

            id = R.id.btn_pick_test;
            TextView btnPickTest = ViewBindings.findChildViewById(rootView, id);
            if (btnPickTest == null) {
                break missingId;
            }

            id = R.id.btn_safe;
            TextView btnSafe = ViewBindings.findChildViewById(rootView, id);
            if (btnSafe == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.btn_wallet;
            TextView btnWallet = ViewBindings.findChildViewById(rootView, id);
            if (btnWallet == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_gaode_download;
            TextView tvGaodeDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvGaodeDownload == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_xiaozhu_download;
            TextView tvXiaozhuDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvXiaozhuDownload == null) {
                break missingId;
            }

            // Reached only once all lookups are non-null. The ScrollView cast comes here, last, so
            // the root type is checked after the children.
            return new FragmentMenuBinding((ScrollView) rootView, civHomeMenuProfile, ivHomeMenuFloat,
                    llHomeMenuActivity, llHomeMenuCustomerService, llHomeMenuHelp, llHomeMenuListener,
                    llHomeMenuMsg, llHomeMenuOrder, llHomeMenuSetting, llHomeMenuWallet, tvHomeMenuNick,
                    tvHomeMenuPhone, tvJumpOtherAppGdClick, tvJumpOtherAppXzClick, btnAppeal,
                    btnCusService, btnMemberMsg, btnOrder, btnPickTest, btnSafe, btnSetting,
                    btnWallet, ivAvatar, tvGaodeDownload, tvPhone, tvXiaozhuDownload);
        }
        // Converts the failing int id into its package:id/name string so the message names the
        // layout id. For example, it ends in id/btn_wallet when that view is the first missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
