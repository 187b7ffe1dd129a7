package com.tt.travel_and_driver.notice.bean;

import androidx.annotation.Keep;

@Keep
public class SMSUnreadBean {
    private boolean unread;

    public boolean isUnread() {
        return unread;
    }
}
