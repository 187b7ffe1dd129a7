/*
 * Binds reward-activity rows (RewardBean) into list items through view binding, and cuts the
 * bean's start and end date strings into shorter date and time labels. convert first puts the
 * visibility of the optional views back to a default, then fills local text pieces in a switch on
 * the reward type. After the switch, those pieces are joined into styled spans with SpanUtils. The
 * format helpers expect date strings laid out as "yyyy-MM-dd HH:mm..." and cut them by fixed
 * character positions.
 */
package com.tt.travel_and_driver.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.databinding.ItemActivityRecommendBinding;
import com.tt.travel_and_driver.main.bean.RewardBean;

import java.util.List;

public class ActivityRecommendAdapter extends CommonAdapter<RewardBean> {


    public ActivityRecommendAdapter(Context context, int layoutId, List<RewardBean> data) {
        super(context, layoutId, data);
    }


    @Override
    public void convert(ViewHolder holder, RewardBean rewardBean, int position) {
        // The binding is made before the null check, so a null bean leaves the recycled row
        // showing whatever it held before.
        ItemActivityRecommendBinding binding = ItemActivityRecommendBinding.bind(holder.itemView);
        if (rewardBean == null) return;
        // Both helpers call substring on getStartDate and getEndDate, so a null date or one
        // shorter than 16 characters throws here.
        String startTime = formatTimeRange(rewardBean);
        String dateTimeRange = formatDateRange(rewardBean);
        binding.tvActivityDate.setText(dateTimeRange);
        binding.tvActivityDate.setTypeface(Typeface.DEFAULT_BOLD);
        binding.tvActivityTime.setText(startTime);
        binding.tvActivityTime.setTypeface(Typeface.DEFAULT_BOLD);
        binding.tvActivityTitle.setText(rewardBean.getTitle());
        binding.tvActivityTitle.setTypeface(Typeface.DEFAULT_BOLD);

        // Only the exact string "1" picks the daily label; any other value, null included, gets
        // the cycle label.
        if ("1".equals(rewardBean.getActivityType())) {
            binding.tvActivityCycle.setText("每日");
        } else {
            binding.tvActivityCycle.setText("周期");
        }
        // Every piece starts empty, and each case fills only what it uses, so unused pieces draw
        // as empty text in the spans below.
        String amount = "";
        String android = "";
        String total = "";
        String orderMonney = "";
        String durationNum = "";
        String tittle = "总计";
        String action = "今日获得";
        String unit = "";
        String maximumGuaranteedAmount = "";
        // Visibility is reset on every bind because holders are recycled; without this, a row that
        // once showed a Guaranteed_award item could keep hidden progress or extra lines.
        binding.tvProgressOrders.setVisibility(View.VISIBLE);
        binding.tvOnlineDuration.setVisibility(View.GONE);
        binding.tvOrderFlow.setVisibility(View.GONE);
        binding.tvObtained.setVisibility(View.VISIBLE);
        // A switch on a String throws NullPointerException when getType() returns null, so the
        // type must be set.
        switch (rewardBean.getType()) {
            case "Guaranteed_award": {
                maximumGuaranteedAmount = rewardBean.getMaximumGuaranteedAmount();
                // With no configured order target, the order-progress line is hidden and total and
                // amount stay empty.
                if (!StringUtils.isEmpty(rewardBean.getGuaranteedRewardConfigOrders())) {
                    total = rewardBean.getGuaranteedRewardCompletedOrders();//完成的
                    amount = rewardBean.getGuaranteedRewardConfigOrders();//设置的
                } else {
                    binding.tvProgressOrders.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(rewardBean.getGuaranteedRewardConfigOnlineDuration())) {
                    binding.tvOnlineDuration.setVisibility(View.VISIBLE);
                    // The current value is drawn in the default colour and "/target + unit" in
                    // grey, e.g. current "5" and target "8" read "5/8" followed by the hours
                    // suffix.
                    SpanUtils truncatedSpanUtil = SpanUtils.with(binding.tvOnlineDuration)
                            .append(rewardBean.getGuaranteedRewardOnlineDuration());
                    truncatedSpanUtil.append("/" + rewardBean.getGuaranteedRewardConfigOnlineDuration() + "小时")
                            .setForegroundColor(ColorUtils.getColor(R.color.gray_AEB7C8));
                    truncatedSpanUtil.create();

                }
                if (!StringUtils.isEmpty(rewardBean.getGuaranteedRewardConfigOrderFlowAfterCommission())) {
                    binding.tvOrderFlow.setVisibility(View.VISIBLE);
                    SpanUtils truncatedSpanUtil = SpanUtils.with(binding.tvOrderFlow)
                            .append(rewardBean.getGuaranteedRewardOrderFlowAfterCommission());
                    truncatedSpanUtil.append("/" + rewardBean.getGuaranteedRewardConfigOrderFlowAfterCommission() + "元佣后流水")
                            .setForegroundColor(ColorUtils.getColor(R.color.gray_AEB7C8));
                    truncatedSpanUtil.create();
                }
                // Guaranteed rewards show no obtained line, so action and unit are cleared along
                // with hiding it.
                binding.tvObtained.setVisibility(View.GONE);
                action = "";
                unit = "";
                android = "最高保底";
                tittle = "进度";
                break;
            }
            case "Completion_award": {//完单进度
                maximumGuaranteedAmount = rewardBean.getHighestAvailable();//最高可得
                total = rewardBean.getCompletionOrder();//完成的
                amount = rewardBean.getCompletionTargetNumber();
                orderMonney = rewardBean.getObtainingAmount();//获得的金额
                tittle = "进度";
                android = "达到一定单量，最高可得";
                unit = "元";
                break;
            }
            case "Newcomer_award": {
                maximumGuaranteedAmount = rewardBean.getHighestAvailable();//最高可得
                total = rewardBean.getNewcomerCurrentNumber();//完成的
                amount = rewardBean.getNewcomerTargetNumber();//设置的
                orderMonney = rewardBean.getObtainingAmount();//获得的金额
                tittle = "进度";
                android = "完成首单，奖励";
                unit = "元";
                break;
            }
            case "Pull_new_award": {//拉新奖励
                total = rewardBean.getPullNewInvitationNumber();//完成的
                // An empty invitation amount shows as "0" rather than blank in the obtained line.
                orderMonney = SelfStringUtils.isEmpty(rewardBean.getPullNewAmount()) ? "0" : rewardBean.getPullNewAmount();//获得的金额
                action = "累计获得";
                android = "邀好友，赚大钱";
                unit = "元";
                break;
            }
            case "Free_commission_award": {//免佣订单
                total = rewardBean.getFreeCommissionOrder();
                orderMonney = rewardBean.getCompletedOrder();//获得的金额
                action = "今日免佣";
                android = "免佣订单 单单高收入";
                unit = "单";
                break;
            }
            // An unknown type clears the action and title, so only the empty progress and
            // description spans are drawn.
            default: {
                action = "";
                tittle = "";
                break;
            }
        }
        binding.tvProgressTitle.setText(tittle);//进度
        // SpanUtils.with applies the built text to the view only when create() is called, so each
        // chain below must end with create().
        SpanUtils truncatedSpanUtil = SpanUtils.with(binding.tvProgressOrders)
                .append(total);//完成进度
        // The "/target单" tail is added only when a target exists, e.g. total "3" and amount "10"
        // give "3/10单", and total "3" with no amount gives "3".
        if (SelfStringUtils.isNotEmpty(amount))
            truncatedSpanUtil.append("/" + amount + "单")
                    .setForegroundColor(ColorUtils.getColor(R.color.gray_AEB7C8));
        truncatedSpanUtil.create();


        SpanUtils descriptionSpanUtil = SpanUtils.with(binding.tvRewardDescription).append(android);
        // The blue maximum amount with its currency suffix is added only when the case supplied
        // one.
        if (SelfStringUtils.isNotEmpty(maximumGuaranteedAmount))
            descriptionSpanUtil.append(maximumGuaranteedAmount + "元")
                    .setForegroundColor(ColorUtils.getColor(R.color.blue_3D7BFB));
        descriptionSpanUtil.create();


        // The obtained line is action text, then the amount at 27dp in bold blue, then the unit,
        // e.g. "今日获得" + "12" + "元".
        SpanUtils.with(binding.tvObtained).append(action)
                .append(orderMonney).setFontSize(27, true)
                .setForegroundColor(ColorUtils.getColor(R.color.blue_3D7BFB)).setBold()
                .append(unit)
                .create();

    }

    /**
     * Characters 5–10 of each date are "MM-dd", and the dashes become dots, so the result reads
     * "MM.dd-MM.dd".
     */
    public final String formatDateRange(RewardBean rewardBean) {
        return rewardBean.getStartDate().substring(5, 10).replace("-", ".") + "-" + rewardBean.getEndDate().substring(5, 10).replace("-", ".");
    }

    /**
     * Characters 5–16 are "MM-dd HH:mm". Only the dashes become dots, so the result reads "MM.dd
     * HH:mm-MM.dd HH:mm" and needs strings of at least 16 characters.
     */
    public final String formatDateTimeRange(RewardBean rewardBean) {
        return rewardBean.getStartDate().substring(5, 16).replace("-", ".") + "-" + rewardBean.getEndDate().substring(5, 16).replace("-", ".");
    }

    /**
     * Characters 11–16 are the "HH:mm" part, so the result reads "HH:mm-HH:mm".
     */
    public final String formatTimeRange(RewardBean rewardBean) {
        return rewardBean.getStartDate().substring(11, 16) + "-" + rewardBean.getEndDate().substring(11, 16);
    }
}
