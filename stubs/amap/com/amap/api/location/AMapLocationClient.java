/*
 * Stand-in for the AMap location SDK (not served here), written from the app's calls: a device
 * stand-in. Each fix is read, when it is due, from
 *   - the JSON file the system property amap.location.file names: latitude, longitude and any of
 *     country, province, city, district, cityCode, adCode, address, street, streetNum, poiName,
 *     aoiName, buildingId, accuracy; or errorCode and errorInfo to report an error; else
 *   - the system property amap.location, "latitude,longitude".
 * When an address is wanted and the mode is not device-only (GPS), the fields the setting leaves
 * out come from the nearest place of the search stand-in's data within 50 km. With no setting the
 * client reports error 13 (no Wi-Fi, cell or GPS). Fixes go to the listener on the main looper,
 * once or every interval until stopLocation.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AMapLocationClient {
    public static final String POSITION_PROPERTY = "amap.location";
    public static final String FILE_PROPERTY = "amap.location.file";
    private static final float ADDRESS_RANGE_M = 50000, POI_RANGE_M = 200;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = locate();
            if (!option.onceLocation) {
                main.postDelayed(this, option.interval);
            } else {
                started = false;
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            main.post(tick);
        }
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        boolean gpsOnly = option.locationMode == AMapLocationClientOption.AMapLocationMode.Device_Sensors;
        AMapLocation location = new AMapLocation(gpsOnly ? "gps" : "lbs");
        Fix fix = null;
        try {
            String file = System.getProperty(FILE_PROPERTY, "");
            if (!file.isEmpty()) {
                fix = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8), Fix.class);
            }
            if (fix == null) {
                fix = new Fix();
            }
            String point = System.getProperty(POSITION_PROPERTY, "");
            if (fix.latitude == null && !point.isEmpty()) {
                String[] parts = point.split(",");
                fix.latitude = Double.parseDouble(parts[0].trim());
                fix.longitude = Double.parseDouble(parts[1].trim());
            }
        } catch (Exception e) {
            return error(location, 8, "定位设置无法读取", e.toString());
        }
        if (fix.errorCode != null && fix.errorCode != 0) {
            return error(location, fix.errorCode, fix.errorInfo, "set in " + FILE_PROPERTY);
        }
        if (fix.latitude == null || fix.longitude == null) {
            return error(location, 13, "定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用",
                    "no position set: give -D" + POSITION_PROPERTY + "=lat,lng or -D" + FILE_PROPERTY + "=<json file>");
        }
        location.setLatitude(fix.latitude);
        location.setLongitude(fix.longitude);
        location.setAccuracy(fix.accuracy != null ? fix.accuracy : 30f);
        location.setTime(System.currentTimeMillis());
        if (option.needAddress && !gpsOnly) {
            address(location);
        }
        location.country = or(fix.country, location.country);
        location.province = or(fix.province, location.province);
        location.city = or(fix.city, location.city);
        location.district = or(fix.district, location.district);
        location.cityCode = or(fix.cityCode, location.cityCode);
        location.adCode = or(fix.adCode, location.adCode);
        location.address = or(fix.address, location.address);
        location.street = or(fix.street, location.street);
        location.streetNum = or(fix.streetNum, location.streetNum);
        location.poiName = or(fix.poiName, location.poiName);
        location.aoiName = or(fix.aoiName, location.aoiName);
        location.buildingId = or(fix.buildingId, location.buildingId);
        return location;
    }

    /** The district of the nearest place, and the place itself when the fix is at it. */
    private static void address(AMapLocation location) {
        PoiItem near;
        try {
            near = PoiData.nearest(location.getLatitude(), location.getLongitude());
        } catch (IllegalStateException e) {
            return;
        }
        if (near == null) {
            return;
        }
        float metres = PoiData.distance(location.getLatitude(), location.getLongitude(),
                near.getLatLonPoint().getLatitude(), near.getLatLonPoint().getLongitude());
        if (metres > ADDRESS_RANGE_M) {
            return;
        }
        location.country = "中国";
        location.province = near.getProvinceName();
        location.city = near.getCityName();
        location.district = near.getAdName();
        location.cityCode = near.getCityCode();
        location.adCode = near.getAdCode();
        location.address = location.province + location.city + location.district;
        if (metres <= POI_RANGE_M) {
            location.poiName = near.getTitle();
            location.buildingId = near.getPoiId();
            location.address += near.getSnippet();
        }
    }

    private static AMapLocation error(AMapLocation location, int code, String info, String detail) {
        location.errorCode = code;
        location.errorInfo = info;
        location.locationDetail = detail;
        return location;
    }

    private static String or(String given, String found) {
        return given != null ? given : found;
    }

    private static final class Fix {
        Double latitude, longitude;
        Float accuracy;
        Integer errorCode;
        String errorInfo, country, province, city, district, cityCode, adCode, address, street, streetNum,
                poiName, aoiName, buildingId;
    }
}
