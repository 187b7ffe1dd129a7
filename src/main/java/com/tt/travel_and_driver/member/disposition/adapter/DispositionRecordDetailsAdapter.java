/*
 * Renders the appeal history of a disposition record, one AppealDetails step per row. convert
 * chooses the time label, the status title and up to three text lines from the appeal status
 * string. It then hides the reason and description rows when no text was built for them, and hides
 * the divider under the last row. For a submitted step that has evidence, showEvidence nests a
 * four-column thumbnail grid built with DispositionDisplayPictureAdapter, and tapping a thumbnail
 * opens a full-screen preview with a number indicator.
 */
package com.tt.travel_and_driver.member.disposition.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.previewlibrary.GPreviewBuilder;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.databinding.ItemDispositionRecordDetailsBinding;
import com.tt.travel_and_driver.member.disposition.ImageViewInfo;
import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class DispositionRecordDetailsAdapter extends CommonAdapter<DispositionRecordDetailsBean.AppealDetails> {

    public DispositionRecordDetailsAdapter(Context context, int layoutId, List<DispositionRecordDetailsBean.AppealDetails> datas) {
        super(context, layoutId, datas);
    }

    /**
     * 申诉状态;1:通过(成功);0:提交申诉;-1:驳回(失败);01：等待审核,
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void convert(ViewHolder holder, DispositionRecordDetailsBean.AppealDetails appealDetails, int position) {
        ItemDispositionRecordDetailsBinding binding = ItemDispositionRecordDetailsBinding.bind(holder.itemView);
        // Compares the position with the last index of the list: with 3 steps, position 2 hides
        // the divider while positions 0 and 1 show it. Both branches set visibility because the
        // row view is reused.
        if (position == (datas.size()-1)){
            binding.viewDivider.setVisibility(View.GONE);
        } else {
            binding.viewDivider.setVisibility(View.VISIBLE);
        }
        // Clearing the nested adapter keeps a reused row from still showing an earlier step's
        // evidence; only the submitted state with evidence sets a new one.
        binding.rvEvidence.setAdapter(null);
        String timeText = "申诉审核时间：";
        String appealStatusText = "";
        String problemText = "";
        String reasonText = "";
        String description = "";
        String appealResult = appealDetails.getAppealStatus();
        LogUtils.d("申诉状态",appealResult);
        // Statuses are compared as exact strings with the literal first, so "01" and "1" are
        // different states, and a null status matches no branch and falls to the final else.
        if ("0".equals(appealResult)) {
            //提交申诉状态
            timeText="申诉提交时间：";
            appealStatusText="提交申诉";
            problemText = "问题分类：" + appealDetails.getProblem();
            reasonText = "申诉原因：" + appealDetails.getReason();
            description = "申诉说明：" + appealDetails.getDescription();
            //显示佐证材料
            if (ObjectUtils.isNotEmpty(appealDetails.getEvidence())) {
                showEvidence(binding.rvEvidence, appealDetails);
            }

        } else if ("01".equals(appealResult)) {
            //等待审核状态
            timeText="申诉提交时间：";
            appealStatusText="等待审核";
            // The waiting state only gets a fixed notice, so reason and description stay empty and
            // their rows are hidden below.
            problemText = "平台预计在48小时内完成审核，请耐心等待";

        } else if ("1".equals(appealResult)) {
            //申诉通过状态
            appealStatusText="申诉通过";
            problemText = "申诉结果：申诉审核成功";
            reasonText = "结果说明：" + appealDetails.getResultDesc();
            binding.tvAppealStatus.setTextColor(context.getResources().getColor(R.color.blue_3D7BFB));
        } else if ("-1".equals(appealResult)) {
            //申诉驳回状态
            appealStatusText="申诉驳回";
            problemText = "申诉结果：申诉审核失败";
            reasonText = "结果说明：" + appealDetails.getResultDesc();
            binding.tvAppealStatus.setTextColor(context.getResources().getColor(R.color.red_FC4C5A));
        }else {
            // For an unknown status the title and time label are empty, so the time row shows the
            // raw time alone.
            LogUtils.d("状态异常");
            timeText = "";
        }
        binding.tvAppealStatus.setText(appealStatusText);
        // The label chosen above is prefixed to the raw time, for example "申诉提交时间：" followed by
        // the step's time.
        binding.tvAppealTime.setText(timeText+appealDetails.getTime());
        binding.tvProblem.setText(problemText);
        // The reason and description rows are made visible only when text was built for them. With
        // empty text they are hidden.
        if (SelfStringUtils.isNotEmpty(reasonText)){
            binding.tvReason.setVisibility(View.VISIBLE);
            binding.tvReason.setText(reasonText);
        } else {
            binding.tvReason.setVisibility(View.GONE);
        }
        if (SelfStringUtils.isNotEmpty(description)){
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.tvDescription.setText(description);
        } else {
            binding.tvDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called with the step's evidence list non-empty. The preview list and the thumbnail
     * adapter are both built from the same evidence list in the same order, so a tapped grid
     * position indexes the matching ImageViewInfo.
     */
    public final void showEvidence(RecyclerView recyclerView, DispositionRecordDetailsBean.AppealDetails appealDetails) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        //点击查看大图
        ArrayList<ImageViewInfo> imageViewInfoArrayList = new ArrayList<>();
        for (String pathUrl : appealDetails.getEvidence()) {
            ImageViewInfo imageViewInfo = new ImageViewInfo(pathUrl);
            imageViewInfoArrayList.add(imageViewInfo);
        }
        MultiItemTypeAdapter<String> adapter = new DispositionDisplayPictureAdapter(context, R.layout.item_gv_filter_image, appealDetails.getEvidence());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // The context is cast to Activity to start the preview, so this adapter must be
                // created with an Activity context or a tap throws ClassCastException. The preview
                // opens at the tapped image.
                GPreviewBuilder.from((Activity) context)
                        .setData(imageViewInfoArrayList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }
}
