/*
 * Binds each notice of the paged list to a row showing its name, its push time at minute
 * precision, and, for text notices only, its content as a subtitle.
 */
package com.tt.travel_and_driver.notice.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.notice.bean.NoticeListBean;

import java.util.List;

public class NoticeListAdapter extends CommonAdapter<NoticeListBean> {


    public NoticeListAdapter(Context context, int layoutId, List<NoticeListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, NoticeListBean o, int position) {
        holder.setText(R.id.tv_notice_list_title, o.getMessageName())
                .setText(R.id.tv_notice_list_time,
                        TimeUtils.date2String(TimeUtils.string2Date(o.getPushTime()),
                                "yyyy-MM-dd HH:mm"));

        // Rows are recycled, so both branches set the subtitle's visibility. Otherwise a text
        // notice's subtitle could stay visible on a picture notice's row.
        if ("1".equals(o.getContentType())) {
            holder.setText(R.id.tv_notice_list_subtitle,
                    o.getPushContent())
                    .setVisible(R.id.tv_notice_list_subtitle, true);
        } else {
            holder.setVisible(R.id.tv_notice_list_subtitle, false);
        }

    }
}
