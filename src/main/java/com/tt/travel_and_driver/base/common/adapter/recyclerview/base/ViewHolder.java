/*
 * Holds one RecyclerView row and caches its child views by id, so each id is looked up with
 * findViewById only once per holder. The setters all go through getView and return the holder, so
 * calls can be chained; createViewHolder inflates the row layout and wraps it.
 */
package com.tt.travel_and_driver.base.common.adapter.recyclerview.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Row holder that finds child views by id once and offers chainable setters for them.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Id-to-view cache that getView fills lazily. It lives as long as the holder, which
     * RecyclerView reuses for many items, so a reused row finds its views again without a search.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;

    public ViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
    }

    /**
     * Inflates with attachToRoot false: the parent only supplies layout params, and RecyclerView
     * attaches the row itself later.
     */
    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // false gives GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageForUrl(int viewId, String url) {
        ImageView iv = getView(viewId);
        // Glide loads asynchronously and ties the request to the holder's context; on a reused row
        // a new load into the same ImageView replaces the one still pending.
        Glide.with(context).load(url).into(iv);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
