/*
 * Named item with a checked flag and optional code, passed between Android components as a
 * Parcelable.
 */
package com.raltefen.biz_find.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckModel implements Parcelable {
    public String name;
    public boolean checked;
    public String code;

    public CheckModel(String name, boolean checked, String code) {
        this.name = name;
        this.checked = checked;
        this.code = code;
    }

    /**
     * Leaves code null.
     */
    public CheckModel(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    /**
     * Leaves checked false and code null.
     */
    public CheckModel(String name) {
        this.name = name;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them (name, checked byte, code);
     * changing either side alone breaks unparcelling.
     */
    protected CheckModel(Parcel in) {
        name = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false.
        checked = in.readByte() != 0;
        code = in.readString();
    }

    public static final Creator<CheckModel> CREATOR = new Creator<CheckModel>() {
        @Override
        public CheckModel createFromParcel(Parcel in) {
            return new CheckModel(in);
        }

        @Override
        public CheckModel[] newArray(int size) {
            return new CheckModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(code);
    }
}
