package com.tt.travel_and_driver.trip.event;

import androidx.annotation.Keep;

/**
 * Push 9010: a chat message of the trip, read from the push content.
 */
@Keep
public class ChatMessageEvent {
    private String id;
    private String tripId;
    private int type;
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getTripId() {
        return tripId;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
