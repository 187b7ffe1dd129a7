// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// the app only carries lists of these through parcels; with no place search there are never
// any, so the stand-in holds no data.
package com.amap.api.services.poisearch;

import android.os.Parcel;
import android.os.Parcelable;

public class SubPoiItem implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<SubPoiItem> CREATOR = new Creator<SubPoiItem>() {
        @Override
        public SubPoiItem createFromParcel(Parcel in) {
            return new SubPoiItem();
        }

        @Override
        public SubPoiItem[] newArray(int size) {
            return new SubPoiItem[size];
        }
    };
}
