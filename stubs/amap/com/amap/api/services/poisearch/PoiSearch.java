/*
 * Stand-in for the AMap search SDK (not served here), written from the app's calls: a keyword
 * search over the stand-in's places (see PoiData), answered on the main looper. Codes: 1000 done,
 * 1901 a query with neither keyword nor type, 1900 the data could not be read.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class PoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the AMap SDK, which sends the query to its web service, this stub filters PoiData's
     * places on the main looper; it copies the query and listener at the time of the call, so
     * setter calls made after it do not change this answer.
     */
    public void searchPOIAsyn() {
        Query asked = query == null ? null : query.copy();
        OnPoiSearchListener to = listener;
        main.post(() -> {
            PoiResult result = null;
            int code;
            if (asked == null || isEmpty(asked.keyword) && isEmpty(asked.category)) {
                code = 1901;
            } else {
                try {
                    result = search(asked);
                    code = 1000;
                } catch (IllegalStateException e) {
                    code = 1900;
                }
            }
            if (to != null) {
                to.onPoiSearched(result, code);
            }
        });
    }

    /**
     * Places in the query's city come first; other places follow unless the query keeps to the
     * city. With nothing in the city, the cities that have matches are suggested.
     */
    private static PoiResult search(Query q) {
        List<PoiItem> found = new ArrayList<>();
        List<PoiItem> elsewhere = new ArrayList<>();
        Set<String> otherCities = new LinkedHashSet<>();
        for (PoiItem item : PoiData.search(q.keyword, q.category)) {
            if (isEmpty(q.city) || PoiData.inCity(item, q.city)) {
                found.add(item);
            } else {
                elsewhere.add(item);
                otherCities.add(item.getCityName());
            }
        }
        List<String> suggestions = found.isEmpty() ? new ArrayList<>(otherCities) : new ArrayList<>();
        if (!q.cityLimit) {
            found.addAll(elsewhere);
        }
        int size = q.pageSize > 0 ? q.pageSize : 20;
        int from = Math.min((Math.max(1, q.pageNum) - 1) * size, found.size());
        return new PoiResult(q, new ArrayList<>(found.subList(from, Math.min(from + size, found.size()))), suggestions);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** Pages are counted from 1. Two queries are equal when they ask the same thing. */
    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private boolean cityLimit;
        private String extensions = "base";
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        /**
         * The extensions value is kept and compared in equals but never changes what the search
         * returns, unlike the SDK, where it selects how much detail comes back.
         */
        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        Query copy() {
            Query q = new Query(keyword, category, city);
            q.cityLimit = cityLimit;
            q.extensions = extensions;
            q.pageSize = pageSize;
            q.pageNum = pageNum;
            return q;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) {
                return false;
            }
            Query q = (Query) o;
            return Objects.equals(keyword, q.keyword) && Objects.equals(category, q.category) && Objects.equals(city, q.city)
                    && cityLimit == q.cityLimit && Objects.equals(extensions, q.extensions) && pageSize == q.pageSize
                    && pageNum == q.pageNum;
        }

        @Override
        public int hashCode() {
            return Objects.hash(keyword, category, city, cityLimit, extensions, pageSize, pageNum);
        }
    }
}
