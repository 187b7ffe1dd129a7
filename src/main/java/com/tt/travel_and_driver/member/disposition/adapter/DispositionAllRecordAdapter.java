/*
 * Binds one disposition record to each list row: the row's existing view is wrapped in its
 * generated view binding, and the record's disposal content, linked violation, status and two
 * times are written into it as labelled text. The content line is built from the disposal type.
 * The status badge switches its text, text colour and background between a closed style and a
 * pending style.
 */
package com.tt.travel_and_driver.member.disposition.adapter;

import android.content.Context;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.databinding.ItemDispositionAllRecordBinding;
import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordBean;

import java.util.List;

public class DispositionAllRecordAdapter extends CommonAdapter<DispositionRecordBean> {
    public DispositionAllRecordAdapter(Context context, int layoutId, List<DispositionRecordBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, DispositionRecordBean dispositionBean, int position) {
        // The binding wraps the recycled row view rather than inflating a new one, so any field
        // not written here would keep the text of whatever record the row showed before.
        ItemDispositionAllRecordBinding binding = ItemDispositionAllRecordBinding.bind(holder.itemView);
        //处罚类型; II:教育/ III:扣服务分/ I:罚款
        String message = "";
        switch (dispositionBean.getDisposalType()){
            case "I":
                message = "处罚金额：" + dispositionBean.getDisposalAmount() + "元";
                break;
            case "II":
                message = "教育";
                break;
            case "III":
                message = "扣服务分：" + dispositionBean.getDisposalAmount() + "分";
                break;
        }
        binding.tvDisposalContent.setText(message);
        binding.tvViolationId.setText("关联违规：" + dispositionBean.getViolationId());
        // Status codes 4, 5 and 6 show as closed with a grey badge; every other status value shows
        // as pending in blue.
        if (dispositionBean.getDisposalStatus().equals("6") || dispositionBean.getDisposalStatus().equals("5") || dispositionBean.getDisposalStatus().equals("4")) {
            //已关闭
            binding.tvDisposalStatus.setText("已关闭");
            binding.tvDisposalStatus.setTextColor(context.getResources().getColor(R.color.black_323854));
            binding.tvDisposalStatus.setBackgroundResource(R.drawable.bg_gray_five_e8ebf3);
        } else {
            //待处理
            binding.tvDisposalStatus.setText("待处理");
            binding.tvDisposalStatus.setTextColor(context.getResources().getColor(R.color.blue_3D7BFB));
            binding.tvDisposalStatus.setBackgroundResource(R.drawable.bg_blue_five_ecf2fe);

        }
        // Both times are written as received, with no formatting applied here.
        binding.tvHandleTime.setText("执行时间："+dispositionBean.getHandleTime());
        binding.tvLatestHandleTime.setText("最晚执行时间："+dispositionBean.getLatestHandleTime());

    }
}
