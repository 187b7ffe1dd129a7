/*
 * Shows one notice handed over by the notice list screen as a Parcelable extra. It displays the
 * notice's name, its push time cut to minute precision, and its body, either as plain text or as a
 * vertical list of images. Everything is filled in once from the Intent in initData, and initView
 * does nothing.
 */
package com.tt.travel_and_driver.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityNoticeDetailBinding;
import com.tt.travel_and_driver.notice.adapter.NoticeDetailAdapter;
import com.tt.travel_and_driver.notice.bean.NoticeListBean;

import java.util.Arrays;
import java.util.List;

public class NoticeDetailActivity extends BaseNetPresenterActivity<ActivityNoticeDetailBinding> {

    public NoticeListBean noticeBean;

    @Override
    public ActivityNoticeDetailBinding inflateBinding() {
        return ActivityNoticeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Intent savedInstanceState) {

        binding.c.setLayoutManager(new LinearLayoutManager(context));

        // Needs the "noticeBean" extra that NoticeListActivity puts. Without it, noticeBean is
        // null.
        noticeBean = savedInstanceState.getParcelableExtra("noticeBean");

        binding.b.setOnClickListener(this::goBack);
        binding.g.setText(noticeBean.getMessageName());
        binding.f.setText(noticeBean.getMessageName());
        // The push time is parsed with TimeUtils' default pattern and printed again with only the
        // date, hours and minutes.
        binding.e.setText(TimeUtils.date2String(TimeUtils.string2Date(noticeBean.getPushTime()),
                "yyyy-MM-dd HH:mm"));

        // Content type "1" means the push content is text and is shown as is. Any other value is
        // handled as a list of image URLs, and the visibilities of the two bindings are swapped to
        // match.
        if ("1".equals(noticeBean.getContentType())) {
            binding.d.setText(noticeBean.getPushContent());
            binding.d.setVisibility(View.VISIBLE);
            binding.c.setVisibility(View.GONE);
        } else {
            // Picture notices carry a comma-separated list of image URLs
            List<String> picList = Arrays.asList(noticeBean.getPushContent().split(","));
            binding.d.setVisibility(View.GONE);
            binding.c.setVisibility(View.VISIBLE);
            // Each URL becomes one row of NoticeDetailAdapter, which scales the image to the
            // screen width. For example, content "a,b" gives two rows.
            binding.c.setAdapter(new NoticeDetailAdapter(context,
                    R.layout.item_notice_detail_list,
                    picList));

        }
    }

    private void goBack(View view) {
        finish();
    }


}
