/*
 * Carries one epidemic-prevention report item, with an optional nested HealthDeclarationBean, and
 * makes both Parcelable so they can be written to and rebuilt from a Parcel. Writing and reading
 * are paired by position: writeToParcel emits fields in a fixed order, and the Parcel constructor
 * (reached via CREATOR) and readFromParcel consume them in that same order. The adapter reads
 * infoDisplay, item and status as string codes; the other fields are exposed only through getters.
 */
package com.tt.travel_and_driver.member.prevention.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class HealthReportBean implements Parcelable {

    private String content;
    private HealthDeclarationBean healthDeclaration;
    private String id;
    private String infoDisplay;
    private String item;
    private String selectTimeSwitch;
    private String status;
    private String timeAccuracy;

    public HealthReportBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later value.
     */
    public HealthReportBean(Parcel in) {
        content = in.readString();
        // readParcelable needs a class loader that can see HealthDeclarationBean, because
        // writeParcelable stores the class name ahead of the data; a null declaration comes back
        // as null.
        healthDeclaration = in.readParcelable(HealthDeclarationBean.class.getClassLoader());
        id = in.readString();
        infoDisplay = in.readString();
        item = in.readString();
        selectTimeSwitch = in.readString();
        status = in.readString();
        timeAccuracy = in.readString();
    }

    /**
     * Required static field of the Parcelable contract; the platform looks it up by name to
     * rebuild single instances and arrays.
     */
    public static final Creator<HealthReportBean> CREATOR = new Creator<HealthReportBean>() {
        @Override
        public HealthReportBean createFromParcel(Parcel in) {
            return new HealthReportBean(in);
        }

        @Override
        public HealthReportBean[] newArray(int size) {
            return new HealthReportBean[size];
        }
    };

    public String getContent() {
        return content;
    }

    public HealthDeclarationBean getHealthDeclaration() {
        return healthDeclaration;
    }

    public String getId() {
        return id;
    }

    public String getInfoDisplay() {
        return infoDisplay;
    }

    public String getItem() {
        return item;
    }

    public String getSelectTimeSwitch() {
        return selectTimeSwitch;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeAccuracy() {
        return timeAccuracy;
    }

    /**
     * Refills an existing instance with the same read order as the Parcel constructor, so the two
     * must be edited together.
     */
    public void readFromParcel(Parcel in) {
        content = in.readString();
        healthDeclaration = in.readParcelable(HealthDeclarationBean.class.getClassLoader());
        id = in.readString();
        infoDisplay = in.readString();
        item = in.readString();
        selectTimeSwitch = in.readString();
        status = in.readString();
        timeAccuracy = in.readString();
    }

    /**
     * Nested declaration details, parcelled as three strings in the order detectionTime,
     * escalationContent, imageUrl.
     */
    public static class HealthDeclarationBean implements Parcelable {

        private String detectionTime;
        private String escalationContent;
        private String imageUrl;

        public HealthDeclarationBean() {
        }

        public HealthDeclarationBean(Parcel in) {
            detectionTime = in.readString();
            escalationContent = in.readString();
            imageUrl = in.readString();
        }

        public static final Creator<HealthDeclarationBean> CREATOR = new Creator<HealthDeclarationBean>() {
            @Override
            public HealthDeclarationBean createFromParcel(Parcel in) {
                return new HealthDeclarationBean(in);
            }

            @Override
            public HealthDeclarationBean[] newArray(int size) {
                return new HealthDeclarationBean[size];
            }
        };

        public String getDetectionTime() {
            return detectionTime;
        }

        public String getEscalationContent() {
            return escalationContent;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Mirrors the read order of the Parcel constructor and must stay in step with
         * writeToParcel below.
         */
        public void readFromParcel(Parcel in) {
            detectionTime = in.readString();
            escalationContent = in.readString();
            imageUrl = in.readString();
        }

        @Override
        public String toString() {
            return "HealthDeclarationBean{" +
                    "detectionTime='" + detectionTime + '\'' +
                    ", escalationContent='" + escalationContent + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(detectionTime);
            dest.writeString(escalationContent);
            dest.writeString(imageUrl);
        }
    }

    @Override
    public String toString() {
        return "HealthReportBean{" +
                "content='" + content + '\'' +
                ", healthDeclaration=" + healthDeclaration +
                ", id='" + id + '\'' +
                ", infoDisplay='" + infoDisplay + '\'' +
                ", item='" + item + '\'' +
                ", selectTimeSwitch='" + selectTimeSwitch + '\'' +
                ", status='" + status + '\'' +
                ", timeAccuracy='" + timeAccuracy + '\'' +
                '}';
    }

    /**
     * Zero declares that none of the written fields are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        // flags are passed on so the nested bean is written under the same flags as its parent.
        // This call writes the class name first, which readParcelable on the reading side relies
        // on.
        dest.writeParcelable(healthDeclaration, flags);
        dest.writeString(id);
        dest.writeString(infoDisplay);
        dest.writeString(item);
        dest.writeString(selectTimeSwitch);
        dest.writeString(status);
        dest.writeString(timeAccuracy);
    }
}
