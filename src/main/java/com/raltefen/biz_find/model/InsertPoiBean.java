/*
 * Request body for adding a point of interest to a journey, bundling the target place, its type,
 * the user and a start point converted from a StartingPoint.
 */
package com.raltefen.biz_find.model;

import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.pub_mod.bean.StartingPoint;

public class InsertPoiBean {

    public String journeyName;
    public double longitude;
    public double latitude;
    public String poiId;
    public int poiType;
    public StartPoi startPoi;
    public String userId;

    /**
     * Latitude comes before longitude in the parameters; the StartingPoint is copied into a new
     * StartPoi here.
     */
    public InsertPoiBean(String journeyName, double latitude, double longitude, String poiId, int poiType, String userId, StartingPoint startPoi) {
        this.journeyName = journeyName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.poiId = poiId;
        this.poiType = poiType;
        this.startPoi = new StartPoi(startPoi);
        this.userId = userId;
    }

    /**
     * Inner, non-static class, so each StartPoi needs an enclosing InsertPoiBean instance; the
     * constructor above provides it.
     */
    public class StartPoi extends PoiBean {

        public String province;
        public int provinceCode;

        public StartPoi(StartingPoint startingPoint) {

            this.pmsCityFullName = startingPoint.pmsCityFullName;
            this.province = startingPoint.province;
            this.areaName = startingPoint.areaName;
            // Coordinates arrive as strings; Double.parseDouble throws NumberFormatException for
            // non-numeric text and NullPointerException for null, and the exception escapes to the
            // caller of the outer constructor.
            this.latitude = Double.parseDouble(startingPoint.latitude);
            this.longitude = Double.parseDouble(startingPoint.longitude);
            this.poiName = startingPoint.poiName;

            // Both codes are fixed to zero whichever constructor is used.
            this.provinceCode = 0;
            this.poiType = 0;
        }

        public StartPoi(String pmsCityFullName, String province, String areaName, double latitude, double longitude, String poiName) {
            this.pmsCityFullName = pmsCityFullName;
            this.province = province;
            this.areaName = areaName;
            this.latitude = latitude;
            this.longitude = longitude;
            this.poiName = poiName;

            this.provinceCode = 0;
            this.poiType = 0;
        }

    }


}
