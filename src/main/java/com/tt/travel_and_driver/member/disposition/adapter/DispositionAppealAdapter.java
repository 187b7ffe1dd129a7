/*
 * Fills one row of the appeal list from a DispositionAppealBean: the violation type, issue time
 * and id go in as labelled text, and a state badge either shows how many appeals remain, in blue,
 * or shows the bean's non-appeal reason, in red.
 */
package com.tt.travel_and_driver.member.disposition.adapter;

import android.content.Context;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.databinding.ItemDispositionAndAppealBinding;
import com.tt.travel_and_driver.member.disposition.bean.DispositionAppealBean;

import java.util.List;

public class DispositionAppealAdapter extends CommonAdapter<DispositionAppealBean> {
    public DispositionAppealAdapter(Context context, int layoutId, List<DispositionAppealBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, DispositionAppealBean dispositionBean, int position) {
        ItemDispositionAndAppealBinding binding = ItemDispositionAndAppealBinding.bind(holder.itemView);
        binding.tvViolationType.setText("违规："+ dispositionBean.getViolationType());
        // Only the exact string "1" counts as appeal allowed; every other value takes the red
        // branch, whose text comes from the bean's non-appeal reason.
        if (dispositionBean.getCurrentSupportAppeal().equals("1")){
            binding.tvAppealState.setText("可申诉次数："+dispositionBean.getRemainingAppeals());
            binding.tvAppealState.setTextColor(context.getResources().getColor(R.color.blue_3D7BFB));
            binding.tvAppealState.setBackgroundResource(R.drawable.bg_blue_five_dfe6fc);
        }else {
            binding.tvAppealState.setText(dispositionBean.getNonAppealReason());
            binding.tvAppealState.setTextColor(context.getResources().getColor(R.color.red_FC4C5A));
            binding.tvAppealState.setBackgroundResource(R.drawable.bg_red_five_ffebed);
        }
        binding.tvViolationTime.setText("下发时间："+dispositionBean.getViolationTime());
        // The bean's own id is what is shown as the violation number.
        binding.tvViolationId.setText("违规编号："+dispositionBean.getId());
    }
}
