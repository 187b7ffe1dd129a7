/*
 * Generic trip event pairing a string type tag with a payload of any type. It is filled through
 * the setters or the two-argument constructor and printed by toString; the type and content are
 * never checked.
 */
package com.tt.travel_and_driver.main.event;

import androidx.annotation.Keep;

/**
 * 描述：行程相关事件.
 *
 */
@Keep
public class TripEvent<T> {

    private String type;
    private T content;

    public T getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TripEvent{" +
                "type='" + type + '\'' +
                ", content=" + content +
                '}';
    }

    /**
     * Leaves type and content null; set them before posting, or receivers that switch on the type
     * will see null.
     */
    public TripEvent() {

    }

    public TripEvent(String type, T content) {
        this.type = type;
        this.content = content;
    }
}
