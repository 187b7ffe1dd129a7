/*
 * Holds one resolved place (display title, detail address, city, coordinates as raw doubles and as
 * a LatLonPoint, type flags and sub-POIs) and carries it between Android components through a
 * Parcel. writeToParcel and the Parcel constructor form a matched pair: they handle the same
 * fourteen fields in the same order, and CREATOR calls that constructor when the platform rebuilds
 * an instance. Everything else is plain get/set with no validation, and nothing keeps
 * latitude/longitude and latLonPoint in step, so they differ if only one side is set.
 */
package com.tt.travel_and_driver.member.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.SubPoiItem;

import java.util.ArrayList;
import java.util.List;

/**************************************************
 * Function:地址Bean类
 **************************************************/
@Keep
public class AddressBean implements Parcelable {
    //解析详细地址的title
    private String address;
    //解析的详细地址
    private String subaddress;
    //城市
    private String city;
    //解析出来的纬度
    private double latitude;
    //解析出来的经度
    private double longitude;
    //城市编码
    private String citycode;
    //经纬度点LatLonPoint
    private LatLonPoint latLonPoint;
    //地址类型
    private int type;
    //是否为历史记录
    private boolean isHistory;
    //真实地址类型详情或poi类型
    private String addressType;
    //加密的地址
    private String encrypt;
    //子POI列表
    private List<SubPoiItem> subPoiItems = new ArrayList<SubPoiItem>();
    /**
     * adCode and distance come last in both writeToParcel and the Parcel constructor; a new field
     * must be appended at the same position in both methods.
     */
    private String adCode;
    private int distance;

    /**
     * The platform looks up this public static field by the name CREATOR: createFromParcel
     * rebuilds an AddressBean from the parcel, and newArray allocates typed arrays of the
     * requested size.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    public static Creator<AddressBean> getCREATOR() {
        return CREATOR;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getCity() {
        return city;
    }

    public String getCitycode() {
        return citycode;
    }

    public int getDistance() {
        return distance;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns the live list, not a copy, so edits by the caller change this bean; after
     * unparceling it is null if a null list was written.
     */
    public List<SubPoiItem> getSubPoiItems() {
        return subPoiItems;
    }

    public String getSubaddress() {
        return subaddress;
    }

    public int getType() {
        return type;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Stores the reference as given; passing null replaces the default empty list, and
     * writeTypedList then records a null list.
     */
    public void setSubPoiItems(List<SubPoiItem> subPoiItems) {
        this.subPoiItems = subPoiItems;
    }

    public void setSubaddress(String subaddress) {
        this.subaddress = subaddress;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AddressBean() {
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: the Parcel constructor reads positionally, so
        // reordering, adding or removing a write without the matching read shifts every later
        // field.
        dest.writeString(address);
        dest.writeString(subaddress);
        dest.writeString(city);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(citycode);
        // writeParcelable records the class name before the data, which lets null be written and
        // means the reader must supply a class loader to find the class.
        dest.writeParcelable(latLonPoint, flags);
        dest.writeInt(type);
        // The flag travels as a single byte: true becomes 1, false becomes 0.
        dest.writeByte((byte) (isHistory ? 1 : 0));
        dest.writeString(addressType);
        dest.writeString(encrypt);
        dest.writeTypedList(subPoiItems);
        dest.writeString(adCode);
        dest.writeInt(distance);
    }

    /**
     * Reads back exactly what writeToParcel wrote, one call per field in the same order; a
     * mismatch quietly gives wrong values for every later field.
     */
    public AddressBean(Parcel in) {
        this.address = in.readString();
        this.subaddress = in.readString();
        this.city = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.citycode = in.readString();
        // LatLonPoint's class loader lets the framework instantiate the class named in the parcel.
        this.latLonPoint = in.readParcelable(com.amap.api.services.core.LatLonPoint.class.getClassLoader());
        this.type = in.readInt();
        // Any nonzero byte counts as true, so 1 gives true and 0 gives false.
        this.isHistory = in.readByte() != 0;
        this.addressType = in.readString();
        this.encrypt = in.readString();
        // Rebuilds the list with SubPoiItem.CREATOR, overwriting the empty list from the field
        // initializer; a list written as null comes back as null.
        this.subPoiItems = in.createTypedArrayList(SubPoiItem.CREATOR);
        this.adCode = in.readString();
        this.distance = in.readInt();
    }
}
