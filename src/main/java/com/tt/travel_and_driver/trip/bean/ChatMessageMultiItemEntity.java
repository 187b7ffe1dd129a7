/*
 * Carries one chat message, mapped from JSON keys through Gson's @SerializedName. Its type field
 * also serves as the list view type, which ChatMessageAdapter uses to choose between the driver
 * and passenger layouts.
 */
package com.tt.travel_and_driver.trip.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class ChatMessageMultiItemEntity implements MultiItemEntity {
    /**
     * These are the only two values the adapter registers layouts for. Any other type has no
     * layout mapped to it.
     */
    public static final int TYPE_DRIVER = 1;
    public static final int TYPE_PASSENGER = 2;

    @SerializedName("id")
    public String id;

    @SerializedName("tripId")
    public String tripId;

    @SerializedName("type")
    public int type;

    @SerializedName("content")
    public String content;

    @SerializedName("readStatus")
    public String readStatus;

    @SerializedName("createTime")
    public String createTime;

    @SerializedName("readTime")
    public String readTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the same field as getType, so whatever number the JSON holds for type decides the
     * row's layout.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getTripId() {
        return tripId;
    }

    /**
     * type is an int, so a message parsed without a type key is left at 0 and matches neither
     * TYPE_DRIVER nor TYPE_PASSENGER.
     */
    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
