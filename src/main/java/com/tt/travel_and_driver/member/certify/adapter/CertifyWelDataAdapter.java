/*
 * Binds each welcome-data item into a RecyclerView row as a caption plus an image, both taken from
 * the bean.
 */
package com.tt.travel_and_driver.member.certify.adapter;

import android.content.Context;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.member.certify.bean.CertifyWelDataBean;

import java.util.List;

public class CertifyWelDataAdapter extends CommonAdapter<CertifyWelDataBean> {
    public CertifyWelDataAdapter(Context context, int layoutId, List<CertifyWelDataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CertifyWelDataBean certifyWelDataBean, int position) {
        // getRes must hold a drawable resource id; the chain works because setText returns the
        // same holder.
        holder.setText(R.id.tv_adapter_certify_data, certifyWelDataBean.getTitle())
                .setImageResource(R.id.iv_adapter_certify_data, certifyWelDataBean.getRes());
    }
}
