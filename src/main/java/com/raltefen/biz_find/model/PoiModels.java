/*
 * Gathers the point-of-interest data for one page: map markers, list items with a count, city
 * info, filters, district tree, category tabs and banners. Map and list items extend the shared
 * parameter model, so each also carries city code, name and play-time fields. List items report a
 * view type so a multi-type list adapter can pick a layout per entry.
 */
package com.raltefen.biz_find.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PoiModels {

    public List<MapPoiModel> mapPois;
    public List<PoiItemModel> pois;
    public int poiNum;
    public DiscoverCitiesModel.MapCities cityInfo;

    public static class MapPoiModel extends NewParamsModel{
        public String id;
        public int category;
        public String img;
        public String location;
        public String markId;
        public double latitude;
        public double longitude;
        public String name;

        /**
         * Longitude comes before latitude here, while the fields store them by name; inherited
         * NewParamsModel fields stay null.
         */
        public MapPoiModel(String id, int category, String name, String markId, String img, String location, double longitude, double latitude) {
            this.id = id;
            this.category = category;
            this.name = name;
            this.markId = markId;
            this.img = img;
            this.location = location;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static class PoiItemModel extends NewParamsModel implements MultiItemEntity {
        public String id;
        public String img;
        public String name;
        public int category;
        public int imgW;
        public int imgH;
        public int level;
        public int type;
        /**
         * Category strings, separate from the numeric category above.
         */
        public List<String> poicategory;
        public List<String> tags;
        public List<String> prominentTags;         //显著性
        public List<String> necessaryTags;         //必要性
        public String introduce;

        public String district;
        public String price;
        /**
         * Distance as a double; its unit is not set by this class.
         */
        public double distance;
        public double longitude;
        public double latitude;

        public List<FavoriteModel> favorite;

        public static final int NORMAL = 1;
        public static final int LIKE = 2;//是不是用户喜欢

        @Override
        public int getItemType() {
            // Only type 2 maps to LIKE; any other value, such as 0, 1 or 3, maps to NORMAL, so a
            // list adapter sees just two layouts.
            return (type == LIKE) ? LIKE : NORMAL;
        }
    }

    public static class FavoriteModel {
        public String id;
        public String name;
        public String pic;
        public int tabId;
    }

    /**
     * Recursive: each district can hold subareas of the same type, forming a tree whose leaves
     * have null or empty subArea.
     */
    public static class DistrictModel {
        public String code;
        public String name;
        public List<DistrictModel> subArea;

    }

    /**
     * Recursive filter tree built the same way as the district tree.
     */
    public static class FilterModel {
        public String code;
        public String name;
        public List<FilterModel> subList;
    }

    public static class JgqClass {
        public String bigCategory;
        public String categoryId;
        public String img;
        public String name;
        public String tabId;
        public String tagId;
        public String type;
    }

    public List<PoiModels.FilterModel> filter;
    public List<PoiModels.JgqClass> jgq;
    public List<String> banners;
    public DistrictModel district;
    /**
     * Page-level category, separate from each item's category.
     */
    public int category;

}
