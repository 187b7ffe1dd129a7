/*
 * Binds each refusal-reason item into a RecyclerView row, putting its title and reason into two
 * text views of the row layout the caller supplies.
 */
package com.tt.travel_and_driver.member.certify.adapter;

import android.content.Context;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.member.certify.bean.RefuseReasonBean;

import java.util.List;

public class CertifyRefuseReasonAdapter extends CommonAdapter<RefuseReasonBean> {
    public CertifyRefuseReasonAdapter(Context context, int layoutId, List<RefuseReasonBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, RefuseReasonBean refuseReasonBean, int position) {
        // The layoutId given to the constructor must contain both ids, since setText looks them up
        // in that row's view.
        holder.setText(R.id.tv_certify_refuse_type, refuseReasonBean.title);
        holder.setText(R.id.tv_certify_refuse_context, refuseReasonBean.reason);
    }
}
