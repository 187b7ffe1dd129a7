// Stand-in for the circledialog library (not served): only the members this app calls.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.ItemsParams;

/**
 * The dialog a {@link CircleDialog.Builder} shows: title, message, body view, items and a row of
 * buttons on a rounded background, all built in code. A dialog recreated without its builder
 * removes itself.
 */
public class BaseCircleDialog extends DialogFragment {
    private static final int DIVIDER = 0xFFE5E5E5;
    CircleDialog.Builder builder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            setShowsDialog(false);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /** Added allowing state loss: a screen under another one (home under the trip) can show it. */
    @Override
    public void show(@NonNull androidx.fragment.app.FragmentManager manager, @Nullable String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        CircleDialog.Builder b = builder;
        Context context = requireContext();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(buildContent(context, b));
        dialog.setCanceledOnTouchOutside(b.canceledOnTouchOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(b.dialogParams.gravity);
        if (b.dialogParams.animStyle != 0) {
            window.setWindowAnimations(b.dialogParams.animStyle);
        }
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * b.dialogParams.width);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private View buildContent(Context context, CircleDialog.Builder b) {
        int maxHeight = dp(context, b.dialogParams.maxHeight);
        LinearLayout root = new LinearLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                if (maxHeight > 0) {
                    heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(b.dialogParams.backgroundColor);
        background.setCornerRadius(dp(context, b.radius));
        root.setBackground(background);
        root.setClipToOutline(true);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        // The weight lets the scrolling part give way when maxHeight caps the dialog.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        int pad = dp(context, 16);
        if (b.title != null) {
            TextView title = new TextView(context);
            title.setText(b.title);
            title.setTextSize(b.titleParams.textSize);
            title.setTextColor(b.titleParams.textColor);
            title.setGravity(Gravity.CENTER);
            title.setPadding(pad, pad, pad, 0);
            content.addView(title);
        }
        if (b.text != null) {
            TextView text = new TextView(context);
            text.setText(b.text);
            text.setTextSize(15);
            text.setTextColor(b.textParams.textColor);
            text.setGravity(b.textParams.gravity);
            text.setMinHeight(b.textParams.height);
            text.setPadding(pad, pad, pad, pad);
            content.addView(text);
        }
        CircleViewHolder holder = null;
        if (b.bodyLayout != 0) {
            View body = LayoutInflater.from(context).inflate(b.bodyLayout, content, false);
            content.addView(body);
            holder = new CircleViewHolder(body);
            if (b.bodyListener != null) {
                b.bodyListener.onCreateBodyView(holder);
            }
        }
        if (b.items != null) {
            addItems(context, content, b);
        }

        LinearLayout buttons = new LinearLayout(context);
        if (b.negativeText != null) {
            buttons.addView(button(context, b.negativeText, b.negativeParams,
                    v -> close(b.negativeListener == null || b.negativeListener.onClick(v))), weighted());
        }
        if (b.positiveText != null) {
            if (buttons.getChildCount() > 0) {
                View line = new View(context);
                line.setBackgroundColor(DIVIDER);
                buttons.addView(line, new LinearLayout.LayoutParams(dp(context, 1), ViewGroup.LayoutParams.MATCH_PARENT));
            }
            CircleViewHolder bodyHolder = holder;
            buttons.addView(button(context, b.positiveText, b.positiveParams, v -> {
                if (b.positiveBodyListener != null) {
                    close(b.positiveBodyListener.onClick(bodyHolder));
                } else {
                    close(b.positiveListener == null || b.positiveListener.onClick(v));
                }
            }), weighted());
        }
        if (buttons.getChildCount() > 0) {
            ButtonParams first = b.negativeText != null ? b.negativeParams : b.positiveParams;
            View line = new View(context);
            line.setBackgroundColor(DIVIDER);
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 1));
            lineParams.topMargin = dp(context, first.topMargin);
            root.addView(line, lineParams);
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, first.height)));
        }
        return root;
    }

    /**
     * The real library lists items in a RecyclerView. This stub adds one fixed-height TextView per
     * item to the scrolling column, with a divider before each row except a first row that has
     * nothing above it.
     */
    private void addItems(Context context, LinearLayout content, CircleDialog.Builder b) {
        ItemsParams params = b.itemsParams;
        for (int i = 0; i < b.items.size(); i++) {
            if (i > 0 || content.getChildCount() > 0) {
                View line = new View(context);
                line.setBackgroundColor(DIVIDER);
                content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, params.dividerHeight)));
            }
            TextView item = new TextView(context);
            item.setText(String.valueOf(b.items.get(i)));
            item.setTextSize(params.textSize);
            item.setTextColor(params.textColor);
            item.setGravity(Gravity.CENTER);
            int position = i;
            item.setOnClickListener(v -> close(b.itemListener == null || b.itemListener.onItemClick(v, position)));
            content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, params.itemHeight)));
        }
    }

    private TextView button(Context context, String text, ButtonParams params, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(params.textSize);
        button.setTextColor(params.textColor);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(listener);
        return button;
    }

    private static LinearLayout.LayoutParams weighted() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
    }

    private void close(boolean close) {
        if (close && isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
