/*
 * Holds the data for a city discovery map: the cities to mark, the candidate destination cities,
 * the departure point, zoom and a search radius. The two nested city types are Parcelable so
 * single cities can be handed between screens, while the outer model is not. Each nested type's
 * parcel constructor must read fields in the same order its writeToParcel writes them.
 */
package com.raltefen.biz_find.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DiscoverCitiesModel {
    public List<MapCities> mapCities;
    public List<TargetCities> targetCities;
    public double departLatitude;
    public double departLongitude;

    /**
     * Unlike the other fields, zoomLevel has no getter or setter and is reached directly.
     */
    public float zoomLevel;
    public int radiusDistance;

    public List<MapCities> getMapCities() {
        return mapCities;
    }

    public void setMapCities(List<MapCities> mapCities) {
        this.mapCities = mapCities;
    }

    public List<TargetCities> getTargetCities() {
        return targetCities;
    }

    public void setTargetCities(List<TargetCities> targetCities) {
        this.targetCities = targetCities;
    }

    public double getDepartLatitude() {
        return departLatitude;
    }

    public void setDepartLatitude(double departLatitude) {
        this.departLatitude = departLatitude;
    }

    public double getDepartLongitude() {
        return departLongitude;
    }

    public void setDepartLongitude(double departLongitude) {
        this.departLongitude = departLongitude;
    }

    public int getRadiusDistance() {
        return radiusDistance;
    }

    public void setRadiusDistance(int radiusDistance) {
        this.radiusDistance = radiusDistance;
    }

    /**
     * A city marker on the map; its coordinates and zoom level are kept as strings, unlike
     * TargetCities, which uses doubles.
     */
    public static class MapCities implements Parcelable {
        public String areaCode;
        public String name;
        public String markId;
        public String location;
        public String longitude;
        public String latitude;
        public double airlineDistance;
        public String zoomlevel;

        /**
         * Empty constructor so instances can be built and filled field by field outside a parcel.
         */
        public MapCities() {
        }

        /**
         * Order here, areaCode through zoomlevel with the double seventh, must match writeToParcel
         * exactly, or every later field is read from the wrong offset.
         */
        protected MapCities(Parcel in) {
            areaCode = in.readString();
            name = in.readString();
            markId = in.readString();
            location = in.readString();
            longitude = in.readString();
            latitude = in.readString();
            airlineDistance = in.readDouble();
            zoomlevel = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(areaCode);
            dest.writeString(name);
            dest.writeString(markId);
            dest.writeString(location);
            dest.writeString(longitude);
            dest.writeString(latitude);
            dest.writeDouble(airlineDistance);
            dest.writeString(zoomlevel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MapCities> CREATOR = new Creator<MapCities>() {
            @Override
            public MapCities createFromParcel(Parcel in) {
                return new MapCities(in);
            }

            @Override
            public MapCities[] newArray(int size) {
                return new MapCities[size];
            }
        };
    }

    /**
     * A destination city with distance, tags, coordinates and points of interest; only a protected
     * parcel constructor is declared, so code outside the package and its subclasses gets
     * instances through CREATOR.
     */
    public static class TargetCities implements Parcelable {
        public String name;
        public String areaCode;
        public double airlineDistance;
        public String nop;
        /**
         * Read back with createStringArrayList, the counterpart of writeStringList.
         */
        public List<String> tags;
        public double longitude;
        public double latitude;
        public double zoomlevel;
        /**
         * Not written to or read from the parcel.
         */
        public List<Pois> pois;

        /**
         * Reads name, areaCode, airlineDistance, nop, tags, longitude, latitude, zoomlevel, the
         * same order writeToParcel uses.
         */
        protected TargetCities(Parcel in) {
            name = in.readString();
            areaCode = in.readString();
            airlineDistance = in.readDouble();
            nop = in.readString();
            tags = in.createStringArrayList();
            longitude = in.readDouble();
            latitude = in.readDouble();
            zoomlevel = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(areaCode);
            dest.writeDouble(airlineDistance);
            dest.writeString(nop);
            dest.writeStringList(tags);
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
            dest.writeDouble(zoomlevel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TargetCities> CREATOR = new Creator<TargetCities>() {
            @Override
            public TargetCities createFromParcel(Parcel in) {
                return new TargetCities(in);
            }

            @Override
            public TargetCities[] newArray(int size) {
                return new TargetCities[size];
            }
        };

        /**
         * Image and name of one point of interest in a target city.
         */
        public static class Pois {
            public String img;
            public String name;
        }
    }
}
