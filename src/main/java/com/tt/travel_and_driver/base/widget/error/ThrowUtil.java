/*
 * Finds or adds a ThrowLayout for a screen and shows or hides it with a message and an optional
 * retry button. init(Activity) or init(View) must run first; while throwLayout is null, the show
 * and hide calls do nothing. When the init(View) root cannot stack the added ThrowLayout over its
 * other children, showCustomLayout hides those children. hideThrowLayout or the retry click then
 * restores them.
 */
package com.tt.travel_and_driver.base.widget.error;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.tt.travel_and_driver.base.activity.RootActivity;
import com.tt.travel_and_driver.base.callback.VoidClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows loading, empty and error states of a screen in a ThrowLayout. A ThrowLayout that the
 * screen's layout already holds is used; otherwise one is laid over the screen's page.
 */
public class ThrowUtil {
    /**
     * Null until init finds or adds one.
     */
    private ThrowLayout throwLayout;
    // Siblings hidden while a ThrowLayout that cannot overlay them (linear parent) is shown.
    private ViewGroup swapParent;
    /**
     * Only children this class set to GONE are recorded, so children that were already hidden stay
     * hidden on restore.
     */
    private final List<View> hiddenSiblings = new ArrayList<>();

    public void init(Activity activity) {
        // The page is the RootActivity binding's root when there is one, else the first child of
        // the activity's content frame.
        View page = activity instanceof RootActivity && ((RootActivity<?>) activity).binding != null
                ? ((RootActivity<?>) activity).binding.getRoot()
                : ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // A ThrowLayout anywhere in the page's tree is reused, and no wrapping happens.
        throwLayout = find(page);
        if (throwLayout == null && page != null && page.getParent() instanceof ViewGroup) {
            // The page is wrapped in a frame that also holds the state view, so it covers the page
            // only and never the title bar.
            ViewGroup parent = (ViewGroup) page.getParent();
            // Index and layout params are taken before removal so the new frame takes the page's
            // exact slot and sizing in the parent.
            int index = parent.indexOfChild(page);
            ViewGroup.LayoutParams params = page.getLayoutParams();
            parent.removeView(page);
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            throwLayout = new ThrowLayout(activity);
            frame.addView(throwLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, params);
        }
    }

    public void init(View rootView) {
        throwLayout = find(rootView);
        // A root that is or holds a ThrowLayout gets nothing added; a root that is not a ViewGroup
        // leaves throwLayout null.
        if (throwLayout == null && rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            throwLayout = new ThrowLayout(rootView.getContext());
            group.addView(throwLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // These parent types can place the match-parent ThrowLayout over their other children;
            // any other ViewGroup, such as a LinearLayout, lays it out beside them instead.
            boolean overlays = group instanceof FrameLayout || group instanceof RelativeLayout
                    || group instanceof ConstraintLayout || group instanceof CoordinatorLayout;
            swapParent = overlays ? null : group;
        }
    }

    public void showCustomLayout(String message) {
        showCustomLayout(message, null, null);
    }

    public void showCustomLayout(String message, String buttonText, VoidClickListener retry) {
        if (throwLayout == null) return;
        // Siblings are hidden only when none are recorded, so a repeated show keeps the first
        // recorded list.
        if (swapParent != null && hiddenSiblings.isEmpty()) {
            for (int i = 0; i < swapParent.getChildCount(); i++) {
                View child = swapParent.getChildAt(i);
                if (child != throwLayout && child.getVisibility() == View.VISIBLE) {
                    child.setVisibility(View.GONE);
                    hiddenSiblings.add(child);
                }
            }
        }
        // Retry is wrapped so the hidden siblings come back before the caller's retry runs.
        throwLayout.show(message, buttonText, retry == null ? null : () -> {
            restoreSiblings();
            retry.click();
        });
    }

    public void hideThrowLayout() {
        if (throwLayout == null) return;
        throwLayout.hide();
        restoreSiblings();
    }

    private void restoreSiblings() {
        for (View child : hiddenSiblings) {
            child.setVisibility(View.VISIBLE);
        }
        hiddenSiblings.clear();
    }

    /**
     * Depth-first search in child order; returns the first ThrowLayout met, or null.
     */
    private static ThrowLayout find(View view) {
        if (view instanceof ThrowLayout) return (ThrowLayout) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ThrowLayout found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
