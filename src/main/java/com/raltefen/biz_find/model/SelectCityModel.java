/*
 * City choice as an area code and name, passed between components as a Parcelable.
 */
package com.raltefen.biz_find.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择城市model
 */
public class SelectCityModel implements Parcelable {
    public String adCode;
    public String city;

    /**
     * Writes adCode then city; the parcel constructor reads them back in that order, so both must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adCode);
        dest.writeString(city);
    }

    /**
     * Empty constructor so the fields can be filled directly.
     */
    public SelectCityModel() {
    }

    protected SelectCityModel(Parcel in) {
        adCode = in.readString();
        city = in.readString();
    }

    public static final Creator<SelectCityModel> CREATOR = new Creator<SelectCityModel>() {
        @Override
        public SelectCityModel createFromParcel(Parcel in) {
            return new SelectCityModel(in);
        }

        @Override
        public SelectCityModel[] newArray(int size) {
            return new SelectCityModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }
}
