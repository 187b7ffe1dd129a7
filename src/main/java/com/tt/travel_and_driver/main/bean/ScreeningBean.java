/*
 * Holds a set of order criteria (a date range, distance and price bounds, a buyout flag, start and
 * end keywords, and an order type) and lets it travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same ten values in the same order,
 * because a Parcel is read by position and carries no field names. All bounds are strings, and
 * nothing checks that a minimum does not exceed its maximum.
 */
package com.tt.travel_and_driver.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ScreeningBean implements Parcelable {

    private String mStartDate;
    private String mEndDate;
    private String mMinimumDistance;
    private String mMaximumDistance;
    private String mMinimumPrice;
    private String mMaximumPrice;
    private boolean mBuyoutPrice;
    private String mStartKeyword;
    private String mEndKeyword;
    private String orderType;

    /**
     * No-argument constructor for building a blank set through setters. Every string starts as
     * null and mBuyoutPrice starts as false.
     */
    public ScreeningBean() {
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getEndKeyword() {
        return mEndKeyword;
    }

    public String getMaximumDistance() {
        return mMaximumDistance;
    }

    public String getMaximumPrice() {
        return mMaximumPrice;
    }

    public String getMinimumDistance() {
        return mMinimumDistance;
    }

    public String getMinimumPrice() {
        return mMinimumPrice;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getStartKeyword() {
        return mStartKeyword;
    }

    public boolean isBuyoutPrice() {
        return mBuyoutPrice;
    }

    public void setBuyoutPrice(boolean mBuyoutPrice) {
        this.mBuyoutPrice = mBuyoutPrice;
    }

    public void setEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    public void setEndKeyword(String mEndKeyword) {
        this.mEndKeyword = mEndKeyword;
    }

    public void setMaximumDistance(String mMaximumDistance) {
        this.mMaximumDistance = mMaximumDistance;
    }

    public void setMaximumPrice(String mMaximumPrice) {
        this.mMaximumPrice = mMaximumPrice;
    }

    public void setMinimumDistance(String mMinimumDistance) {
        this.mMinimumDistance = mMinimumDistance;
    }

    public void setMinimumPrice(String mMinimumPrice) {
        this.mMinimumPrice = mMinimumPrice;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setStartDate(String mStartDate) {
        this.mStartDate = mStartDate;
    }

    public void setStartKeyword(String mStartKeyword) {
        this.mStartKeyword = mStartKeyword;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mStartDate);
        dest.writeString(this.mEndDate);
        dest.writeString(this.mMinimumDistance);
        dest.writeString(this.mMaximumDistance);
        dest.writeString(this.mMinimumPrice);
        dest.writeString(this.mMaximumPrice);
        // The flag is written as a single byte: 1 for true and 0 for false.
        dest.writeByte(this.mBuyoutPrice ? (byte) 1 : (byte) 0);
        dest.writeString(this.mStartKeyword);
        dest.writeString(this.mEndKeyword);
        dest.writeString(this.orderType);
    }

    public ScreeningBean(Parcel in) {
        this.mStartDate = in.readString();
        this.mEndDate = in.readString();
        this.mMinimumDistance = in.readString();
        this.mMaximumDistance = in.readString();
        this.mMinimumPrice = in.readString();
        this.mMaximumPrice = in.readString();
        // Reads values back in exactly the order they were written, and any byte other than 0
        // gives true. Swapping two reads, such as the two dates, would silently put each value
        // into the other's field, since both are strings.
        this.mBuyoutPrice = in.readByte() != 0;
        this.mStartKeyword = in.readString();
        this.mEndKeyword = in.readString();
        this.orderType = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns a typed array of
     * nulls.
     */
    public static final Creator<ScreeningBean> CREATOR = new Creator<ScreeningBean>() {
        @Override
        public ScreeningBean createFromParcel(Parcel source) {
            return new ScreeningBean(source);
        }

        @Override
        public ScreeningBean[] newArray(int size) {
            return new ScreeningBean[size];
        }
    };
}
