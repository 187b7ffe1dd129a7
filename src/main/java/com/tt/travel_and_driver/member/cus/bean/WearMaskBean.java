/*
 * Parcelable pair of a time string and a url string, kept as plain text with no parsing. The
 * Parcel constructor used by CREATOR, readFromParcel and writeToParcel all move the fields as time
 * then url, and must stay in step.
 */
package com.tt.travel_and_driver.member.cus.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class WearMaskBean implements Parcelable {

    private String time;
    private String url;

    public WearMaskBean() {
    }

    public String getTime() {
        return this.time;
    }

    public String getUrl() {
        return this.url;
    }

    public void readFromParcel(Parcel in) {
        time = in.readString();
        url = in.readString();
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "WearMaskBean{" +
                "time='" + time + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * Android looks up this public static field by name to rebuild instances and arrays.
     */
    public static final Creator<WearMaskBean> CREATOR = new Creator<WearMaskBean>() {

        @Override
        public WearMaskBean[] newArray(int size) {
            return new WearMaskBean[size];
        }

        @Override
        public WearMaskBean createFromParcel(Parcel source) {
            return new WearMaskBean(source);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads are positional, so writing url first would swap the two values on the reading
        // side.
        dest.writeString(time);
        dest.writeString(url);
    }

    /**
     * init with the parcelable's data
     */
    public WearMaskBean(Parcel in) {
        time = in.readString();
        url = in.readString();
    }
}
