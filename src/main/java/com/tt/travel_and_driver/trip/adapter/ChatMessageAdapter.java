/*
 * Binds chat messages into a two-layout list: each message's type picks the driver or the
 * passenger layout, and convert fills that layout. Driver rows also get a read or unread tag.
 * Passenger rows show only the message text.
 */
package com.tt.travel_and_driver.trip.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.trip.bean.ChatMessageMultiItemEntity;

import java.util.List;

public class ChatMessageAdapter extends BaseMultiItemQuickAdapter<ChatMessageMultiItemEntity, BaseViewHolder> {
    /**
     * Each type number is registered with a layout. A message whose getItemType returns 1 is drawn
     * with item_driver_message, and one that returns 2 is drawn with item_passenger_message.
     */
    public ChatMessageAdapter(List<ChatMessageMultiItemEntity> data) {
        super(data);
        addItemType(ChatMessageMultiItemEntity.TYPE_DRIVER, R.layout.item_driver_message);
        addItemType(ChatMessageMultiItemEntity.TYPE_PASSENGER, R.layout.item_passenger_message);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChatMessageMultiItemEntity item) {
        // The view type comes from the entity's type field, so the ids read in each case exist
        // only in the layout registered for that type.
        switch (helper.getItemViewType()) {
            case ChatMessageMultiItemEntity.TYPE_DRIVER:
                helper.setText(R.id.tv_driver_message,item.getContent());
                // Only the exact string "0" shows the dark 未读 (unread) tag. Null, "1" or any other
                // value shows the grey 已读 (read) tag.
                if ("0".equals(item.getReadStatus())) {//0：未读  1已读
                    helper.setTextColor(R.id.tv_driver_read_tag, ColorUtils.getColor(R.color.black_35425B));
                    helper.setText(R.id.tv_driver_read_tag,"未读");
                }else {
                    helper.setTextColor(R.id.tv_driver_read_tag, ColorUtils.getColor(R.color.gray_AEB7C8));
                    helper.setText(R.id.tv_driver_read_tag,"已读");
                }
                break;
            case ChatMessageMultiItemEntity.TYPE_PASSENGER:
                helper.setText(R.id.tv_passenger_message,item.getContent());
                break;
            default:
                break;
        }



    }
}
