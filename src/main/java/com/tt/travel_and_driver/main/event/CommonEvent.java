/*
 * Generic event holding a string type tag and a payload of any type, built empty and filled by
 * setters or in one step by the two-argument constructor; nothing here checks that the type and
 * payload match.
 */
package com.tt.travel_and_driver.main.event;

import androidx.annotation.Keep;

/**
 * 描述：通用Event.
 *
 */
@Keep
public class CommonEvent<T> {

    /**
     * 类型
     */
    private String type;
    /**
     * 内容
     */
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
     * No-argument form leaves both type and content null until the setters are called.
     */
    public CommonEvent() {

    }

    /**
     * Stores both values as given; null for either is accepted.
     */
    public CommonEvent(String type, T content) {
        this.type = type;
        this.content = content;
    }
}
