/*
 * Holds one emergency contact as five strings (id, passengerId, mobile, name, autoShare) that can
 * be passed between Android components in a Parcel. writeToParcel writes the fields, and the
 * Parcel constructor used by CREATOR and readFromParcel read them back. All three must use the
 * same field order, because a Parcel stores values by position and not by name.
 */
package com.tt.travel_and_driver.member.cus.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class EmergencyContactBean implements Parcelable {

    private String id;
    private String passengerId;
    private String mobile;
    private String name;
    private String autoShare;

    public EmergencyContactBean() {
    }

    public String getAutoShare() {
        return this.autoShare;
    }

    public String getId() {
        return this.id;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public String getPassengerId() {
        return this.passengerId;
    }

    /**
     * Refills an existing instance in the same order the Parcel constructor reads.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        passengerId = in.readString();
        mobile = in.readString();
        name = in.readString();
        autoShare = in.readString();
    }

    @Override
    public String toString() {
        return "EmergencyContactBean{" +
                "id='" + id + '\'' +
                ", passengerId='" + passengerId + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", autoShare='" + autoShare + '\'' +
                '}';
    }

    /**
     * Android finds this public static field by name to rebuild instances and arrays when
     * unparcelling.
     */
    public static final Creator<EmergencyContactBean> CREATOR = new Creator<EmergencyContactBean>() {

        @Override
        public EmergencyContactBean[] newArray(int size) {
            return new EmergencyContactBean[size];
        }

        @Override
        public EmergencyContactBean createFromParcel(Parcel source) {
            return new EmergencyContactBean(source);
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: swapping two writes would, say, load the mobile into
        // passengerId on the reading side.
        dest.writeString(id);
        dest.writeString(passengerId);
        dest.writeString(mobile);
        dest.writeString(name);
        dest.writeString(autoShare);
    }

    /**
     * init with the parcelable's data
     */
    public EmergencyContactBean(Parcel in) {
        id = in.readString();
        passengerId = in.readString();
        mobile = in.readString();
        name = in.readString();
        autoShare = in.readString();
    }
}
