/*
 * Binds each message category to a row showing the category, its latest notice name and push time,
 * and an unread marker.
 */
package com.tt.travel_and_driver.notice.adapter;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.notice.bean.NoticeTypeBean;

import java.util.List;

public class NoticeTypeAdapter extends CommonAdapter<NoticeTypeBean> {


    public NoticeTypeAdapter(Context context, int layoutId, List<NoticeTypeBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, NoticeTypeBean o, int position) {
        holder.setText(R.id.tv_notice_type_title, o.getMessageCategory())
                .setText(R.id.tv_notice_type_subtitle, o.getMessageName())
                .setText(R.id.tv_notice_type_time,
                        TimeUtils.date2String(TimeUtils.string2Date(o.getPushTime()),
                                "yyyy-MM-dd HH:mm"));

        // Unread is a string. Null, empty or "0" hides the marker, and any other value, such as
        // "3", shows it. Both branches set visibility because rows are recycled.
        if (ObjectUtils.isNotEmpty(o.getUnread()) && !"0".equals(o.getUnread())) {
            holder.setVisible(R.id.stv_notice_type_unread, true);
        } else {
            holder.setVisible(R.id.stv_notice_type_unread, false);
        }
    }
}
