// Stand-in for the ZoomPreviewPicture library (not served): only the members this app calls.
package com.previewlibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures one at a time in a full-screen dialog, drawn by the loader given to
 * {@link ZoomMediaLoader}. A horizontal fling moves to the next or previous picture; with
 * singleFling a tap closes the preview, with drag a vertical fling does.
 */
public final class GPreviewBuilder {
    public enum IndicatorType {Dot, Number}

    private final Activity activity;
    private final List<IThumbViewInfo> data = new ArrayList<>();
    private int index;
    private boolean singleFling;
    private boolean drag;
    private IndicatorType type = IndicatorType.Dot;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder setData(List<? extends IThumbViewInfo> data) {
        this.data.clear();
        this.data.addAll(data);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        this.index = index;
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        this.drag = drag;
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void start() {
        if (data.isEmpty()) {
            return;
        }
        index = Math.max(0, Math.min(index, data.size() - 1));
        // The real library's start() opens its own preview activity with zoomable pictures. This
        // stub shows one plain ImageView in a full-screen Dialog, so pinch zoom and page animation
        // are absent.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(activity);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (singleFling) {
                    dialog.dismiss();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int next = index + (velocityX < 0 ? 1 : -1);
                    if (next >= 0 && next < data.size()) {
                        index = next;
                        show(image, indicator);
                    }
                } else if (drag) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        root.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        dialog.setContentView(root);
        show(image, indicator);
        dialog.show();
    }

    private void show(ImageView image, TextView indicator) {
        if (ZoomMediaLoader.getInstance().getLoader() != null) {
            ZoomMediaLoader.getInstance().getLoader().displayImage(activity, data.get(index).getUrl(), image);
        }
        if (type == IndicatorType.Number) {
            indicator.setText((index + 1) + "/" + data.size());
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < data.size(); i++) {
                dots.append(i == index ? "●" : "○");
            }
            indicator.setText(dots);
        }
    }
}
