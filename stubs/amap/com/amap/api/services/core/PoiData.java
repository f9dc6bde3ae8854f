/*
 * Stand-in data behind the AMap search and location stand-ins (no class of the real SDK): the
 * places of the JSON file that the system property amap.data names, or else of the class-path
 * resource com/amap/api/services/pois.json. Each entry has id, name, type ("大类;中类;小类"),
 * typecode, lat, lng, province, city, citycode, adcode (district), district, address and
 * optionally photos (URLs).
 */
package com.amap.api.services.core;

import com.amap.api.services.poisearch.Photo;
import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PoiData {
    public static final String DATA_PROPERTY = "amap.data";
    private static final String RESOURCE = "/com/amap/api/services/pois.json";
    private static final double EARTH_RADIUS_M = 6371008.8;
    private static String loadedFrom;
    private static List<PoiItem> loaded;

    private PoiData() {
    }

    /** Every place, read once per source; IllegalStateException when the data can't be read. */
    public static synchronized List<PoiItem> all() {
        String file = System.getProperty(DATA_PROPERTY, "");
        String source = file.isEmpty() ? RESOURCE : file;
        if (!source.equals(loadedFrom)) {
            try (InputStream in = file.isEmpty() ? PoiData.class.getResourceAsStream(RESOURCE) : new FileInputStream(file)) {
                if (in == null) {
                    throw new IllegalStateException("missing class-path resource " + RESOURCE);
                }
                Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
                List<PoiItem> items = new ArrayList<>();
                for (Row row : new Gson().fromJson(reader, Row[].class)) {
                    items.add(row.toItem());
                }
                loaded = Collections.unmodifiableList(items);
                loadedFrom = source;
            } catch (IllegalStateException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException("AMap stand-in data unreadable: " + source, e);
            }
        }
        return loaded;
    }

    /**
     * The places whose name, address or type holds every word of the keyword (any case) and whose
     * type fits one of the '|'-separated types (a type name or a type-code prefix). Empty keyword
     * or types leave that test out.
     */
    public static List<PoiItem> search(String keyword, String types) {
        String[] words = keyword == null ? new String[0] : keyword.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : all()) {
            String text = (item.getTitle() + " " + item.getSnippet() + " " + item.typeDes).toLowerCase(Locale.ROOT);
            boolean match = true;
            for (String word : words) {
                match &= text.contains(word);
            }
            if (match && types != null && !types.trim().isEmpty()) {
                boolean typed = false;
                for (String type : types.split("\\|")) {
                    String t = type.trim();
                    typed |= !t.isEmpty() && (item.typeDes.contains(t) || item.typeCode.startsWith(t));
                }
                match = typed;
            }
            if (match) {
                found.add(item);
            }
        }
        return found;
    }

    /** Whether the place lies in the city given by name (with or without 市), city code or adcode. */
    public static boolean inCity(PoiItem item, String city) {
        String c = city.trim();
        return c.equals(item.cityName) || c.equals(item.cityName.replaceAll("市$", "")) || c.equals(item.cityCode)
                || c.equals(item.adCode) || item.adCode.startsWith(c.replaceAll("0+$", "")) && c.matches("\\d{6}");
    }

    /** The place nearest to the point, or null when there is none. */
    public static PoiItem nearest(double latitude, double longitude) {
        PoiItem best = null;
        float bestDistance = Float.MAX_VALUE;
        for (PoiItem item : all()) {
            float d = distance(latitude, longitude, item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
            if (d < bestDistance) {
                best = item;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Great-circle metres between two points. */
    public static float distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    private static final class Row {
        String id, name, type, typecode, province, city, citycode, adcode, district, address;
        double lat, lng;
        List<String> photos;

        PoiItem toItem() {
            PoiItem item = new PoiItem(id, new LatLonPoint(lat, lng), name, orEmpty(address));
            item.typeDes = orEmpty(type);
            item.typeCode = orEmpty(typecode);
            item.provinceName = orEmpty(province);
            item.cityName = orEmpty(city);
            item.cityCode = orEmpty(citycode);
            item.adName = orEmpty(district);
            item.adCode = orEmpty(adcode);
            item.photos = new ArrayList<>();
            if (photos != null) {
                for (String url : photos) {
                    item.photos.add(new Photo(url));
                }
            }
            return item;
        }

        private static String orEmpty(String s) {
            return s == null ? "" : s;
        }
    }
}
