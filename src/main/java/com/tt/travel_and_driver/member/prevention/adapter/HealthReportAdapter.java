/*
 * Binds one health report item to a RecyclerView row through the shared CommonAdapter, which hands
 * each HealthReportBean and its ViewHolder to convert. A row is shown only when the bean's
 * infoDisplay is "1" and its item code has a title. The status code then picks the label text and
 * the colour of tv_health. Rows that fail either check have rl_health hidden, so the list
 * collapses them.
 */
package com.tt.travel_and_driver.member.prevention.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.member.prevention.bean.HealthReportBean;

import java.util.List;

public class HealthReportAdapter extends CommonAdapter<HealthReportBean> {

    /**
     * layoutId must be a row layout that contains rl_health, tv_health_title and tv_health, since
     * convert looks up those ids.
     */
    public HealthReportAdapter(Context context, int layoutId, List<HealthReportBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, HealthReportBean healthReportBean, int position) {
        // "1".equals tolerates a null infoDisplay, which hides the row like any other value.
        if ("1".equals(healthReportBean.getInfoDisplay())) {
            boolean healthState = true;
            // Holders are reused across positions, so visibility is set back to true here;
            // otherwise a row hidden earlier would stay hidden.
            holder.setVisible(R.id.rl_health, true);
            switch (healthReportBean.getItem()){
                case "0":
                    holder.setText(R.id.tv_health_title, "健康信息");
                    break;
                case "3":
                    holder.setText(R.id.tv_health_title, "健康码");
                    break;
                case "4":
                    holder.setText(R.id.tv_health_title, "核酸检测");
                    break;
                case "5":
                    holder.setText(R.id.tv_health_title, "新冠疫苗");
                    break;
                default:
                    // Item codes other than 0, 3, 4 and 5, such as "2", have no title, so the flag
                    // sends the row to the hide branch below.
                    healthState = false;
                    break;
            }

            if (healthState) {
                switch (healthReportBean.getStatus()) {
                    case "0":
                        holder.setText(R.id.tv_health, "未上传")
                                .setTextColor(R.id.tv_health,ContextCompat.getColor(mContext,R.color.black_1D2231));
                        break;
                    case "1":
                        holder.setText(R.id.tv_health, "待审核")
                                .setTextColor(R.id.tv_health,ContextCompat.getColor(mContext,R.color.black_1D2231));
                        break;
                    case "2":
                        // Only status "2" (uploaded) is drawn in blue; every other known status
                        // uses the dark text colour.
                        holder.setText(R.id.tv_health, "已上传")
                                .setTextColor(R.id.tv_health,ContextCompat.getColor(mContext,R.color.blue_3D7BFB));
                        break;
                    case "-1":
                        holder.setText(R.id.tv_health, "审核驳回")
                                .setTextColor(R.id.tv_health,ContextCompat.getColor(mContext,R.color.black_1D2231));
                        break;
                    case "-2":
                        holder.setText(R.id.tv_health, "已过期")
                                .setTextColor(R.id.tv_health,ContextCompat.getColor(mContext,R.color.black_1D2231));
                        break;
                    // An unknown status leaves the text and colour of tv_health as they were set
                    // before.
                    default:
                        break;
                }
            } else {
                holder.setVisible(R.id.rl_health, false);
            }
        } else {
            holder.setVisible(R.id.rl_health, false);
        }
    }
}
