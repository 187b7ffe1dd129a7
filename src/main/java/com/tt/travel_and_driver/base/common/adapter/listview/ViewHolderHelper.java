/*
 * Per-row holder for ListView rows: get either inflates a new row or recovers its holder from a
 * recycled row's tag, and getView caches child view lookups.
 */
package com.tt.travel_and_driver.base.common.adapter.listview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ListView row holder kept in the row's tag; finds child views by id once.
 */
public class ViewHolderHelper {
    private final SparseArray<View> views = new SparseArray<>();
    public final View convertView;

    private ViewHolderHelper(View convertView) {
        this.convertView = convertView;
        // The tag is how get recovers this holder from a recycled row; a row tagged with anything
        // else would fail the cast in get.
        convertView.setTag(this);
    }

    public static ViewHolderHelper get(Context context, View convertView, ViewGroup parent, int layoutId) {
        return convertView == null
                ? new ViewHolderHelper(LayoutInflater.from(context).inflate(layoutId, parent, false))
                : (ViewHolderHelper) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A missing id caches null, so that id is searched again on each call.
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }
}
