/*
 * Parcelable city entry holding a code, a display value and an initial, where the initial also
 * serves as its SideBase letter name. The Parcel constructor, readFromParcel and writeToParcel all
 * use the same field order: code, then value, then initial. Changing the order in one of them
 * alone would put values into the wrong fields.
 */
package com.tt.travel_and_driver.face2face.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.tt.travel_and_driver.base.widget.side.SideBase;

@Keep
public class SwitchCitiesBean implements SideBase,Parcelable {

    private String cityCode;
    private String cityValue;
    private String initial;

    public SwitchCitiesBean() {
    }

    public SwitchCitiesBean(Parcel in) {
        cityCode = in.readString();
        cityValue = in.readString();
        initial = in.readString();
    }

    /**
     * Parcelable requires this CREATOR to rebuild instances, which it does through the Parcel
     * constructor.
     */
    public static final Creator<SwitchCitiesBean> CREATOR = new Creator<SwitchCitiesBean>() {
        @Override
        public SwitchCitiesBean createFromParcel(Parcel in) {
            return new SwitchCitiesBean(in);
        }

        @Override
        public SwitchCitiesBean[] newArray(int size) {
            return new SwitchCitiesBean[size];
        }
    };

    public String getCityCode() {
        return cityCode;
    }

    public String getCityValue() {
        return cityValue;
    }

    public String getInitial() {
        return initial;
    }

    @Override
    public String getLetterName() {
        // The letter name is the initial, and it is null until setInitial runs or a parcel
        // supplies it.
        return getInitial();
    }

    @Override
    public String toString() {
        return "SwitchCitiesBean{" +
                "cityCode='" + cityCode + '\'' +
                ", cityValue='" + cityValue + '\'' +
                ", initial='" + initial + '\'' +
                '}';
    }

    /**
     * Refills an existing instance in the same field order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        cityCode = source.readString();
        cityValue = source.readString();
        initial = source.readString();
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cityCode);
        parcel.writeString(cityValue);
        parcel.writeString(initial);
    }
}
