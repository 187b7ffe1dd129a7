/*
 * A bottom-anchored PopupWindow whose content is a view binding made by the subclass, and which
 * dims the activity window while shown. show finds the activity behind the context, places the pop
 * at the bottom of its decor view and lowers the window alpha. dismiss restores full alpha, so
 * dimming only ends when the pop is dismissed through this class.
 */
package com.tt.travel_and_driver.base.common.pop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

/**
 * A PopupWindow shown at the bottom of its activity's window, which is dimmed while the pop is
 * shown. The subclass's binding is created in the constructor through createBinding().
 */
public abstract class BaseBottomAlphaPop<V extends ViewBinding> extends PopupWindow {
    private static final float DIM_ALPHA = 0.5f;

    public Context context;
    public V binding;

    public BaseBottomAlphaPop(Context context) {
        super(context);
        this.context = context;
        // createBinding runs inside the base constructor, before the subclass's own fields are
        // initialised, so an implementation may rely on context but not on subclass fields.
        binding = createBinding();
        setContentView(binding.getRoot());
    }

    public abstract V createBinding();

    public void show() {
        Activity activity = findActivity(context);
        // Nothing is shown for a context without an activity, for a finishing activity, or when
        // already showing, so a second show does not dim twice.
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        View anchor = activity.getWindow().getDecorView();
        // Anchoring on the decor view with BOTTOM and offset 0,0 puts the pop at the bottom edge
        // of the whole window.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(activity, DIM_ALPHA);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Activity activity = findActivity(context);
        if (activity != null) {
            setWindowAlpha(activity, 1f);
        }
    }

    private static void setWindowAlpha(Activity activity, float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    private static Activity findActivity(Context context) {
        // Walks the chain of wrapped base contexts until one is an Activity; it returns null when
        // the chain ends at a context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
