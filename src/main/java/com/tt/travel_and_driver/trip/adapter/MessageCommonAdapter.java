/*
 * Shows a list of plain strings, putting each one into the tv_message view of the layout passed to
 * the constructor.
 */
package com.tt.travel_and_driver.trip.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tt.travel_and_driver.R;

public class MessageCommonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MessageCommonAdapter( int layoutResId) {
        super(layoutResId);
    }

    /**
     * The layout given to the constructor must contain a view with id tv_message, or the setText
     * call here has no target.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_message,s);
    }
}
