package com.tt.travel_and_driver.trip.event;

import androidx.annotation.Keep;

/**
 * Push 9011: the passenger read messages. ids is the push content as it came, e.g. "12,13";
 * callers test it with contains().
 */
@Keep
public class ChatMessageReadEvent {
    private String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
