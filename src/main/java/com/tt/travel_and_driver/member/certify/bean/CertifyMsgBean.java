/*
 * Holds a driver's certification record: identity and contact fields, an overall status with
 * reasons, a status and reason pair for each license type, and the jump flag the certifying screen
 * checks. It arrives from the certify-message request and is carried between screens as a
 * Parcelable Intent extra. The Parcel constructor and writeToParcel handle all seventeen string
 * fields in one fixed sequence, so the two must change together.
 */
package com.tt.travel_and_driver.member.certify.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops shrinkers from renaming or removing the fields, which matters because JSON mapping
 * matches fields by name.
 */
@Keep
public class CertifyMsgBean implements Parcelable {
    /**
     * With no annotation, these field names serve directly as the JSON keys; the activity shows
     * city, idCard, mobile and name on screen.
     */
    private String city;
    private String idCard;
    private String mobile;
    private String name;
    private String reasons;
    private String status;

    /**
     * Each annotation repeats the field's own name, so the JSON key stays fixed even if the Java
     * field is later renamed.
     */
    @SerializedName("drivingLicenseReason")
    private String drivingLicenseReason;
    @SerializedName("rideHailingDrivingLicenseStatus")
    private String rideHailingDrivingLicenseStatus;
    @SerializedName("idCardLicenseReason")
    private String idCardLicenseReason;
    @SerializedName("vehicleLicenseStatus")
    private String vehicleLicenseStatus;
    @SerializedName("drivingLicenseStatus")
    private String drivingLicenseStatus;
    @SerializedName("idCardLicenseStatus")
    private String idCardLicenseStatus;
    @SerializedName("rideHailingDrivingLicenseReason")
    private String rideHailingDrivingLicenseReason;
    @SerializedName("vehicleLicenseReason")
    private String vehicleLicenseReason;
    /**
     * Read by CertifyingActivity, which shows the extra app links only when this equals "1".
     */
    @SerializedName("jump")
    private String jump;
    /**
     * These two have no annotation, so their JSON keys follow the field names.
     */
    private String rideHailingTransportLicenseStatus;
    private String rideHailingTransportLicenseReason;

    /**
     * Reads in exactly the order writeToParcel writes. For example, if a new field were written
     * right after city but read at the end, idCard would receive that new value and every later
     * field would shift by one.
     */
    public CertifyMsgBean(Parcel in) {
        city = in.readString();
        idCard = in.readString();
        mobile = in.readString();
        name = in.readString();
        reasons = in.readString();
        status = in.readString();

        drivingLicenseReason = in.readString();
        rideHailingDrivingLicenseStatus = in.readString();
        idCardLicenseReason = in.readString();
        vehicleLicenseStatus = in.readString();
        drivingLicenseStatus = in.readString();
        idCardLicenseStatus = in.readString();
        rideHailingDrivingLicenseReason = in.readString();
        vehicleLicenseReason = in.readString();
        jump = in.readString();
        rideHailingTransportLicenseStatus = in.readString();
        rideHailingTransportLicenseReason = in.readString();
    }

    /**
     * Android needs this static CREATOR to rebuild the bean from a Parcel, which is how
     * getParcelableExtra in the activity obtains it.
     */
    public static final Creator<CertifyMsgBean> CREATOR = new Creator<CertifyMsgBean>() {
        @Override
        public CertifyMsgBean createFromParcel(Parcel in) {
            return new CertifyMsgBean(in);
        }

        @Override
        public CertifyMsgBean[] newArray(int size) {
            return new CertifyMsgBean[size];
        }
    };

    public String getCity() {
        return city;
    }

    public String getDrivingLicenseReason() {
        return drivingLicenseReason;
    }

    public String getDrivingLicenseStatus() {
        return drivingLicenseStatus;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardLicenseReason() {
        return idCardLicenseReason;
    }

    public String getIdCardLicenseStatus() {
        return idCardLicenseStatus;
    }

    public String getJump() {
        return jump;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getReasons() {
        return reasons;
    }

    public String getRideHailingDrivingLicenseReason() {
        return rideHailingDrivingLicenseReason;
    }

    public String getRideHailingDrivingLicenseStatus() {
        return rideHailingDrivingLicenseStatus;
    }

    public String getRideHailingTransportLicenseReason() {
        return rideHailingTransportLicenseReason;
    }

    public String getRideHailingTransportLicenseStatus() {
        return rideHailingTransportLicenseStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getVehicleLicenseReason() {
        return vehicleLicenseReason;
    }

    public String getVehicleLicenseStatus() {
        return vehicleLicenseStatus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDrivingLicenseReason(String drivingLicenseReason) {
        this.drivingLicenseReason = drivingLicenseReason;
    }

    public void setDrivingLicenseStatus(String drivingLicenseStatus) {
        this.drivingLicenseStatus = drivingLicenseStatus;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardLicenseReason(String idCardLicenseReason) {
        this.idCardLicenseReason = idCardLicenseReason;
    }

    public void setIdCardLicenseStatus(String idCardLicenseStatus) {
        this.idCardLicenseStatus = idCardLicenseStatus;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public void setRideHailingDrivingLicenseReason(String rideHailingDrivingLicenseReason) {
        this.rideHailingDrivingLicenseReason = rideHailingDrivingLicenseReason;
    }

    public void setRideHailingDrivingLicenseStatus(String rideHailingDrivingLicenseStatus) {
        this.rideHailingDrivingLicenseStatus = rideHailingDrivingLicenseStatus;
    }

    public void setRideHailingTransportLicenseReason(String rideHailingTransportLicenseReason) {
        this.rideHailingTransportLicenseReason = rideHailingTransportLicenseReason;
    }

    public void setRideHailingTransportLicenseStatus(String rideHailingTransportLicenseStatus) {
        this.rideHailingTransportLicenseStatus = rideHailingTransportLicenseStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVehicleLicenseReason(String vehicleLicenseReason) {
        this.vehicleLicenseReason = vehicleLicenseReason;
    }

    public void setVehicleLicenseStatus(String vehicleLicenseStatus) {
        this.vehicleLicenseStatus = vehicleLicenseStatus;
    }

    /**
     * Zero because the bean holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the Parcel layout. Null strings are written too, and readString
        // returns them as null, so absent values survive the round trip.
        dest.writeString(city);
        dest.writeString(idCard);
        dest.writeString(mobile);
        dest.writeString(name);
        dest.writeString(reasons);
        dest.writeString(status);
        dest.writeString(drivingLicenseReason);
        dest.writeString(rideHailingDrivingLicenseStatus);
        dest.writeString(idCardLicenseReason);
        dest.writeString(vehicleLicenseStatus);
        dest.writeString(drivingLicenseStatus);
        dest.writeString(idCardLicenseStatus);
        dest.writeString(rideHailingDrivingLicenseReason);
        dest.writeString(vehicleLicenseReason);
        dest.writeString(jump);
        dest.writeString(rideHailingTransportLicenseStatus);
        dest.writeString(rideHailingTransportLicenseReason);
    }
}
