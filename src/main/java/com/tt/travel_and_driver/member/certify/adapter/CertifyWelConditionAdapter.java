/*
 * Binds a list of plain strings to recycler rows, one string per row, writing each into the
 * tv_adapter_certify_condition text view of the row layout that the caller passes in.
 */
package com.tt.travel_and_driver.member.certify.adapter;

import android.content.Context;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Each row shows one of the conditions a driver must meet.
 */
public class CertifyWelConditionAdapter extends CommonAdapter<String> {
    public CertifyWelConditionAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String condition, int position) {
        holder.setText(R.id.tv_adapter_certify_condition, condition);
    }
}
