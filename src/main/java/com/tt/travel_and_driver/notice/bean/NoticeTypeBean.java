package com.tt.travel_and_driver.notice.bean;

import androidx.annotation.Keep;

@Keep
public class NoticeTypeBean {
    private String messageCategory;
    private String messageName;
    private String pushTime;
    private String unread;

    public String getMessageCategory() {
        return messageCategory;
    }

    public String getMessageName() {
        return messageName;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getUnread() {
        return unread;
    }
}
