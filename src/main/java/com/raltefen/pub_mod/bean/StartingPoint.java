/*
 * Parcelable starting location carrying address, region, coordinates and point details, all as
 * strings. writeToParcel and the Parcel constructor must handle the same sixteen fields in the
 * same order, because Parcel reads are positional. Android uses CREATOR to rebuild instances, and
 * the public no-argument constructor builds an empty one.
 */
package com.raltefen.pub_mod.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StartingPoint implements Parcelable {
    public String areaCode;
    public String city;
    public String district;
    public String formattedAddress;
    public String latitude;
    public String longitude;
    public String location;
    public String adCode;

    public String poiId;
    public String poiName;
    public String poiAddress;
    public String provinceCode;
    public String province;
    public String pmsCityFullName; //城市名称（中华人民共和国,广东省,珠海市）
    public String pmsCityCode; //城市编码（高德行政区划编码）
    public String areaName; //区域名称


    public StartingPoint() {
    }

    /**
     * Reads fields in exactly the write order. Adding a field means adding it at the same position
     * in both methods; otherwise every later value shifts into the wrong field.
     */
    protected StartingPoint(Parcel in) {
        areaCode = in.readString();
        city = in.readString();
        district = in.readString();
        formattedAddress = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        location = in.readString();
        adCode = in.readString();
        poiId = in.readString();
        poiName = in.readString();
        poiAddress = in.readString();
        provinceCode = in.readString();
        province = in.readString();
        pmsCityFullName = in.readString();
        pmsCityCode = in.readString();
        areaName = in.readString();
    }


    /**
     * writeString accepts null, so unset fields come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(formattedAddress);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(location);
        dest.writeString(adCode);
        dest.writeString(poiId);
        dest.writeString(poiName);
        dest.writeString(poiAddress);
        dest.writeString(provinceCode);
        dest.writeString(province);
        dest.writeString(pmsCityFullName);
        dest.writeString(pmsCityCode);
        dest.writeString(areaName);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    public static final Creator<StartingPoint> CREATOR = new Creator<StartingPoint>() {
        @Override
        public StartingPoint createFromParcel(Parcel in) {
            return new StartingPoint(in);
        }

        @Override
        public StartingPoint[] newArray(int size) {
            // Returns an array of nulls, sized for unparcelling arrays.
            return new StartingPoint[size];
        }
    };

}
